/*
 * Declares a message with a single int field, flags_, whose table array holds two strings and
 * ValueChecker.RECOVERY_STATE_VERIFIER. Class initialization registers one shared default
 * instance. dynamicMethod hands out new instances, builders seeded from that default, and a lazily
 * built parser.
 */
package unnamed;

public final class FlagsMessage extends ProtoMessage implements ProtoMessageType {
    public static final FlagsMessage defaultInstance;
    private static volatile ProtoParser parserCache;

    private int bits = 0;
    /**
     * Explicit zeros match Java's defaults, so the registered default instance reports flags_ as
     * 0.
     */
    public int flags_ = 0;

    private FlagsMessage() {
    }
    static {
        FlagsMessage instance = new FlagsMessage();
        defaultInstance = instance;
        ProtoMessage.registerDefaultInstance(unnamed.FlagsMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", "", ValueChecker.RECOVERY_STATE_VERIFIER};
                FlagsMessage instance = defaultInstance;
                return new RawMessageInfo(instance, "", objects);
            case 3:
                return new FlagsMessage();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // Only the first caller to find the cache empty builds a DefaultInstanceParser;
                // later callers return the stored parser without taking the lock.
                ProtoParser parser = parserCache;
                if (parser == null) {
                    Class lock = FlagsMessage.class;
                    synchronized(lock) {
                        parser = parserCache;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(defaultInstance);
                            parserCache = parser;
                        }
                    }
                }

                return parser;
        }
    }
}
