/*
 * Message type holding a double sampling rate and an int reported rate next to a bitField int. Its
 * static block registers the default instance, and dynamicMethod serves the runtime's numbered
 * requests, creating a ServiceStateEventBuilder as its builder.
 */
package unnamed;

public final class RandomSamplerConfig extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RandomSamplerConfig DEFAULT_INSTANCE = new RandomSamplerConfig();
    public int bitField;
    public double samplingRate;
    public int reportedRate;

    static {
        registerDefaultInstance(RandomSamplerConfig.class, DEFAULT_INSTANCE);
    }

    private RandomSamplerConfig() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Ids 1 and 3 to 7 are handled; id 2 and anything else reach throw null, which raises a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RandomSamplerConfig();
            case 4:
                return new ServiceStateEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Created once, under the class lock, and only when the volatile read finds none.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RandomSamplerConfig.class) {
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
