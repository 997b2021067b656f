/*
 * Handles a network scan error on the monitor's handler by choosing to retry after a delay or to
 * give up. Error code 3 retries after 5 s without counting. Any other error counts toward a limit
 * and retries after 60 s. At the limit the carrier ids of the filtered opportunistic subscriptions
 * are reported as entered instead of retrying.
 */
package unnamed;

import android.telephony.SubscriptionInfo;

import java.util.List;
import com.google.common.collect.ImmutableSet;

public final class ScanErrorTask implements Runnable {
    public final ScanCallback2 callback;
    public final int errorCode;

    public ScanErrorTask(ScanCallback2 callback, int errorCode) {
        this.callback = callback;
        this.errorCode = errorCode;
    }

    @Override
    public final void run() {
        kkf logger = CbrsScanMonitor.LOGGER;
        kkm infoApi = logger.c();
        LogTagKey tagKey = LogTagKeys.a;
        ((kkm) ((kkm) infoApi.h(tagKey, "CbrsScanMonitor"))
                .j("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "handleScanError", 318, "CbrsScanMonitor.java"))
                .s("Msg received for scan error");
        CbrsScanMonitor target = this.callback.monitor;
        // With monitoring disabled, no scan running or no listener, the error only marks the scan
        // inactive.
        if (!target.enabled || !target.scanActive || target.eventListener == null) {
            target.setScanActive(false);
            return;
        }

        int scanError = this.errorCode;
        ((kkm) ((kkm) logger.c().h(tagKey, "CbrsScanMonitor"))
                .j("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "handleScanError", 324, "CbrsScanMonitor.java"))
                .t("scan error:%s", scanError);

        int delay;
        if (scanError != 3) {
            target.validateState();
            // Example: with searchPeriodicity at 0, three errors schedule 60 s retries and raise
            // it to 3, and the fourth reaches the limit.
            if (target.searchPeriodicity >= 3) {
                ((kkm) ((kkm) logger.c().h(tagKey, "CbrsScanMonitor"))
                        .j("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "handleScanError", 331,
                        "CbrsScanMonitor.java")).s("scan retry count limit reached");
                target.setScanActive(false);
                if (!target.enabled && FeatureFlags4.isEnabled()) {
                    target.setScanActive(false);
                    return;
                }

                // Subscriptions reporting carrier id -1 are left out of the set.
                ImmutableSetBuilder builder = new ImmutableSetBuilder();
                for (SubscriptionInfo subscription :
                        (List<SubscriptionInfo>) CbrsUtils.getOpportunisticSubscriptionsFiltered(target.subscriptionManager)) {
                    if (subscription.getCarrierId() != -1) {
                        builder.j(subscription.getCarrierId());
                    }
                }
                ImmutableSet carrierIds = builder.g();
                // The same set becomes excludedIds and is posted as entered.
                target.excludedIds = ImmutableSet.copyOf(carrierIds);
                target.scanPending = true;
                int available = carrierIds.size();
                // With no matching subscription, nothing is posted.
                if (available > 0) {
                    target.validateState();
                    RecyclerViewDelegate listener = target.eventListener;
                    listener.postResult(new CbrsMonitorEventData("cbrsNetworkEntered", carrierIds));
                    ((kkm) ((kkm) logger.c().h(tagKey, "CbrsScanMonitor"))
                            .j("com/google/android/apps/scone/cbrs/CbrsScanMonitor",
                            "handleScanRetryLimitReached", 629, "CbrsScanMonitor.java"))
                            .v("availableOperators: %s", carrierIds);
                }

                return;
            }
            target.searchPeriodicity++;
            delay = 60000;
        } else {
            target.validateState();
            if (FeatureFlags4.isEnabled()) {
                target.setScanActive(false);
            }
            delay = 5000;
        }

        // Without FeatureFlags4 the computed delay is not used and the restart is always posted
        // after a minute.
        if (FeatureFlags4.isEnabled()) {
            target.postRestartDelayed(delay);
        } else {
            target.postRestartAfterMinute();
        }
    }
}
