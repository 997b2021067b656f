/*
 * Carries one throughput record as three public ints and one public long, all zero until a caller
 * sets them, and serves its default instance, new instances, a builder and a shared parser through
 * dynamicMethod's request codes.
 */
package unnamed;

public final class ConvertedThroughputItem extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * Shared by every caller that asks for the default; since its fields are public and writable,
     * setting one changes it for all of them.
     */
    public static final ConvertedThroughputItem DEFAULT_INSTANCE = new ConvertedThroughputItem();
    public int throughputBucket;
    public int bitField0;
    public long fieldD;
    public int linkDirection;

    static {
        registerDefaultInstance(ConvertedThroughputItem.class, DEFAULT_INSTANCE);
    }

    private ConvertedThroughputItem() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConvertedThroughputItem();
            case 4:
                return new LiteBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConvertedThroughputItem.class) {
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
                // Any code not listed, request code 2 included, throws NullPointerException
                // through throw null.
                throw null;
        }
    }
}
