/*
 * Represents a record with six int fields, one boolean and an int bit field. a(op, arg) hands out
 * the default instance, new records built through the ignored-argument constructor, a
 * MessageBuilder, a field table and a parser created on first use.
 */
package unnamed;

public final class FlagRecord2 extends ProtoMessage implements lpm {
    public int bitField;

    private static volatile lpr PARSER;
    public static final FlagRecord2 DEFAULT_INSTANCE = new FlagRecord2(0);

    public int grain;
    public int failCount;
    public int fieldB;
    public int callCategory;
    public int successCount;
    public int dropCount;
    /**
     * Defaults to false in DEFAULT_INSTANCE and fresh records, just as the int fields default to
     * 0.
     */
    public boolean isEmergencyCall;

    static {
        lol.D(FlagRecord2.class, DEFAULT_INSTANCE);
    }

    private FlagRecord2() {
    }

    public FlagRecord2(int i) {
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
            // The two FlagEnumVerifiers objects sit at fixed indexes 2 and 4, so reordering
            // entries changes what lpv receives.
            Object[] objects = new Object[]{"", "", FlagEnumVerifiers.FLAG_RECORD_FIRST_VERIFIER, "", FlagEnumVerifiers.FLAG_RECORD_SECOND_VERIFIER, "", "", "", ""};
            lpv info = new lpv(DEFAULT_INSTANCE, "", objects);
            return info;
        } else if (op == 4) {
            return new FlagRecord2(0);
        } else if (op == 7) {
            lpr parser = PARSER;
            if (parser == null) {
                synchronized (FlagRecord2.class) {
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
