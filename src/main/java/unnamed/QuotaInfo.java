/*
 * Carries a count, a kind and a bit field as a message type with one default instance, reachable
 * as both DEFAULT_INSTANCE and defaultInstance. dynamicMethod answers runtime requests by
 * operation id and keeps one lazily made parser. Unlike the other message types here, its builder
 * request returns an ObjectBuilder.
 */
package unnamed;

public final class QuotaInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final QuotaInfo DEFAULT_INSTANCE = new QuotaInfo();
    /**
     * Both names refer to the same object, since this initializer reads DEFAULT_INSTANCE after the
     * line above has set it.
     */
    public static final QuotaInfo defaultInstance = DEFAULT_INSTANCE;
    public int bits;
    public int count;
    public int kind;

    static {
        registerDefaultInstance(QuotaInfo.class, DEFAULT_INSTANCE);
    }

    private QuotaInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new QuotaInfo();
            case 4:
                return new ObjectBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (QuotaInfo.class) {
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
