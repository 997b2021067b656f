/*
 * Holds one call's quality snapshot in public final fields and gives it value semantics. equals
 * compares all 26 declared fields, hashCode folds the same fields in the same order so equal
 * events hash alike, and toString prints each field as name=value in declaration order. The
 * constructor only copies its arguments and checks nothing, so reference fields may be null;
 * equals and hashCode go through Objects to handle that. No field can be reassigned after
 * construction.
 */
package unnamed;

import java.util.Objects;

public final class CallQualityEvent extends AtomBase {
    /**
     * All fields are public and final, so readers use them directly; there are no getters.
     */
    public final int subId;
    public final int carrierId;
    public final CallType callType;
    public final boolean isEmergency;
    public final boolean isMtCall;
    public final boolean isInRoaming;
    public final boolean isWifiConnected;
    public final boolean isWfcSupported;
    public final WifiCallingPreference wfcPreference;
    public final WifiCallingPreference wfcRoamingPreference;
    public final CallEndResult callEndResult;
    public final String callEndReason;
    public final int disconnectReasonCode;
    public final int disconnectExtraCode;
    public final String disconnectExtraMessage;
    public final int ssrsrpRsrpRscpRssi;
    public final int ssrsrqRsrqEcno;
    public final int sssinrRssnr;
    public final SignalLevel signalLevel;
    public final boolean silenceNoAudio;
    public final boolean badAudioQualityAroundHandover;
    public final boolean silenceAtStart;
    public final boolean noIncomingAudio;
    public final boolean choppinessDetected;
    public final float averageMos;
    public final boolean badAudioQuality;

    /**
     * Arguments are stored as given in the same order as the field declarations, with no
     * validation.
     */
    public CallQualityEvent(final int subId, final int carrierId, final CallType callType, final boolean isEmergency, final boolean isMtCall,
            final boolean isInRoaming, final boolean isWifiConnected,
            final boolean isWfcSupported, final WifiCallingPreference wfcPreference,
            final WifiCallingPreference wfcRoamingPreference, final CallEndResult callEndResult,
            final String callEndReason, final int disconnectReasonCode,
            final int disconnectExtraCode, final String disconnectExtraMessage,
            final int ssrsrpRsrpRscpRssi, final int ssrsrqRsrqEcno, final int sssinrRssnr,
            final SignalLevel signalLevel, final boolean silenceNoAudio,
            final boolean badAudioQualityAroundHandover, final boolean silenceAtStart,
            final boolean noIncomingAudio, final boolean choppinessDetected,
            final float averageMos, final boolean badAudioQuality) {
        // The base class receives null; nothing from the base takes part in equals, hashCode or
        // toString below.
        super(null);
        this.subId = subId;
        this.carrierId = carrierId;
        this.callType = callType;
        this.isEmergency = isEmergency;
        this.isMtCall = isMtCall;
        this.isInRoaming = isInRoaming;
        this.isWifiConnected = isWifiConnected;
        this.isWfcSupported = isWfcSupported;
        this.wfcPreference = wfcPreference;
        this.wfcRoamingPreference = wfcRoamingPreference;
        this.callEndResult = callEndResult;
        this.callEndReason = callEndReason;
        this.disconnectReasonCode = disconnectReasonCode;
        this.disconnectExtraCode = disconnectExtraCode;
        this.disconnectExtraMessage = disconnectExtraMessage;
        this.ssrsrpRsrpRscpRssi = ssrsrpRsrpRscpRssi;
        this.ssrsrqRsrqEcno = ssrsrqRsrqEcno;
        this.sssinrRssnr = sssinrRssnr;
        this.signalLevel = signalLevel;
        this.silenceNoAudio = silenceNoAudio;
        this.badAudioQualityAroundHandover = badAudioQualityAroundHandover;
        this.silenceAtStart = silenceAtStart;
        this.noIncomingAudio = noIncomingAudio;
        this.choppinessDetected = choppinessDetected;
        this.averageMos = averageMos;
        this.badAudioQuality = badAudioQuality;
    }

