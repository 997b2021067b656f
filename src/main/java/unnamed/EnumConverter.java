/*
 * Turns a stored int into an enum constant, with the enum chosen by the kind fixed at
 * construction. For kinds 0 to 7, each branch looks the number up and returns that enum's unknown
 * constant when the lookup gives null, so those branches do not return null.
 */
package unnamed;

public final class EnumConverter implements FieldInfo2 {
    /**
     * Kinds 0 to 7 select an enum below; every other value, negatives included, goes to
     * SupportUtils.getStatusOrUnknown.
     */
    private final int kind;

    public EnumConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert(int i) {
        switch (kind) {
            case 0:
                DatagramType forNumber = DatagramType.forNumber(i);
                // Example: with kind 0, a number that DatagramType.forNumber does not know yields
                // DatagramType.UNRECOGNIZED rather than null.
                if (forNumber == null) {
                    return DatagramType.UNRECOGNIZED;
                }
                return forNumber;
            case 1:
                ReasonType fromNumber = ReasonType.fromNumber(i);
                if (fromNumber == null) {
                    return ReasonType.REASON_UNKNOWN;
                }
                return fromNumber;
            case 2:
                // Kinds 2 and 3 run the same ConnectionMode lookup, with UNKNOWN as the fallback.
                ConnectionMode fromNumber2 = ConnectionMode.fromNumber(i);
                if (fromNumber2 == null) {
                    return ConnectionMode.UNKNOWN;
                }
                return fromNumber2;
            case 3:
                ConnectionMode fromNumber3 = ConnectionMode.fromNumber(i);
                if (fromNumber3 == null) {
                    return ConnectionMode.UNKNOWN;
                }
                return fromNumber3;
            case 4:
                DeviceId fromCode = DeviceId.fromCode(i);
                if (fromCode == null) {
                    return DeviceId.DEVICE_ID_UNKNOWN;
                }
                return fromCode;
            case 5:
                ConnectionState2 fromCode2 = ConnectionState2.fromCode(i);
                if (fromCode2 == null) {
                    return ConnectionState2.CONNECTION_STATE_UNKNOWN;
                }
                return fromCode2;
            case 6:
                ApnType forNumber2 = ApnType.forNumber(i);
                if (forNumber2 == null) {
                    return ApnType.APN_TYPE_UNKNOWN;
                }
                return forNumber2;
            case 7:
                CellInfoUpdateReason fromValue = CellInfoUpdateReason.fromValue(i);
                if (fromValue == null) {
                    return CellInfoUpdateReason.REASON_UNKNOWN;
                }
                return fromValue;
            case 8:
                // Kinds 8 through 11 make the same call as the default branch, so they convert
                // exactly like any unlisted kind.
                return SupportUtils.getStatusOrUnknown(i);
            case 9:
                return SupportUtils.getStatusOrUnknown(i);
            case 10:
                return SupportUtils.getStatusOrUnknown(i);
            case 11:
                return SupportUtils.getStatusOrUnknown(i);
            default:
                return SupportUtils.getStatusOrUnknown(i);
        }
    }
}
