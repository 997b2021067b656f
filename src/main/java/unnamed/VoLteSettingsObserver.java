/*
 * Watches a settings change for a VoImsOptInHandler; once advanced calling is on for its
 * subscription, builds a ProvisioningRequest, hands it to the handler's logStatus with its
 * context, metrics helper and subscription, and then unregisters through the handler.
 */
package unnamed;

import android.database.ContentObserver;
import android.util.Log;

public final class VoLteSettingsObserver extends ContentObserver {
    final VoImsOptInHandler handler;

    public VoLteSettingsObserver(final VoImsOptInHandler handler) {
        // With a null Handler, onChange is not posted to a Looper thread.
        super(null);
        this.handler = handler;
    }

    @Override
    public final void onChange(boolean z) {
        super.onChange(z);

        VoImsOptInHandler handler = this.handler;
        // Acts only once advanced calling is on. It then logs VoIMS status 3 and unregisters, so the
        // change is reported once.
        if (handler.imsManager.isAdvancedCallingEnabled(handler.subscriptionId)) {
            Log.d("ConnectivityMonitorVoImsOptInHandler", "VoLTE settings enabled after VoIMS opt-in provisioned");
            MessageBuilder builder = ProvisioningRequest.DEFAULT_INSTANCE.createBuilder();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ProvisioningRequest counter = (ProvisioningRequest) builder.instance;
            counter.voimsStatus = 3;
            // Has-bit 1 is set together with voimsStatus so the field counts as present in the
            // built message.
            counter.bitField0 |= 1;
            ProvisioningRequest build = (ProvisioningRequest) builder.build();
            handler.logStatus(handler.context, build, handler.metricsHelper, handler.subscriptionId);
            handler.unregisterObserver();
        }
    }
}
