/*
 * Reacts to data-stall broadcasts for the CBRS subscription that the owning DataSwitcher holds.
 * Each broadcast is logged, then filtered by action, by subscription index and by whether the
 * switch controller currently reports a CBRS subscription. A stall that is not reported as
 * recovered goes to handleCbrsDataStall. A recovered stall, when the reset feature flag is on,
 * clears the switcher's stall expiry and count and notifies its stall listener.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class DataStallReceiver extends BroadcastReceiver {
    /**
     * Owning switcher. It supplies the CBRS subscription id, the switch controller and the stall
     * state that a recovery resets.
     */
    public final DataSwitcher dataSwitcher;

    public DataStallReceiver(DataSwitcher owner) {
        this.dataSwitcher = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Both extras default to -1 when absent. The recovery action is only logged and does not
        // affect the decision below.
        int intExtra = intent.getIntExtra("android.telephony.extra.SUBSCRIPTION_INDEX", -1);
        int intExtra2 = intent.getIntExtra("recoveryAction", -1);

        Logger5 logger5 = DataSwitcher.logger;
        ((LogRecord) ((LogRecord) logger5
                .atInfo().with(LogLevel2.TAG, "CbrsDataSwitcher"))
                .withInjectedLogSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher$CbrsDataStallReceiver",
                        "onReceive", 767, "DataSwitcher.java"))
                .log("action: %s, subId: %s, recoveryAction: %s", action, intExtra, intExtra2);
        if (action.equals("android.intent.action.DATA_STALL_DETECTED") && intExtra == this.dataSwitcher.cbrsSubId) {
            if (this.dataSwitcher.switchController.getCurrentSubscriptionType().isCbrs()) {
                Bundle bundleExtra = intent.getBundleExtra("EXTRA_DSRS_STATS_BUNDLE");
                // A missing stats bundle, or a bundle without the IsRecovered key, is handled as
                // an unrecovered stall.
                if (bundleExtra == null || !bundleExtra.containsKey("IsRecovered")) {
                    ((LogRecord) ((LogRecord) logger5.atInfo().with(LogLevel2.TAG, "CbrsDataSwitcher"))
                            .withInjectedLogSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher$CbrsDataStallReceiver",
                                    "evaluateDataStallRecovery", 806, "DataSwitcher.java")).log(
                            "EXTRA_DSRS_STATS_BUNDLE is null, assuming data stall");
                    this.dataSwitcher.handleCbrsDataStall();
                    return;
                }
                boolean isRecovered = false;
                // IsRecovered may arrive as an Integer, where only 1 means recovered, or as a
                // Boolean. Any other type leaves isRecovered false, so it is handled as a stall.
                if (bundleExtra.get("IsRecovered") instanceof Integer) {
                    if (bundleExtra.getInt("IsRecovered") == 1) {
                        isRecovered = true;
                    }
                } else if (bundleExtra.get("IsRecovered") instanceof Boolean) {
                    isRecovered = bundleExtra.getBoolean("IsRecovered");
                }
                ((LogRecord) ((LogRecord) logger5.atInfo().with(LogLevel2.TAG, "CbrsDataSwitcher"))
                        .withInjectedLogSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher$CbrsDataStallReceiver",
                                "evaluateDataStallRecovery", 798, "DataSwitcher.java"))
                        .log("isRecovered: %s", isRecovered);

                if (!isRecovered) {
                    this.dataSwitcher.handleCbrsDataStall();
                    return;
                }
                DataSwitcher dataSwitcher = this.dataSwitcher;
                // With the flag off, a recovered stall changes nothing.
                if (FeatureFlags4.isDataStallResetEnabled()) {
                    ((LogRecord) ((LogRecord) logger5
                            .atInfo().with(LogLevel2.TAG, "CbrsDataSwitcher"))
                            .withInjectedLogSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher",
                                    "resetCbrsDataStall", 848, "DataSwitcher.java"))
                            .log("Data stall recovered; clearing restrictions and resetting backoff");
                    // Zeroing both the expiry and the count drops any active restriction and
                    // restarts backoff before the listener is told.
                    dataSwitcher.dataStallExpiry = 0L;
                    dataSwitcher.dataStallCount = 0;
                    dataSwitcher.dataStallListener.onDataStallChanged();
                    return;
                }
            }
        }
    }
}
