/*
 * Maps any unmatched session trigger source to SOURCE_UNKNOWN after logging a warning through the
 * shared atom-converter logger; this converter has only the one fallback hook.
 */
package unnamed;

final class SessionTriggerSourceConverter extends SessionTriggerSourceConverterBase {
    @Override
    public final LoopbackSource convert() {
        SatelliteMetricsAtomConverter.logger
                .atWarning()
                .withInjectedLogSite(
                        "com/google/android/apps/scone/perfstats/SatelliteMetricsAtomConverter$SessionTriggerSourceConverter",
                        "applyDefault",
                        606,
                        "SatelliteMetricsAtomConverter.java")
                .log("Invalid SessionTriggerSource");
        return LoopbackSource.SOURCE_UNKNOWN;
    }

    public SessionTriggerSourceConverter() {}
}
