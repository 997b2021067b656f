/*
 * Holds a single sampling rate with its bit field, in a message type whose default instance is
 * registered at class load. Its dynamicMethod returns that instance, new instances, a
 * ProtoBuilder, or a parser that is created once and then reused.
 */
package unnamed;

public final class SamplingRule extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SamplingRule DEFAULT_INSTANCE = new SamplingRule();
    public int bitField0_;
    public double rate_;

    static {
        registerDefaultInstance(SamplingRule.class, DEFAULT_INSTANCE);
    }

    private SamplingRule() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Code 1 yields the byte 1, boxed to a Byte because the method returns Object.
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SamplingRule();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SamplingRule.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // The parser is built around DEFAULT_INSTANCE, so every parser this
                            // class hands out shares that one instance.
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
