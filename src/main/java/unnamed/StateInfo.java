/*
 * A protobuf-lite message type with two int fields, kind and bits; dynamicMethod is the one entry
 * point through which the ProtoMessage runtime gets its default instance, builder, message info
 * and parser.
 */
package unnamed;

public final class StateInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final StateInfo DEFAULT_INSTANCE = new StateInfo();
    /**
     * The same object as DEFAULT_INSTANCE under a second name, so identity comparisons between the
     * two hold.
     */
    public static final StateInfo defaultInstance = DEFAULT_INSTANCE;
    public int kind;
    public int bits;

    static {
        registerDefaultInstance(StateInfo.class, DEFAULT_INSTANCE);
    }

    private StateInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The selector is shifted down by one before matching; any selector with no case,
        // including the one that lands on case 1, throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new StateInfo();
            case 4:
                return new ObjectBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (StateInfo.class) {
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
