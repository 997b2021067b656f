package unnamed;

/**
 * One socket of a TcpSocketInfo report: its app uid, its packet count, whether it received data
 * recently and whether its delay counts as high, and the delay value that ModemUtils turns into a
 * delay (exact as given, else scaled by multiplier).
 */
public final class TcpSocket extends ProtoMessage implements ProtoMessageType {
    public int uid;
    public int packetCount;
    public boolean recentlyReceived;
    public boolean highDelayed;
    public boolean exact;
    public int value;
    public int multiplier;
    public static final TcpSocket DEFAULT_INSTANCE = new TcpSocket();
    private static volatile ProtoParser PARSER;

    static {
        registerDefaultInstance(TcpSocket.class, DEFAULT_INSTANCE);
    }

    private TcpSocket() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TcpSocket();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TcpSocket.class) {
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
