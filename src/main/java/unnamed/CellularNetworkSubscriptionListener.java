/*
 * On each subscription change, checks slots 0 and 1 against the subscription id last recorded for
 * them in the monitor's subIdsBySlot. When a slot's id differs, the telephony callback is
 * unregistered from the old id and registered on the new one, and the new id is recorded.
 */
package unnamed;

import android.telephony.SubscriptionManager;
import android.util.Log;
import android.util.SparseIntArray;

final class CellularNetworkSubscriptionListener extends SubscriptionManager.OnSubscriptionsChangedListener {
    final CellularNetworkMonitor monitor;

    public CellularNetworkSubscriptionListener(CellularNetworkMonitor cellularNetworkMonitor) {
        this.monitor = cellularNetworkMonitor;
    }

    @Override // android.telephony.SubscriptionManager.OnSubscriptionsChangedListener
    public final void onSubscriptionsChanged() {
        for (int i = 0; i < 2; i++) {
            CellularNetworkMonitor cellularNetworkMonitor2 = this.monitor;
            int oldSubId = cellularNetworkMonitor2.subIdsBySlot.get(i);
            int subIdForSlot = cellularNetworkMonitor2.getSubIdForSlot(i);
            if (subIdForSlot != oldSubId) {
                Log.d("INS.CellularNetworkMonitor", "SubId for slot " + i + " changed from " + oldSubId + " to " + subIdForSlot);
                CellularNetworkMonitor cellularNetworkMonitor3 = this.monitor;
                cellularNetworkMonitor3.unregisterTelephonyCallback2(oldSubId);
                cellularNetworkMonitor3.registerTelephonyCallback2(subIdForSlot);
                SparseIntArray sparseIntArray = cellularNetworkMonitor3.subIdsBySlot;
                sparseIntArray.put(i, subIdForSlot);
                // The old id is compared, so quality is reset when the subscription that was the
                // internet subscription leaves its slot.
                if (oldSubId == cellularNetworkMonitor3.internetSubId) {
                    cellularNetworkMonitor3.resetQuality();
                }
            }
        }
    }
}
