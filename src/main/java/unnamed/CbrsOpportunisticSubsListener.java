/*
 * Reacts to changes in opportunistic subscriptions by sending event 4 to the service's coverage
 * monitor and then re-evaluating the profile. Both calls run directly on the listener's calling
 * thread and are not posted to the handler.
 */
package unnamed;

import android.telephony.SubscriptionManager;

import com.google.android.apps.scone.cbrs.CbrsNetworkManagerService;

public final class CbrsOpportunisticSubsListener extends SubscriptionManager.OnOpportunisticSubscriptionsChangedListener {
    final CbrsNetworkManagerService service;

    public CbrsOpportunisticSubsListener(CbrsNetworkManagerService cbrsNetworkManagerService) {
        this.service = cbrsNetworkManagerService;
    }

    @Override
    public final void onOpportunisticSubscriptionsChanged() {
        CbrsNetworkManagerService cbrsNetworkManagerService = this.service;
        cbrsNetworkManagerService.sendEventToCoverageMonitor(4);
        cbrsNetworkManagerService.evaluateProfileUpdate();
    }
}
