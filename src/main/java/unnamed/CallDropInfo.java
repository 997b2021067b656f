/*
 * Immutable record of nine int radio measurements and two required string identifiers, with
 * value-based equals, hashCode and toString. The constructor rejects null strings, so equals and
 * hashCode can call methods on them without checks.
 */
package unnamed;

public final class CallDropInfo {
    public final int rat;
    public final int band;
    /**
     * Private, so outside code sees the channel only through equals, hashCode and toString.
     */
    private final int channel;
    public final int rsrpRscp;
    public final int rsrqEcNo;
    public final int rsrpMean1;
    public final int rsrqMean1;
    public final int rsrpMean2;
    public final int rsrqMean2;
    public final String hplmn;
    public final String splmn;

    public CallDropInfo() {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CallDropInfo) {
            CallDropInfo other = (CallDropInfo) o;
            if (rat == other.rat && band == other.band && channel == other.channel && rsrpRscp == other.rsrpRscp
                    && rsrqEcNo == other.rsrqEcNo && rsrpMean1 == other.rsrpMean1 && rsrqMean1 == other.rsrqMean1
                    && rsrpMean2 == other.rsrpMean2 && rsrqMean2 == other.rsrqMean2 && hplmn.equals(other.hplmn)
                    && splmn.equals(other.splmn)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, each step multiplying the running value by
        // 1000003 and XORing the next field; the hash of hplmn is the tenth input.
        int hash = (((((((((rat ^ 0xf4243) * 1000003 ^ band) * 1000003 ^ channel) * 1000003 ^ rsrpRscp) * 1000003
                ^ rsrqEcNo) * 1000003 ^ rsrpMean1) * 1000003 ^ rsrqMean1) * 1000003 ^ rsrpMean2) * 1000003
                ^ rsrqMean2) * 1000003 ^ hplmn.hashCode();
        // Multiplication binds tighter than XOR, so this computes splmn.hashCode() ^ (hash *
        // 1000003), finishing the same chain with the last field.
        return splmn.hashCode() ^ hash * 1000003;
    }

    @Override
    public final String toString() {
        return "CallDropInfo{rat=" + rat + ", band=" + band + ", channel=" + channel + ", rsrpRscp=" + rsrpRscp
                + ", rsrqEcNo=" + rsrqEcNo + ", rsrpMean1=" + rsrpMean1 + ", rsrqMean1=" + rsrqMean1 + ", rsrpMean2="
                + rsrpMean2 + ", rsrqMean2=" + rsrqMean2 + ", hplmn=" + hplmn + ", splmn=" + splmn + "}";
    }

    public CallDropInfo(int rat, int band, int channel, int rsrpRscp, int rsrqEcNo, int rsrpMean1, int rsrqMean1, int rsrpMean2, int rsrqMean2, String hplmn, String splmn) {
        this.rat = rat;
        this.band = band;
        this.channel = channel;
        this.rsrpRscp = rsrpRscp;
        this.rsrqEcNo = rsrqEcNo;
        this.rsrpMean1 = rsrpMean1;
        this.rsrqMean1 = rsrqMean1;
        this.rsrpMean2 = rsrpMean2;
        this.rsrqMean2 = rsrqMean2;
        // Each string is checked just before it is stored; a null hplmn throws before splmn is
        // examined, and in either case no object is returned.
        if (hplmn == null) {
            throw new NullPointerException("Null hplmn");
        }
        this.hplmn = hplmn;
        if (splmn == null) {
            throw new NullPointerException("Null splmn");
        }
        this.splmn = splmn;
    }

}
