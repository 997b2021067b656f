/*
 * Message class with three int fields (bytesIn, bytesOut, durationMs), then bitField and
 * twenty-seven numbered int values. As with the other message classes, its default instance is
 * registered when the class loads. dynamicMethod answers numbered runtime requests and builds the
 * parser lazily.
 */
package unnamed;

public final class ThroughputSample extends MessageLite implements MessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final ThroughputSample DEFAULT_INSTANCE = new ThroughputSample(0);
    public int bytesIn;
    public int bytesOut;
    public int durationMs;
    /** Presence bits of value1 to value27 (bit n-1 for valuen), as MessageCopyFunction reads them. */
    public int bitField;
    public int value1;
    public int value2;
    public int value3;
    public int value4;
    public int value5;
    public int value6;
    public int value7;
    public int value8;
    public int value9;
    public int value10;
    public int value11;
    public int value12;
    public int value13;
    public int value14;
    public int value15;
    public int value16;
    public int value17;
    public int value18;
    public int value19;
    public int value20;
    public int value21;
    public int value22;
    public int value23;
    public int value24;
    public int value25;
    public int value26;
    public int value27;

    static {
        MessageLite.registerDefaultInstance(ThroughputSample.class, DEFAULT_INSTANCE);
    }

    private ThroughputSample() {}

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Subtracting 1 maps request numbers 1 to 7 onto cases 0 to 6. Request 4 (case 3) yields a
        // sample with every field, bitField included, at 0.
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
                };
                // The schema info object is rebuilt on every request 3 (case 2).
                ThroughputSample defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fieldInfo);
            case 3:
                return new ThroughputSample(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                // If two threads both see null, the second to enter the lock finds the first one's
                // parser and returns it instead of making another.
                if (parser == null) {
                    synchronized (ThroughputSample.class) {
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

    /**
     * The argument is ignored and nothing is set, so new samples carry only Java defaults.
     */
    public ThroughputSample(int i) {}
}
