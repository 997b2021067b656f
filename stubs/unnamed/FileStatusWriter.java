/*
 * Stand-in for the element store of Google's internal Geller sync library, a library of the maker
 * that no registry serves: the batch sync result writer's download commit step hands it, for the
 * given group keys, each corpus's downloaded elements (writeStatuses) and then their metadata
 * (writeDetails), by FeatureName. Nothing in the app makes one.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public interface FileStatusWriter {
    void writeStatuses(Set keys, Map elementsByCorpus);

    void writeDetails(Set keys, Map metadataByCorpus);
}
