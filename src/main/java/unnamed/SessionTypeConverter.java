/*
 * Returns SESSION_TYPE_UNKNOWN for any unmatched session type, logging one warning each time
 * through the shared atom-converter logger.
 */
package unnamed;

final class SessionTypeConverter extends SessionTypeConverterBase {
    @Override
    public final SessionType convert() {
        SatelliteMetricsAtomConverter.logger
                .atWarning()
                .withInjectedLogSite(
                        "com/google/android/apps/scone/perfstats/SatelliteMetricsAtomConverter$SessionTypeConverter",
                        "applyDefault",
                        536,
                        "SatelliteMetricsAtomConverter.java")
                .log("Invalid SessionType");
        return SessionType.SESSION_TYPE_UNKNOWN;
    }

    public SessionTypeConverter() {}
}
