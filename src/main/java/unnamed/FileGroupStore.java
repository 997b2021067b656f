package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Reads and writes stored file groups; every operation returns a future.
 */
public interface FileGroupStore {
    ListenableFuture readGroups();

    ListenableFuture readAllGroups();

    ListenableFuture readGroup(String name);

    ListenableFuture readPending();

    ListenableFuture readDownloads();

    ListenableFuture writeGroup(DataFileGroup group);
}
