/*
 * A message of subscription counters and results with two ConfigMap fields; the notification limit
 * updates read its configMap, fall back to ConfigMap.DEFAULT_INSTANCE when it is null, and build a
 * replacement message rather than editing the state passed in.
 */
package unnamed;

public final class SubscriptionConfig extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SubscriptionConfig DEFAULT_INSTANCE = new SubscriptionConfig();
    public ConfigMap config;
    public ConfigMap configMap;
    public int bitField;
    public int resultCode;
    public int direction;
    public int status;
    public int score;
    public boolean enabled;
    public int level;
    public int secondCount;
    public int firstCount;
    public int subscriptionId;
    public int signalLevel;
    public int networkType;
    public int requestCount;
    public double averageMbps;
    public int errorCount;
    public long durationMillis;
    public int speedResult;

    static {
        registerDefaultInstance(SubscriptionConfig.class, DEFAULT_INSTANCE);
    }

    private SubscriptionConfig() {
    }

    /** DEFAULT_INSTANCE under the name the notification limiter reads it by. */
    public static final SubscriptionConfig DEFAULT = DEFAULT_INSTANCE;

    /** Null when unset. */
    public final ConfigMap getConfigMap() {
        return configMap;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Ids are taken one below: SubscriptionDatabaseOperation passes 4 for a fresh empty
        // message (case 3); 5 gives a MessageBuilder, 6 DEFAULT_INSTANCE, 7 the lazily made
        // parser, and 2 or an unknown id throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SubscriptionConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Same single-creation check as the other message types: read once, then recheck
                // under the class lock before creating.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SubscriptionConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw null;
        }
    }
}
