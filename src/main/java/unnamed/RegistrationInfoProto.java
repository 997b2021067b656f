/*
 * Declares a message type with a repeated int list and several int fields, and registers it as its
 * class's default instance. defaultInstance is a second name for the same object. Generic message
 * code calls dynamicMethod with a method number to get a new instance, a builder, the default
 * instance or the lazily made shared parser.
 */
package unnamed;

public final class RegistrationInfoProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RegistrationInfoProto DEFAULT_INSTANCE = new RegistrationInfoProto();
    public static final RegistrationInfoProto defaultInstance = DEFAULT_INSTANCE;
    public IntList availableServices;
    public int bitField0;
    public int rejectCause;
    public int accessNetworkTechnology;
    public int domain;
    public int registrationState;
    public int transportType;
    public int e;
    public int h;
    public int f;

    static {
        registerDefaultInstance(RegistrationInfoProto.class, DEFAULT_INSTANCE);
    }

    private RegistrationInfoProto() {
        // The list starts as the static ProtoIntArrayList.a rather than null, so every new
        // instance begins with that same list object.
        this.availableServices = ProtoIntArrayList.a;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Subtracting one maps numbers 1 to 7 onto cases 0 to 6. Case 0 answers the byte 1, and
        // case 1 has no branch of its own.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RegistrationInfoProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RegistrationInfoProto.class) {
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
