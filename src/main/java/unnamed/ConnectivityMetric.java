/*
 * Holds six int fields in a message type whose dynamicMethod answers the base class's requests by
 * number and hands out one parser, built on first use and shared by all callers.
 */
package unnamed;

public final class ConnectivityMetric extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConnectivityMetric DEFAULT_INSTANCE = new ConnectivityMetric();
    /**
     * Public fields with no setters shown; each starts at 0 on a new instance, DEFAULT_INSTANCE
     * included.
     */
    public int ratType;
    public int presentFlags;
    public int signalStrength;
    public int countOfFailures;
    public int validationFailureDuration;
    public int connectionInServiceDuration;

    static {
        registerDefaultInstance(ConnectivityMetric.class, DEFAULT_INSTANCE);
    }

    private ConnectivityMetric() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // method - 1 maps request 1 to case 0; case 1 is absent, so request 2 and any number
        // outside 1 to 7 reach the default branch.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConnectivityMetric();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectivityMetric.class) {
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
