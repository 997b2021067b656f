/*
 * Fallback conversions of a PadTputMapper from PadThroughput to BoPadThroughput. Each hook reports
 * through ModemMetricsConverterLogger.logger and returns BO_PAD_TPUT_UNKNOWN, so an unmapped
 * throughput index still produces a constant.
 */
package unnamed;

final class BoPaddingThroughputIndexConverter extends PadTputMapper {
    public BoPaddingThroughputIndexConverter() {
    }

    @Override
    public final BoPadThroughput mapExtended() {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$BoPaddingThroughputIndexConverter", "apply_UNRECOGNIZED", 2827, "ModemMetricsConverter.java")).s("Invalid BoPaddingThroughputIndex");
        return BoPadThroughput.BO_PAD_TPUT_UNKNOWN;
    }

    /**
     * The rateEnum that failed is formatted into the message via %s.
     */
    @Override
    public final BoPadThroughput mapFallback(PadThroughput rateEnum) {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$BoPaddingThroughputIndexConverter", "applyDefault", 2836, "ModemMetricsConverter.java")).v("Invalid BoPaddingThroughputIndex: %s", rateEnum);
        return BoPadThroughput.BO_PAD_TPUT_UNKNOWN;
    }
}
