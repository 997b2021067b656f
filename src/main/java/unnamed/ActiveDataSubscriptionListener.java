/*
 * Receives platform callbacks when the active data subscription id changes, logs each new id and
 * pushes it into the producer scope given at construction, so a callback-based flow can hand the
 * id to its collector.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.ChannelsKt;

public final class ActiveDataSubscriptionListener extends TelephonyCallback implements TelephonyCallback.ActiveDataSubscriptionIdListener {
    final ProducerScope callback;

    public ActiveDataSubscriptionListener(ProducerScope callback) {
        this.callback = callback;
    }

    @Override
    public final void onActiveDataSubscriptionIdChanged(int subscriptionId) {
        ((kkm) PrivateNetworkManager.LOGGER.f().h(LogTagKeys.a, "PrivateNetwork").j("com/google/android/apps/scone/privatenetwork/PrivateNetworkManager$monitorActiveDataSubscriptionId$1$callback$1", "onActiveDataSubscriptionIdChanged", 425, "PrivateNetworkManager.kt")).t("onActiveDataSubscriptionIdChanged: %d", subscriptionId);
        // trySendBlocking blocks the callback thread until the channel accepts the id, instead of
        // dropping it when the buffer is full.
        ChannelsKt.trySendBlocking(this.callback, subscriptionId);
    }
}
