package unnamed;

/**
 * The builder of a QNS WFC issue report (QnsWfcIssueInfo) as the older connectivity monitor
 * broadcast task (BroadcastIntentTask) fills it, under that version's setter names: the sub id
 * (setMinorOverride, bit 1 of setFields), the preferred RAT (setMajor, bit 2), the issue name
 * (setModel; a null name is rejected when set), the issue type (setCarrier) and the failure reason
 * (setTimestamp). The task reads the fields back and builds the report itself.
 */
public final class WfcIssueInfoBuilder {
    public int subId;
    public int preferredRat;
    public String wfcIssueName;
    public Object wfcIssueType;
    public Object wfcFailureReason;
    public byte setFields;

    public final void setMinorOverride(int subId) {
        this.subId = subId;
        this.setFields = (byte) (this.setFields | 1);
    }

    public final void setMajor(int preferredRat) {
        this.preferredRat = preferredRat;
        this.setFields = (byte) (this.setFields | 2);
    }

    public final void setModel(String wfcIssueName) {
        if (wfcIssueName == null) {
            throw new NullPointerException("Null wfcIssueName");
        }
        this.wfcIssueName = wfcIssueName;
    }

    public final void setCarrier(WfcIssueType wfcIssueType) {
        if (wfcIssueType == null) {
            throw new NullPointerException("Null wfcIssueType");
        }
        this.wfcIssueType = wfcIssueType;
    }

    public final void setTimestamp(WfcFailureReason wfcFailureReason) {
        if (wfcFailureReason == null) {
            throw new NullPointerException("Null wfcFailureReason");
        }
        this.wfcFailureReason = wfcFailureReason;
    }
}
