/*
 * Fallback conversions from CpapDetectorType to LevelValue for a DataMonitorDetectorConverterBase.
 * Both hooks report through ModemMetricsConverterLogger.logger and return DETECTOR_UNSPECIFIED,
 * the same constant ConverterSwitchFunction kind 0 writes for an unmatched detectorType.
 */
package unnamed;

final class DataMonitorDetectorConverter extends DataMonitorDetectorConverterBase {
    public DataMonitorDetectorConverter() {
    }

    @Override
    public final LevelValue applyUnrecognized() {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$DataMonitorDetectorConverter", "apply_UNRECOGNIZED", 2878, "ModemMetricsConverter.java")).s("Invalid DataMonitorDetector");
        return LevelValue.DETECTOR_UNSPECIFIED;
    }

    /**
     * The cpapDetectorType that failed is formatted into the message via %s.
     */
    @Override
    public final LevelValue applyDefault(CpapDetectorType cpapDetectorType) {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$DataMonitorDetectorConverter", "applyDefault", 2887, "ModemMetricsConverter.java")).v("Invalid DataMonitorDetector: %s", cpapDetectorType);
        return LevelValue.DETECTOR_UNSPECIFIED;
    }
}
