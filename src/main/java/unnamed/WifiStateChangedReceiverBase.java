/*
 * Broadcast receiver base with a public volatile injected flag and a final injectionLock object
 * next to its onReceive override.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class WifiStateChangedReceiverBase extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectionLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        throw null;
    }
}
