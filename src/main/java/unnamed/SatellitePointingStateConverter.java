/*
 * Maps pointing-state values that the base converter cannot match onto POINTING_STATE_UNKNOWN. The
 * unrecognized and default hooks log the same warning through the shared atom-converter logger and
 * return the same constant, so callers cannot tell the two cases apart. The shared instance lives
 * in SatelliteConverters.
 */
package unnamed;

final class SatellitePointingStateConverter extends SatellitePointingStateConverterBase {
    @Override
    public final PointingState4 convertUnrecognized() {
        SatelliteMetricsAtomConverter.logger
                .atWarning()
                .withInjectedLogSite(
                        "com/google/android/apps/scone/perfstats/SatelliteMetricsAtomConverter$SatellitePointingStateConverter",
                        "apply_UNRECOGNIZED",
                        585,
                        "SatelliteMetricsAtomConverter.java")
                .log("Invalid SatellitePointingState");
        return PointingState4.POINTING_STATE_UNKNOWN;
    }

    @Override
    public final PointingState4 convertDefault() {
        SatelliteMetricsAtomConverter.logger
                .atWarning()
                .withInjectedLogSite(
                        "com/google/android/apps/scone/perfstats/SatelliteMetricsAtomConverter$SatellitePointingStateConverter",
                        "applyDefault",
                        591,
                        "SatelliteMetricsAtomConverter.java")
                .log("Invalid SatellitePointingState");
        return PointingState4.POINTING_STATE_UNKNOWN;
    }

    /**
     * Holds no state, so the one instance can be reused.
     */
    public SatellitePointingStateConverter() {}
}
