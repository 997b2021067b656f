/*
 * Broadcast receiver that turns application-restriction-change broadcasts into Unit signals on a
 * producer channel, logging each one.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ChannelsKt;

public final class RestrictionsChangeReceiver extends BroadcastReceiver {
    final ProducerScope restrictionsSink;

    public RestrictionsChangeReceiver(ProducerScope sink) {
        super();
        this.restrictionsSink = sink;
    }

    @Override  // android.content.BroadcastReceiver
    public final void onReceive(Context ctx, Intent i) {
        // Intents that fail the nmc.d check against this action are ignored, and the signal
        // carries no data beyond the fact of a change.
        if(nmc.d(i.getAction(), "android.intent.action.APPLICATION_RESTRICTIONS_CHANGED")) {
            ((kkm) ManagedConfigurationServiceImpl.logger.c().h(LogTagKeys.a, "PrivateNetwork").j("com/google/android/apps/scone/privatenetwork/enterprise/ManagedConfigurationServiceImpl$applicationRestrictionsChangedFlow$1$receiver$1", "onReceive", 71, "ManagedConfigurationServiceImpl.kt")).s("Application restrictions changed");
            // trySendBlocking waits until the channel takes the value or closes, so a full channel
            // holds up onReceive; the send result is not checked.
            ChannelsKt.trySendBlocking(this.restrictionsSink, Unit.INSTANCE);
        }
    }
}
