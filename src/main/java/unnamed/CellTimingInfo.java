/*
 * Holds a timing figure, its category and sixteen bucket counts, with bitField0 beside them, and
 * answers ProtoMessage's numbered requests through dynamicMethod. Method 5 returns an
 * ObjectBuilder over DEFAULT_INSTANCE rather than a MessageBuilder. Class loading sets
 * DEFAULT_INSTANCE, passes it to registerDefaultInstance in the static block, and only then
 * assigns defaultInstance.
 */
package unnamed;

public final class CellTimingInfo extends ProtoMessage implements ProtoMessageType {
    public int bitField0;
    /** Bit 1 the category (the collection's sequence stamp), bit 2 timing, bits 4 to 0x20000 the buckets 0 to 15. */
    public int category;
    public int timing;
    /**
     * Bucket n has presence bit 0x4 shifted left by n, so timingBucket0 uses 0x4 and
     * timingBucket15 uses 0x4 << 15 = 0x20000.
     */
    public int timingBucket0;
    public int timingBucket1;
    public int timingBucket2;
    public int timingBucket3;
    public int timingBucket4;
    public int timingBucket5;
    public int timingBucket6;
    public int timingBucket7;
    public int timingBucket8;
    public int timingBucket9;
    public int timingBucket10;
    public int timingBucket11;
    public int timingBucket12;
    public int timingBucket13;
    public int timingBucket14;
    public int timingBucket15;
    private static volatile ProtoParser PARSER;
    public static final CellTimingInfo DEFAULT_INSTANCE = new CellTimingInfo();


    static {
        registerDefaultInstance(CellTimingInfo.class, DEFAULT_INSTANCE);
    }

    private CellTimingInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CellTimingInfo();
            case 4:
                return new ObjectBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellTimingInfo.class) {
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

    /**
     * Declared after the static block, so it is still null while registerDefaultInstance runs and
     * equals DEFAULT_INSTANCE only once class loading finishes.
     */
    public static final CellTimingInfo defaultInstance = DEFAULT_INSTANCE;
}
