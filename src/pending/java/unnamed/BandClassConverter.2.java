package unnamed;

/**
 * Band classes with no mapping, recognized or not, become BAND_INVALID_NUMBER with a log line
 * instead of an exception.
 */
final class BandClassConverter extends BandClassConverterBase {
    @Override // unnamed.BandClassConverterBase
    public final BandType apply_UNRECOGNIZED() {
        ((LogRecord) ((LogRecord) RelayMetricsAtomConverter.LOGGER.h()).j("com/google/android/apps/scone/perfstats/RelayMetricsAtomConverter$BandClassConverter", "apply_UNRECOGNIZED", 1246, "RelayMetricsAtomConverter.java")).s("Invalid Band Class");
        return BandType.BAND_INVALID_NUMBER;
    }

    @Override // unnamed.BandClassConverterBase
    public final BandType applyDefault(CellTechnology cellTechnology) {
        ((LogRecord) ((LogRecord) RelayMetricsAtomConverter.LOGGER.h()).j("com/google/android/apps/scone/perfstats/RelayMetricsAtomConverter$BandClassConverter", "applyDefault", 1255, "RelayMetricsAtomConverter.java")).v("Invalid Band Class: %s", cellTechnology);
        return BandType.BAND_INVALID_NUMBER;
    }

    public BandClassConverter() {
        super();
    }
}
