/*
 * Listens for content changes, checks whether advanced calling is enabled for the subscription
 * held by VoImsOptInHandler, and if so logs a provisioning request with requestType 3. After
 * logging it calls unregisterObserver on the handler; while the setting is off, each change is
 * ignored and nothing is logged.
 */
package unnamed;

import android.database.ContentObserver;
import android.util.Log;

/**
 * Observes VoLTE settings and logs a provisioning request once they are enabled after VoIMS
 * opt-in was provisioned.
 */
public final class VoImsOptInObserver extends ContentObserver {
  final VoImsOptInHandler optInHandler;

  public VoImsOptInObserver(VoImsOptInHandler handler) {
    // No Handler is given to the ContentObserver superclass.
    super(/* handler */ null);
    this.optInHandler = handler;
  }

  /**
   * Observes changes to advanced calling setting on the SIM.
   */
  @Override
  public final void onChange(boolean selfChange) {
    super.onChange(selfChange);
    VoImsOptInHandler handler = this.optInHandler;
    CallDropHandler imsManager = handler.imsManager;
    int subscriptionId = handler.subscriptionId;
    if (imsManager.isAdvancedCallingEnabled(subscriptionId)) {
      Log.d("ConnectivityMonitorVoImsOptInHandler", "VoLTE settings enabled after VoIMS opt-in provisioned");
      MessageBuilder builder = ProvisioningRequest.DEFAULT_INSTANCE.createBuilder();
      // The builder's instance is copied before it is changed whenever it is not mutable, so a
      // shared default is never written to.
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      ProvisioningRequest request = (ProvisioningRequest) builder.instance;
      request.requestType = 3;
      // Bit 1 of bitField0 is set along with requestType.
      request.bitField0 |= 1;
      ProvisioningRequest builtRequest = (ProvisioningRequest) builder.build();
      handler.logStatus(
          handler.context,
          builtRequest,
          handler.metricsHelper,
          subscriptionId);
      // Unregistering comes after logging, once the request has been built and sent.
      handler.unregisterObserver();
    }
  }
}
