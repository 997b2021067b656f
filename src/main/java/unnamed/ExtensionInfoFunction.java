package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * The step WfcNotificationTask branch 3 applies to what a SubscriptionStoreTask's store holds for
 * one subscription. No caller shows what it computes, so it throws.
 */
public final class ExtensionInfoFunction implements AsyncFunction {
    public final SubscriptionStoreTask task;
    public final int subId;

    public ExtensionInfoFunction(SubscriptionStoreTask task, int subId) {
        this.task = task;
        this.subId = subId;
    }

    @Override
    public ListenableFuture apply(Object stored) {
        throw new UnsupportedOperationException("subscription store step not known");
    }
}
