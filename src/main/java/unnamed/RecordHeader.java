/*
 * Immutable value made of a call's time, call type and both disconnect causes, with equality over
 * all four fields. The constructor throws NullPointerException for a null time or a call type of
 * 0.
 */
package unnamed;

import java.time.Instant;

public final class RecordHeader {
    public final Instant callTime;
    public final int callType;
    private final int disconnectCause;
    private final int preciseDisconnectCause;

    public RecordHeader(Instant callTime, int callType, int disconnectCause, int preciseDisconnectCause) {
        if (callTime == null) {
            throw new NullPointerException("Null callTime");
        } else {
            this.callTime = callTime;
            if (callType == 0) {
                throw new NullPointerException("Null callType");
            } else {
                this.callType = callType;
                this.disconnectCause = disconnectCause;
                this.preciseDisconnectCause = preciseDisconnectCause;
                return;
            }
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            if (object instanceof RecordHeader) {
                RecordHeader header = (RecordHeader) object;
                return this.callTime.equals(header.callTime) && this.callType == header.callType && this.disconnectCause == header.disconnectCause && this.preciseDisconnectCause == header.preciseDisconnectCause;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-1000003 and XOR chain over the same four fields that equals
        // compares, so equal headers get equal hashes. ProtoEnums.checkCallType runs on the type
        // before it is mixed in.
        int hashCode = this.callTime.hashCode() ^ 1000003;
        int callType = this.callType;
        ProtoEnums.checkCallType(callType);
        return ((((hashCode * 1000003) ^ callType) * 1000003) ^ this.disconnectCause) * 1000003 ^ this.preciseDisconnectCause;
    }

    @Override
    public final String toString() {
        String callTime = this.callTime.toString();
        String callType = ProtoEnums.callTypeToString(this.callType);
        int disconnectCause = this.disconnectCause;
        return "CallDropReportData{callTime=" + callTime + ", callType=" + callType + ", disconnectCause=" + disconnectCause + ", preciseDisconnectCause=" + this.preciseDisconnectCause + "}";
    }

    public RecordHeader() {
        throw null;
    }
}
