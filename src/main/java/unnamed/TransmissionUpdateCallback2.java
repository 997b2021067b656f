/*
 * Adapts the second framework transmission-update callback to a SatelliteClient, launching each
 * event as a client task with a failure message. It uses the caseId 0 datagram-state continuations
 * and a SignalStrengthUpdate with caseId 3 for satellite position. Send-datagram requests go to
 * the caseId 1 ModemStateContinuation, which logs the datagram type and notifies the pointing
 * service. The three-argument send-state overload is only logged.
 */
package unnamed;

import android.telephony.satellite.wrapper.PointingInfoWrapper;
import android.telephony.satellite.wrapper.SatelliteTransmissionUpdateCallbackWrapper2;
import kotlin.coroutines.Continuation;

public final class TransmissionUpdateCallback2 implements SatelliteTransmissionUpdateCallbackWrapper2 {
    final SatelliteClient client;
    
    public TransmissionUpdateCallback2(SatelliteClient sequentialSatelliteManagerClient) {
        this.client = sequentialSatelliteManagerClient;
    }
    
    @Override
    public final void onReceiveDatagramStateChanged(final int n, final int n2, final int n3) {
        final SatelliteClient client = this.client;
        final ReceiveDatagramStateContinuation receiveDatagramStateContinuation = new ReceiveDatagramStateContinuation(client, n, n2, n3, null, 0);
        client.launchLogged(receiveDatagramStateContinuation, "Failed to pass down receive datagram state");
    }
    
    @Override
    public final void onSatellitePositionChanged(final PointingInfoWrapper pointingInfoWrapper) {
        ((Object) pointingInfoWrapper).getClass();
        // A null wrapper throws NullPointerException at the getClass call above, before any task
        // is launched.
        final SatelliteClient client = this.client;
        final SignalStrengthUpdate signalStrengthUpdate = new SignalStrengthUpdate(client, pointingInfoWrapper, null, 3, null);
        client.launchLogged(signalStrengthUpdate, "Failed to pass down satellite position");
    }
    
    @Override
    public final void onSendDatagramRequested(final int n) {
        final SatelliteClient client = this.client;
        // caseId 1 routes the datagram type to the pointing service; if the client has no state
        // holder when the task runs, the request is dropped.
        final ModemStateContinuation modemStateContinuation = new ModemStateContinuation(client, n, (Continuation) null, 1, (byte[]) null);
        client.launchLogged(modemStateContinuation, "Failed to pass down datagram request");
    }
    
    @Override
    public final void onSendDatagramStateChanged(final int n, final int n2, final int n3) {
        ((kkm) SatelliteClient.logger.f().j("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl$createSatelliteTransmissionUpdateCallbackWrapper2$1", "onSendDatagramStateChanged", 690, "SequentialSatelliteManagerClientImpl.kt")).s("The datagramType is supported; ignore this state change.");
    }
    
    /**
     * Only this four-argument overload reaches the state holder; the three-argument one above just
     * logs.
     */
    @Override
    public final void onSendDatagramStateChanged(final int n, final int n2, final int n3, final int n4) {
        final SatelliteClient client = this.client;
        final SendDatagramStateContinuation sendDatagramStateContinuation = new SendDatagramStateContinuation(client, n, n2, n3, n4, null, 0);
        client.launchLogged(sendDatagramStateContinuation, "Failed to pass down send datagram state");
    }
}
