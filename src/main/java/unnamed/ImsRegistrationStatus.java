/*
 * Immutable snapshot of one subscription's IMS registration, as returned by
 * ImsRegistrationInfo.toSnapshot and stored in ImsRegistrationStateStore. Equality, hashing and
 * toString all cover the same eleven fields, so two snapshots are equal only when every field
 * matches.
 */
package unnamed;

import android.telephony.PreciseDataConnectionState;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;

import java.util.Objects;

public final class ImsRegistrationStatus extends ValueBase
{
    public final ImsRegistrationState currentState;
    public final ImsRegistrationState lastState;
    private final int registeredRat;
    public final int expectedAccessNetworks;
    public final boolean isStuck;
    public final ImsReasonInfo reasonInfo;
    private final ImsPreconditionInfo preconditionInfo;
    private final ImsRegistrationAttributes registrationAttributes;
    public final PreciseDataConnectionState dataConnectionState;
    private final SignalLevel2 cellularSignalLevel;
    private final SignalLevel2 wifiSignalLevel;

    public ImsRegistrationStatus(ImsRegistrationState currentState, ImsRegistrationState lastState, int registeredRat, int expectedAccessNetworks, boolean isStuck, ImsReasonInfo reasonInfo, ImsPreconditionInfo preconditionInfo, ImsRegistrationAttributes registrationAttributes, PreciseDataConnectionState dataConnectionState, SignalLevel2 cellularSignalLevel, SignalLevel2 wifiSignalLevel)
    {
        super(null);
        this.currentState = currentState;
        this.lastState = lastState;
        this.registeredRat = registeredRat;
        this.expectedAccessNetworks = expectedAccessNetworks;
        this.isStuck = isStuck;
        this.reasonInfo = reasonInfo;
        this.preconditionInfo = preconditionInfo;
        this.registrationAttributes = registrationAttributes;
        this.dataConnectionState = dataConnectionState;
        this.cellularSignalLevel = cellularSignalLevel;
        this.wifiSignalLevel = wifiSignalLevel;
    }

    /**
     * Primitive fields are compared first, then object fields with Objects.equals, which treats
     * two nulls as equal. Reason info, attributes and PDN state rely on their own equals methods.
     */
    @Override
    public final boolean equals(Object obj)
    {
        if (!(obj instanceof ImsRegistrationStatus))
        {
            return false;
        }
        ImsRegistrationStatus imsregistrationstatus = (ImsRegistrationStatus)obj;
        return isStuck == imsregistrationstatus.isStuck
                && registeredRat == imsregistrationstatus.registeredRat
                && expectedAccessNetworks == imsregistrationstatus.expectedAccessNetworks
                && Objects.equals(currentState, imsregistrationstatus.currentState)
                && Objects.equals(lastState, imsregistrationstatus.lastState)
                && Objects.equals(reasonInfo, imsregistrationstatus.reasonInfo)
                && Objects.equals(preconditionInfo, imsregistrationstatus.preconditionInfo)
                && Objects.equals(registrationAttributes, imsregistrationstatus.registrationAttributes)
                && Objects.equals(dataConnectionState, imsregistrationstatus.dataConnectionState)
                && Objects.equals(cellularSignalLevel, imsregistrationstatus.cellularSignalLevel)
                && Objects.equals(wifiSignalLevel, imsregistrationstatus.wifiSignalLevel);
    }

    @Override
    public final int hashCode()
    {
        // A 31-multiplier chain in the same field order as equals, with the boolean hashed by
        // ErrorLogger.booleanHash. Null fields add 0 through Objects.hashCode, so equal snapshots
        // always hash alike.
        int i = (ErrorLogger.booleanHash(isStuck) * 31 + registeredRat) * 31;
        return ((((((((i + expectedAccessNetworks) * 31 + Objects.hashCode(currentState)) * 31 + Objects.hashCode(lastState)) * 31
                + Objects.hashCode(reasonInfo)) * 31 + Objects.hashCode(preconditionInfo)) * 31 + Objects.hashCode(registrationAttributes)) * 31
                + Objects.hashCode(dataConnectionState)) * 31 + Objects.hashCode(cellularSignalLevel)) * 31 + Objects.hashCode(wifiSignalLevel);
    }

    @Override
    public final String toString()
    {
        // Values and the semicolon-separated names are paired by index, so both lists must change
        // together when a field is added. If the lists differ in length, fields are mislabeled or
        // the loop runs past the value array.
        Object aobj[] = {
            currentState, lastState, registeredRat, expectedAccessNetworks, isStuck, reasonInfo, preconditionInfo, registrationAttributes, dataConnectionState, cellularSignalLevel,
            wifiSignalLevel
        };
        String as[] = "currentImsRegistrationState;lastImsRegistrationState;imsRegisteredRat;expectedAccessNetworks;isImsRegistrationStuck;imsReasonInfo;imsPreconditionInfo;imsRegistrationAttributes;dataConnectionState;cellularSignalLevel;wifiSignalLevel".split(";");
        StringBuilder stringbuilder = new StringBuilder();
        String s = "ejk[";
        stringbuilder.append(s);
        for (int i = 0; i < as.length; i++)
        {
            String s1 = as[i];
            stringbuilder.append(s1);
            stringbuilder.append("=");
            Object obj = aobj[i];
            stringbuilder.append(obj);
            // The separator is left off after the last pair, giving for example
            // "currentImsRegistrationState=REGISTERED, lastImsRegistrationState=REGISTERING, ...,
            // wifiSignalLevel=GOOD" followed by the closing bracket.
            int j = as.length + -1;
            if (i != j)
            {
                String s2 = ", ";
                stringbuilder.append(s2);
            }
        }

        String s3 = "]";
        return stringbuilder.append(s3).toString();
    }
}
