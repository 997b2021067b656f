package unnamed;

import java.util.function.BooleanSupplier;

/**
 * Enable check for one bug-report anomaly type whose switch is a CMBugreport__ flag, chosen by
 * the selector index. CallStateCondition holds the other anomaly types' checks, in its own index
 * space.
 */
public class ConfigCondition implements BooleanSupplier {
    private static final BugReportConfig flags = new BugReportFlags();

    /** Values 0 to 19 each pick their own flag; any other value reaches the default branch. */
    private final int selector;

    public ConfigCondition(int selector) {
        this.selector = selector;
    }

    @Override
    public final boolean getAsBoolean() {
        // The flags are read on every call, so a later change to the flags is seen by the next
        // check.
        switch (selector) {
            case 0:
                return flags.isNotifyParisLoop();
            case 1:
                return flags.isNotifyParisFailedDownload();
            case 2:
                return flags.isNotifyNoImsRegistration();
            case 3:
                return flags.isNotifyBadFeedback();
            case 4:
                return flags.isNotify1stPartyBugreport();
            case 5:
                return flags.isNotifyCallWithSsr();
            case 6:
                return flags.isNotifyCbrsDataDrop();
            case 7:
                return flags.isNotifyQcrilIssue();
            case 8:
                return flags.isNotifyRilIssue();
            case 9:
                return flags.isNotifyCarrierConfigFailure();
            case 10:
                return flags.isNotifyDataSetupFailure();
            case 11:
                return flags.isNotifyOpportunisticDataFailure();
            case 12:
                return flags.isNotifyCoverageFileFailure();
            case 13:
                return flags.isNotifyCarrierConfigOutOfSync();
            case 14:
                return flags.isNotifyImsRegistrationStuck();
            case 15:
                return flags.isNotifySmsFailure();
            case 16:
                return flags.isNotifyMmsFailure();
            case 17:
                return flags.isNotifyParisPhenotypeCommitFailure();
            case 18:
                return flags.isNotifyImsDebug();
            case 19:
                return flags.isNotifyWifiConfigOtaFailure();
            default:
                return flags.isNotifyRepeatedFallbackToCsCall();
        }
    }
}
