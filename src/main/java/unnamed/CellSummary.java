/*
 * Holds a bit field, an int cell id and an operator string, and answers the message runtime
 * through dynamicMethod with its message info, instances, a builder, the default instance and a
 * parser. The static block creates the default instance and registers it under CellSummary.class
 * at class load.
 */
package unnamed;

public final class CellSummary extends ProtoMessage implements ProtoMessageType {

    public static final CellSummary DEFAULT_INSTANCE;

    static {
        CellSummary cellSummary = new CellSummary();
        DEFAULT_INSTANCE = cellSummary;
        ProtoMessage.registerDefaultInstance(CellSummary.class, cellSummary);
    }

    public int bitField;
    public int cellId;
    /**
     * Starts as an empty string rather than null, so reading it on a new message is always safe
     * from a null check.
     */
    public String operator = "";

    private CellSummary() {
    }

    // Answers the runtime's per-message requests, chosen by index.
    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // After the shift, i = 1 returns 1 for initialized, 3 the info, 4 a fresh instance, 5 a
        // builder, 6 the default instance and 7 the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new CellSummary();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The field is read once, then checked again under the class lock, so concurrent
                // first calls share one DefaultInstanceParser.
                ProtoParser protoParser = parser;
                ProtoParser protoParser2 = protoParser;
                if (protoParser == null) {
                    synchronized (CellSummary.class) {
                        ProtoParser protoParser3 = parser;
                        protoParser2 = protoParser3;
                        if (protoParser3 == null) {
                            DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            parser = defaultInstanceParser;
                            protoParser2 = defaultInstanceParser;
                        }
                    }
                }
                return protoParser2;
            default:
                // Unhandled indices, for example i = 2, raise a NullPointerException through throw
                // null.
                throw null;
        }
    }

    private volatile static ProtoParser parser;
}
