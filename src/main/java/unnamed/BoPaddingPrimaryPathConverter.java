/*
 * Fallback conversions from PadPrimaryPath to BoPadPrimaryPath for a
 * BoPaddingPrimaryPathConverterBase. Each hook reports through ModemMetricsConverterLogger.logger,
 * with the input value when it has one. Each then returns BO_PAD_PRIMARY_PATH_UNKNOWN.
 */
package unnamed;

final class BoPaddingPrimaryPathConverter extends BoPaddingPrimaryPathConverterBase {
    public BoPaddingPrimaryPathConverter() {
    }

    @Override
    public final BoPadPrimaryPath applyUnrecognized() {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$BoPaddingPrimaryPathConverter", "apply_UNRECOGNIZED", 2775, "ModemMetricsConverter.java")).s("Invalid BoPaddingPrimaryPath");
        return BoPadPrimaryPath.BO_PAD_PRIMARY_PATH_UNKNOWN;
    }

    /**
     * The unmapped primaryPathEnum is placed into the message through %s.
     */
    @Override
    public final BoPadPrimaryPath applyDefault(PadPrimaryPath primaryPathEnum) {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$BoPaddingPrimaryPathConverter", "applyDefault", 2784, "ModemMetricsConverter.java")).v("Invalid BoPaddingPrimaryPath: %s", primaryPathEnum);
        return BoPadPrimaryPath.BO_PAD_PRIMARY_PATH_UNKNOWN;
    }
}
