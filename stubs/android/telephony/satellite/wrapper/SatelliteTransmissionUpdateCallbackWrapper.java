/*
 * Stand-in for the platform satellite service wrapper (android.telephony.satellite.wrapper), a
 * device service that no registry serves.
 */
package android.telephony.satellite.wrapper;

/** Callback of the satellite service wrapper. */
public interface SatelliteTransmissionUpdateCallbackWrapper {
    void onSatellitePositionChanged(PointingInfoWrapper pointingInfo);
    void onSendDatagramStateChanged(int state, int sendPendingCount, int errorCode);
    void onSendDatagramStateChanged(int datagramType, int state, int sendPendingCount, int errorCode);
    void onReceiveDatagramStateChanged(int state, int receivePendingCount, int errorCode);
}
