/*
 * Message with a bit field, an int value, a ProtoTimestamp and a properties field of type lpi. At
 * class load it builds its default and registers it through lol.D. Its a() returns a
 * MessageBuilder, not the log builder HeaderEntry uses.
 */
package unnamed;

public final class Heading extends ProtoMessage implements lpm {
    public int bitField;
    public int value;
    /**
     * Null until it is set, unlike properties, which every instance starts at the shared lpi.a.
     */
    public ProtoTimestamp timestamp;
    private static volatile lpr PARSER;
    public static final Heading DEFAULT_INSTANCE;
    public lpi properties = lpi.a;

    static {
        Heading defaultInstance = new Heading();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(Heading.class, defaultInstance);
    }

    private Heading() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        // Id 1 answers the byte 1 whatever the fields hold. Ids 3 to 7 yield, in that order,
        // message info, a new instance, a builder, the default and the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Heading();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (Heading.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
