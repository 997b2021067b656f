/*
 * Holds a configuration message with four int fields and a byte payload, and answers the
 * framework's reflective requests through dynamicMethod: the shared default instance, fresh
 * instances, builders, schema info and a parser that is built on first request and then shared.
 */
package unnamed;

public final class ForestConfig extends ProtoMessage implements ProtoMessageType {
    public int presenceBits;
    public int messageType;
    public ByteString payload;
    public int mode;
    public int numFeatures;
    private static volatile ProtoParser parser;
    public static final ForestConfig DEFAULT_INSTANCE = new ForestConfig();

    /**
     * Starts payload as the empty byte string, so a fresh instance never holds a null payload.
     */
    private ForestConfig() {
        ByteString byteString = ByteString.EMPTY;
        payload = byteString;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order, so the instance registered here is never null.
        ProtoMessage.registerDefaultInstance(ForestConfig.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ForestConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = ForestConfig.parser;
                if (parser == null) {
                    synchronized (ForestConfig.class) {
                        parser = ForestConfig.parser;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            ForestConfig.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static final ForestConfig defaultInstance = DEFAULT_INSTANCE;
}
