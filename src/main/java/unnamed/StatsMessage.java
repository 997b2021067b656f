/*
 * Declares a message with four int fields and one long, served through dynamicMethod in the
 * ProtoMessage base. Its table array carries EnumValidator2 kinds 3, 2 and 0. Their isInRange
 * answers come from hasMappedCodeH for kinds 3 and 2 and from hasMappedCodeO for kind 0.
 */
package unnamed;

public final class StatsMessage extends ProtoMessage implements ProtoMessageType {
    public static final StatsMessage defaultInstance;
    private static volatile ProtoParser parserCache;

    public int sequence;
    public int weight;
    public int depth;
    public long deadlineMillis;
    public int attempts;

    /**
     * No field is set here, so the default instance has every number at 0.
     */
    private StatsMessage() {
    }

    static {
        StatsMessage instance = new StatsMessage();
        defaultInstance = instance;
        ProtoMessage.registerDefaultInstance(unnamed.StatsMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The selector minus one picks the case: 1 gives byte 1, 3 the field table, 4 a new
        // message, 5 a builder, 6 the default and 7 the parser, while 2 and all others throw.
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", "", EnumValidator2.validator3, "", EnumValidator2.validator2, "", EnumValidator2.validator0, ""};
                StatsMessage instance = defaultInstance;
                return new RawMessageInfo(instance, "", objects);
            case 3:
                return new StatsMessage();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ProtoParser parser = parserCache;
                if (parser == null) {
                    Class lock = StatsMessage.class;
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
