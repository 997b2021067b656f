/*
 * Declares a message type holding a list of TcpSocket messages and two ints, with its generic
 * operations reached through dynamicMethod codes. Its message info names TcpSocket.class among its
 * objects, and one parser is created lazily and shared.
 */
package unnamed;

public final class TcpSocketInfo extends ProtoMessage implements ProtoMessageType {
    /** The TcpSocket entries the scorer weighs by delay and traffic. */
    public ProtoList sockets;
    public int healthyEventCount;
    /** The average round-trip time the scorer compares with its threshold. */
    public int durationMs;
    private static volatile ProtoParser PARSER;
    /**
     * The instance is built before the static block so that registration receives it.
     */
    public static final TcpSocketInfo DEFAULT_INSTANCE = new TcpSocketInfo();


    static {
        registerDefaultInstance(TcpSocketInfo.class, DEFAULT_INSTANCE);
    }

    private TcpSocketInfo() {
        // Starting from the shared empty list means sockets is never null on a fresh instance, the
        // default one included.
        this.sockets = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Each code 3 call builds a new RawMessageInfo with a new objects array; nothing
                // here caches it.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", TcpSocket.class, "", ""});
            case 3:
                return new TcpSocketInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TcpSocketInfo.class) {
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
