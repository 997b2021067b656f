package unnamed;

public final class RequestMessage extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
    /**
     * Declared ahead of the long run of numbered and lettered fields; like them they are ints that
     * a new instance starts at zero.
     */
    public int requestReason;
    public int requestType;
    public int bitField;
    public int bits0;
    public int field0;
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
    public int bits1;
    public int field32;
    public int field33;
    public int field34;
    public int field35;
    public int field36;
    public int field37;
    public int field38;
    public int field39;
    public int field40;
    public int field41;
    public int field42;
    public int field43;
    public int field44;
    public int field45;
    public int field46;
    public int field47;
    public int field48;
    public int field49;
    public int field50;
    public int field51;
    public int field52;
    public int field53;
    public int field54;
    public int field55;
    public int fieldD;
    public int fieldE;
    public int fieldF;
    public int fieldG;
    public int fieldH;
    public int fieldI;
    public int fieldJ;
    public int fieldK;
    public int fieldL;
    public int fieldM;
    public int fieldN;
    public int fieldO;
    public int fieldP;
    public int fieldQ;
    public int fieldR;
    public int fieldS;
    public int fieldT;
    public int fieldU;
    public int fieldV;
    public int fieldW;
    public int fieldX;
    public int fieldY;
    public int fieldZ;
    public int fieldUpperA;
    public int fieldUpperB;
    public int fieldUpperC;
    public int fieldUpperD;
    public int fieldUpperE;
    public int fieldUpperF;
    public int fieldUpperG;
    public int fieldUpperH;
    public int fieldUpperI;
    public int fieldUpperJ;
    public int fieldUpperK;
    public int fieldUpperL;
    public int fieldUpperM;
    public int fieldUpperN;
    public int fieldUpperO;
    public int fieldUpperP;
    public int fieldUpperQ;
    public int fieldUpperR;
    public int fieldUpperS;
    public int fieldUpperT;
    public int fieldUpperU;
    public int fieldUpperV;
    public int fieldUpperW;
    public int fieldUpperX;
    public int fieldUpperY;
    public int fieldUpperZ;
    public int fieldAa;
    public int fieldAb;
    public int fieldAc;
    public int fieldAd;
    public int fieldAe;
    public int fieldAf;
    public int fieldAg;

    static {
        // RequestExtension's static initializer reads RequestMessage.DEFAULT_INSTANCE; that read
        // loads this class and finishes this block first, so the extension always gets a non-null
        // containing instance.
        registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Sets nothing, so every int field stays zero, and the default instance keeps that state.
     */
    private RequestMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RequestMessage();
            case 4:
                // The builder is a ServiceStateEventBuilder seeded with the default instance, not
                // the MessageBuilder most sibling messages use.
                return new ServiceStateEventBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // A null PARSER means no parser yet. The second check under the class lock catches
                // a parser built by another thread while this one waited: if two threads both see
                // null, the first builds and stores it, and the second then finds it set and
                // returns that same parser.
                if (parser == null) {
                    synchronized (RequestMessage.class) {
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
