/*
 * A message type holding a status code, a NetworkTiming, a request type and presenceBits, with one
 * default instance also reachable as defaultInstance. dynamicMethod returns per request a
 * constant, message info, a new detail, a builder, that default or the shared parser.
 */
package unnamed;

public final class NetworkRequestDetail extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final NetworkRequestDetail DEFAULT_INSTANCE = new NetworkRequestDetail();
    /**
     * The same object as DEFAULT_INSTANCE. Because it is declared after it, it is non-null once
     * the class has loaded.
     */
    public static final NetworkRequestDetail defaultInstance = DEFAULT_INSTANCE;
    public int presenceBits;
    public int statusCode;
    public NetworkTiming timing;
    public int requestType;

    static {
        registerDefaultInstance(NetworkRequestDetail.class, DEFAULT_INSTANCE);
    }

    private NetworkRequestDetail() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NetworkRequestDetail();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Every caller of this message's parser shares the class object as its lock.
                    // The re-read just below catches a parser that another thread stored while
                    // this thread waited.
                    synchronized (NetworkRequestDetail.class) {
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
