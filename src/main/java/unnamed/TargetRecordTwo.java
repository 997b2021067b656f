/*
 * Declares a message type of public int fields split by bitField0 and bitField1, with a
 * zero-valued default instance registered at class load. dynamicMethod answers request codes with
 * a constant byte, a RawMessageInfo, a new instance, a RecordBuilder, the default instance, or a
 * shared parser that is built lazily.
 */
package unnamed;

public final class TargetRecordTwo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final TargetRecordTwo DEFAULT_INSTANCE = new TargetRecordTwo();
    /**
     * bitField0 precedes 32 ints, fieldD through fieldUpperI, and bitField1 precedes 19 more.
     */
    public int bitField0;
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
    public int fieldA;
    public int fieldB;
    public int fieldC;
    public int fieldUpperD;
    public int fieldUpperE;
    public int fieldUpperF;
    public int fieldUpperG;
    public int fieldUpperH;
    public int fieldUpperI;
    public int bitField1;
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

    static {
        registerDefaultInstance(TargetRecordTwo.class, DEFAULT_INSTANCE);
    }

    private TargetRecordTwo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TargetRecordTwo();
            case 4:
                // Shares the RecordBuilder type with TargetRecord and is seeded with this class's
                // default instance.
                return new RecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // The class object is the lock, so two threads both seeing null cannot each
                    // create and publish a parser.
                    synchronized (TargetRecordTwo.class) {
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
                // Any code without a case, including 2, throws a NullPointerException.
                throw null;
        }
    }
}
