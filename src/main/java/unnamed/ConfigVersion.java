/*
 * Message of an event type, the carrierId and carrierId2 ints, a cbrs flag, a result code, an
 * elapsed-realtime millisecond count and a bit field. The runtime reaches it through
 * dynamicMethod, with a default instance registered once at class load.
 */
package unnamed;

public final class ConfigVersion extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConfigVersion DEFAULT_INSTANCE = new ConfigVersion();
    public int eventType;
    public int bitField0;
    public int carrierId2;
    public int carrierId;
    public boolean cbrs;
    public int resultCode;
    public long elapsedRealtimeMillis;

    static {
        registerDefaultInstance(ConfigVersion.class, DEFAULT_INSTANCE);
    }

    /**
     * Sets nothing, so every field of a new or default message is 0 or false.
     */
    private ConfigVersion() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConfigVersion();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The parser is made lazily. The volatile read returns an already built parser
                // without locking, and the read repeated inside the lock keeps a racing thread
                // from making a second one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigVersion.class) {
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
