/*
 * Reacts to subscription-list changes by posting a kind-4 task for its RelayMetricsTrigger onto
 * the trigger's scheduledExecutor, where it runs in order with the trigger's other tasks.
 */
package unnamed;

import android.telephony.SubscriptionManager;

final class SubscriptionsChangeListener extends SubscriptionManager.OnSubscriptionsChangedListener {
    final RelayMetricsTrigger relayTrigger;

    public SubscriptionsChangeListener(RelayMetricsTrigger relayMetricsTrigger) {
        this.relayTrigger = relayMetricsTrigger;
    }

    @Override
    public final void onSubscriptionsChanged() {
        RelayMetricsTrigger relayMetricsTrigger = this.relayTrigger;
        relayMetricsTrigger.scheduledExecutor.execute(new MultiTaskRunnable(relayMetricsTrigger, 4));
    }
}
