/*
 * Fallback conversions from ActionType to KindProto for a DataMonitorRecoveryActionConverterBase.
 * The no-argument hook reports a fixed message, and the other reports the input action. Both
 * return ACTION_UNSPECIFIED.
 */
package unnamed;

final class DataMonitorRecoveryActionConverter extends DataMonitorRecoveryActionConverterBase {
    public DataMonitorRecoveryActionConverter() {
    }

    @Override
    public final KindProto applyUnrecognized() {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$DataMonitorRecoveryActionConverter", "apply_UNRECOGNIZED", 2904, "ModemMetricsConverter.java")).s("Invalid DataMonitorRecoveryAction");
        return KindProto.ACTION_UNSPECIFIED;
    }

    /**
     * recoveryAction is placed into the message through %s.
     */
    @Override
    public final KindProto applyDefault(ActionType recoveryAction) {
        ((kkm) ((kkm) ModemMetricsConverterLogger.logger.h()).j("com/google/android/apps/scone/perfstats/ModemMetricsConverter$DataMonitorRecoveryActionConverter", "applyDefault", 2913, "ModemMetricsConverter.java")).v("Invalid DataMonitorRecoveryAction: %s", recoveryAction);
        return KindProto.ACTION_UNSPECIFIED;
    }
}