    @Override
    public final boolean equals(final Object obj) {
        // instanceof also returns false for null; since the class is final, a match is always
        // exactly this class, which keeps equals symmetric.
        if (!(obj instanceof CallQualityEvent)) return false;
        final CallQualityEvent that = (CallQualityEvent) obj;
        // Primitive comparisons run first, so most unequal pairs fail before any object equals is
        // called. Float.compare is used for averageMos so that NaN equals NaN and 0.0f differs
        // from -0.0f, matching floatToIntBits in hashCode; Objects.equals treats two nulls as
        // equal.
        if (isEmergency == that.isEmergency &&
                isMtCall == that.isMtCall &&
                isInRoaming == that.isInRoaming &&
                isWifiConnected == that.isWifiConnected &&
                isWfcSupported == that.isWfcSupported &&
                silenceNoAudio == that.silenceNoAudio &&
                badAudioQualityAroundHandover == that.badAudioQualityAroundHandover &&
                silenceAtStart == that.silenceAtStart &&
                noIncomingAudio == that.noIncomingAudio &&
                choppinessDetected == that.choppinessDetected &&
                badAudioQuality == that.badAudioQuality &&
                subId == that.subId &&
                carrierId == that.carrierId &&
                disconnectReasonCode == that.disconnectReasonCode &&
                disconnectExtraCode == that.disconnectExtraCode &&
                ssrsrpRsrpRscpRssi == that.ssrsrpRsrpRscpRssi &&
                ssrsrqRsrqEcno == that.ssrsrqRsrqEcno &&
                sssinrRssnr == that.sssinrRssnr &&
                Float.compare(averageMos, that.averageMos) == 0 &&
                Objects.equals(callType, that.callType) &&
                Objects.equals(wfcPreference, that.wfcPreference) &&
                Objects.equals(wfcRoamingPreference, that.wfcRoamingPreference) &&
                Objects.equals(callEndResult, that.callEndResult) &&
                Objects.equals(callEndReason, that.callEndReason) &&
                Objects.equals(disconnectExtraMessage, that.disconnectExtraMessage) &&
                Objects.equals(signalLevel, that.signalLevel)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field, in exactly the
        // order equals compares them; int overflow wraps silently and is harmless here. For
        // example, with a running value of 10 and subId 3, the next value is 31 * 10 + 3 = 313.
        int result = ProtoEnums.hashBoolean(isEmergency);
        result = 31 * result + ProtoEnums.hashBoolean(isMtCall);
        result = 31 * result + ProtoEnums.hashBoolean(isInRoaming);
        result = 31 * result + ProtoEnums.hashBoolean(isWifiConnected);
        result = 31 * result + ProtoEnums.hashBoolean(isWfcSupported);
        result = 31 * result + ProtoEnums.hashBoolean(silenceNoAudio);
        result = 31 * result + ProtoEnums.hashBoolean(badAudioQualityAroundHandover);
        result = 31 * result + ProtoEnums.hashBoolean(silenceAtStart);
        result = 31 * result + ProtoEnums.hashBoolean(noIncomingAudio);
        result = 31 * result + ProtoEnums.hashBoolean(choppinessDetected);
        result = 31 * result + ProtoEnums.hashBoolean(badAudioQuality);
        // From here the seven int fields are added unchanged, each contributing its raw value to
        // the fold.
        result = 31 * result + subId;
        result = 31 * result + carrierId;
        result = 31 * result + disconnectReasonCode;
        result = 31 * result + disconnectExtraCode;
        result = 31 * result + ssrsrpRsrpRscpRssi;
        result = 31 * result + ssrsrqRsrqEcno;
        result = 31 * result + sssinrRssnr;
        // floatToIntBits maps every NaN to one bit pattern and keeps 0.0f and -0.0f apart,
        // consistent with Float.compare in equals.
        result = 31 * result + Float.floatToIntBits(averageMos);
        // Objects.hashCode gives 0 for null, so an unset reference never throws here.
        result = 31 * result + Objects.hashCode(callType);
        result = 31 * result + Objects.hashCode(wfcPreference);
        result = 31 * result + Objects.hashCode(wfcRoamingPreference);
        result = 31 * result + Objects.hashCode(callEndResult);
        result = 31 * result + Objects.hashCode(callEndReason);
        result = 31 * result + Objects.hashCode(disconnectExtraMessage);
        result = 31 * result + Objects.hashCode(signalLevel);
        return result;
    }

    @Override
    public final String toString() {
        // Values are boxed into an array whose order must match the name list split below; a new
        // field has to go at the same index in both, or names and values drift apart.
        Object[] data = new Object[]{
                this.subId,
                this.carrierId,
                this.callType,
                this.isEmergency,
                this.isMtCall,
                this.isInRoaming,
                this.isWifiConnected,
                this.isWfcSupported,
                this.wfcPreference,
                this.wfcRoamingPreference,
                this.callEndResult,
                this.callEndReason,
                this.disconnectReasonCode,
                this.disconnectExtraCode,
                this.disconnectExtraMessage,
                this.ssrsrpRsrpRscpRssi,
                this.ssrsrqRsrqEcno,
                this.sssinrRssnr,
                this.signalLevel,
                this.silenceNoAudio,
                this.badAudioQualityAroundHandover,
                this.silenceAtStart,
                this.noIncomingAudio,
                this.choppinessDetected,
                this.averageMos,
                this.badAudioQuality};
        // Splitting on ';' yields 26 names, one for each element of data.
        String[] fields = "subId;carrierId;callType;isEmergency;isMtCall;isInRoaming;isWifiConnected;isWfcSupported;wfcPreference;wfcRoamingPreference;callEndResult;callEndReason;disconnectReasonCode;disconnectExtraCode;disconnectExtraMessage;ssrsrpRsrpRscpRssi;ssrsrqRsrqEcno;sssinrRssnr;signalLevel;silenceNoAudio;badAudioQualityAroundHandover;silenceAtStart;noIncomingAudio;choppinessDetected;averageMos;badAudioQuality".split(";");
        // Output begins with the fixed text dyl rather than the class name, giving for example
        // dyl[subId=1, carrierId=2, ..., badAudioQuality=false].
        StringBuilder builder = new StringBuilder("dyl");
        builder.append("[");
        for (int index = 0; index < fields.length; index++) {
            builder.append(fields[index]);
            builder.append("=");
            // StringBuilder.append(Object) writes null as the text null, so null references print
            // without error.
            builder.append(data[index]);
            // A comma separator follows every entry except the last, so the text ends with the
            // final value and then ].
            if (index != fields.length - 1) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }
}
