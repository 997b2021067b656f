/*
 * A message type holding one item list. Its dynamicMethod maps an integer code to a fixed byte,
 * the message info, a new instance, a builder, the shared default or a parser created once.
 */
package unnamed;

public final class ConvertedContainer extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConvertedContainer DEFAULT_INSTANCE = new ConvertedContainer();
    /**
     * Every new instance starts out pointing at the same lpu.a object until the field is replaced.
     */
    public LiteList items = lpu.a;

    static {
        registerDefaultInstance(ConvertedContainer.class, DEFAULT_INSTANCE);
    }

    private ConvertedContainer() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Subtracting one means code 4 reaches the new-instance branch and code 6 the shared
        // default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConvertedContainer();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // The check is repeated inside the class lock because another thread may have set
                // the volatile PARSER between the first read and taking the lock.
                if (parser == null) {
                    synchronized (ConvertedContainer.class) {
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
