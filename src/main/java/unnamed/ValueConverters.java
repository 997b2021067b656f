package unnamed;

import java.util.Map;

/** Value extraction for map entries collected into another map. */
public final class ValueConverters {
    private ValueConverters() {
    }

    /** The value of a map entry (for a config delta, the Notice stored under the config key). */
    public static Object convert(Object entry) {
        return ((Map.Entry) entry).getValue();
    }
}
