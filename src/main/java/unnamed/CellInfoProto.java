/*
 * A flat message of int fields read and written directly, exposed to the runtime through
 * dynamicMethod. Its fields from hasBits through field8 repeat CellRecordProto's names in the same
 * order; firstValue, secondValue, number and field9 to field18 are its own. The default instance
 * is reachable under two static names.
 */
package unnamed;

public final class CellInfoProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CellInfoProto DEFAULT_INSTANCE = new CellInfoProto();
    /**
     * Refers to the same object as DEFAULT_INSTANCE; it must stay declared after it, since static
     * fields initialise in textual order and an earlier declaration would copy null.
     */
    public static final CellInfoProto defaultInstance = DEFAULT_INSTANCE;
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
    public int valueE;
    public int valueD;
    public int bits;
    public int bitField0_;
    public int secondary_;
    public int primary_;
    public int tertiary_;
    public int firstValue;
    public int secondValue;
    public int number;
    public int field1;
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

    static {
        registerDefaultInstance(CellInfoProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so apart from DEFAULT_INSTANCE new instances come only from dynamicMethod's method
     * 4.
     */
    private CellInfoProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Case 4 (method 5) returns a MessageBuilder over DEFAULT_INSTANCE, not over this, so a
        // builder starts from the defaults whichever instance is asked.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CellInfoProto();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellInfoProto.class) {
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
                throw null;
        }
    }
}
