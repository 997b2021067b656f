/*
 * Package-private broadcast receiver exposing a volatile injected flag, false at start, and a
 * final lock object that code can synchronize on before setting it.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BaseLockScreenReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectLock = new Object();

    public BaseLockScreenReceiver() {}

    @Override
    public void onReceive(Context applicationContext, Intent intent) {
        throw null;
    }
}
