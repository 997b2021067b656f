package unnamed;

/**
 * The kind of an over-the-top call, as the call service metrics store it. No code fixes the numbers; after UNKNOWN as 0 they follow the order the metrics plugin classifies calls in (other, Fi, managed).
 */
public enum OttCallType implements CodedEnum {
    OTT_CALL_TYPE_UNKNOWN(0),
    OTT_CALL_TYPE_OTHER(1),
    OTT_CALL_TYPE_FI(2),
    OTT_CALL_TYPE_MANAGED(3);

    public final int number;
    public final int code;

    OttCallType(int number) {
        this.number = number;
        this.code = number;
    }

    @Override
    public final int getNumber() {
        return number;
    }

    /** The constant of a stored number, or null for a number none has. */
    public static OttCallType fromCode(int number) {
        switch (number) {
            case 0:
                return OTT_CALL_TYPE_UNKNOWN;
            case 1:
                return OTT_CALL_TYPE_OTHER;
            case 2:
                return OTT_CALL_TYPE_FI;
            case 3:
                return OTT_CALL_TYPE_MANAGED;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        return Integer.toString(number);
    }
}
