/*
 * Manages one BroadcastReceiver for an IntentFilter supplied by a subclass, registering and
 * unregistering it through the owner's connectionInfoProvider. register() calls unregister()
 * first, so a second call drops the earlier receiver before adding another.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;

abstract class ReceiverRegistration {
    private BroadcastReceiver receiver;
    final ReceiverHost owner;

    public abstract IntentFilter getIntentFilter();

    public abstract void onRegistered();

    public ReceiverRegistration(ReceiverHost owner) {
        this.owner = owner;
    }

    final void unregister() {
        BroadcastReceiver broadcastReceiver = this.receiver;
        if (broadcastReceiver != null) {
            try {
                this.owner.connectionInfoProvider.unregisterReceiver(broadcastReceiver);
            } catch (IllegalArgumentException unused) {
            }
            this.receiver = null;
        }
    }

    final void register() {
        unregister();
        IntentFilter intentFilter = getIntentFilter();
        // A filter with no actions skips registration, leaving receiver null. Otherwise a new
        // ForwardingReceiver wrapping this object is always created, because unregister() has just
        // cleared the old one.
        if (intentFilter.countActions() != 0) {
            if (this.receiver == null) {
                this.receiver = new ForwardingReceiver(this);
            }
            ReceiverHost receiverHost = this.owner;
            receiverHost.connectionInfoProvider.registerReceiver(this.receiver, intentFilter);
        }
    }
}
