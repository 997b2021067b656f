/*
 * Signal reading message with five int measures (strength, quality, noise ratio, level and value)
 * and a bit field. ConnectivityDetailHolder wraps one beside its signal source, and dynamicMethod
 * serves the runtime the default instance, new copies, a builder and the parser.
 */
package unnamed;

public final class ConnectivityDetail extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConnectivityDetail DEFAULT_INSTANCE = new ConnectivityDetail();
    public int bitField0_;
    public int signalStrength;
    public int signalQuality;
    public int signalNoiseRatio;
    public int signalLevel;
    public int signalValue;

    static {
        registerDefaultInstance(ConnectivityDetail.class, DEFAULT_INSTANCE);
    }

    /**
     * All six ints start at 0.
     */
    private ConnectivityDetail() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConnectivityDetail();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // Only the first caller to find PARSER still null under the lock builds the
                // parser; later callers return the same one from the volatile read.
                if (parser == null) {
                    synchronized (ConnectivityDetail.class) {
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
