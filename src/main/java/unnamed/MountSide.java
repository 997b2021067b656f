package unnamed;

import android.content.Context;
import android.hardware.SensorManager;
import android.view.Surface;

/**
 * The side of the device that the satellite antenna is mounted on, told by the device's sensors.
 * A device with a hinge angle sensor (type 36) is a foldable: its antenna is on side 1, along the
 * x axis (FIRST). On any other device it is on side 2, along the y axis (SECOND). A foldable
 * points at the satellite unfolded and turned by the 90 degrees that its rotate dialog asks for.
 */
public final class MountSide {
    /** The x axis (1, 0, 0), held in the position's azimuth, elevation and distance fields. */
    public static final SatellitePosition2 FIRST = axis(1.0, 0.0);

    /** The y axis (0, 1, 0). */
    public static final SatellitePosition2 SECOND = axis(0.0, 1.0);

    private final boolean foldable;

    public MountSide(Context context) {
        this.foldable = context.getSystemService(SensorManager.class).getDefaultSensor(36) != null;
    }

    private static SatellitePosition2 axis(double x, double y) {
        log builder = SatellitePosition2.DEFAULT_INSTANCE.p();
        if (!builder.b.G()) {
            builder.m();
        }
        ((SatellitePosition2) builder.b).azimuth_ = x;
        ((SatellitePosition2) builder.b).elevation_ = y;
        ((SatellitePosition2) builder.b).distance_ = 0.0;
        return (SatellitePosition2) builder.j();
    }

    public boolean isFoldable() {
        return foldable;
    }

    /** 1 on a foldable, 2 on any other device. */
    public int getSide() {
        return foldable ? 1 : 2;
    }

    /** The display rotation a foldable must be in while pointing. */
    public int getRequiredRotation() {
        return Surface.ROTATION_90;
    }
}
