package unnamed;

/**
 * Reads and writes stored file groups; every operation returns a future.
 */
public interface FileGroupStore {
    ListenableFuture2 readGroups();

    ListenableFuture2 readAllGroups();

    ListenableFuture2 readGroup(String name);

    ListenableFuture2 readPending();

    ListenableFuture2 readDownloads();

    ListenableFuture2 writeGroup(FileGroupProto group);
}
