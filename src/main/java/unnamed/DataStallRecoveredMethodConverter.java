/*
 * Completes DataStallRecoveredMethodConverterBase with four hooks. apmToggle and modemReset return
 * their matching RecoveryMethod2 constants without logging, while unrecognized and applyDefault
 * log and fall back to RECOVERED_METHOD_UNKNOWN, so every path ends in a RecoveryMethod2 value.
 */
package unnamed;

final class DataStallRecoveredMethodConverter extends DataStallRecoveredMethodConverterBase {
    /**
     * A direct mapping, not a fallback, so nothing is logged here.
     */
    @Override // unnamed.DataStallRecoveredMethodConverterBase
    public final RecoveryMethod2 apmToggle() {
        return RecoveryMethod2.RECOVERED_METHOD_APM_TOGGLE;
    }

    /**
     * Logs the unexpected RecoveryMethod with %s before falling back, so the value stays visible
     * in the log even though the returned constant loses it.
     */
    @Override // unnamed.DataStallRecoveredMethodConverterBase
    public final RecoveryMethod2 applyDefault(RecoveryMethod recoveryMethod) {
        ((LogRecord) ((LogRecord) RelayMetricsAtomConverter.LOGGER.h()).j("com/google/android/apps/scone/perfstats/RelayMetricsAtomConverter$DataStallRecoveredMethodConverter", "applyDefault", 1391, "RelayMetricsAtomConverter.java")).v("Invalid data stall recovered method: %s", recoveryMethod);
        return RecoveryMethod2.RECOVERED_METHOD_UNKNOWN;
    }

    @Override // unnamed.DataStallRecoveredMethodConverterBase
    public final RecoveryMethod2 modemReset() {
        return RecoveryMethod2.RECOVERED_METHOD_MODEM_RESET;
    }

    @Override // unnamed.DataStallRecoveredMethodConverterBase
    public final RecoveryMethod2 unrecognized() {
        ((LogRecord) ((LogRecord) RelayMetricsAtomConverter.LOGGER.h()).j("com/google/android/apps/scone/perfstats/RelayMetricsAtomConverter$DataStallRecoveredMethodConverter", "apply_UNRECOGNIZED", 1374, "RelayMetricsAtomConverter.java")).s("Invalid data stall recovered method");
        return RecoveryMethod2.RECOVERED_METHOD_UNKNOWN;
    }

    public DataStallRecoveredMethodConverter() {
        super();
    }
}
