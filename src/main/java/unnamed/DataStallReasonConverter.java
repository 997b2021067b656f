/*
 * Supplies the fallbacks of DataStallReasonConverterBase. Both an UNRECOGNIZED input and any
 * DataStallCause routed to applyDefault are logged and become DATASTALL_UNKNOWN; only the
 * applyDefault message names the offending cause.
 */
package unnamed;

final class DataStallReasonConverter extends DataStallReasonConverterBase {
    @Override // unnamed.DataStallReasonConverterBase
    public final DataStallReason apply_UNRECOGNIZED() {
        ((LogRecord) ((LogRecord) RelayMetricsAtomConverter.LOGGER.h()).j("com/google/android/apps/scone/perfstats/RelayMetricsAtomConverter$DataStallReasonConverter", "apply_UNRECOGNIZED", 1350, "RelayMetricsAtomConverter.java")).s("Invalid data stall reason");
        return DataStallReason.DATASTALL_UNKNOWN;
    }

    /**
     * Reached for a DataStallCause handed to the default hook; the cause is formatted into the log
     * line with %s before the fallback is returned.
     */
    @Override // unnamed.DataStallReasonConverterBase
    public final DataStallReason applyDefault(DataStallCause dataStallCause) {
        ((LogRecord) ((LogRecord) RelayMetricsAtomConverter.LOGGER.h()).j("com/google/android/apps/scone/perfstats/RelayMetricsAtomConverter$DataStallReasonConverter", "applyDefault", 1359, "RelayMetricsAtomConverter.java")).v("Invalid data stall reason: %s", dataStallCause);
        return DataStallReason.DATASTALL_UNKNOWN;
    }

    public DataStallReasonConverter() {
        super();
    }
}
