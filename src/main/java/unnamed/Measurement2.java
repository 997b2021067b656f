/*
 * Message record with two float scale values and two integers named count and index, kept with a
 * default instance registered at class load and a dispatch method serving metadata, instances,
 * builders and a parser.
 */
package unnamed;

public final class Measurement2 extends MessageLite implements MessageOrBuilder {
    public static final Measurement2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public float scaleX_;
    public float scaleY_;
    public int count_;
    public int index_;

    static {
        Measurement2 measurement2 = new Measurement2(0);
        DEFAULT_INSTANCE = measurement2;
        MessageLite.registerDefaultInstance(Measurement2.class, measurement2);
    }

    private Measurement2() {
    }

    /**
     * Both constructors are empty; this public one, whose argument is ignored, is the one the
     * static block and dispatch(4) call, so every field starts at 0 or 0.0.
     */
    public Measurement2(int i) {
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                Measurement2 measurement2 = DEFAULT_INSTANCE;
                return new RawMessageInfo(measurement2, "", objArr);
            case 3:
                return new Measurement2(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // One volatile read on the fast path, and a locked recheck so only one LazyParser
                // is stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Measurement2.class) {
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
