/*
 * Defines a message type on ProtoMessage with two int fields, durationThresholdSeconds and
 * lookbackSeconds, and a private bit field. The static block registers DEFAULT_INSTANCE.
 * dynamicMethod serves numbered requests with that instance, a copy, a MessageBuilder, a
 * three-entry descriptor or a shared LazyParser.
 */
package unnamed;

public final class RatDegradation extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final RatDegradation DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    public int durationThresholdSeconds;
    public int lookbackSeconds;

    static {
        RatDegradation defaultInstance = new RatDegradation(0);
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefault(RatDegradation.class, defaultInstance);
    }

    private RatDegradation() {
    }

    public RatDegradation(int i) {
    }

    @Override // unnamed.ProtoMessage
    public final Object dynamicMethod(int method, Object arg1) {
        // Case k handles method k + 1. Method 2 has no case, so it joins numbers above 7 at throw
        // null, which raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new RatDegradation(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Checking PARSER again under the class lock means racing threads cannot each
                // store a different parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (RatDegradation.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
