package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Loads what is stored for one subscription (WfcNotificationTask's last branch). */
public interface SubscriptionLoader {
    ListenableFuture load(int subId);
}
