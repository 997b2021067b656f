/*
 * Represents a small record of four int fields and an int bit field, all starting at 0. a(op, arg)
 * returns the default instance, new records from the int constructor, a MessageBuilder, a field
 * table or a lazily built parser.
 */
package unnamed;

public final class SmallRecord extends ProtoMessage implements lpm {
    public int bitField0;

    private static volatile lpr PARSER;
    public static final SmallRecord DEFAULT_INSTANCE = new SmallRecord(0);

    public int fieldD;
    public int fieldC;
    public int fieldB;
    public int fieldE;

    static {
        lol.D(SmallRecord.class, DEFAULT_INSTANCE);
    }

    private SmallRecord() {
    }

    /**
     * Ignores its argument; DEFAULT_INSTANCE and op 4 both go through it.
     */
    public SmallRecord(int i) {
    }

    @Override
    public final Object a(int op, Object arg) {
        if (op == 1) {
            return (byte) 1;
        } else if (op == 6) {
            return DEFAULT_INSTANCE;
        } else if (op == 5) {
            return new MessageBuilder(DEFAULT_INSTANCE);
        } else if (op == 3) {
            // Four entries and no verifier objects, unlike every other record table here.
            Object[] objects = new Object[]{"", "", "", ""};
            lpv info = new lpv(DEFAULT_INSTANCE, "", objects);
            return info;
        } else if (op == 4) {
            return new SmallRecord(0);
        } else if (op == 7) {
            lpr parser = PARSER;
            if (parser == null) {
                synchronized (SmallRecord.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new loh(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        } else {
            throw null;
        }
    }

}
