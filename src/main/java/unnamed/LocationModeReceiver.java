/*
 * BroadcastReceiver that turns each location mode-change broadcast into a Unit tick on a producer
 * channel. Broadcasts with other actions are ignored. A null context or intent throws
 * NullPointerException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ChannelsKt;

public final class LocationModeReceiver extends BroadcastReceiver {
    final ProducerScope modeChangeChannel;

    public LocationModeReceiver(ProducerScope modeChangeChannel) {
        super();
        this.modeChangeChannel = modeChangeChannel;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        if (nmc.d(intent.getAction(), "android.location.MODE_CHANGED")) {
            // trySendBlocking blocks the receiver's thread until the tick is accepted or the
            // channel is closed.
            ChannelsKt.trySendBlocking(this.modeChangeChannel, Unit.INSTANCE);
        }
    }
}
