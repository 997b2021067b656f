/*
 * Maps signal-strength values that the base converter cannot match onto
 * SIGNAL_STRENGTH_NONE_OR_UNKNOWN. Both hooks log the same warning and return the same level, so
 * downstream metrics count an unrecognized value as no signal.
 */
package unnamed;

final class SignalStrengthConverter extends SignalStrengthConverterBase {
    @Override
    public final SignalStrengthLevel convertUnrecognized() {
        SatelliteMetricsAtomConverter.logger
                .atWarning()
                .withInjectedLogSite(
                        "com/google/android/apps/scone/perfstats/SatelliteMetricsAtomConverter$SignalStrengthConverter",
                        "apply_UNRECOGNIZED",
                        625,
                        "SatelliteMetricsAtomConverter.java")
                .log("Invalid SignalStrength");
        return SignalStrengthLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
    }

    @Override
    public final SignalStrengthLevel convertDefault() {
        SatelliteMetricsAtomConverter.logger
                .atWarning()
                .withInjectedLogSite(
                        "com/google/android/apps/scone/perfstats/SatelliteMetricsAtomConverter$SignalStrengthConverter",
                        "applyDefault",
                        631,
                        "SatelliteMetricsAtomConverter.java")
                .log("Invalid SignalStrength");
        return SignalStrengthLevel.SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
    }

    /**
     * Holds no state; SatelliteConverters keeps the one shared instance.
     */
    public SignalStrengthConverter() {}
}
