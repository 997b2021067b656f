/*
 * Defines a protocol message type with five int fields and one shared default instance that is
 * registered when the class loads; dynamicMethod hands back new instances, a builder, the default
 * instance or a parser that is built once and cached.
 */
package unnamed;

public final class BandDetail extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final BandDetail DEFAULT_INSTANCE = new BandDetail();
    public int rat_;
    public int rrcInactiveDuration_;
    public int stackId_;
    public int bitField0_;
    public int rrcInactiveCount_;

    static {
        // This runs after DEFAULT_INSTANCE's initializer because it comes later in the text, so a
        // built instance gets registered.
        registerDefaultInstance(BandDetail.class, DEFAULT_INSTANCE);
    }

    private BandDetail() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The switch is on method minus one, so dynamicMethod(7, null) lands in case 6 and returns
        // the cached parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BandDetail();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (BandDetail.class) {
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
