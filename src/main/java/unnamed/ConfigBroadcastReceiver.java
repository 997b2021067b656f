/*
 * Broadcast receiver that exposes a volatile enabled flag, readable across threads without
 * locking, and a shared lock object.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ConfigBroadcastReceiver extends BroadcastReceiver {
    public volatile boolean enabled = false;
    public final Object receiverLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        throw null;
    }
}
