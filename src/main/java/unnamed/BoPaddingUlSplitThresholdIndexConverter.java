/*
 * Fallback conversions of a PadUlSplitThldMapper from PadUlSplitThreshold to
 * BoPadUlSplitThreshold. The no-argument mapExtended reports a fixed message, and mapDefault
 * reports the offending input. Both return BO_PAD_UL_SPLIT_THLD_UNKNOWN.
 */
package unnamed;

final class BoPaddingUlSplitThresholdIndexConverter extends PadUlSplitThldMapper {
    public BoPaddingUlSplitThresholdIndexConverter() {
    }

    @Override
    public final BoPadUlSplitThreshold mapExtended() {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$BoPaddingUlSplitThresholdIndexConverter", "apply_UNRECOGNIZED", 2802, "ModemMetricsConverter.java")).s("Invalid BoPaddingUlSplitThresholdIndex");
        return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_UNKNOWN;
    }

    /**
     * Here the hook is named mapDefault, not mapFallback as in the sibling mappers, and
     * splitThresholdEnum goes into the message via %s.
     */
    @Override
    public final BoPadUlSplitThreshold mapDefault(PadUlSplitThreshold splitThresholdEnum) {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$BoPaddingUlSplitThresholdIndexConverter", "applyDefault", 2811, "ModemMetricsConverter.java")).v("Invalid BoPaddingUlSplitThresholdIndex: %s", splitThresholdEnum);
        return BoPadUlSplitThreshold.BO_PAD_UL_SPLIT_THLD_UNKNOWN;
    }
}
