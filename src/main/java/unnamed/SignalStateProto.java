/*
 * Holds a signal state as a small message: a strength, a level, a count, an index, two boolean
 * flags and a timestamp, behind one bit word. Class load registers DEFAULT_INSTANCE, and
 * dynamicMethod gives the runtime that instance, new copies, builders and a lazily made parser.
 */
package unnamed;

public final class SignalStateProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SignalStateProto DEFAULT_INSTANCE = new SignalStateProto();
    public int bitField0;
    public int signalStrength;
    public boolean enabled;
    public int count;
    public int level;
    public int index;
    public boolean active;
    /**
     * The only 64-bit field; the rest are ints and booleans.
     */
    public long timestamp;

    static {
        registerDefaultInstance(SignalStateProto.class, DEFAULT_INSTANCE);
    }

    private SignalStateProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                // A new instance starts with every field at its Java default, 0, false, and 0L for
                // timestamp, since the constructor sets nothing.
                return new SignalStateProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SignalStateProto.class) {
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
