package unnamed;

import android.telephony.SubscriptionManager;

import com.google.android.apps.scone.modem.ModemService;

/**
 * The modem service's subscription listener, registered on the service's handler thread in
 * onCreate and removed in onDestroy.
 */
public final class ModemSubscriptionListener
    extends SubscriptionManager.OnSubscriptionsChangedListener {

  final ModemService service;

  public ModemSubscriptionListener(ModemService service) {
    this.service = service;
  }

  @Override
  public void onSubscriptionsChanged() {
    // What the modem service does on a subscription change is not shown by any caller.
    throw new UnsupportedOperationException("ModemService subscription change");
  }
}
