/*
 * Defines a message of name, type and description strings plus an int version, held by Detail
 * through its metadata_ field. Its numbered dispatch method returns a constant, message info tied
 * to the default, a new or default Metadata, a MessageBuilder, or a shared parser created on first
 * call.
 */
package unnamed;

public final class Metadata extends ProtoMessage implements ProtoMessageType {
    @Override
    public final Object dynamicMethod(int actionID, Object arg0) {
        // Example: actionID 7 becomes case 6 and returns the parser, creating it only when PARSER
        // is still null.
        switch (actionID - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                Object[] objects = {
                    "",
                    "",
                    "",
                    "",
                };
                Metadata defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new Metadata();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                        synchronized (Metadata.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                // Assigned after construction completes; the volatile write lets
                                // other threads see the built parser.
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
            }
        }
        throw null;
    }


    /** アイテム名 */
    public String name_ = 
            "";

    /** タイプ */
    public String type_ = 
            "";

    /** 説明 */
    public String description_ = 
            "";

    /**
     * バージョン
     */
    public int version_ = 0;

    private static volatile ProtoParser PARSER;

    public static final Metadata DEFAULT_INSTANCE = new Metadata();

    private Metadata() {}

    static {
        // Runs after DEFAULT_INSTANCE exists because static code runs in text order.
        registerDefaultInstance(Metadata.class, DEFAULT_INSTANCE);
    }
}
