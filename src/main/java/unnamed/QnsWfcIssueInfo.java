/*
 * Value object carrying a subscription id, preferredRat, an issue name, an issue type and a
 * failure reason, compared and hashed field by field. Type and reason use 0 as an unset marker.
 * equals throws on its own unset type or reason once the fields checked before it match, and
 * toString prints an unset value as null and any other as its number minus one.
 */
package unnamed;

public final class QnsWfcIssueInfo {
    public final int subId;
    public final int preferredRat;
    private final String wfcIssueName;
    public final int wfcIssueType;
    public final int wfcFailureReason;

    public QnsWfcIssueInfo(int i, int i2, String str, int i3, int i4) {
        this.subId = i;
        this.preferredRat = i2;
        this.wfcIssueName = str;
        this.wfcIssueType = i3;
        this.wfcFailureReason = i4;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof QnsWfcIssueInfo) {
            QnsWfcIssueInfo qnsWfcIssueInfo = (QnsWfcIssueInfo) obj;
            // wfcIssueName is dereferenced here and in hashCode, so both need a non-null name.
            if (this.subId == qnsWfcIssueInfo.subId && this.preferredRat == qnsWfcIssueInfo.preferredRat && this.wfcIssueName.equals(qnsWfcIssueInfo.wfcIssueName)) {
                int i = this.wfcIssueType;
                if (i == 0) {
                    throw null;
                }
                if (i == qnsWfcIssueInfo.wfcIssueType) {
                    int i2 = this.wfcFailureReason;
                    if (i2 == 0) {
                        throw null;
                    }
                    if (i2 == qnsWfcIssueInfo.wfcFailureReason) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = (((((this.subId ^ 1000003) * 1000003) ^ this.preferredRat) * 1000003) ^ this.wfcIssueName.hashCode()) * 1000003;
        int i = this.wfcIssueType;
        ProtoEnums.checkEnum(i);
        int i2 = this.wfcFailureReason;
        ProtoEnums.checkEnum(i2);
        // The reason is XORed in last without a final multiply, unlike the fields before it.
        return i2 ^ ((hashCode ^ i) * 1000003);
    }

    public QnsWfcIssueInfo() {
        throw null;
    }

    public final String toString() {
        int i = this.wfcIssueType;
        // A type of 3 prints as 2, and 0 prints as null.
        String num = i != 0 ? Integer.toString(i - 1) : "null";
        int i2 = this.wfcFailureReason;
        return "QnsWfcIssueInfo{subId=" + this.subId + ", preferredRat=" + this.preferredRat + ", wfcIssueName=" + this.wfcIssueName + ", wfcIssueType=" + num + ", wfcFailureReason=" + (i2 != 0 ? Integer.toString(i2 - 1) : "null") + "}";
    }
}
