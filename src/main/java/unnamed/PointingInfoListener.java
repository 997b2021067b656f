/*
 * Receives pointing UI state: signal config, azimuth and elevation positions, heading, status,
 * modem, satellite and transfer states, and retry count.
 */
package unnamed;

public interface PointingInfoListener {
    void onSignalUpdated(PointingUiConfig config);

    void setAzimuth(LatLng latLng);

    void setElevation(LatLng latLng);

    void setHeading(float f);

    void setStatus(int status);

    void setModemState(ModemState2 t);

    void setSatelliteState(SatelliteServiceState s);

    void setTransferState(SignalStrength3 t);

    void setRetryCount(int t);
}
