package unnamed;

/**
 * A bag of static helpers: the log and query strings its callers build, with the ones it
 * shares with ErrorLogger inherited from there.
 */
public final class MessageFormatter extends ErrorLogger {
    private MessageFormatter() {
    }

    public static String formatStallInfo(String first, String second, String prefix, String middle) {
        return prefix + second + middle + first;
    }

    /** The states' processMessage log line: prefix, the event type, middle, then the message. */
    public static String format(Object message, Object what, String prefix, String middle) {
        return prefix + what + middle + message;
    }

    public static String appendWhere(String first, String second, String separator) {
        return second + separator + first;
    }

    public static String formatTransition(Object first, Object second, String prefix, String middle) {
        return prefix + second + middle + first;
    }

    /** The id goes first, then the description. */
    public static String formatEvent(Object first, String second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    public static String formatIssue(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatPair(Object first, Object second, String prefix, String middle) {
        return prefix + second + middle + first;
    }

    /** The network callbacks' log line: prefix, the object, middle, then the number. */
    public static String formatWithInt(Object first, int value, String prefix, String middle) {
        return prefix + first + middle + value;
    }

    /** The selection argument for "call_type = ?": the call type's name. */
    public static String forCallType(int callType) {
        return callTypeArg(callType);
    }

    /** The clause that selects the call type's rows. */
    public static String callTypeSelection(int callType) {
        return toCallTypeArg(callType);
    }
}
