/*
 * A message type of an int bit field, a flag and seven int fields, all zero or false until set;
 * dynamicMethod serves the runtime's one-based requests for instances, a builder, the default
 * instance and a lazily built parser.
 */
package unnamed;

public final class EmergencyCallProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final EmergencyCallProto DEFAULT_INSTANCE = new EmergencyCallProto();
    public int bitField0;
    public int priority;
    public boolean enabled;
    public int width;
    public int height;
    public int depth;
    public int rate;
    public int limit;
    public int offset;

    static {
        registerDefaultInstance(EmergencyCallProto.class, DEFAULT_INSTANCE);
    }

    private EmergencyCallProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Example: method 4 becomes case 3 and returns a new EmergencyCallProto; method 2 finds no
        // case and throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EmergencyCallProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile PARSER is read once into a local so the common path costs a single
                // volatile read once the parser exists.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (EmergencyCallProto.class) {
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
