/*
 * Congestion message holding whether the link is congested, the congestion type, a back-off in
 * seconds and an int bit field. dynamicMethod hands the runtime its default instance, fresh
 * copies, a MessageBuilder and one shared parser.
 */
package unnamed;

public final class CongestionProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CongestionProto DEFAULT_INSTANCE = new CongestionProto();
    public int bitField0;
    public boolean congested;
    public int congestionType;
    public int backOffSecs;

    static {
        registerDefaultInstance(CongestionProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Leaves every field at 0 or false.
     */
    private CongestionProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Subtracting 1 maps method 1 to case 0, which returns byte 1, and method 7 to case 6, the
        // parser; method 2 reaches default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CongestionProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CongestionProto.class) {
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
