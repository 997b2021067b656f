/*
 * Runs the delayed verifications that WfcDiscoveryOptimizer schedules. Message 1 re-checks that
 * WFC is recommended and message 2 that it is not. Only a confirmed result is reported to
 * WfcAssistanceNotifier, together with the subscription's VoWiFi setting. Messages run on the
 * looper given to the constructor, so reports come from that thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class WfcDiscoveryHandler extends Handler {
    final WfcDiscoveryOptimizer optimizer;

    public WfcDiscoveryHandler(WfcDiscoveryOptimizer wfcDiscoveryOptimizer, Looper looper) {
        super(looper);
        this.optimizer = wfcDiscoveryOptimizer;
    }

    @Override
    public final void handleMessage(Message msg) {
        int what = msg.what;
        // The check reads optimizer.rsrp as it is when the message runs, not as it was when
        // scheduled, so a signal change that reverts within the delay produces no report.
        if (what == 1) {
            WfcDiscoveryOptimizer optimizer = this.optimizer;
            int rsrp = optimizer.rsrp;
            int subId = optimizer.subId;
            StringBuilder sb = new StringBuilder("Verifying wfc recommended conditions, subId = ");
            sb.append(subId);
            sb.append("");
            sb.append(rsrp);
            Log.d("WfcDiscoveryOptimizer", sb.toString());
            if (optimizer.isWfcRecommended(optimizer.rsrp)) {
                Log.i("WfcDiscoveryOptimizer", ErrorLogger.appendInt(subId, "WFC is recommended, subId = "));
                WfcAssistanceNotifier.INSTANCE.notifyWfcRecommendedStatusChanged(subId, true, optimizer.wfcSettings.isVoWifiSettingEnabled(subId));
            }
        } else if (what == 2) {
            WfcDiscoveryOptimizer optimizer = this.optimizer;
            int rsrp = optimizer.rsrp;
            int subId = optimizer.subId;
            StringBuilder sb = new StringBuilder("Verifying wfc not recommended conditions, subId = ");
            sb.append(subId);
            sb.append("");
            sb.append(rsrp);
            Log.d("WfcDiscoveryOptimizer", sb.toString());
            if (!optimizer.isWfcRecommended(optimizer.rsrp)) {
                Log.i("WfcDiscoveryOptimizer", ErrorLogger.appendInt(subId, "WFC is not recommended, subId = "));
                WfcAssistanceNotifier.INSTANCE.notifyWfcRecommendedStatusChanged(subId, false, optimizer.wfcSettings.isVoWifiSettingEnabled(subId));
            }
        } else {
            // Any other message code is only logged and otherwise dropped.
            Log.w("WfcDiscoveryOptimizer", "Unknown message: " + msg.what);
        }
    }
}
