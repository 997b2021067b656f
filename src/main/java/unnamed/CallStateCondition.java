/*
 * Maps a fixed integer selector to one boolean flag of DebugEventFilter.instance.flags(), and
 * AnomalyCatalog gives each anomaly one of these as its enable condition. The flag is looked up on
 * every getAsBoolean call rather than captured at construction, so the result follows whatever
 * flags() returns at that moment.
 */
package unnamed;

import java.util.function.BooleanSupplier;

/**
 * Enable check for one anomaly type, chosen by the selector index.
 */
public final class CallStateCondition implements BooleanSupplier {

    /**
     * Fixed at construction; the catalog passes 0 through 20, and each value from 0 to 19 has its
     * own case.
     */
    private final int selector;

    public CallStateCondition(int selector) {
        this.selector = selector;
    }

    @Override
    public final boolean getAsBoolean() {
        switch (selector) {
            case 0: {
                // Each case dereferences DebugEventFilter.instance at call time, so that static
                // field must be set before any anomaly condition is evaluated.
                return DebugEventFilter.instance.flags().extremeCallDropEnabled();
            }
            case 1: {
                return DebugEventFilter.instance.flags().noWfcRegistrationEnabled();
            }
            case 2: {
                return DebugEventFilter.instance.flags().callStatsAnomalyEnabled();
            }
            case 3: {
                return DebugEventFilter.instance.flags().imsFailurePlmnBlockedEnabled();
            }
            case 4: {
                return DebugEventFilter.instance.flags().imsMediaAnomalyEnabled();
            }
            case 5: {
                return DebugEventFilter.instance.flags().imsVoiceCapabilityLostEnabled();
            }
            case 6: {
                return DebugEventFilter.instance.flags().satelliteDebugEventEnabled();
            }
            case 7: {
                return DebugEventFilter.instance.flags().esimDownloadFailureEnabled();
            }
            case 8: {
                return DebugEventFilter.instance.flags().esimTransferFailureEnabled();
            }
            case 9: {
                return DebugEventFilter.instance.flags().sconePhenotypeErrorEnabled();
            }
            case 10: {
                return DebugEventFilter.instance.flags().insAnomalyEnabled();
            }
            case 11: {
                return DebugEventFilter.instance.flags().qnsWfcRegistrationFailureEnabled();
            }
            case 12: {
                return DebugEventFilter.instance.flags().callDropEnabled();
            }
            case 13: {
                return DebugEventFilter.instance.flags().simIssueEnabled();
            }
            case 14: {
                return DebugEventFilter.instance.flags().undetectedSimIssueEnabled();
            }
            case 15: {
                return DebugEventFilter.instance.flags().callSetupFailureEnabled();
            }
            case 16: {
                return DebugEventFilter.instance.flags().longCallSetupDelayEnabled();
            }
            case 17: {
                return DebugEventFilter.instance.flags().dataStallNoRxEnabled();
            }
            case 18: {
                return DebugEventFilter.instance.flags().mmsSmsDbLostEnabled();
            }
            case 19: {
                return DebugEventFilter.instance.flags().processCrashEnabled();
            }
            // Catches 20, which AnomalyCatalog uses for LINE1_NUMBER_ERROR, and also every
            // unmatched value such as -1 or 21, so an out-of-range selector reads the line-1
            // number flag instead of failing.
            default: {
                return DebugEventFilter.instance.flags().line1NumberErrorEnabled();
            }
        }
    }
}
