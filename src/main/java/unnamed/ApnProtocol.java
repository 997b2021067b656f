package unnamed;

/** The IP protocol of an APN, numbered as android.telephony.data.ApnSetting numbers it. */
public enum ApnProtocol implements CodedEnum {
    APN_PROTOCOL_IPV4(0),
    APN_PROTOCOL_IPV6(1),
    APN_PROTOCOL_IPV4V6(2),
    APN_PROTOCOL_PPP(3),
    APN_PROTOCOL_NON_IP(4),
    APN_PROTOCOL_UNSTRUCTURED(5);

    private final int number;
    /** The number under the name other callers read. */
    public final int value;

    ApnProtocol(int number) {
        this.number = number;
        this.value = number;
    }

    public static ApnProtocol forNumber(int number) {
        for (ApnProtocol value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }

    public static ApnProtocol fromValue(int number) {
        return forNumber(number);
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
