package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Comparator;
import java.util.List;

/**
 * Steps of MigratingFileStore's mode-2 calls. Kinds 13, 14, 16, 17 and 18 end a call: the store
 * compares the primary Result in argument with the delegate's answer and logs the call's code on a
 * mismatch. Kind 15 asks the delegate for its timestamps (argument is the comparator) and kind 19
 * removes the same items from the delegate (argument is the item list).
 *
 * The codes 1091 to 1096 and 1098 are the ones of MigratingFileStore's range (1088 to 1099) that
 * no first-commit line names; they are given here in the order of FileStore's methods (fetchByKey,
 * fetchTimestamp, fetchIds, fetchByRange, fetchAllOf, putEntry, removeAll).
 */
public final class GroupFileMapper implements AsyncFunction {
    private final MigratingFileStore store;
    private final Object argument;
    private final int kind;

    public GroupFileMapper(MigratingFileStore store, Object argument, int kind) {
        this.store = store;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        MigratingFileStore fileStore = this.store;
        switch (this.kind) {
            case 13:
                return fileStore.logComparison((Result) this.argument, (Result) input, 1096);
            case 14:
                return fileStore.logComparison((Result) this.argument, (Result) input, 1094);
            case 15:
                return ObjectsUtil.transformAsync(fileStore.recoverOnError(fileStore.delegate.fetchTimestamp()), new ChainedFunction2(fileStore, (Result) input, (Comparator) this.argument, 16), fileStore.executor);
            case 16:
                return fileStore.logComparison((Result) this.argument, (Result) input, 1095);
            case 17:
                return fileStore.logComparison((Result) this.argument, (Result) input, 1098);
            case 18:
                return fileStore.logComparison((Result) this.argument, (Result) input, 1091);
            default:
                return ObjectsUtil.transformAsync(fileStore.recoverOnError(fileStore.delegate.removeAll((List) this.argument)), new GroupFileMapper(fileStore, (Result) input, 17), fileStore.executor);
        }
    }
}
