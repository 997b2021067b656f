/*
 * Receives pointing-screen state. StatusUpdateRunnable pushes a whole PointingState snapshot
 * through these setters, and the small Consumer classes push single values.
 */
package unnamed;

public interface SatelliteListener {
    void setModemInfo(ModemTimeouts p0);

    void setSignalScale(float p0);

    void setCount(int p0);

    void setModemState(ModemState2 p0);

    void setAntennaInfo(DatagramType p0);

    void setServiceState(SatelliteServiceState p0);

    void setSignalStrength(SignalStrength3 p0);

    void setDemoMode(boolean p0);

    void setSatellitePosition(GeoPoint p0);

    void setAntennaPosition(GeoPoint p0);

    void setPointingStatus(int p0);
}
