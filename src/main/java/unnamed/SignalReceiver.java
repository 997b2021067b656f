/*
 * Android broadcast receiver that starts with its volatile injected flag false and creates a fresh
 * object for its injection lock.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class SignalReceiver extends BroadcastReceiver {
    public volatile boolean injected;
    public final Object injectionLock;

    public SignalReceiver() {
        this.injected = false;
        this.injectionLock = new Object();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        throw null;
    }
}
