package unnamed;

public final class QnsWfcIssueInfoBuilder {
    public int subId;
    public int preferredRat;
    public String wfcIssueName;
    /**
     * Bit 1 is set by setSubId and bit 2 by setPreferredRat. The name setter does not touch
     * these bits.
     */
    public byte initBits;
    public int wfcFailureReason;
    public int wfcIssueType;

    public final void setPreferredRat(int i) {
        this.preferredRat = i;
        this.initBits = (byte) (this.initBits | 2);
    }

    public final void setSubId(int i) {
        this.subId = i;
        this.initBits = (byte) (this.initBits | 1);
    }

    /**
     * A null name is rejected here, when it is set, rather than later.
     */
    public final void setWfcIssueName(String str) {
        if (str != null) {
            this.wfcIssueName = str;
            return;
        }
        throw new NullPointerException("Null wfcIssueName");
    }
}
