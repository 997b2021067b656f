package unnamed;

import android.content.Intent;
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

  /**
   * Runs on the service's handler thread: refreshes the per-slot radio config versions the service
   * dumps (the version-info task, fed the active subscription ids as its "subs" extra).
   */
  @Override
  public void onSubscriptionsChanged() {
    Intent intent = new Intent("com.google.android.apps.scone.modem.UPDATE_VERSION_INFO")
        .putExtra("subs", service.subscriptionManager.getActiveSubscriptionIdList());
    new NetworkEventTask(service, intent, 19).run();
  }
}
