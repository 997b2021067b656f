/*
 * Stand-in for the download record store of the Geller sync library
 * (com.google.android.libraries.geller.gellersync), a library of the maker that no registry
 * serves: the batch sync result writer's download commit step hands it each corpus's download
 * state (by FeatureName) with the batch before it commits any corpus. Nothing in the app makes one.
 */
package unnamed;

import java.util.Map;

public interface DownloadStore {
    void saveDownloadRecords(Map statesByCorpus, CorpusConfig batch);
}
