package unnamed;

/**
 * The pointing UI's Satellite__ flags under the names the pointing status check reads them by,
 * through get(); each hands on to the SatelliteConfigFlags getter of its key. The switch no
 * satellite flags class declares is kept here under the Satellite__ prefix, off by default.
 */
public final class PointingFlags {
    private static final PointingFlags INSTANCE = new PointingFlags();
    private static final ConfigKey useSphericalPoints;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        useSphericalPoints = builder.booleanFlag("Satellite__pointing_ui_use_spherical_points", false);
    }

    private PointingFlags() {}

    public static PointingFlags get() {
        return INSTANCE;
    }

    /** Whether pointing is judged on spherical points, in degrees, rather than in radians. */
    public boolean useSphericalPoints() {
        return (Boolean) useSphericalPoints.get();
    }

    public long logIntervalMs() {
        return SatelliteConfigHolder.get().getPointingUiLogIntervalMillis();
    }

    /** Degrees within which the device counts as pointing at the satellite. */
    public double pointingThresholdDegrees() {
        return SatelliteConfigHolder.get().getPointingUiInActivePointingThreshold();
    }
}
