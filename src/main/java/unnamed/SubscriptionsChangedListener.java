/*
 * Turns each Android subscriptions-changed callback into one Unit element sent to a coroutine
 * producer channel, so a reader of the channel sees one element per change.
 */
package unnamed;

import android.telephony.SubscriptionManager;
import kotlin.Unit;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class SubscriptionsChangedListener extends SubscriptionManager.OnSubscriptionsChangedListener {
   final ProducerScope channel;

   public SubscriptionsChangedListener(ProducerScope channel) {
      this.channel = channel;
   }

   @Override
   public final void onSubscriptionsChanged() {
      // trySendBlocking can block the callback thread until the channel accepts the element or is
      // closed.
      ChannelsKt.trySendBlocking(this.channel, Unit.INSTANCE);
   }
}
