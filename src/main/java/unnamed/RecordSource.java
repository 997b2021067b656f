package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Where a RecordSyncTask loads the records it merges into its store. */
public interface RecordSource {
    ListenableFuture load();
}
