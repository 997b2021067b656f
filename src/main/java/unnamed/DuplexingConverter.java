/*
 * Fills the fallback hooks of DuplexingConverterBase. An UNRECOGNIZED value and any DuplexMode
 * handed to applyDefault are logged and mapped to DUPLEXING_UNKNOWN, so these paths never throw on
 * a bad duplexing mode.
 */
package unnamed;

final class DuplexingConverter extends DuplexingConverterBase {
    @Override // unnamed.DuplexingConverterBase
    public final DuplexingMode2 apply_UNRECOGNIZED() {
        ((LogRecord) ((LogRecord) RelayMetricsAtomConverter.LOGGER.h()).j("com/google/android/apps/scone/perfstats/RelayMetricsAtomConverter$DuplexingConverter", "apply_UNRECOGNIZED", 1313, "RelayMetricsAtomConverter.java")).s("Invalid duplexing");
        return DuplexingMode2.DUPLEXING_UNKNOWN;
    }

    /**
     * The offending DuplexMode is formatted into the log line with %s.
     */
    @Override // unnamed.DuplexingConverterBase
    public final DuplexingMode2 applyDefault(DuplexMode duplexMode) {
        ((LogRecord) ((LogRecord) RelayMetricsAtomConverter.LOGGER.h()).j("com/google/android/apps/scone/perfstats/RelayMetricsAtomConverter$DuplexingConverter", "applyDefault", 1321, "RelayMetricsAtomConverter.java")).v("Invalid duplexing: %s", duplexMode);
        return DuplexingMode2.DUPLEXING_UNKNOWN;
    }

    public DuplexingConverter() {
        super();
    }
}
