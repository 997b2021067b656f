/*
 * Message class for one sample: two ProtoTimestamp fields, four int fields and a bitField0_ word.
 * A registered default instance backs every numbered request that dynamicMethod answers, from
 * schema and builders to the lazily built parser.
 */
package unnamed;

public final class ConnectivitySample extends MessageLite implements MessageOrBuilder {
    public int bitField0_;
    private static volatile MessageParser PARSER;
    public static final ConnectivitySample DEFAULT_INSTANCE = new ConnectivitySample(0);
    public ProtoTimestamp uplink;
    public ProtoTimestamp downlink;
    public int latencyMs;
    public int jitterMs;
    public int lossPercent;
    public int sampleCount;

    static {
        // Registration needs DEFAULT_INSTANCE already assigned. The field initializer above runs
        // first because static initializers execute from top to bottom.
        MessageLite.registerDefaultInstance(ConnectivitySample.class, DEFAULT_INSTANCE);
    }

    private ConnectivitySample() {}

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Method number 1 returns the byte 1 for any instance. Number 2 and any number above 7
        // throw.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                throw null;
            case 2:
                Object[] fieldInfo = {
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                };
                ConnectivitySample defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                // The int argument is ignored, so the new sample has zeroed ints and null
                // timestamps.
                return new ConnectivitySample(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectivitySample.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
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

    public ConnectivitySample(int i) {}
}
