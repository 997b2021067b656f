package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Clears what is stored for one subscription (WfcNotificationCallback's failure kind). */
public interface SubscriptionStateCleaner {
    ListenableFuture clear(int subId);
}
