/*
 * Turns network scan results into entered and exited operator events on the monitor's handler.
 * Filtered cells are mapped to carrier ids by matching each cell's PLMN with the MCC and MNC of
 * the opportunistic subscriptions. The new set replaces excludedIds. Exited operators are posted
 * before entered ones.
 */
package unnamed;

import android.telephony.CellInfo;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.google.common.collect.ImmutableSet;

public final class ScanResultsTask implements Runnable {
    public final ScanCallback2 callback;
    public final List results;

    public ScanResultsTask(ScanCallback2 callback, List results) {
        this.callback = callback;
        this.results = results;
    }

    @Override
    public final void run() {
        ((kkm) ((kkm) CbrsScanMonitor.LOGGER.c().h(LogTagKeys.a, "CbrsScanMonitor")).j("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "analyzeScanResults", 213, "CbrsScanMonitor.java")).s("Msg received for scan results");
        List list;
        ImmutableSet availableOperators;
        CbrsScanMonitor target = callback.monitor;
        // Results arriving while monitoring is disabled or no scan is running, or a null list, are
        // dropped without any event.
        if (target.enabled && target.scanActive && results != null) {
            list = new ArrayList();
            // Without FeatureFlags4 the filtering runs while holding the monitor's lock.
            if (FeatureFlags4.isEnabled()) {
                list = target.filterScanResults(results);
            } else {
                synchronized (target.lock) {
                    list = target.filterScanResults(results);
                }
            }
            // With nothing above the threshold, excludedIds and the listener are left untouched.
            if (list.isEmpty()) {
                ((kkm) ((kkm) CbrsScanMonitor.LOGGER.c().h(LogTagKeys.a, "CbrsScanMonitor")).j("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "analyzeScanResults", 229, "CbrsScanMonitor.java")).s("No scan results above threshold");
                target.validateState();
                return;
            }
            ImmutableSetBuilder builder = new ImmutableSetBuilder();
            if (list.isEmpty()) {
                availableOperators = builder.g();
            } else {
                Iterator i = list.iterator();
                while (i.hasNext()) {
                    // Cells whose PLMN is null contribute no carrier id.
                    String plmn = CbrsScanMonitor.getPlmn((CellInfo) i.next());
                    int carrierId = -1;
                    if (plmn != null) {
                        Iterator i2 = CbrsUtils.getOpportunisticSubscriptionsFiltered(target.subscriptionManager).iterator();
                        while (true) {
                            if (i2.hasNext()) {
                                SubscriptionInfo subscription = (SubscriptionInfo) i2.next();
                                // The PLMN is matched against MCC followed by MNC, for example
                                // "123" and "45" giving "12345"; String.valueOf makes a null part
                                // read as "null".
                                if (TextUtils.equals(String.valueOf(subscription.getMccString()).concat(String.valueOf(subscription.getMncString())), plmn)) {
                                    carrierId = subscription.getCarrierId();
                                    // The first matching subscription supplies the carrier id.
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // Unmatched cells are skipped, and the set keeps one entry for a carrier seen
                    // in several cells.
                    if (carrierId != -1) {
                        builder.j(carrierId);
                    }
                }
                availableOperators = builder.g();
            }
            // Computed before excludedIds is replaced by the new set.
            ImmutableSet operatorsToRemove = target.excludeIds(availableOperators);
            target.excludedIds = ImmutableSet.copyOf(availableOperators);
            target.scanPending = true;
            RecyclerViewDelegate smp = target.eventListener;
            // Without a listener the state is still updated, but the scan is not stopped and
            // nothing is posted.
            if (smp != null) {
                // With FeatureFlags4 the scan stops before events are posted; otherwise it stops
                // after them.
                if (FeatureFlags4.isEnabled()) {
                    target.stopNetworkScan();
                    target.cancelScanRestart();
                }
                // An empty difference posts no exit event.
                if (!operatorsToRemove.isEmpty()) {
                    target.validateState();
                    smp.postResult(new CbrsMonitorEventData("cbrsNetworkExited", operatorsToRemove));
                    ((kkm) ((kkm) CbrsScanMonitor.LOGGER.c().h(LogTagKeys.a, "CbrsScanMonitor")).j("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "analyzeScanResults", 253, "CbrsScanMonitor.java")).v("exitedOperators: %s", operatorsToRemove);
                }
                if (availableOperators.size() > 0) {
                    target.validateState();
                    smp.postResult(new CbrsMonitorEventData("cbrsNetworkEntered", availableOperators));
                    ((kkm) ((kkm) CbrsScanMonitor.LOGGER.c().h(LogTagKeys.a, "CbrsScanMonitor")).j("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "analyzeScanResults", 262, "CbrsScanMonitor.java")).v("availableOperators: %s", availableOperators);
                }
                if (!FeatureFlags4.isEnabled()) {
                    target.stopNetworkScan();
                    target.cancelScanRestart();
                }
            }
        }
    }
}
