/*
 * Represents a timed record of nine int fields, two long fields and an int bit field. a(op, arg)
 * serves the default instance, new records, a MessageBuilder, a field table and a lazily built
 * parser.
 */
package unnamed;

public final class TimedRecord extends ProtoMessage implements lpm {
    public int bitField0_;

    private static volatile lpr PARSER;
    public static final TimedRecord DEFAULT_INSTANCE = new TimedRecord();

    public int fieldC;
    public int fieldD;
    public int fieldF;
    public int fieldB;
    /**
     * Starts at -1, while every other int and long field starts at 0.
     */
    public int fieldE = -1;
    public int fieldH;
    public int fieldG;
    public long fieldJ;
    public long fieldK;
    public int fieldL;
    public int fieldI;

    static {
        lol.D(TimedRecord.class, DEFAULT_INSTANCE);
    }

    private TimedRecord() {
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
            // Holds thirteen positional entries: index 4 holds
            // RecordEnumVerifiers.DETAIL_RECORD_VERIFIER and index 6 holds TIMED_RECORD_VERIFIER,
            // so edits must keep each slot in place.
            Object[] objects = new Object[]{"", "", "", "", RecordEnumVerifiers.DETAIL_RECORD_VERIFIER, "", RecordEnumVerifiers.TIMED_RECORD_VERIFIER, "", "", "", "", "", ""};
            lpv info = new lpv(DEFAULT_INSTANCE, "", objects);
            return info;
        } else if (op == 4) {
            return new TimedRecord();
        } else if (op == 7) {
            lpr parser = PARSER;
            if (parser == null) {
                synchronized (TimedRecord.class) {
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
