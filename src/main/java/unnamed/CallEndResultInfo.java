/*
 * Value pair of a call's end-reason text and an int result code, compared and hashed on both.
 */
package unnamed;

public final class CallEndResultInfo {
    public final String reasonString;

    public final int callEndResult;

    public CallEndResultInfo() {
        throw null;
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof CallEndResultInfo) {
                CallEndResultInfo callEndResultInfo = (CallEndResultInfo) obj;
                if (this.reasonString.equals(callEndResultInfo.reasonString) && this.callEndResult == callEndResultInfo.callEndResult) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Mixes the two fields as ((reasonString hash ^ 1000003) * 1000003) ^ callEndResult.
     */
    public final int hashCode() {
        int hashCode = this.reasonString.hashCode();
        int i = this.callEndResult;
        ErrorLogger.requireNonZero(i);
        return ((hashCode ^ 1000003) * 1000003) ^ i;
    }

    public final String toString() {
        // The printed result is the stored code minus one, so a stored 1 prints as 0.
        String num = Integer.toString(this.callEndResult - 1);
        return "CallEndResultInfo{fullCallEndReasonString=" + this.reasonString + ", callEndResult=" + num + "}";
    }

    public CallEndResultInfo(String str, int i) {
        this.reasonString = str;
        this.callEndResult = i;
    }
}
