package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

/**
 * The overrides that flags read instead of their defaults, by full flag name. The phenotype
 * committers fill it when new configurations arrive; a flag without an entry reads its default.
 * Every change moves the version on, so flags know to read their value again. Once init has
 * given it a context, the overrides are also kept in the application's preferences and read back
 * from there in a new process.
 */
public final class FlagStore {
    static final String PREFERENCES = "flag_overrides";

    private static final Map<String, Object> overrides = new HashMap<>();
    private static Context application;
    private static SharedPreferences preferences;
    private static volatile int version;

    private FlagStore() {}

    /**
     * Reads the kept overrides from the preferences of context's application, once per
     * application; later calls for the same application do nothing. Overrides put before init stay
     * and are written there too.
     */
    public static synchronized void init(Context context) {
        Context application = context.getApplicationContext();
        if (application == null) {
            application = context;
        }
        if (application == FlagStore.application) {
            return;
        }
        FlagStore.application = application;
        preferences = application.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        Map<String, Object> kept = new HashMap<>(preferences.getAll());
        kept.putAll(overrides);
        overrides.clear();
        overrides.putAll(kept);
        save();
        version++;
    }

    /**
     * Sets the raw override of one flag: a Boolean, Long, Double, String or byte[]. A null value
     * removes the override, so the flag reads its default again.
     */
    public static synchronized void put(String name, Object value) {
        if (value == null) {
            overrides.remove(name);
        } else {
            overrides.put(name, value);
        }
        save();
        version++;
    }

    /**
     * Replaces every override whose name starts with prefix by the given ones. An empty prefix
     * replaces them all.
     */
    public static synchronized void replaceAll(String prefix, Map<String, ?> values) {
        overrides.keySet().removeIf(name -> name.startsWith(prefix));
        overrides.putAll(values);
        save();
        version++;
    }

    /** Drops every override. */
    public static synchronized void clear() {
        overrides.clear();
        save();
        version++;
    }

    /** The raw override of one flag, or null when it has none. */
    public static synchronized Object get(String name) {
        return overrides.get(name);
    }

    /** Writes the overrides to the preferences, when init has set them. */
    private static void save() {
        if (preferences == null) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit().clear();
        for (Map.Entry<String, Object> entry : overrides.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Long || value instanceof Integer) {
                editor.putLong(entry.getKey(), ((Number) value).longValue());
            } else if (value instanceof byte[]) {
                editor.putString(entry.getKey(), Base64.getEncoder().encodeToString((byte[]) value));
            } else {
                editor.putString(entry.getKey(), value.toString());
            }
        }
        editor.apply();
    }

    static int version() {
        return version;
    }
}
