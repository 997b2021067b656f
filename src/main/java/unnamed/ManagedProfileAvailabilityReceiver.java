/*
 * BroadcastReceiver that logs the action of each broadcast it gets and pushes a Unit tick into a
 * producer channel. It does no filtering by action, so which broadcasts trigger a tick depends on
 * the filter it is registered with.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ChannelsKt;

public final class ManagedProfileAvailabilityReceiver extends BroadcastReceiver {
    final ProducerScope channel;

    public ManagedProfileAvailabilityReceiver(ProducerScope channel) {
        super();
        this.channel = channel;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        // A null context or intent throws NullPointerException before logging or sending.
        intent.getClass();
        ((kkm) McmPrivateNetworkProfileRepository.LOG.f().h(LogTagKeys.a, "PrivateNetwork")
                .j("com/google/android/apps/scone/privatenetwork/McmPrivateNetworkProfileRepository$createManagedProfileAvailabilityFlow$1$receiver$1", "onReceive", 104, "McmPrivateNetworkProfileRepository.kt"))
                .v("Received broadcast: %s", intent.getAction());
        // trySendBlocking blocks the receiver's thread until the tick is accepted or the channel
        // is closed.
        ChannelsKt.trySendBlocking(this.channel, Unit.INSTANCE);
    }
}
