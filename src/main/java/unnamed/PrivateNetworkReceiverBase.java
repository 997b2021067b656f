/*
 * Receiver base that holds a volatile registered flag and a lock object. Its own onReceive throws
 * NullPointerException via throw null.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PrivateNetworkReceiverBase extends BroadcastReceiver {
    public volatile boolean receiverRegistered = false;
    public final Object lock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        throw null;
    }
}
