package unnamed;

/** Text for the CBRS logging helper's log lines. */
public final class CbrsStringUtil {
    private CbrsStringUtil() {
    }

    /**
     * The name of a CBRS session event type as callers pass it (1-based, stored one lower). The
     * event types carry no names here, so the name is the number.
     */
    public static String toTypeName(int type) {
        return "event type " + type;
    }
}
