/*
 * Immutable value holding a detection status, a WFC failure type, optional issue details and a
 * confirmation-wait timestamp. The constructor rejects a zero status, a zero failure type and a
 * null timestamp, but accepts null issue details. equals and hashCode cover all four fields and
 * treat null details as equal only to null. toString prints the status by name and the failure
 * type as one less than its stored number.
 */
package unnamed;

import java.time.Instant;

public final class QnsDetectionStatus {
    public final int status;
    private final int wfcFailureType;
    public final QnsWfcIssueInfo qnsWfcIssueInfo;
    private final Instant wfcIssueConfirmationWaitTimestamp;

    /**
     * Checks run in the order status, failure type, timestamp, so a call with both a zero status
     * and a null timestamp reports the status.
     */
    public QnsDetectionStatus(int i, int i2, QnsWfcIssueInfo qnsWfcIssueInfo, Instant instant) {
        if (i == 0) {
            throw new NullPointerException("Null status");
        }
        this.status = i;
        if (i2 != 0) {
            this.wfcFailureType = i2;
            this.qnsWfcIssueInfo = qnsWfcIssueInfo;
            if (instant == null) {
                throw new NullPointerException("Null wfcIssueConfirmationWaitTimestamp");
            }
            this.wfcIssueConfirmationWaitTimestamp = instant;
            return;
        }
        throw new NullPointerException("Null wfcFailureType");
    }

    public final boolean equals(Object obj) {
        QnsWfcIssueInfo info;
        if (obj == this) {
            return true;
        }
        if (obj instanceof QnsDetectionStatus) {
            QnsDetectionStatus qnsDetectionStatus = (QnsDetectionStatus) obj;
            return this.status == qnsDetectionStatus.status && this.wfcFailureType == qnsDetectionStatus.wfcFailureType && ((info = this.qnsWfcIssueInfo) == null ? qnsDetectionStatus.qnsWfcIssueInfo == null : info.equals(qnsDetectionStatus.qnsWfcIssueInfo)) && this.wfcIssueConfirmationWaitTimestamp.equals(qnsDetectionStatus.wfcIssueConfirmationWaitTimestamp);
        }
        return false;
    }

    public final int hashCode() {
        int i = this.status;
        ProtoEnums.checkStatus(i);
        int i2 = this.wfcFailureType;
        ProtoEnums.checkEnum(i2);
        QnsWfcIssueInfo qnsWfcIssueInfo = this.qnsWfcIssueInfo;
        // Each field is XORed in and then multiplied by 1000003, and null details contribute 0,
        // which matches equals treating two null details as equal.
        return ((((((i ^ 1000003) * 1000003) ^ i2) * 1000003) ^ (qnsWfcIssueInfo == null ? 0 : qnsWfcIssueInfo.hashCode())) * 1000003) ^ this.wfcIssueConfirmationWaitTimestamp.hashCode();
    }

    public QnsDetectionStatus() {
        // throw null raises NullPointerException, so this constructor never yields an instance.
        throw null;
    }

    public final String toString() {
        int i = this.status;
        String str = null;
        switch (i) {
            case 1:
                str = "NOT_AVAILABLE";
                break;
            case 2:
                str = "CONFIRMATION_IN_PROGRESS";
                break;
            default:
                str = "CONFIRMED";
                break;
        }
        int i2 = this.wfcFailureType;
        QnsWfcIssueInfo qnsWfcIssueInfo = this.qnsWfcIssueInfo;
        Object obj = this.wfcIssueConfirmationWaitTimestamp;
        // Printed as the stored number minus one, so a failure type of 1 shows as 0.
        int i3 = i2 - 1;
        return "QnsDetectionStatus{status=" + str + ", wfcFailureType=" + Integer.toString(i3) + ", qnsWfcIssueInfo=" + String.valueOf(qnsWfcIssueInfo) + ", wfcIssueConfirmationWaitTimestamp=" + String.valueOf(obj) + "}";
    }
}
