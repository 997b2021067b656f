/*
 * Stand-in for the platform satellite service wrapper (android.telephony.satellite.wrapper), a
 * device service that no registry serves.
 */
package android.telephony.satellite.wrapper;

/** Where the satellite stands as seen from the device. */
public class PointingInfoWrapper {
    private final float azimuthDegrees;
    private final float elevationDegrees;

    public PointingInfoWrapper(float azimuthDegrees, float elevationDegrees) {
        this.azimuthDegrees = azimuthDegrees;
        this.elevationDegrees = elevationDegrees;
    }

    @Override
    public String toString() {
        return "PointingInfoWrapper{azimuth=" + azimuthDegrees + ", elevation=" + elevationDegrees + "}";
    }
}
