/*
 * Represents a detail record with nineteen int fields and an int bit field. a(op, arg) serves the
 * default instance, new records, a MessageBuilder, a field table and a lazily created parser.
 */
package unnamed;

public final class DetailRecord extends ProtoMessage implements lpm {
    public int bitField0_;

    private static volatile lpr PARSER;
    public static final DetailRecord DEFAULT_INSTANCE = new DetailRecord();

    public int fieldC;
    public int fieldQ;
    public int fieldD;
    public int fieldR;
    /**
     * fieldG, fieldH and fieldN start at -1 rather than 0, both in the default instance and in new
     * records.
     */
    public int fieldG = -1;
    public int fieldP;
    public int fieldI;
    public int fieldB;
    public int fieldH = -1;
    public int fieldM;
    public int fieldS;
    public int fieldK;
    public int fieldN = -1;
    public int fieldJ;
    public int fieldL;
    public int fieldE;
    public int fieldO;
    public int fieldT;
    public int fieldF;

    static {
        lol.D(DetailRecord.class, DEFAULT_INSTANCE);
    }

    private DetailRecord() {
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
            // Holds twenty-two positional entries, with verifiers at indexes 6, 8 and 15, so
            // inserting or removing an entry shifts every slot after it.
            Object[] objects = new Object[]{"", "", "", "", "", "", RecordEnumVerifiers.DETAIL_RECORD_VERIFIER, "", SharedEnumVerifiers.COUNTER_SETTINGS_VERIFIER, "", "", "", "", "", "", ExtraEnumVerifiers.DETAIL_RECORD_LAST_VERIFIER, "", "", "", "", "", ""};
            lpv info = new lpv(DEFAULT_INSTANCE, "", objects);
            return info;
        } else if (op == 4) {
            return new DetailRecord();
        } else if (op == 7) {
            lpr parser = PARSER;
            // Checked a second time inside the lock so only one loh is stored even when threads
            // race here.
            if (parser == null) {
                synchronized (DetailRecord.class) {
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
