/*
 * Logs each change in the platform's communication-allowed state and then asks the owner's wrapped
 * SatelliteSupportedHelper to request support again. A failure of that request goes to
 * Checks.logOnFailure with an update-failed message.
 */
package unnamed;

import android.telephony.satellite.wrapper.SatelliteCommunicationAllowedStateCallbackWrapper;

public final class CommunicationAllowedCallback implements SatelliteCommunicationAllowedStateCallbackWrapper {
    /**
     * Its wrapped object must be a SatelliteSupportedHelper, or the cast in the callback throws
     * ClassCastException.
     */
    final RecyclerViewDelegate owner;

    public CommunicationAllowedCallback(RecyclerViewDelegate recyclerViewDelegate) {
        this.owner = recyclerViewDelegate;
    }

    public final void onSatelliteCommunicationAllowedStateChanged(boolean z) {
        ((kkm) ((kkm) SatelliteSupportedHelper.LOGGER.c().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl$CommunicationAllowedStateChangeReceiver", "onSatelliteCommunicationAllowedStateChanged", 849, "SatelliteSupportedHelperImpl.java")).v("onSatelliteCommunicationAllowedStateChanged: isCommunicationAllowed=%b", z);
        // The new flag is only logged and is not passed on, so the refresh uses whatever
        // requestIsSupported reports.
        Checks.logOnFailure(((SatelliteSupportedHelper) this.owner.wrapped).requestIsSupported(), "onSatelliteCommunicationAllowedStateChanged: Update failed.");
    }
}
