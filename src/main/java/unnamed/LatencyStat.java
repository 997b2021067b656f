/*
 * A message type of int counters with no methods of its own beyond dynamicMethod, which the
 * message runtime calls with a numeric code to get a flag, message info, a new instance, a
 * builder, the shared default instance or a lazily built parser.
 */
package unnamed;

public final class LatencyStat extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final LatencyStat DEFAULT_INSTANCE = new LatencyStat();
    public int bitField0;
    public int bytesReceived;
    public int packetsSent;
    public int packetsLost;
    public int servingBand;
    public int neighborBand;
    public int technologyCode;
    public int simMode;
    public int rtt;
    public int jitter;
    public int signal;
    public int quality;
    public int callId;
    public int reportCode;
    public int schemeFlag;
    public int msgSeq;
    public int extCode1;
    public int extCode2;
    public int payloadSize;
    public int digitCount;
    public int audioSeq;
    public int mediaFrame;


    static {
        registerDefaultInstance(LatencyStat.class, DEFAULT_INSTANCE);
    }

    private LatencyStat() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Codes are 1-based: code 7 lands on case 6 and yields the parser, while code 2 lands on
        // case 1, which has no case and reaches throw null, a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LatencyStat();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // The second read under the class lock stops two threads that both saw null
                    // from each building and publishing a parser.
                    synchronized (LatencyStat.class) {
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
