package unnamed;

/**
 * Fallbacks for uplink throughput levels that cannot be mapped (ModemMetricsConverter.sixthConverter).
 * Both paths log and return TBM_UL_TPUT_LEVEL_KBPS_UNSPECIFIED, as the other modem metrics
 * converters return their unspecified value.
 */
final class SixthConverter extends TbmUlTputLevelMapper {
    public SixthConverter() {
    }

    @Override
    public final TbmUlTputLevel mapExtended() {
        ((kkm) ModemMetricsConverterLogger.logger.h()).s("Invalid TbmUlTputLevel");
        return TbmUlTputLevel.TBM_UL_TPUT_LEVEL_KBPS_UNSPECIFIED;
    }

    @Override
    public final TbmUlTputLevel mapDefault(UplinkThroughputLevel level) {
        ((kkm) ModemMetricsConverterLogger.logger.h()).v("Invalid TbmUlTputLevel: %s", level);
        return TbmUlTputLevel.TBM_UL_TPUT_LEVEL_KBPS_UNSPECIFIED;
    }
}
