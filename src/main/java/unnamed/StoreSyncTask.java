package unnamed;

import java.util.concurrent.Executor;

/**
 * The store sync task the older graph builds (ComponentFactory3 kind 8) from the shared file
 * manager, the file group store and an executor. Nothing reads it, so it keeps them only.
 */
public final class StoreSyncTask {
    public final SharedFileManager sharedFileManager;
    public final FileGroupStore fileGroupStore;
    public final Executor executor;

    public StoreSyncTask(SharedFileManager sharedFileManager, FileGroupStore fileGroupStore, Executor executor) {
        this.sharedFileManager = sharedFileManager;
        this.fileGroupStore = fileGroupStore;
        this.executor = executor;
    }
}
