package unnamed;

/**
 * Fallbacks for throughput-index values that cannot be mapped. Both paths log and return
 * BO_PAD_TPUT_UNKNOWN, so the caller cannot tell which path was taken.
 */
final class BoPaddingThroughputIndexConverter extends BoPaddingThroughputIndexConverterBase {
    public BoPaddingThroughputIndexConverter() {
    }

    @Override
    public final RateResult applyUnrecognized() {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$BoPaddingThroughputIndexConverter", "apply_UNRECOGNIZED", 2827, "ModemMetricsConverter.java")).s("Invalid BoPaddingThroughputIndex");
        return RateResult.BO_PAD_TPUT_UNKNOWN;
    }

    @Override
    public final RateResult applyDefault(RateEnum rateEnum) {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$BoPaddingThroughputIndexConverter", "applyDefault", 2836, "ModemMetricsConverter.java")).v("Invalid BoPaddingThroughputIndex: %s", rateEnum);
        return RateResult.BO_PAD_TPUT_UNKNOWN;
    }
}
