/*
 * A message with a flags int, a presence bitField and a list. Its message info names
 * SatelliteCarrier.class, and it shares the dispatch and cached-parser scheme of the other
 * messages.
 */
package unnamed;

public final class SatelliteStatus extends ProtoMessage implements ProtoMessageOrBuilder {
    private static volatile MessageParser PARSER;
    public static final SatelliteStatus DEFAULT_INSTANCE = new SatelliteStatus();
    public int bitField;
    public int flags;
    public ProtoList items = EmptyList2.EMPTY;

    static {
        ProtoMessage.registerDefaultInstance(SatelliteStatus.class, DEFAULT_INSTANCE);
    }

    private SatelliteStatus() {
    }

    @Override
    public final Object dispatch(int methodToInvoke, Object frameworkMessage) {
        MessageParser parser;
        // The code minus one picks the case: 1 returns the byte 1, and 3 to 7 return the info, a
        // new instance, a builder, the default and the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Carries SatelliteCarrier.class among its entries, linking this message's info to
                // that type.
                Object[] objects = {"", "", SatelliteCarrier.class, ""};
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SatelliteStatus();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built at most once under the class lock and cached in the volatile
                // field.
                MessageParser parser2 = PARSER;
                if (parser2 == null) {
                    synchronized (SatelliteStatus.class) {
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
