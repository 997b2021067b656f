/*
 * Defines a message type with five public fields. A single default instance is built and
 * registered when the class loads. dispatchMethod answers numbered requests with a flag byte,
 * message info, a fresh instance, a builder, the default instance or a parser created lazily.
 */
package unnamed;

public final class WifiScoreStats extends ProtoMessage implements ProtoMessageType {
    public int intervalCount;
    public int timestampCount;
    public int failureCount;
    public double ratio;
    public double scoreWeight;

    @Override
    public final Object dispatchMethod(int i, Object obj) {
        // The request number is shifted down by one, so request 1 reaches case 0 and request 7
        // reaches case 6. Request 2 and any unmatched number throw a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new WifiScoreStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser defaultInstanceParser = PARSER;
                // Double-checked locking: the volatile PARSER is read again under the class lock
                // so racing threads create only one parser.
                if (defaultInstanceParser == null) {
                    synchronized (WifiScoreStats.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
            default:
                throw null;
        }
    }

    private WifiScoreStats() {
    }

    static {
        // Runs once at class load, so DEFAULT_INSTANCE is set before any dispatch request can
        // return it.
        WifiScoreStats wifiScoreStats = new WifiScoreStats();
        DEFAULT_INSTANCE = wifiScoreStats;
        ProtoMessage.registerDefaultInstance(WifiScoreStats.class, wifiScoreStats);
    }

    private int bitField0;
    public static final WifiScoreStats DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
}
