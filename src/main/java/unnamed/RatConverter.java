/*
 * Fills the two fallback hooks of RatTypeConverter. An UNRECOGNIZED RAT and any RatType sent to
 * applyDefault are logged, the latter with its value, and both become RatType2.RAT_INVALID_NUMBER
 * instead of failing the conversion.
 */
package unnamed;

final class RatConverter extends RatTypeConverter {
    @Override // unnamed.RatTypeConverter
    public final RatType2 apply_UNRECOGNIZED() {
        ((LogRecord) ((LogRecord) RelayMetricsAtomConverter.LOGGER.h()).j("com/google/android/apps/scone/perfstats/RelayMetricsAtomConverter$RatConverter", "apply_UNRECOGNIZED", 1222, "RelayMetricsAtomConverter.java")).s("Invalid RAT");
        return RatType2.RAT_INVALID_NUMBER;
    }

    @Override // unnamed.RatTypeConverter
    public final RatType2 applyDefault(RatType ratType) {
        ((LogRecord) ((LogRecord) RelayMetricsAtomConverter.LOGGER.h()).j("com/google/android/apps/scone/perfstats/RelayMetricsAtomConverter$RatConverter", "applyDefault", 1231, "RelayMetricsAtomConverter.java")).v("Invalid RAT: %s", ratType);
        return RatType2.RAT_INVALID_NUMBER;
    }

    public RatConverter() {
        super();
    }
}
