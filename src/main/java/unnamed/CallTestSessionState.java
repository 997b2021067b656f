/*
 * The server's view of a call test session: a status code, an issue code and an optional MOS
 * score. Both codes are plain ints, and toString gives their names: status 1–6 runs from
 * UNSPECIFIED to RESULT_FINALIZED, and issue 1–7 runs from UNSPECIFIED to
 * START_DIAGNOSTIC_NOT_CALLED_TIMEOUT. Issue 0 means no issue.
 */
package unnamed;

public final class CallTestSessionState {
    public final int issue;
    public final Float mosScore;
    public final int status;

    /**
     * The parameter order (status, issue, mosScore) differs from the field declaration order, so
     * callers must pass status first.
     */
    public CallTestSessionState(int status, int issue, Float mosScore) {
        this.status = status;
        this.issue = issue;
        this.mosScore = mosScore;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallTestSessionState)) {
            return false;
        }
        CallTestSessionState callTestSessionState = (CallTestSessionState) other;
        if (this.status != callTestSessionState.status) {
            return false;
        }
        if (this.issue != callTestSessionState.issue) {
            return false;
        }
        // mosScore is a boxed Float and may be null when the server reported no score.
        if (!ArrayEquality.areEqual(this.mosScore, callTestSessionState.mosScore)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int status = this.status;
        ErrorLogger.checkEnumValue(status);
        int issue = this.issue;
        // Issue 0 stands for "no issue" and is skipped by the checkEnumValue call; status is
        // always checked.
        if (issue != 0) {
            ErrorLogger.checkEnumValue(issue);
        }
        int mosScoreHash = (this.mosScore == null) ? 0 : this.mosScore.hashCode();
        // Example: status 5, issue 2 and no score give (5*31+2)*31+0 = 157*31 = 4867.
        return (status * 31 + issue) * 31 + mosScoreHash;
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("CallTestSessionState(status=");
        // Any status outside 1–5, including 6, prints as RESULT_FINALIZED.
        switch (this.status) {
            case 1:
                str = "UNSPECIFIED";
                break;
            case 2:
                str = "INTERNAL_ERROR";
                break;
            case 3:
                str = "PENDING";
                break;
            case 4:
                str = "CALL_STARTED";
                break;
            case 5:
                str = "CALL_ENDED";
                break;
            case 6:
            default:
                str = "RESULT_FINALIZED";
                break;
        }
        sb.append((Object) str).append(", issue=");
        String str2;
        // Issue 0 and any unlisted issue code both print as the text "null".
        switch (this.issue) {
            case 0:
                str2 = "null";
                break;
            case 1:
                str2 = "UNSPECIFIED";
                break;
            case 2:
                str2 = "CALL_DROP";
                break;
            case 3:
                str2 = "CALL_NOT_HANGUP_TIMEOUT";
                break;
            case 4:
                str2 = "CALL_TOO_SHORT";
                break;
            case 5:
                str2 = "CALL_NOT_RECEIVED_TIMEOUT";
                break;
            case 6:
                str2 = "CALL_NOT_ANSWERED_TIMEOUT";
                break;
            case 7:
                str2 = "START_DIAGNOSTIC_NOT_CALLED_TIMEOUT";
                break;
            default:
                str2 = "null";
                break;
        }
        sb.append((Object) str2).append(", mosScore=").append(this.mosScore).append(')');
        return sb.toString();
    }
}
