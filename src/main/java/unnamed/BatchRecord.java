/*
 * Represents one record with nine int fields and an int bit field, and routes every request
 * through a(op, arg), which returns the default instance, a new instance, a builder, a field table
 * or a parser. The default instance is built before the static block hands it to lol.D.
 */
package unnamed;

public final class BatchRecord extends ProtoMessage implements lpm {
    public int bitField0_;

    private static volatile lpr PARSER;
    public static final BatchRecord DEFAULT_INSTANCE = new BatchRecord();

    public int fieldD;
    public int fieldC;
    public int fieldB;
    /**
     * Starts at -1 rather than 0, so DEFAULT_INSTANCE and each fresh record carry -1 here.
     */
    public int fieldE = -1;
    public int fieldH;
    public int fieldG;
    public int fieldF;
    public int fieldI;
    public int fieldJ;

    static {
        lol.D(BatchRecord.class, DEFAULT_INSTANCE);
    }

    private BatchRecord() {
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
            Object[] objects = new Object[]{"", "", "", "", SharedEnumVerifiers.COUNTER_SETTINGS_VERIFIER, "", "", "", "", ""};
            lpv info = new lpv(DEFAULT_INSTANCE, "", objects);
            return info;
        } else if (op == 4) {
            return new BatchRecord();
        } else if (op == 7) {
            lpr parser = PARSER;
            if (parser == null) {
                synchronized (BatchRecord.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new loh(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
        } else {
            // Ops other than 1, 3, 4, 5, 6 and 7 land here; throw null raises a
            // NullPointerException.
            throw null;
        }
    }

}
