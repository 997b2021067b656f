/*
 * A BroadcastReceiver that calls onRegistered on its ReceiverRegistration for every broadcast it
 * gets, without reading the context or intent. Which broadcasts arrive depends on how it is
 * registered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ForwardingReceiver extends BroadcastReceiver {
    final ReceiverRegistration target;

    public ForwardingReceiver(ReceiverRegistration target) {
        this.target = target;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        target.onRegistered();
    }
}
