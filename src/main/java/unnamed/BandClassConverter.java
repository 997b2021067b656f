/*
 * Gives a BandMapper's two fallback conversions from WirelessBand to RadioBand. Each reports
 * through ModemMetricsConverterLogger.logger and returns BAND_INVALID_NUMBER, the same value
 * ConverterSwitchFunction kind 1 writes when a band number has no match.
 */
package unnamed;

final class BandClassConverter extends BandMapper {
    public BandClassConverter() {
    }

    @Override
    public final RadioBand mapExtended() {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$BandClassConverter", "apply_UNRECOGNIZED", 2928, "ModemMetricsConverter.java")).s("Invalid BandClass");
        return RadioBand.BAND_INVALID_NUMBER;
    }

    /**
     * The WirelessBand that could not be mapped is formatted into the message via %s.
     */
    @Override
    public final RadioBand mapFallback(WirelessBand cellTechnology) {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$BandClassConverter", "applyDefault", 2937, "ModemMetricsConverter.java")).v("Invalid BandClass: %s", cellTechnology);
        return RadioBand.BAND_INVALID_NUMBER;
    }
}
