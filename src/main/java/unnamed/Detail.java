/*
 * Defines a message type with a private int, a long timestamp and references to a Metadata and a
 * RecordList, served through one numbered dispatch method. It hands out a constant, message info
 * tied to DEFAULT_INSTANCE, new or default instances, a MessageBuilder given the default, and a
 * parser created once and reused.
 */
package unnamed;

public final class Detail extends ProtoMessage implements ProtoMessageType {

    @Override
    public final Object dynamicMethod(int actionID, Object arg0) {
        // actionID minus one picks the case: actionID 3 gives case 2, the info object; actionID 2
        // matches nothing and ends at the throw.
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
                Detail defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new Detail();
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
                        synchronized (Detail.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
            }
        }
        throw null;
    }


    /** フラグ。  */
    private int flags_ = 0;

    public long timestamp_ = 0L;

    /**
     * No initializer, so this and details_ stay null until set; the default instance carries null
     * for both.
     */
    public Metadata metadata_;

    public RecordList details_;

    private static volatile ProtoParser PARSER;

    public static final Detail DEFAULT_INSTANCE = new Detail();

    private Detail() {}

    static {
        registerDefaultInstance(Detail.class, DEFAULT_INSTANCE);
    }
}
