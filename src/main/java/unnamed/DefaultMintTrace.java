/*
 * A message type declaring seven int fields, all zero in the shared default instance. Its
 * dynamicMethod answers the message runtime by request number with one of these: an initialized
 * flag, message info, a new empty instance, a builder, the default instance or a lazily built
 * parser.
 */
package unnamed;

public final class DefaultMintTrace extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DefaultMintTrace DEFAULT_INSTANCE = new DefaultMintTrace();
    public int presenceBits;
    public int connectedSleepMs;
    public int totalSleepMs;
    public int gnssOnCount;
    public int gnssOnMs;
    public int connectedXoShutdownMs;
    public int totalXoShutdownMs;

    static {
        // Runs once at class load, so DEFAULT_INSTANCE is registered before dynamicMethod can hand
        // it out.
        registerDefaultInstance(DefaultMintTrace.class, DEFAULT_INSTANCE);
    }

    private DefaultMintTrace() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Requests are shifted down by one. Request 2 and anything past 7 reach default, where
        // throw null raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DefaultMintTrace();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile field is read without a lock and rechecked
                // under the class lock, so racing threads create at most one parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DefaultMintTrace.class) {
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
