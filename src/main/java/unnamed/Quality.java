/*
 * Holds a value, a ProtoTimestamp and an lpi options field as a message type whose default
 * instance is handed with its class to lol.D when the class loads. Its a method answers runtime
 * requests by operation id, making its lpr parser once on first request and throwing
 * NullPointerException for any id with no case.
 */
package unnamed;

public final class Quality extends ProtoMessage implements lpm {
    public int bitField;
    public int value;
    public ProtoTimestamp timestamp;
    private static volatile lpr PARSER;
    public static final Quality DEFAULT_INSTANCE;
    /**
     * Each new instance starts with options set to lpi.a, while timestamp starts null.
     */
    public lpi options = lpi.a;

    static {
        Quality defaultInstance = new Quality();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(Quality.class, defaultInstance);
    }

    private Quality() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Quality();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (Quality.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
