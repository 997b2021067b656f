/*
 * Declares a request message of int fields plus an addresses field. Its generic operations are
 * reached through dynamicMethod codes, and one lazily built parser is shared by all callers.
 */
package unnamed;

public final class TcpStatsRequest extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final TcpStatsRequest DEFAULT_INSTANCE = new TcpStatsRequest();
    public int bitField0;
    public int requestId;
    public int netId;
    /**
     * This initializer runs inside the private constructor, so the default instance and each code
     * 4 instance start from lpu.a, not from null.
     */
    public low addresses = lpu.a;
    public int timeoutMs;
    public int sampleCount;
    public int sampleIntervalMs;

    static {
        registerDefaultInstance(TcpStatsRequest.class, DEFAULT_INSTANCE);
    }

    private TcpStatsRequest() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // No case reads arg; only method selects the result, and unknown codes end in
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TcpStatsRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TcpStatsRequest.class) {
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
