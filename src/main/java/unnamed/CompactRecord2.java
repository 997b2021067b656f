/*
 * Represents a record with seven int fields and an int bit field. a(op, arg) supplies the default
 * instance, new instances, a log builder, a field table or a lazily built parser. Both
 * DEFAULT_INSTANCE and op 4 use the int constructor, which ignores its argument.
 */
package unnamed;

public final class CompactRecord2 extends lol implements lpm {
    public int bitField0;

    private static volatile lpr PARSER;
    public static final CompactRecord2 DEFAULT_INSTANCE = new CompactRecord2(0);

    public int fieldC;
    public int fieldB;
    public int fieldD;
    public int fieldE;
    public int fieldF;
    public int fieldH;
    public int fieldG;

    static {
        lol.D(CompactRecord2.class, DEFAULT_INSTANCE);
    }

    private CompactRecord2() {
    }

    public CompactRecord2(int i) {
    }

    @Override
    public final Object a(int op, Object arg) {
        if (op == 1) {
            return (byte) 1;
        } else if (op == 6) {
            return DEFAULT_INSTANCE;
        } else if (op == 5) {
            return new log(DEFAULT_INSTANCE);
        } else if (op == 3) {
            // Entries are positional, and the same ExtraEnumVerifiers.COMPACT_RECORD_VERIFIER
            // object sits at indexes 2 and 6, so moving any entry changes what lpv receives at
            // each slot.
            Object[] objects = new Object[]{"", "", ExtraEnumVerifiers.COMPACT_RECORD_VERIFIER, "", "", "", ExtraEnumVerifiers.COMPACT_RECORD_VERIFIER, "", ""};
            lpv info = new lpv(DEFAULT_INSTANCE, "", objects);
            return info;
        } else if (op == 4) {
            return new CompactRecord2(0);
        } else if (op == 7) {
            lpr parser = PARSER;
            if (parser == null) {
                synchronized (CompactRecord2.class) {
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
