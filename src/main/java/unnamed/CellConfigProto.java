/*
 * A protobuf-style message of many int fields, linked to the runtime through one shared default
 * instance. The static block registers that instance under this class. dynamicMethod answers the
 * runtime's numbered requests: it can create a new empty message, create a builder over the
 * default instance, return the default instance itself, or return a parser that is created lazily
 * and then shared. No field is assigned in this class, so every instance it creates has all fields
 * at zero.
 */
package unnamed;

public final class CellConfigProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CellConfigProto DEFAULT_INSTANCE = new CellConfigProto();
    /**
     * The same object as DEFAULT_INSTANCE, under a second name.
     */
    public static final CellConfigProto defaultInstance = DEFAULT_INSTANCE;
    public int hasBits;
    public int scale;
    public int valueM;
    public int valueT;
    public int valueU;
    public int valueV;
    public int valueW;
    public int valueK;
    public int valueO;
    public int valueL;
    public int valueN;
    public int valueP;
    public int valueR;
    public int valueS;
    public int valueQ;
    public int valueF;
    public int valueG;
    public int valueH;
    public int valueI;
    public int valueJ;
    public int bits;
    public int valueE;
    public int valueD;
    public int bitField0_;
    public int pdschSlotCount;
    public int dlHarqFailCount;
    public int puschSlotCount;
    public int pdschNacksCount;
    public int pdcchOnlySlotCount;
    public int dlHarqAckCount;
    public int puschNacksCount;
    public int bitField1_;
    public int lastRssi;
    public int connected1RxMs;
    public int lastSinr;
    public int dlHarqAck2NackCount;
    public int connected2RxMs;
    public int connected4RxMs;
    public int lastRsrq;
    public int lastBandwidthKhz;
    public int lastRsrp;
    public int lastDlBand;
    public int totalPucchOnlySlotCount;
    public int stackId;
    public int rat;
    public int cellGroup;
    public int cellIndex;
    public int id;
    public int bitField0;
    public int bitField;
    public int value;
    public int stackValue;
    public int field2;
    public int field3;
    public int field4;
    public int field5;
    public int field6;
    public int field7;
    public int field8;
    public int field9;
    public int field10;
    public int field11;
    public int field12;
    public int field13;
    public int field14;
    public int field15;
    public int field16;
    public int field17;
    public int field18;
    public int field19;
    public int field20;
    public int field21;
    public int field22;
    public int field23;
    public int field24;
    public int field25;
    public int field26;
    public int field27;
    public int field28;
    public int field29;
    public int field30;
    public int field31;
    public int field32;
    public int field33;
    public int field34;
    public int field35;
    public int field36;
    public int field37;
    public int field38;
    public int field39;
    public int bitField1;

    static {
        // Static initializers run in textual order, so DEFAULT_INSTANCE above already exists when
        // it is registered here. Moving this block above that field would register null.
        registerDefaultInstance(CellConfigProto.class, DEFAULT_INSTANCE);
    }

    private CellConfigProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Request numbers are 1-based: for example, request 4 becomes case 3 and returns a new
        // empty message.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CellConfigProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking: PARSER is volatile, so a thread that sees it non-null also
            // sees a fully built parser. The second read inside the lock stops two threads that
            // race past the first check from creating two parsers.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellConfigProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any request number without a case, including 2 (case 1), raises a
                // NullPointerException, because the thrown value is null.
                throw null;
        }
    }
}
