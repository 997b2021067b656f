package unnamed;

/**
 * The radio technology of a call or a data connection, as the telephony metrics record it. Each
 * constant's number is the one TelephonyManager gives its NETWORK_TYPE_ constant, so a number read
 * from the framework looks its constant up directly. number and value both hold it.
 */
public enum NetworkType implements CodedEnum {
    NETWORK_TYPE_UNKNOWN(0),
    NETWORK_TYPE_GPRS(1),
    NETWORK_TYPE_EDGE(2),
    NETWORK_TYPE_UMTS(3),
    NETWORK_TYPE_CDMA(4),
    NETWORK_TYPE_EVDO_0(5),
    NETWORK_TYPE_EVDO_A(6),
    NETWORK_TYPE_1XRTT(7),
    NETWORK_TYPE_HSDPA(8),
    NETWORK_TYPE_HSUPA(9),
    NETWORK_TYPE_HSPA(10),
    NETWORK_TYPE_IDEN(11),
    NETWORK_TYPE_EVDO_B(12),
    NETWORK_TYPE_LTE(13),
    NETWORK_TYPE_EHRPD(14),
    NETWORK_TYPE_HSPAP(15),
    NETWORK_TYPE_GSM(16),
    NETWORK_TYPE_TD_SCDMA(17),
    NETWORK_TYPE_IWLAN(18),
    NETWORK_TYPE_LTE_CA(19),
    NETWORK_TYPE_NR(20);

    public final int number;
    public final int value;
    public final int code;

    NetworkType(int number) {
        this.number = number;
        this.value = number;
        this.code = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant with this number, or null when there is none. */
    public static NetworkType forNumber(int number) {
        for (NetworkType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }

    public static NetworkType fromNumber(int number) {
        return forNumber(number);
    }

    public static NetworkType fromCode(int number) {
        return forNumber(number);
    }

    public static NetworkType fromRadioType(int number) {
        return forNumber(number);
    }
}
