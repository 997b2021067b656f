/*
 * Adapts the framework transmission-update callback to a SatelliteClient by turning each event
 * into a client task launched with a failure message. Receive and four-argument send datagram
 * states become the caseId 1 continuations, and a satellite position becomes a
 * SignalStrengthUpdate with caseId 2. The three-argument send-state variant is only logged.
 */
package unnamed;

import android.telephony.satellite.wrapper.PointingInfoWrapper;
import android.telephony.satellite.wrapper.SatelliteTransmissionUpdateCallbackWrapper;

public final class TransmissionUpdateCallback implements SatelliteTransmissionUpdateCallbackWrapper {
    final SatelliteClient client;
    
    public TransmissionUpdateCallback(SatelliteClient sequentialSatelliteManagerClient) {
        this.client = sequentialSatelliteManagerClient;
    }
    
    @Override
    public final void onReceiveDatagramStateChanged(final int n, final int n2, final int n3) {
        final SatelliteClient client = this.client;
        final ReceiveDatagramStateContinuation receiveDatagramStateContinuation = new ReceiveDatagramStateContinuation(client, n, n2, n3, null, 1, null);
        client.launchLogged(receiveDatagramStateContinuation, "Failed to pass down receive datagram state");
    }
    
    @Override
    public final void onSatellitePositionChanged(final PointingInfoWrapper pointingInfoWrapper) {
        ((Object) pointingInfoWrapper).getClass();
        // The getClass call above throws NullPointerException for a null wrapper, so no task is
        // launched in that case.
        final SatelliteClient client = this.client;
        final SignalStrengthUpdate signalStrengthUpdate = new SignalStrengthUpdate(client, pointingInfoWrapper, null, 2);
        client.launchLogged(signalStrengthUpdate, "Failed to pass down satellite position");
    }
    
    /**
     * This variant does not forward anything; only the four-argument overload below reaches the
     * state holder.
     */
    @Override
    public final void onSendDatagramStateChanged(final int n, final int n2, final int n3) {
        ((kkm) SatelliteClient.logger.f().j("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl$createSatelliteTransmissionUpdateCallbackWrapper$1", "onSendDatagramStateChanged", 632, "SequentialSatelliteManagerClientImpl.kt")).s("The datagramType is supported; ignore this state change.");
    }
    
    @Override
    public final void onSendDatagramStateChanged(final int n, final int n2, final int n3, final int n4) {
        final SatelliteClient client = this.client;
        // The caseId 1 continuation passes the fourth value through as errorCode.
        final SendDatagramStateContinuation sendDatagramStateContinuation = new SendDatagramStateContinuation(client, n, n2, n3, n4, null, 1, null);
        client.launchLogged(sendDatagramStateContinuation, "Failed to pass down send datagram state");
    }
}
