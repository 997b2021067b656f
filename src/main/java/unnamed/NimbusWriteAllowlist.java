/*
 * The same single-map message shape as NimbusLogLimitsConfig, with the map named entries, and
 * NimbusConfig.getNimbusWriteAllowlist returns this type. dynamicMethod serves instances, a
 * builder and one shared parser by request number.
 */
package unnamed;

public final class NimbusWriteAllowlist extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final NimbusWriteAllowlist DEFAULT_INSTANCE = new NimbusWriteAllowlist();
    public ProtoMap entries = ProtoMap.EMPTY;

    static {
        registerDefaultInstance(NimbusWriteAllowlist.class, DEFAULT_INSTANCE);
    }

    private NimbusWriteAllowlist() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NimbusWriteAllowlist();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Built at most once: the first caller takes the lock, builds the parser over the
            // default instance and stores it, and later callers return the stored parser without
            // locking.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (NimbusWriteAllowlist.class) {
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
