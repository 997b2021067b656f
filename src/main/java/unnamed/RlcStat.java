/*
 * A message of fourteen int fields, c to p, with presence bits over them; dynamicMethod serves the
 * runtime a fresh instance, a builder, the shared default and one lazily built parser.
 */
package unnamed;

public final class RlcStat extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RlcStat DEFAULT_INSTANCE = new RlcStat();
    // The fields the cellular RLC stats converter (ConnectionEventMapper) copies: each is present
    // when its bit in bitField0_ is set, c on bit 0 through p on bit 13.
    public int bitField0_;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public int o;
    public int p;


    static {
        // Comes after DEFAULT_INSTANCE is assigned, so a built instance is registered rather than
        // null.
        registerDefaultInstance(RlcStat.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new instances come only from the default field and request 4.
     */
    private RlcStat() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Subtracting one makes request 1 case 0, request 3 the message info and request 7 the
        // parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RlcStat();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RlcStat.class) {
                        parser = PARSER;
                        // Rechecked inside the lock so only the first thread to get there creates
                        // the parser.
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Throwing null turns every request without a case into a NullPointerException.
                throw null;
        }
    }
}
