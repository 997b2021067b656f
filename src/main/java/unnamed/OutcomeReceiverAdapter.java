/*
 * Adapts a caller's platform OutcomeReceiver for use with the satellite wrapper API. Results reach
 * the delegate unchanged, and errors are rebuilt as the platform exception with the same error
 * code.
 */
package unnamed;

import android.os.OutcomeReceiver;
import android.telephony.satellite.SatelliteManager;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

public final class OutcomeReceiverAdapter implements OutcomeReceiver {
    final OutcomeReceiver delegate;

    public OutcomeReceiverAdapter(OutcomeReceiver outcomeReceiver) {
        this.delegate = outcomeReceiver;
    }

    // Converts the wrapper's exception into the platform SatelliteException.
    @Override
    public final void onError(Throwable th) {
        // The cast assumes that every error delivered here is a SatelliteExceptionWrapper; any
        // other Throwable raises ClassCastException and never reaches the delegate.
        SatelliteManagerWrapper.SatelliteExceptionWrapper satelliteExceptionWrapper = (SatelliteManagerWrapper.SatelliteExceptionWrapper) th;
        SatelliteManager.SatelliteException satelliteException = new SatelliteManager.SatelliteException(satelliteExceptionWrapper.getErrorCode());
        this.delegate.onError(satelliteException);
    }

    @Override
    public final void onResult(Object obj) {
        this.delegate.onResult(obj);
    }
}
