package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Comparator;
import java.util.List;

/**
 * Steps of the migrating stores' mode-2 calls that carry two values besides the store. Kind 14
 * writes MigratingFileStore's entry (first the message, then the entry) to the delegate as well;
 * kind 18 writes MigratingBlobStore's entry (key, entry) to the fallback store as well. Kinds 15
 * and 16 end MigratingFileStore's fetchIds and fetchTimestamp: the primary Result (first) and the
 * delegate's answer are compared as lists ordered by the comparator (second). Kind 17 does the
 * same for MigratingBlobStore's fetchTimestamp, which has no list comparison of its own.
 *
 * 1093 (fetchIds), 1092 (fetchTimestamp) and 1103 (blob fetchTimestamp) are codes of the stores'
 * ranges that no first-commit line names, given in the order of the stores' methods.
 */
public final class ChainedFunction2 implements AsyncFunction {
    private final Object store;
    private final Object first;
    private final Object second;
    private final int kind;

    public ChainedFunction2(Object store, Object first, Object second, int kind) {
        this.store = store;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        switch (this.kind) {
            case 14: {
                MigratingFileStore fileStore = (MigratingFileStore) this.store;
                return ObjectsUtil.transformAsync(fileStore.recoverOnError(fileStore.delegate.putEntry((ErrorMessage) this.first, (FileGroupHolder) this.second)), new GroupFileMapper(fileStore, (Result) input, 13), fileStore.executor);
            }
            case 15:
                return ((MigratingFileStore) this.store).logListComparison((Result) this.first, (Result) input, (Comparator) this.second, 1093);
            case 16:
                return ((MigratingFileStore) this.store).logListComparison((Result) this.first, (Result) input, (Comparator) this.second, 1092);
            case 17: {
                MigratingBlobStore blobStore = (MigratingBlobStore) this.store;
                Result primary = (Result) this.first;
                int flagValue = blobStore.flags.getValue();
                if (Logger3.isEnabled(flagValue)) {
                    if (Result.sameValues(primary, (Result) input, (Comparator) this.second)) {
                        blobStore.eventLogger.log(1106, flagValue);
                    } else {
                        blobStore.eventLogger.log(1103, flagValue);
                    }
                }
                if (primary.success) {
                    List list = (List) primary.value();
                    list.getClass();
                    return ikr.l(list);
                }
                Object error = primary.error();
                error.getClass();
                return ikr.k((Throwable) error);
            }
            default: {
                MigratingBlobStore blobStore = (MigratingBlobStore) this.store;
                return ObjectsUtil.transformAsync(blobStore.recoverOnError(blobStore.fallbackStore.putEntry((SharedFileKey) this.first, (SharedFileEntry) this.second)), new ChainedFunction(blobStore, (Result) input, 16), blobStore.executor);
            }
        }
    }
}
