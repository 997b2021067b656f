package unnamed;

/**
 * A bag of enum helpers by the unboxed-enum rule of ProtoEnums (a constant stands as its number
 * plus 2): mapBearer looks a message field's number up, the others give a value's number for a
 * message field or an atom; the message strings come from ErrorLogger.
 */
public final class BearerUtil extends ErrorLogger {
    private BearerUtil() {
    }

    public static int mapBearer(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int convert(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int toAtomValue(int value) {
        return ProtoEnums.toNumber(value);
    }

    public static int toProtoValue(int value) {
        return ProtoEnums.toNumber(value);
    }

    /** The bearer's name for logs, from its stored int: 2 is CS, 3 is IMS, any other is unknown. */
    public static String toName(int bearer) {
        switch (bearer) {
            case 2:
                return "CALL_BEARER_CS";
            case 3:
                return "CALL_BEARER_IMS";
            default:
                return "CALL_BEARER_UNKNOWN";
        }
    }

    /**
     * The connectivity health module's name for logs, from its stored int: 3 is the call module,
     * 4 the data module, any other unspecified.
     */
    public static String nameOf(int healthModule) {
        switch (healthModule) {
            case 3:
                return "CONNECTIVITY_HEALTH_MODULE_CALL";
            case 4:
                return "CONNECTIVITY_HEALTH_MODULE_DATA";
            default:
                return "CONNECTIVITY_HEALTH_MODULE_UNSPECIFIED";
        }
    }
}
