/*
 * Stand-in for the platform satellite service wrapper (android.telephony.satellite.wrapper), a
 * device service that no registry serves.
 */
package android.telephony.satellite.wrapper;

/** A satellite's orbital position: longitude and altitude. */
public class SatellitePositionWrapper {
    private final double longitudeDegrees;
    private final double altitudeKm;

    public SatellitePositionWrapper(double longitudeDegrees, double altitudeKm) {
        this.longitudeDegrees = longitudeDegrees;
        this.altitudeKm = altitudeKm;
    }

    public double getLongitudeDegrees() {
        return longitudeDegrees;
    }

    public double getAltitudeKm() {
        return altitudeKm;
    }

    @Override
    public String toString() {
        return "SatellitePositionWrapper{longitude=" + longitudeDegrees + ", altitudeKm=" + altitudeKm + "}";
    }
}
