package unnamed;

import android.telephony.SubscriptionManager;

/**
 * The third part of the WFC assistance coordinator (SatelliteHelper): built from the same WFC
 * settings writer (CqeEstimator) and subscription store as the coordinator, with the subscription
 * manager and a notification helper. The event handler asks it to refresh a subscription's state
 * after each recommended or recovery status it writes.
 */
public final class WfcRecoveryController {
    /** The CqeEstimator that writes the WFC settings. */
    public final Object settingsWriter;
    /** The WfcSubscriptionStore of what was last written per subscription. */
    public final Object subscriptionStore;
    private final SubscriptionManager subscriptionManager;
    private final Object notificationHelper;

    public WfcRecoveryController(Object settingsWriter, Object subscriptionStore,
            SubscriptionManager subscriptionManager, Object notificationHelper) {
        this.settingsWriter = settingsWriter;
        this.subscriptionStore = subscriptionStore;
        this.subscriptionManager = subscriptionManager;
        this.notificationHelper = notificationHelper;
    }

    /**
     * Called after a subscription's recommended or recovery status was written (or removed).
     * Nothing in the first commit shows what it refreshes.
     */
    public final void refreshState(int subId) {
        throw null;
    }

    /**
     * Called when WFC recovery starts, with the status just written. Nothing in the first commit
     * shows what it refreshes or what the flag selects.
     */
    public final void refreshRecoveryState(int subId, WfcRecoveryStatus status, boolean flag) {
        throw null;
    }
}
