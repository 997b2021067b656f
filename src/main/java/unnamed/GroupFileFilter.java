package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The second step of a mode-2 call of the migrating stores, taking the primary store's answer
 * (a Result, or for kind 19 the raw answer). Kinds 16 to 18 ask MigratingFileStore's delegate the
 * same question (fetchAll, clearAll, fetchLatest) and compare through ChainedFunction 0, 1 and 4;
 * kind 20 asks MigratingBlobStore's fallback store for fetchAll and compares through
 * ChainedFunction 11; kind 19 clears the blob fallback store after the primary one.
 */
public final class GroupFileFilter implements AsyncFunction {
    private final Object store;
    private final int kind;

    public GroupFileFilter(Object store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        switch (this.kind) {
            case 16: {
                MigratingFileStore fileStore = (MigratingFileStore) this.store;
                return ObjectsUtil.transformAsync(fileStore.recoverOnError(fileStore.delegate.fetchAll()), new ChainedFunction(fileStore, (Result) input, 0), fileStore.executor);
            }
            case 17: {
                MigratingFileStore fileStore = (MigratingFileStore) this.store;
                return ObjectsUtil.transformAsync(fileStore.recoverOnError(fileStore.delegate.clearAll()), new ChainedFunction(fileStore, (Result) input, 1), fileStore.executor);
            }
            case 18: {
                MigratingFileStore fileStore = (MigratingFileStore) this.store;
                return ObjectsUtil.transformAsync(fileStore.recoverOnError(fileStore.delegate.fetchLatest()), new ChainedFunction(fileStore, (Result) input, 4), fileStore.executor);
            }
            case 19:
                return ((MigratingBlobStore) this.store).fallbackStore.deleteFiles();
            default: {
                MigratingBlobStore blobStore = (MigratingBlobStore) this.store;
                return ObjectsUtil.transformAsync(blobStore.recoverOnError(blobStore.fallbackStore.fetchAll()), new ChainedFunction(blobStore, (Result) input, 11), blobStore.executor);
            }
        }
    }
}
