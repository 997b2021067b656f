package unnamed;

/**
 * Names of the QNS WFC issue type numbers that QnsWfcIssueInfo carries (the enum number plus one,
 * 0 meaning unset), in the order of WfcIssueType's constants.
 */
public final class WfcIssueTypes {

    private WfcIssueTypes() {
    }

    /** Any number without a constant, 0 included, gives "null". */
    public static String toName(int wfcIssueType) {
        switch (wfcIssueType) {
            case 1:
                return "WFC_FAILURE_UNKNOWN";
            case 2:
                return "WFC_FAILURE_NOTIFICATION";
            case 3:
                return "WFC_FAILURE_PERMANENT_FAILURE";
            default:
                return "null";
        }
    }
}
