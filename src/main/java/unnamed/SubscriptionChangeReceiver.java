/*
 * Forwards every broadcast it receives to its tracker's refreshSubscription without reading the
 * intent; the tracker registers it for SIM state changes.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class SubscriptionChangeReceiver extends BroadcastReceiver {
    final CbrsSubscriptionTracker tracker;

    public SubscriptionChangeReceiver(CbrsSubscriptionTracker tracker) {
        this.tracker = tracker;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        this.tracker.refreshSubscription();
    }
}
