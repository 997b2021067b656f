package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The older CBRS data switcher's (CbrsDataSwitcher) data-stall receiver, as DataStallReceiver is
 * the newer switcher's: a stall of the CBRS subscription while data is on CBRS restricts CBRS
 * (onDataStallDetected), unless the stall statistics say it recovered. The older switcher keeps
 * no stall count, so a recovered stall changes nothing.
 */
public final class CbrsDataStallReceiver extends BroadcastReceiver {
    public final CbrsDataSwitcher switcher;

    public CbrsDataStallReceiver(CbrsDataSwitcher switcher) {
        this.switcher = switcher;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        int subId = intent.getIntExtra("android.telephony.extra.SUBSCRIPTION_INDEX", -1);
        if (!"android.intent.action.DATA_STALL_DETECTED".equals(action) || subId != switcher.cbrsSubId) {
            return;
        }
        // Status 2 is data on the CBRS subscription.
        if (switcher.switchController.getSwitchStatus() != 2) {
            return;
        }
        Bundle stats = intent.getBundleExtra("EXTRA_DSRS_STATS_BUNDLE");
        boolean recovered = false;
        if (stats != null && stats.containsKey("IsRecovered")) {
            Object value = stats.get("IsRecovered");
            if (value instanceof Integer) {
                recovered = (Integer) value == 1;
            } else if (value instanceof Boolean) {
                recovered = (Boolean) value;
            }
        }
        if (!recovered) {
            switcher.onDataStallDetected();
        }
    }
}
