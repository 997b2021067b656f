/*
 * Stand-in for the element store of Google's internal Geller sync library, a library of the maker
 * that no registry serves: the batch sync result writer's download commit step hands it, for the
 * given group keys, each corpus's downloaded elements (writeStatuses) and then their metadata
 * (writeDetails), by FeatureName; the upload commit step marks the uploaded elements
 * (markUploaded). Nothing in the app makes one.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public interface FileStatusWriter {
    void writeStatuses(Set keys, Map elementsByCorpus);

    void writeDetails(Set keys, Map metadataByCorpus);

    /**
     * Marks the account's elements of the corpus that the key query selects as uploaded, and
     * returns how many it marked.
     */
    long markUploaded(String accountName, FeatureName corpus, Set keyQuery);
}
