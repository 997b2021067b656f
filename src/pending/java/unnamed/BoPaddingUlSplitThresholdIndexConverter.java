package unnamed;

/**
 * Fallbacks for split-threshold-index values that cannot be mapped. Both paths log and return
 * BO_PAD_UL_SPLIT_THLD_UNKNOWN, so the caller cannot tell which path produced that result.
 */
final class BoPaddingUlSplitThresholdIndexConverter extends BoPaddingUlSplitThresholdIndexConverterBase {
    public BoPaddingUlSplitThresholdIndexConverter() {
    }

    @Override
    public final SplitThresholdResult applyUnrecognized() {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$BoPaddingUlSplitThresholdIndexConverter", "apply_UNRECOGNIZED", 2802, "ModemMetricsConverter.java")).s("Invalid BoPaddingUlSplitThresholdIndex");
        return SplitThresholdResult.BO_PAD_UL_SPLIT_THLD_UNKNOWN;
    }

    @Override
    public final SplitThresholdResult applyDefault(SplitThresholdEnum splitThresholdEnum) {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$BoPaddingUlSplitThresholdIndexConverter", "applyDefault", 2811, "ModemMetricsConverter.java")).v("Invalid BoPaddingUlSplitThresholdIndex: %s", splitThresholdEnum);
        return SplitThresholdResult.BO_PAD_UL_SPLIT_THLD_UNKNOWN;
    }
}
