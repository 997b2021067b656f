/*
 * Fallback conversions from SignalQualityBucket to RsrpRsrqRange for a
 * DataMonitorSignalStrengthConverterBase. Both hooks report through
 * ModemMetricsConverterLogger.logger and return RSRP_RSRQ_UNSPECIFIED, matching what
 * ConverterSwitchFunction kind 0 writes when signalStrengthRange has no match.
 */
package unnamed;

final class DataMonitorSignalStrengthConverter extends DataMonitorSignalStrengthConverterBase {
    public DataMonitorSignalStrengthConverter() {
    }

    @Override
    public final RsrpRsrqRange applyUnrecognized() {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$DataMonitorSignalStrengthConverter", "apply_UNRECOGNIZED", 2853, "ModemMetricsConverter.java")).s("Invalid DataMonitorSignalStrength");
        return RsrpRsrqRange.RSRP_RSRQ_UNSPECIFIED;
    }

    /**
     * The signalQualityBucket that could not be mapped goes into the message via %s.
     */
    @Override
    public final RsrpRsrqRange applyDefault(SignalQualityBucket signalQualityBucket) {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$DataMonitorSignalStrengthConverter", "applyDefault", 2862, "ModemMetricsConverter.java")).v("Invalid DataMonitorSignalStrength: %s", signalQualityBucket);
        return RsrpRsrqRange.RSRP_RSRQ_UNSPECIFIED;
    }
}
