/*
 * A cellular RSRQ stats message of 17 int fields behind one int word, with a registered shared
 * default and numbered dynamicMethod cases that build instances, builders and one shared parser.
 */
package unnamed;

public final class RsrqStat extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RsrqStat DEFAULT_INSTANCE = new RsrqStat();
    // The fields the cellular RSRQ stats converter (ConfigToBuilderCopier) copies: each is present
    // when its bit in bitField0_ is set, in the order of the converter's bits.
    public int bitField0_;
    public int value1_;
    public int value2_;
    public int value3_;
    /**
     * technologyNumber_ and ratTypeNumber_ sit fourth and fifth, between value3_ and value4_, so
     * the valueN_ names after them do not match field positions.
     */
    public int technologyNumber_;
    public int ratTypeNumber_;
    public int value4_;
    public int value5_;
    public int value6_;
    public int value7_;
    public int value8_;
    public int value9_;
    public int value10_;
    public int value11_;
    public int value12_;
    public int value13_;
    public int value14_;
    public int value15_;


    static {
        registerDefaultInstance(RsrqStat.class, DEFAULT_INSTANCE);
    }

    private RsrqStat() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Numbers reach the case labels shifted down by one; a number with no case, such as 2,
        // throws a NullPointerException through throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RsrqStat();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Only the thread that still finds PARSER null inside the lock builds the
                    // parser; the others reuse the one the volatile write published.
                    synchronized (RsrqStat.class) {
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
