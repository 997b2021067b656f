package unnamed;

import android.telephony.SubscriptionManager;
import kotlin.Unit;

/**
 * Forwards each subscription change as a bare Unit, without saying which subscription changed.
 */
public final class SubscriptionsChangedListener extends SubscriptionManager.OnSubscriptionsChangedListener {
   final CoroutineScope2 channel;

   public SubscriptionsChangedListener(CoroutineScope2 channel) {
      this.channel = channel;
   }

   @Override
   public final void onSubscriptionsChanged() {
      this.channel.onChanged(Unit.INSTANCE);
   }
}
