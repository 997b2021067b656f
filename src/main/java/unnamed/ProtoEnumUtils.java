package unnamed;

/**
 * A bag of enum lookups, by the rule ProtoEnums gives for enums whose constants stand as ints
 * (a number's stored value is the number plus 2, 0 when there is no constant), and a digit filter.
 */
public final class ProtoEnumUtils {

    private ProtoEnumUtils() {
    }

    public static int fromPreciseCallState(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int toAccessNetworkProto(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int toRegistrationStateProto(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int fallbackPreciseCauseOf(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int preciseDisconnectCauseOf(int number) {
        return ProtoEnums.fromNumber(number);
    }

    /**
     * The stored value of an IMS reason code as PerSimCallStatsTracker's name switch keys it: the
     * code plus one (CODE_UNSPECIFIED 0 is 1, CODE_USER_TERMINATED 501 is 502), 0 for a code that
     * DisconnectCode does not have, as DisconnectCauseCodes.toImsReasonCode gives it.
     */
    public static int imsReasonCodeOf(int number) {
        return DisconnectCauseCodes.toImsReasonCode(number);
    }

    public static int fromEventSourceId(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int sourceFromNumber(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int category0Code(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int category1Code(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int category2Code(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int category3Code(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int category5Code(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int category8Code(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int category17Code(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int category18Code(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int category9Code(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int category10Code(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int category11Code(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int disconnectCauseOf(int number) {
        return ProtoEnums.fromNumber(number);
    }

    /** Unlike ProtoEnums.toNumber, this looks a number up: it gives the stored value. */
    public static int toNumber(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int toFenceType(int number) {
        return ProtoEnums.fromNumber(number);
    }

    public static int toCode(int number) {
        return ProtoEnums.fromNumber(number);
    }

    /** The string's digits alone, in order: "1 (650) 555" gives "1650555". */
    public static String stripNonDigits(String string) {
        StringBuilder digits = new StringBuilder(string.length());
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /**
     * The DisconnectCause name of a stored value (cause number + 2), from the name table
     * DisconnectInfoBuilder.buildPreciseDisconnectDetails keeps; that table already drops the
     * "DISCONNECT_CAUSE_" prefix, so a caller's own strip of it leaves the name unchanged.
     */
    public static String disconnectCauseName(int value) {
        DisconnectInfoBuilder names = new DisconnectInfoBuilder(null, null, null);
        names.setCauseCode(ProtoEnums.toNumber(value));
        return names.buildPreciseDisconnectDetails().disconnectCauseName;
    }

    /**
     * The precise-cause name of a stored value (code + 2) from the same DisconnectInfoBuilder
     * tables: the precise-cause name without its prefix, else the fail-cause name.
     */
    public static String fallbackPreciseCauseName(int value) {
        DisconnectInfoBuilder names = new DisconnectInfoBuilder(null, null, null);
        names.setDetailCode(ProtoEnums.toNumber(value));
        return names.buildPreciseDisconnectDetails().preciseDisconnectCauseName;
    }
}
