/*
 * Holds a presence-bits int, a feature id and a state, and answers the message runtime through
 * dynamicMethod with its message info, instances, a builder, the default instance and a parser.
 * The static block creates the default instance and registers it under RateLimitInfo.class.
 */
package unnamed;

public final class RateLimitInfo extends ProtoMessage implements ProtoMessageType {

    public static final RateLimitInfo DEFAULT_INSTANCE;

    static {
        RateLimitInfo rateLimitInfo = new RateLimitInfo();
        DEFAULT_INSTANCE = rateLimitInfo;
        ProtoMessage.registerDefaultInstance(RateLimitInfo.class, rateLimitInfo);
    }
    public int presenceBits;
    public int featureId;
    public int state;

    private RateLimitInfo() {
    }

    // Answers the runtime's per-message requests, chosen by index.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // After the shift, i = 1 gives the initialized flag (always 1), 3 the info, 4 a new
        // instance, 5 a builder, 6 the default instance and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // RATE_LIMIT_VERIFIER from ServiceDescriptorHolder comes last in the array, after
                // three strings.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ServiceDescriptorHolder.RATE_LIMIT_VERIFIER});
            case 3:
                return new RateLimitInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created lazily: one read, then a recheck inside the class lock, so
                // concurrent first callers store only one DefaultInstanceParser.
                ProtoParser protoParser = parser;
                ProtoParser protoParser2 = protoParser;
                if (protoParser == null) {
                    synchronized (RateLimitInfo.class) {
                        ProtoParser protoParser3 = parser;
                        protoParser2 = protoParser3;
                        if (protoParser3 == null) {
                            DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceParser;
                            protoParser2 = defaultInstanceParser;
                        }
                    }
                }
                return protoParser2;
            default:
                // Any index without a case, for example i = 2, throws a NullPointerException via
                // throw null.
                throw null;
        }
    }

    private volatile static ProtoParser parser;
}
