/*
 * Maps compass-accuracy values that the base converter cannot match onto COMPASS_ACCURACY_UNKNOWN.
 * Both fallback hooks log the same warning through the shared atom-converter logger and return
 * that one constant, so an unrecognized input and an unmatched default look the same to callers.
 */
package unnamed;

final class CompassAccuracyConverter extends CompassAccuracyConverterBase {
    @Override
    public final CompassAccuracy2 convertUnrecognized() {
        SatelliteMetricsAtomConverter.logger
                .atWarning()
                .withInjectedLogSite(
                        "com/google/android/apps/scone/perfstats/SatelliteMetricsAtomConverter$CompassAccuracyConverter",
                        "apply_UNRECOGNIZED",
                        565,
                        "SatelliteMetricsAtomConverter.java")
                .log("Invalid CompassAccuracy");
        return CompassAccuracy2.COMPASS_ACCURACY_UNKNOWN;
    }
    @Override
    public final CompassAccuracy2 convertDefault() {
        SatelliteMetricsAtomConverter.logger
                .atWarning()
                .withInjectedLogSite(
                        "com/google/android/apps/scone/perfstats/SatelliteMetricsAtomConverter$CompassAccuracyConverter",
                        "applyDefault",
                        571,
                        "SatelliteMetricsAtomConverter.java")
                .log("Invalid CompassAccuracy");
        return CompassAccuracy2.COMPASS_ACCURACY_UNKNOWN;
    }

    /**
     * Stateless, so the single shared instance in SatelliteConverters serves every caller.
     */
    public CompassAccuracyConverter() {}
}
