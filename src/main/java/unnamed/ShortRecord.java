/*
 * Represents a short record of eight int fields and an int bit field. a(op, arg) returns the
 * default instance, new records, a MessageBuilder, a field table or a parser built once on first
 * request.
 */
package unnamed;

public final class ShortRecord extends ProtoMessage implements lpm {
    public int bitField0;

    private static volatile lpr PARSER;
    public static final ShortRecord DEFAULT_INSTANCE = new ShortRecord();

    public int fieldD;
    public int fieldC;
    public int fieldB;
    /**
     * Starts at -1 rather than 0 in DEFAULT_INSTANCE and in new records.
     */
    public int fieldE = -1;
    public int fieldH;
    public int fieldG;
    public int fieldI;
    public int fieldF;

    static {
        lol.D(ShortRecord.class, DEFAULT_INSTANCE);
    }

    private ShortRecord() {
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
            // Holds eleven positional entries. The verifiers at indexes 4, 6 and 8 are objects
            // also listed by DetailRecord and TimedRecord, so slot order must be kept when
            // editing.
            Object[] objects = new Object[]{"", "", "", "", RecordEnumVerifiers.DETAIL_RECORD_VERIFIER, "", SharedEnumVerifiers.SHORT_RECORD_VERIFIER, "", RecordEnumVerifiers.TIMED_RECORD_VERIFIER, "", ""};
            lpv info = new lpv(DEFAULT_INSTANCE, "", objects);
            return info;
        } else if (op == 4) {
            return new ShortRecord();
        } else if (op == 7) {
            lpr parser = PARSER;
            if (parser == null) {
                synchronized (ShortRecord.class) {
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
