/*
 * A message type with a name, a priority, a float weight, a tags list and a presence bitField. One
 * shared default instance is created and registered with ProtoMessage when the class loads, and
 * dispatch returns it, new copies, builders and a parser on request.
 */
package unnamed;

public final class SatelliteCarrier extends ProtoMessage implements ProtoMessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final SatelliteCarrier DEFAULT_INSTANCE = new SatelliteCarrier();
    public int bitField;
    public String name = "";
    public int priority;
    public PrimitiveProtoList tags = EmptyProtoList.EMPTY;
    public float weight;

    static {
        ProtoMessage.registerDefaultInstance(SatelliteCarrier.class, DEFAULT_INSTANCE);
    }

    private SatelliteCarrier() {
    }

    @Override
    public final Object dispatch(int methodToInvoke, Object frameworkMessage) {
        MessageParser parser;
        // The method code is shifted down by one, so code 1 reaches case 0 and returns 1 as a
        // byte. Codes 3 to 7 return, in order, the message info, a new instance, a builder on the
        // default, the default itself, and the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SatelliteCarrier();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again under the class lock, so concurrent first calls create at most one parser
                // and all callers see the stored one.
                MessageParser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (SatelliteCarrier.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    parser2 = parser;
                }
                return parser2;
            default:
                throw null;
        }
    }
}
