/*
 * Defines a message with a name string, an int priority and a label string; ConfigBlock and
 * RecordList both list Label.class in their info arrays. One dispatch method answers numbered
 * requests with a constant, message info, a new or default Label, a MessageBuilder, or a parser
 * created once and cached.
 */
package unnamed;

public final class Label extends ProtoMessage implements ProtoMessageType {
    @Override
    public final Object dynamicMethod(int actionID, Object arg0) {
        // actionID 1 maps to case 0, which returns the boxed byte 1 whatever arg0 holds.
        switch (actionID - 1) {
            case 0: {
                return Byte.valueOf((byte) 1);
            }
            case 2: {
                Object[] objects = {
                    "",
                    "",
                    "",
                };
                Label defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new Label();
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
                        // Locking on Label.class yields one parser per class; the volatile PARSER
                        // makes the finished object visible to other threads.
                        synchronized (Label.class) {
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


    /** ラベル名 */
    public String name_ = 
            "";

    /** 優先度 */
    public int priority_ = 0;

    /** ラベル値 */
    public String label_ = 
            "";

    private static volatile ProtoParser PARSER;

    public static final Label DEFAULT_INSTANCE = new Label();

    private Label() {}

    static {
        registerDefaultInstance(Label.class, DEFAULT_INSTANCE);
    }
}
