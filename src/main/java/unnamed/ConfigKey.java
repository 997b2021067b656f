package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.Base64;

/**
 * One flag: a full name and a default, made by ConfigBuilder. It reads its default until
 * FlagStore holds an override under its name, and gives the value in the type it was made with:
 * Boolean, Long, Integer, Double, String, or what its parser makes of the stored bytes (a message
 * or a list). An override that does not read as that type leaves the default in force.
 */
public final class ConfigKey implements Flag2, Flag {
    static final int BOOLEAN = 0;
    static final int LONG = 1;
    static final int INT = 2;
    static final int DOUBLE = 3;
    static final int STRING = 4;
    static final int BYTES = 5;

    private static final String TAG = "ConfigKey";

    public final String name;
    private final int type;
    /** The default; for a proto flag it may be the bytes as Base64, parsed on first use. */
    private final Object defaultValue;
    private final BytesParser parser;
    private volatile Object parsedDefault;
    private volatile Reading reading;

    ConfigKey(String name, int type, Object defaultValue, BytesParser parser) {
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.parser = parser;
    }

    /** Lets flags keep their overrides across restarts in the application's storage. */
    public static void initialize(Context context) {
        FlagStore.init(context);
    }

    public static void init(Context context) {
        initialize(context);
    }

    /** The current value: the override when one reads as this flag's type, else the default. */
    @Override
    public final Object get() {
        int version = FlagStore.version();
        Reading last = reading;
        if (last != null && last.version == version) {
            return last.value;
        }
        Object raw = FlagStore.get(name);
        Object value = null;
        if (raw != null) {
            try {
                value = convert(raw);
            } catch (RuntimeException e) {
                Log.w(TAG, "Invalid value for flag " + name + ": " + raw, e);
            }
        }
        if (value == null) {
            value = defaultValue();
        }
        reading = new Reading(version, value);
        return value;
    }

    public final Object b() {
        return get();
    }

    @Override
    public final Object getValue() {
        return get();
    }

    private Object defaultValue() {
        if (type != BYTES || !(defaultValue instanceof String)) {
            return defaultValue;
        }
        Object parsed = parsedDefault;
        if (parsed == null) {
            parsed = parser.parse(decode((String) defaultValue));
            parsedDefault = parsed;
        }
        return parsed;
    }

    /** Reads a raw override as this flag's type; throws when it does not read as one. */
    private Object convert(Object raw) {
        switch (type) {
            case BOOLEAN:
                if (raw instanceof Boolean) {
                    return raw;
                }
                String text = raw.toString();
                if (text.equalsIgnoreCase("true") || text.equals("1")) {
                    return Boolean.TRUE;
                }
                if (text.equalsIgnoreCase("false") || text.equals("0")) {
                    return Boolean.FALSE;
                }
                throw new IllegalArgumentException("not a boolean");
            case LONG:
                return raw instanceof Number ? ((Number) raw).longValue() : Long.parseLong(raw.toString().trim());
            case INT:
                return raw instanceof Number ? ((Number) raw).intValue() : Integer.parseInt(raw.toString().trim());
            case DOUBLE:
                return raw instanceof Number ? ((Number) raw).doubleValue() : Double.parseDouble(raw.toString().trim());
            case STRING:
                return raw.toString();
            default:
                byte[] bytes = raw instanceof byte[] ? (byte[]) raw : decode(raw.toString());
                return parser.parse(bytes);
        }
    }

    /** Base64, in the plain or the URL-safe alphabet. */
    static byte[] decode(String text) {
        String trimmed = text.trim();
        if (trimmed.indexOf('-') >= 0 || trimmed.indexOf('_') >= 0) {
            return Base64.getUrlDecoder().decode(trimmed);
        }
        return Base64.getDecoder().decode(trimmed);
    }

    /** A value read at one version of the store. */
    private static final class Reading {
        final int version;
        final Object value;

        Reading(int version, Object value) {
            this.version = version;
            this.value = value;
        }
    }
}
