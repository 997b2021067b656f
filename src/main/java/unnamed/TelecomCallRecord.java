/*
 * Holds one call's telephony details as mutable public fields: ids start unset, the state starts
 * unknown and the setup delay at zero. setCallState keeps the state it replaces, and toString
 * prints every field with the state's constant name.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;

public final class TelecomCallRecord {
    public final String callId;
    /**
     * -1 marks an id not yet known.
     */
    public int subscriptionId = -1;
    public int carrierId = -1;
    /**
     * Stored the way TelecommEnums encodes states, as the number plus one, so 1 is UNKNOWN and 0 a
     * number without a constant.
     */
    public int callState = 1;
    public int previousCallState = 1;
    public Instant callLifetimeStart = null;
    public Instant callLifetimeEnd = null;
    public Instant ringingTimestamp = null;
    public Duration callSetupDelay = Duration.ZERO;
    public boolean isEmergencyCall = false;
    public boolean isIncomingCall = false;
    public boolean isOttCall = false;
    public WiFiOnForEmergencyCallInfo wifiOnForEmergencyCallInfo = new WiFiOnForEmergencyCallInfo(false, false);

    public TelecomCallRecord(String callId) {
        this.callId = callId;
    }

    public final void setCallState(int callState) {
        // Saved before the overwrite: from the defaults, setCallState(4) leaves previous 1 and
        // current 4, which is RINGING.
        this.previousCallState = this.callState;
        this.callState = callState;
    }

    public final String toString() {
        String callStateName = TelecommEnums.callStateToString(this.callState);
        // A stored 0 throws a NullPointerException instead of printing.
        if (this.callState == 0) {
            throw null;
        }
        return "CallId: " + this.callId + ", SubscriptionId: " + this.subscriptionId + ", CarrierId: " + this.carrierId + ", TelecommCallState: " + callStateName + ", CallLifetimeStart: " + String.valueOf(this.callLifetimeStart) + ", CallLifetimeEnd: " + String.valueOf(this.callLifetimeEnd) + ", RingingTimestamp: " + String.valueOf(this.ringingTimestamp) + ", CallSetupDelay: " + String.valueOf(this.callSetupDelay) + ", IsEmergencyCall: " + this.isEmergencyCall + ", WiFiOnForEmergencyCallInfo: " + String.valueOf(this.wifiOnForEmergencyCallInfo) + ", IsIncomingCall: " + this.isIncomingCall + ", IsOttCall: " + this.isOttCall;
    }
}
