/*
 * Replaces only the fallback of ApModemStateConverter; each fallback call logs one warning through
 * the shared SatelliteMetricsAtomConverter logger.
 */
package unnamed;

/**
 * Default-case result for ApModemState: logs a warning and yields AP_MODEM_STATE_UNKNOWN instead
 * of throwing.
 */
final class LenientApModemStateConverter extends ApModemStateConverter {

    @Override
    public final ApModemState defaultState() {
        // The injected log site makes the warning name the converter's applyDefault rather than
        // this method.
        SatelliteMetricsAtomConverter.logger
                .atWarning()
                .withInjectedLogSite(
                        "com/google/android/apps/scone/perfstats/SatelliteMetricsAtomConverter$ApModemStateConverter",
                        "applyDefault",
                        551,
                        "SatelliteMetricsAtomConverter.java")
                .log("Invalid ApModemState");
        return ApModemState.AP_MODEM_STATE_UNKNOWN;
    }

    public LenientApModemStateConverter() {}
}
