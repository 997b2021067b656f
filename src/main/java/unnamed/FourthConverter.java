package unnamed;

/**
 * Fallbacks for modem throughput values that cannot be bucketed (ModemMetricsConverter.fourthConverter,
 * ModemMetricsFunctions.modemMetricsCategoryFunction). Both paths log and return TPUT_DEFAULT, as
 * the other modem metrics converters return their unspecified value.
 */
final class FourthConverter extends TputMapper {
    public FourthConverter() {
    }

    @Override
    public final ThroughputBucket mapExtended() {
        ((kkm) ModemMetricsConverterLogger.logger.h()).s("Invalid ModemThroughput");
        return ThroughputBucket.TPUT_DEFAULT;
    }

    @Override
    public final ThroughputBucket mapDefault(ModemThroughput tput) {
        ((kkm) ModemMetricsConverterLogger.logger.h()).v("Invalid ModemThroughput: %s", tput);
        return ThroughputBucket.TPUT_DEFAULT;
    }
}
