/*
 * A message made of many public int fields, among them several presence-style ints (hasBits, bits,
 * bitField0, bitField) and stack, rat, packet and byte counts. It registers its default instance
 * when loaded. Its dynamicMethod returns a flag byte, message info, a fresh instance, a
 * MessageBuilder, the default, or a lazily shared parser.
 */
package unnamed;

public final class DlStats extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DlStats DEFAULT_INSTANCE = new DlStats();
    /**
     * This is a second name for the same object as DEFAULT_INSTANCE, not a copy.
     */
    public static final DlStats defaultInstance = DEFAULT_INSTANCE;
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
    public int bits;
    public int valueG;
    public int valueH;
    public int valueI;
    public int valueJ;
    public int valueE;
    public int valueD;
    public int bitField0;
    /**
     * stackId and stackId_ are separate fields, as are rat and rat_, so writing one of a pair
     * leaves the other unchanged.
     */
    public int stackId;
    public int rat;
    public int bitField;
    public int value;
    public int stackValue;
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
    public int stackId_;
    public int rat_;
    /**
     * Like every int field here, packets_ and bytes_ start at 0 on each new instance.
     */
    public int packets_;
    public int bytes_;

    static {
        registerDefaultInstance(DlStats.class, DEFAULT_INSTANCE);
    }

    /**
     * Because nothing is set here, every field of the default and of each method-4 instance is 0.
     */
    private DlStats() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DlStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DlStats.class) {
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
                // A request number outside 1 and 3 to 7, for example 2 or 8, ends here with a
                // NullPointerException.
                throw null;
        }
    }
}
