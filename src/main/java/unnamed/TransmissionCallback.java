/*
 * Adapts satellite transmission callbacks from the telephony wrapper into tasks for the client.
 * Position changes, typed send-datagram states and receive-datagram states are each wrapped in a
 * task and passed to client.logAndRun with a failure message. The untyped send-state callback only
 * writes a log line and drops the state, so only the four-argument overload reaches
 * SendDatagramStateTask.
 */
package unnamed;

import android.telephony.satellite.wrapper.PointingInfoWrapper;
import android.telephony.satellite.wrapper.SatelliteTransmissionUpdateCallbackWrapper;

public final class TransmissionCallback implements SatelliteTransmissionUpdateCallbackWrapper {
  final SatelliteClient client;

  public TransmissionCallback(SatelliteClient client) {
    this.client = client;
  }

  @Override
  public final void onSatellitePositionChanged(PointingInfoWrapper pointingInfoWrapper) {
    client.logAndRun(new SatelliteCallbackContinuation(client, pointingInfoWrapper, null, 3), "Failed to pass down satellite position");
  }

  @Override
  public final void onSendDatagramStateChanged(int state, int sendPendingCount, int errorCode) {
    SatelliteClient.logger.f().j("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl$createSatelliteTransmissionUpdateCallbackWrapper$1",
        "onSendDatagramStateChanged", 400, "SequentialSatelliteManagerClientImpl.kt").
        r("The datagramType is supported; ignore this state change.");
  }

  @Override
  public final void onSendDatagramStateChanged(int datagramType, int state, int sendPendingCount, int errorCode) {
    // The continuation is null here; the task's invoke builds a copy bound to whatever
    // continuation it is given.
    client.logAndRun(new SendDatagramStateTask(client, datagramType, state, sendPendingCount, errorCode, null), "Failed to pass down send datagram state");
  }

  @Override
  public final void onReceiveDatagramStateChanged(int state, int receivePendingCount, int errorCode) {
    client.logAndRun(new DatagramStateLogger(client, state, receivePendingCount, errorCode, null), "Failed to pass down receive datagram state");
  }
}
