/*
 * On every subscription change, registers each currently active subscription id with the settings
 * observer, then has the observer prune subscriptions that are no longer active.
 */
package unnamed;

import android.telephony.SubscriptionManager;

/** Listener to manage changes for device subscription */
public final class SubscriptionChangeListener
    extends SubscriptionManager.OnSubscriptionsChangedListener {

  final ConnectivityMonitorSettingsObserver observer;

  public SubscriptionChangeListener(ConnectivityMonitorSettingsObserver observer) {
    this.observer = observer;
  }

  @Override
  public void onSubscriptionsChanged() {
    for (int subscriptionId : observer.subscriptionManager.getActiveSubscriptionIdList()) {
      observer.registerSubscription(subscriptionId);
    }
    observer.removeInactiveSubscriptions();
  }
}
