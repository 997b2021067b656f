/*
 * Handles two messages on the given looper that recheck whether Wi-Fi calling should be
 * recommended for the optimizer's subscription. Message 1 sends a true status only if the check
 * passes, and message 2 sends false only if it fails. Each reads rsrp and subId from the optimizer
 * when it is handled, not when it was posted, and passes the current VoWiFi setting along.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

final class WfcHandler extends Handler {
    final WfcDiscoveryOptimizer optimizer;

    public WfcHandler(WfcDiscoveryOptimizer wfcDiscoveryOptimizer, Looper looper) {
        super(looper);
        this.optimizer = wfcDiscoveryOptimizer;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message msg) {
        int what = msg.what;
        if (what == 1) {
            WfcDiscoveryOptimizer wfcDiscoveryOptimizer = this.optimizer;
            int rsrp = wfcDiscoveryOptimizer.rsrp;
            int subId = wfcDiscoveryOptimizer.subId;
            Log.d("WfcDiscoveryOptimizer", "Verifying wfc recommended conditions, subId = " + subId + "" + rsrp);
            // A failing check leaves the status unchanged, so message 1 never reports false.
            if (wfcDiscoveryOptimizer.isWfcRecommended(wfcDiscoveryOptimizer.rsrp)) {
                Log.i("WfcDiscoveryOptimizer", SupportUtils.prefixInt(subId, "WFC is recommended, subId = "));
                CallDropHandler wfcConfig = wfcDiscoveryOptimizer.wfcSettings;
                WfcAssistanceNotifier.INSTANCE.notifyWfcRecommendedStatusChanged(subId, true, wfcConfig.isVoWifiSettingEnabled(subId));
                return;
            }
            return;
        }
        // Any what value other than 1 or 2 is only logged and then dropped.
        if (what != 2) {
            Log.w("WfcDiscoveryOptimizer", "Unknown message: " + msg.what);
            return;
        }
        WfcDiscoveryOptimizer wfcDiscoveryOptimizer2 = this.optimizer;
        int rsrp2 = wfcDiscoveryOptimizer2.rsrp;
        int subId2 = wfcDiscoveryOptimizer2.subId;
        Log.d("WfcDiscoveryOptimizer", "Verifying wfc not recommended conditions, subId = " + subId2 + "" + rsrp2);
        // The mirror of message 1: a passing check sends nothing here.
        if (wfcDiscoveryOptimizer2.isWfcRecommended(wfcDiscoveryOptimizer2.rsrp)) {
            return;
        }
        Log.i("WfcDiscoveryOptimizer", SupportUtils.prefixInt(subId2, "WFC is not recommended, subId = "));
        CallDropHandler wfcConfig2 = wfcDiscoveryOptimizer2.wfcSettings;
        WfcAssistanceNotifier.INSTANCE.notifyWfcRecommendedStatusChanged(subId2, false, wfcConfig2.isVoWifiSettingEnabled(subId2));
    }
}
