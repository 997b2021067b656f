/*
 * Supplies the two fallback answers of a LatencyMapper that turns AvgTxLatency values into
 * AvgTxLatencyCategory. Both hooks report through ModemMetricsConverterLogger.logger and give
 * AVG_TX_LATENCY_UNSPECIFIED, so a bad input still yields a category.
 */
package unnamed;

final class AvgTxLatencyCategoryConverter extends LatencyMapper {
    public AvgTxLatencyCategoryConverter() {
    }

    /**
     * Takes no input, so only the fixed text "Invalid AvgTxLatencyCategory" is reported.
     */
    @Override
    public final AvgTxLatencyCategory getFallbackLatency() {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$AvgTxLatencyCategoryConverter", "apply_UNRECOGNIZED", 2681, "ModemMetricsConverter.java")).s("Invalid AvgTxLatencyCategory");
        return AvgTxLatencyCategory.AVG_TX_LATENCY_UNSPECIFIED;
    }

    /**
     * Unlike the hook above, the AvgTxLatency that failed is put into the message through %s.
     */
    @Override
    public final AvgTxLatencyCategory mapUnrecognized(AvgTxLatency avgTxLatency) {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$AvgTxLatencyCategoryConverter", "applyDefault", 2690, "ModemMetricsConverter.java")).v("Invalid AvgTxLatencyCategory: %s", avgTxLatency);
        return AvgTxLatencyCategory.AVG_TX_LATENCY_UNSPECIFIED;
    }
}
