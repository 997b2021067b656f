/*
 * Reacts to changes in opportunistic subscriptions by logging, sending event 4 to the service's
 * coverage monitor, and then asking the service to re-evaluate profiles.
 */
package unnamed;

import android.telephony.SubscriptionManager;

import com.google.android.apps.scone.cbrs.CbrsNetworkManagerService;

public final class SubscriptionsListener extends SubscriptionManager.OnOpportunisticSubscriptionsChangedListener {
    final CbrsNetworkManagerService service;

    public SubscriptionsListener(CbrsNetworkManagerService cbrsNetworkManagerService) {
        this.service = cbrsNetworkManagerService;
    }

    @Override // android.telephony.SubscriptionManager.OnOpportunisticSubscriptionsChangedListener
    public final void onOpportunisticSubscriptionsChanged() {
        ((LogApi) ((LogApi) CbrsNetworkManagerService.logger.atInfo().with(LogKeys.TAG, "CbrsNetworkManager"))
                .withInjectedLogSite("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService$4",
                "onOpportunisticSubscriptionsChanged", 255, "CbrsNetworkManagerService.java"))
                .log("onOpportunisticSubscriptionsChanged - profileChangeListener");
        // Both calls run directly on the listener's thread, and the monitor is notified before the
        // profile evaluation starts.
        this.service.sendEventToCoverageMonitor(4);
        this.service.evaluateProfileUpdate();
    }
}
