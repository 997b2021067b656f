package unnamed;

/**
 * The text of a connectivity event's source (ConnectivityEvent and LogConfig toString). The source
 * is an enum kept as an int: its number plus 2, 1 for UNRECOGNIZED, as ProtoEnums stores such
 * enums. The enum's constant names show nowhere in the code, so a known source prints as its
 * number, as the data stats entity prints its coded fields.
 */
public final class DisconnectCauseMapper {
    private DisconnectCauseMapper() {}

    public static String nameOf(int source) {
        return source == 1 ? "UNRECOGNIZED" : Integer.toString(source - 2);
    }

    /** The same text under the name LogConfig calls. */
    public static String z(int source) {
        return nameOf(source);
    }
}
