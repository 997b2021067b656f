/*
 * Holds one tracked call for the drop statistics as an immutable value: call time, call type and
 * the two disconnect codes. The public constructor rejects a null time or a zero call type with
 * NullPointerException. equals and hashCode use all four fields, so they agree with each other,
 * and toString names the call type through AccessNetworkUtils.
 */
package unnamed;

import java.time.Instant;

public final class CallDropReportData {
    public final Instant callTime;
    public final int callType;
    /**
     * This field is private, so only equals, hashCode and toString use it.
     */
    private final int disconnectCause;
    private final int preciseDisconnectCause;

    /**
     * Every call throws NullPointerException, so instances come only from the four-argument
     * constructor.
     */
    public CallDropReportData() {
        throw null;
    }

    public CallDropReportData(Instant callTime, int callType, int disconnectCause, int preciseDisconnectCause) {
        if (callTime == null) {
            throw new NullPointerException("Null callTime");
        }
        this.callTime = callTime;
        // A callType of 0 is rejected with the same exception type as a null time. trackCall
        // passes CallDataRecord.callType in unchanged.
        if (callType == 0) {
            throw new NullPointerException("Null callType");
        }
        this.callType = callType;
        this.disconnectCause = disconnectCause;
        this.preciseDisconnectCause = preciseDisconnectCause;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof CallDropReportData) {
            CallDropReportData other = (CallDropReportData) o;
            return this.callTime.equals(other.callTime)
                    && this.callType == other.callType
                    && this.disconnectCause == other.disconnectCause
                    && this.preciseDisconnectCause == other.preciseDisconnectCause;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the multiplier 1000003 in the same order that equals compares
        // them. int overflow simply wraps around.
        int h = this.callTime.hashCode() ^ 1000003;
        h = ((h * 1000003 ^ this.callType) * 1000003 ^ this.disconnectCause) * 1000003;
        return this.preciseDisconnectCause ^ h;
    }

    @Override
    public final String toString() {
        return "CallDropReportData{"+
                "callTime="+this.callTime.toString()+", "+
                "callType="+AccessNetworkUtils.networkTypeName(this.callType)+", "+
                "disconnectCause="+this.disconnectCause+", "+
                "preciseDisconnectCause="+this.preciseDisconnectCause+'}';
    }
}
