/*
 * Overrides only defaultState of ModemStateConverter; every other behaviour is inherited
 * unchanged.
 */
package unnamed;

/**
 * Default-case result for ModemState: logs a warning and yields MODEM_STATE_UNKNOWN instead of
 * throwing.
 */
final class LenientModemStateConverter extends ModemStateConverter {
    @Override
    public final ModemState3 defaultState() {
        // Logs through the shared SatelliteMetricsAtomConverter logger under a fixed injected
        // site, so the record points at the converter's applyDefault, not this subclass.
        SatelliteMetricsAtomConverter.logger
                .atWarning()
                .withInjectedLogSite(
                        "com/google/android/apps/scone/perfstats/SatelliteMetricsAtomConverter$ModemStateConverter",
                        "applyDefault",
                        522,
                        "SatelliteMetricsAtomConverter.java")
                .log("Invalid ModemState");
        return ModemState3.MODEM_STATE_UNKNOWN;
    }

    public LenientModemStateConverter() {}
}
