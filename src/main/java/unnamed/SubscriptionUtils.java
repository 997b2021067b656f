package unnamed;

import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.Collections;
import java.util.List;

/** Subscription lookups that never give null. */
public final class SubscriptionUtils {
    private SubscriptionUtils() {
    }

    /** The active subscriptions; an empty list when there are none or no manager. */
    public static List<SubscriptionInfo> getActiveSubscriptions(SubscriptionManager subscriptionManager) {
        if (subscriptionManager == null) {
            return Collections.emptyList();
        }
        List<SubscriptionInfo> active = subscriptionManager.getActiveSubscriptionInfoList();
        return active == null ? Collections.<SubscriptionInfo>emptyList() : active;
    }
}
