package unnamed;

public final class ConfigMap extends lol implements lpm {
    private static volatile lpr PARSER;
    public static final ConfigMap DEFAULT_INSTANCE;
    public int bitField0;
    public int type;
    public lpi entries = lpi.a;

    static {
        ConfigMap defaultInstance = new ConfigMap();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(ConfigMap.class, defaultInstance);
    }

    private ConfigMap() {
    }

    /** DEFAULT_INSTANCE under the name the notification limiter reads it by. */
    public static final ConfigMap DEFAULT = DEFAULT_INSTANCE;

    /** The entries, read-only; the notification limiter's values are NotificationLimitEntry. */
    public final java.util.Map<Integer, NotificationLimitEntry> getItems() {
        return java.util.Collections.unmodifiableMap(entries);
    }

    public final lpi mutableMap() {
        lpi map = entries;
        if (!map.b) {
            entries = map.a();
        }
        return entries;
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConfigMap();
            case 4:
                return new log(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigMap.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
