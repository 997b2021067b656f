package unnamed;

import java.util.List;

/**
 * Geofence request ids of the form "carrierId,key": the CBRS geofences are registered under such
 * ids, and the monitors split them back into the carrier id and the key.
 */
public final class GeofenceIds {
    private GeofenceIds() {
    }

    // Splits "first,second" into exactly two parts, or returns null.
    private static List splitPair(String s) {
        if (s != null && s.contains(",")) {
            List list = StringSplitter.on(',').splitToList(s);
            if (list.size() != 2) {
                return null;
            }
            return list;
        }
        return null;
    }

    public static int parseLeadingInt(String s) {
        List list = splitPair(s);
        if (list == null) {
            return -1;
        }
        try {
            return Integer.parseInt((String) list.get(0));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static String trailingPart(String s) {
        List list = splitPair(s);
        if (list != null) {
            return (String) list.get(1);
        }
        return null;
    }
}
