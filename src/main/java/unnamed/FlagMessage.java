/*
 * Declares a message with one boolean field whose lifecycle runs through dynamicMethod in the
 * ProtoMessage base. Its default instance is built and registered during class initialization.
 * When not already done, SettingsTypeExtension forces this by reading defaultInstance for its
 * schema. The two-entry table array holds only strings.
 */
package unnamed;

public final class FlagMessage extends ProtoMessage implements ProtoMessageType {
    public static final FlagMessage defaultInstance;
    private static volatile ProtoParser parserCache;

    public boolean pending_;
    private int bits;

    private FlagMessage() {
    }

    static {
        FlagMessage instance = new FlagMessage();
        defaultInstance = instance;
        ProtoMessage.registerDefaultInstance(unnamed.FlagMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Selector 4 returns an empty FlagMessage, selector 5 a MessageBuilder seeded with the
        // default instance, and selector 6 the default itself.
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", ""};
                FlagMessage instance = defaultInstance;
                return new RawMessageInfo(instance, "", objects);
            case 3:
                return new FlagMessage();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ProtoParser parser = parserCache;
                if (parser == null) {
                    Class lock = FlagMessage.class;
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
