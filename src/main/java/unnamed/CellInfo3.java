/*
 * Message record carrying one integer cell id, with a default instance registered at class load
 * and a dispatch method serving metadata, instances, builders and a lazily cached parser.
 */
package unnamed;

public final class CellInfo3 extends MessageLite implements MessageOrBuilder {
    public static final CellInfo3 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public int cellId_;

    static {
        CellInfo3 cellInfo3 = new CellInfo3(0);
        DEFAULT_INSTANCE = cellInfo3;
        MessageLite.registerDefaultInstance(CellInfo3.class, cellInfo3);
    }

    private CellInfo3() {
    }

    /**
     * Public constructor used by the static block and by dispatch; its argument is ignored and it
     * leaves cellId_ at 0.
     */
    public CellInfo3(int i) {
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        // The selector minus one picks the case, so dispatch(1) returns the byte 1 and dispatch(7)
        // the parser; 2 and values past 7 reach throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", CounterKind.CELL_INFO_VERIFIER};
                CellInfo3 cellInfo3 = DEFAULT_INSTANCE;
                return new RawMessageInfo(cellInfo3, "", objArr);
            case 3:
                return new CellInfo3(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellInfo3.class) {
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
