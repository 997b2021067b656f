/*
 * Message record pairing a serving and a neighbor CellInfo3, each null until assigned, with a
 * shared default instance and a dispatch method for metadata, instances, builders and a cached
 * parser.
 */
package unnamed;

public final class CellPair extends MessageLite implements MessageOrBuilder {
    public static final CellPair DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public CellInfo3 neighbor_;
    public CellInfo3 serving_;

    static {
        CellPair cellPair = new CellPair(0);
        DEFAULT_INSTANCE = cellPair;
        MessageLite.registerDefaultInstance(CellPair.class, cellPair);
    }

    private CellPair() {
    }

    public CellPair(int i) {
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        // i = 4 returns a new empty CellPair whose nested fields are null, not the default's
        // values.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                CellPair cellPair = DEFAULT_INSTANCE;
                return new RawMessageInfo(cellPair, "", objArr);
            case 3:
                return new CellPair(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile PARSER is read into a local so the common path costs one read; the
                // synchronized recheck lets only one LazyParser ever be stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellPair.class) {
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
