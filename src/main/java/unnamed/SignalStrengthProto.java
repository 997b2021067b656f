/*
 * Defines a message type with four numeric fields and an int bit field, registered when the class
 * loads together with one shared default instance. Its dynamicMethod answers the runtime's
 * numbered requests: message info, new instances, a builder, the default instance, and a parser
 * made once on first demand.
 */
package unnamed;

public final class SignalStrengthProto extends ProtoMessage implements ProtoMessageType {
    /**
     * Volatile so that a parser published by one thread is seen fully built by other threads that
     * read it outside the lock.
     */
    private static volatile ProtoParser PARSER;
    public static final SignalStrengthProto DEFAULT_INSTANCE = new SignalStrengthProto();
    public int bitField0;
    public int channel;
    public int index;
    public float quality;
    public float rssi;

    static {
        registerDefaultInstance(SignalStrengthProto.class, DEFAULT_INSTANCE);
    }

    private SignalStrengthProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The cases sit one below the code passed in, so code 7 becomes case 6 and returns the
        // parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SignalStrengthProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SignalStrengthProto.class) {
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
