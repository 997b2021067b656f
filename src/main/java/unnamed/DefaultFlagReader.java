package unnamed;

import android.content.ContentResolver;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads flags by name from the overrides in FlagStore, as strings, and keeps what it read until
 * the overrides change or a FlagChangeObserver registered on FlagUris.CONTENT_URI marks them
 * changed. A flag without an override reads as null.
 */
public final class DefaultFlagReader implements FlagReader {
    /** Set to 1 by the observer when the flags changed; the next read starts afresh. */
    volatile int changeFlag;
    private final Map<String, String> values = new HashMap<>();
    private FlagChangeObserver observer;
    private int version = -1;

    @Override
    public synchronized String readFlag(ContentResolver resolver, String name) {
        if (observer == null && resolver != null) {
            observer = new FlagChangeObserver(this);
            resolver.registerContentObserver(FlagUris.CONTENT_URI, true, observer);
        }
        int current = FlagStore.version();
        if (changeFlag != 0 || version != current) {
            values.clear();
            changeFlag = 0;
            version = current;
        }
        if (values.containsKey(name)) {
            return values.get(name);
        }
        Object raw = FlagStore.get(name);
        String value = raw == null ? null : raw.toString();
        values.put(name, value);
        return value;
    }
}
