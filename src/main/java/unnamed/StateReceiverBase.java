/*
 * A BroadcastReceiver base with a volatile registered flag and a lock. Its own onReceive throws
 * NullPointerException, so subclasses supply the handling.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StateReceiverBase extends BroadcastReceiver {

    public volatile boolean registered = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        throw null;
    }
}
