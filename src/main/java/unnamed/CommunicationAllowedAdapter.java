/*
 * Receives satellite communication-allowed changes, logs the new flag, and then fetches region
 * tags from the helper held by the AwarenessInput with a failure logger attached to that
 * asynchronous result.
 */
package unnamed;

import android.telephony.satellite.wrapper.SatelliteCommunicationAllowedStateCallbackWrapper;

final class CommunicationAllowedAdapter implements SatelliteCommunicationAllowedStateCallbackWrapper {
    final AwarenessInput input;

    public CommunicationAllowedAdapter(AwarenessInput awarenessInput) {
        this.input = awarenessInput;
    }

    public final void onSatelliteCommunicationAllowedStateChanged(boolean z) {
        CommunicationAllowedHelper.logger.c().h(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG").j("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$CommunicationAllowedStateChangeReceiver", "onSatelliteCommunicationAllowedStateChanged", 683, "SatelliteSupportedHelperImpl.java").u("onSatelliteCommunicationAllowedStateChanged: isCommunicationAllowed=%b", Boolean.valueOf(z));
        // The flag itself is only logged and not passed on. The helper must be an
        // EnablementStateSource or the cast throws. A failed fetch appears only as a log entry and
        // is never reported to the caller.
        SatelliteFutureProcessor.addFailureLogger(((EnablementStateSource) this.input.helper).getRegionTags(), "onSatelliteCommunicationAllowedStateChanged: Update failed.");
    }
}
