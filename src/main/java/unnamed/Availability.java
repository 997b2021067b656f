/*
 * Message record holding an enabled flag and an integer level, with one default instance built at
 * class load and a dispatch method that supplies MessageLite with metadata, new instances,
 * builders and a lazily built parser.
 */
package unnamed;

public final class Availability extends MessageLite implements MessageOrBuilder {
    public static final Availability DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public boolean enabled_;
    public int level_;

    static {
        Availability availability = new Availability(0);
        DEFAULT_INSTANCE = availability;
        MessageLite.registerDefaultInstance(Availability.class, availability);
    }

    private Availability() {
    }

    public Availability(int i) {
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        // The selector is shifted down by one, so i = 1 gives the byte 1, i = 4 a fresh instance
        // and i = 7 the parser; i = 2, or any value outside 1 and 3 to 7, reaches throw null and
        // raises a NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", CounterKind.AVAILABILITY_VERIFIER};
                Availability availability = DEFAULT_INSTANCE;
                return new RawMessageInfo(availability, "", objArr);
            case 3:
                return new Availability(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Availability.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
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
