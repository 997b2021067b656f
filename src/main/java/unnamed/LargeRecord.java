/*
 * Represents a large record of int, boolean, string and int-list fields tracked by three int bit
 * fields. The static block sets converter and then passes the class and DEFAULT_INSTANCE to lol.D.
 * a(op, arg) serves the default instance, new records, a RecordBuilder, a field table and a lazily
 * created parser. clearPendingLinks may swap fieldL for the list that lol.u returns.
 */
package unnamed;

public final class LargeRecord extends ProtoMessage implements lpm {
    public int hasBits;
    public int bitsC;
    public int bitsD;

    private static volatile lpr PARSER;
    /**
     * Assigned only in the static block, which runs after DEFAULT_INSTANCE is constructed, so any
     * code reached from the constructor would see null here.
     */
    public static final IntToEnumConverter converter;
    public static final LargeRecord DEFAULT_INSTANCE = new LargeRecord();
    /**
     * Starts as the shared ProtoIntArrayList.a object, like the list fields that the constructor
     * sets.
     */
    public IntListField codes = ProtoIntArrayList.a;

    public int fieldc;
    public int fieldd;
    public int fielde;
    public IntListField fieldx;
    public int fieldf;
    public IntListField fieldy;
    public IntListField fieldz;
    public boolean fieldQ;
    public IntListField fieldA;
    public String fieldD;
    public String fieldG;
    public int fieldg;
    public int fieldh;
    public int fieldi;
    public IntListField fieldL;
    public int fieldj;
    public int fieldk;
    public int fieldl;
    public int fieldm;
    public String fields;
    public int fieldn;
    public int fieldo;
    public int fieldp;
    public int fieldq;
    public int fieldr;
    public int fieldt;
    public int fieldu;
    public int fieldv;
    public int fieldw;
    public boolean fieldR;
    public int fieldB;
    public int fieldC;
    public int fieldE;
    public int fieldF;
    public int fieldS;
    public int fieldT;
    public int fieldU;
    public int fieldV;
    public int fieldW;
    public int fieldX;
    public int fieldY;
    public int fieldZ;
    public int fieldaa;
    public int fieldab;
    public int fieldac;
    public int fieldad;
    public int fieldae;
    public int fieldaf;
    public int fieldag;
    public int fieldah;
    public int fieldai;
    public int fieldH;
    public int fieldI;
    public int fieldJ;
    public int fieldK;
    public int fieldM;
    public int fieldN;
    public int fieldO;
    public int fieldP;

    static {
        converter = new InsightSubcategoryConverter(7);
        lol.D(LargeRecord.class, DEFAULT_INSTANCE);
    }

    private LargeRecord() {
        // Every list field receives this same shared object and every string field an empty
        // string, so none of them is null right after construction.
        ProtoIntArrayList emptyList = ProtoIntArrayList.a;

        fields = "";
        fieldx = emptyList;
        fieldy = emptyList;
        fieldz = emptyList;
        fieldA = emptyList;
        fieldD = "";
        fieldG = "";
        fieldL = emptyList;
    }

    @Override
    public final Object a(int op, Object arg) {
        if (op == 1) {
            return (byte) 1;
        } else if (op == 6) {
            return DEFAULT_INSTANCE;
        } else if (op == 5) {
            return new RecordBuilder(DEFAULT_INSTANCE);
        } else if (op == 3) {
            // Holds sixty-eight positional entries with verifiers at fixed indexes.
            // RecordEnumVerifiers.LARGE_RECORD_PAIRED_VERIFIER appears at both index 19 and index
            // 21, so adding or removing an entry shifts every later slot.
            Object[] objects = new Object[]{
                    "", "", "", "", "", "", RecordEnumVerifiers.LARGE_RECORD_FIRST_VERIFIER, "", ExtraEnumVerifiers.LARGE_RECORD_SECOND_VERIFIER, "",
                    "", "", RecordEnumVerifiers.LARGE_RECORD_THIRD_VERIFIER, "", "", "", "", RecordEnumVerifiers.LARGE_RECORD_FOURTH_VERIFIER, "", RecordEnumVerifiers.LARGE_RECORD_PAIRED_VERIFIER,
                    "", RecordEnumVerifiers.LARGE_RECORD_PAIRED_VERIFIER, "", "", "", "", "", "", SharedEnumVerifiers.LARGE_RECORD_SEVENTH_VERIFIER, "",
                    "", "", "", "", "", "", "", "", "", "",
                    "", "", "", "", "", SharedEnumVerifiers.LARGE_RECORD_EIGHTH_VERIFIER, "", "", "", "",
                    "", "", "", "", "", "", "", ExtraEnumVerifiers.LARGE_RECORD_NINTH_VERIFIER, "", "",
                    "", "", "", "", "", "", "", ""};
            lpv info = new lpv(DEFAULT_INSTANCE, "", objects);
            return info;
        } else if (op == 4) {
            return new LargeRecord();
        } else if (op == 7) {
            lpr parser = PARSER;
            if (parser == null) {
                synchronized (LargeRecord.class) {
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

    public final void clearPendingLinks() {
        // Read into a local so the c() check and the lol.u call act on the same list object.
        IntListField list = this.fieldL;

        // When c() returns true, fieldL keeps its current list. Otherwise it is reassigned to
        // whatever lol.u returns, and the other list fields are left untouched.
        if (!list.c()) {
            this.fieldL = lol.u(list);
        }
    }

}
