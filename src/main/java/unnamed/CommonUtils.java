package unnamed;

/**
 * A bag of static helpers: strings, map equality, enum numbers, and the ones it shares with
 * ErrorLogger inherited from there.
 */
public final class CommonUtils extends ErrorLogger {
    private CommonUtils() {
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    /** True when both are null or a equals b. */
    public static boolean equal(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static boolean mapsEqual(Object map, Object other) {
        return java.util.Objects.equals(map, other);
    }

    public static String mapToString(Object map) {
        return String.valueOf(map);
    }

    /** The stored value of a received transport type number (number plus 2, 0 for none). */
    public static int toTransportTypeProto(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int resetMethodOf(int number) {
        return ProtoEnums.fromNumber(number);
    }

    /** The stored value of a Geller sync rule's network type number (number plus 2, 0 for none). */
    public static int forNumber(int number) {
        return ProtoEnums.fromNumber(number);
    }

    /** The log request for a status message, as LoggingUtil.buildLogIntent makes it. */
    public static android.content.Intent toStatusEvent(lmw status) {
        return LoggingUtil.buildLogIntent(status);
    }

    /** Sends a log request made by toStatusEvent, as LoggingUtil.sendLog. */
    public static void sendStatusEvent(android.content.Context context, android.content.Intent request) {
        LoggingUtil.sendLog(context, request);
    }
}
