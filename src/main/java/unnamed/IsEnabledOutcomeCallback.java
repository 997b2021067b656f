/*
 * Adapts an asynchronous Boolean result to an Android OutcomeReceiver: success goes to onResult,
 * and failure goes to onError as a SatelliteManager.SatelliteException, so callers get the
 * receiver's callbacks instead of a future.
 */
package unnamed;

import android.os.OutcomeReceiver;
import android.telephony.satellite.SatelliteManager;

final class IsEnabledOutcomeCallback implements AsyncCallback {
    final OutcomeReceiver receiver;

    public IsEnabledOutcomeCallback(OutcomeReceiver outcomeReceiver) {
        this.receiver = outcomeReceiver;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast throws ClassCastException if the future completes with anything other than a
        // Boolean; a null result reaches onResult as null.
        this.receiver.onResult((Boolean) obj);
    }

    @Override
    public final void onFailure(Throwable th) {
        // SatelliteException reaches the receiver as is. Any other failure is logged, and the
        // receiver then gets a generic SatelliteException.
        if (th instanceof SatelliteManager.SatelliteException) {
            this.receiver.onError((SatelliteManager.SatelliteException) th);
        } else {
            ErrorLogger.logError(SatelliteRegistrationManager.LOGGER.contextWarning().withConfigKey(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"), "requestIsEnabled throws non SatelliteException", "com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl$2", "onFailure", '\u00d0', "SatelliteManagerRegistrationImpl.java", th);
            this.receiver.onError(new SatelliteManager.SatelliteException(SatelliteManager.SATELLITE_RESULT_ERROR));
        }
    }
}
