package unnamed;

/**
 * How a finished call ended, as CallEndClassifier reads it from the call's record: the end result
 * (1 unknown, 2 normal, 3 call drop, 4 setup failure), the end reason as text, which the per-SIM
 * stats count per result, and the end reason as the number the personalised stats record.
 */
public final class CallEndInfo {
    public final int result;
    public final String reason;
    public final int reasonCode;

    public CallEndInfo(int result, String reason, int reasonCode) {
        this.result = result;
        this.reason = reason;
        this.reasonCode = reasonCode;
    }
}
