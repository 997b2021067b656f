/*
 * Stand-in for one corpus's upload in the Geller sync library, a library of the maker that no
 * registry serves: the corpus number (FeatureName) and its uploaded SyncElements, as the batch sync
 * result writer's commit steps read them.
 */
package unnamed;

import java.util.List;

public final class CorpusUpload {
    public int corpus;
    public List elements;
}
