/*
 * A small message of seven int fields, led by bitField0_, that the runtime creates, copies and
 * parses through dynamicMethod.
 */
package unnamed;

public final class CellInfoRequest extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CellInfoRequest DEFAULT_INSTANCE = new CellInfoRequest();
    public int bitField0_;
    public int technology;
    public int frequency;
    public int rsrp;
    public int rsrq;
    public int sinr;
    public int pci;

    static {
        registerDefaultInstance(CellInfoRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * Private: outside the class, new instances are obtainable only through dynamicMethod's method
     * 4.
     */
    private CellInfoRequest() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method 1 gives case 0 and returns the byte 1; method 6 gives case 5 and returns
        // DEFAULT_INSTANCE itself, not a copy.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CellInfoRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellInfoRequest.class) {
                        parser = PARSER;
                        // Only the thread that still finds null after taking the lock builds the
                        // parser, so PARSER is assigned at most once.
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
