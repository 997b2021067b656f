/*
 * A message type with a single map field, rules, that starts as ProtoMap.EMPTY, so a fresh or
 * default instance never holds a null map. dynamicMethod hands out its flag, layout info, new
 * instances, builders, the default instance and one lazily built parser.
 */
package unnamed;

public final class NimbusLogLimitsConfig extends ProtoMessage implements ProtoMessageType {
    /**
     * Volatile, so a parser stored by one thread is fully visible to another thread that reads it
     * outside the lock.
     */
    private static volatile ProtoParser PARSER;
    public static final NimbusLogLimitsConfig DEFAULT_INSTANCE = new NimbusLogLimitsConfig();
    public ProtoMap rules = ProtoMap.EMPTY;

    static {
        registerDefaultInstance(NimbusLogLimitsConfig.class, DEFAULT_INSTANCE);
    }

    private NimbusLogLimitsConfig() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NimbusLogLimitsConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (NimbusLogLimitsConfig.class) {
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
