/*
 * Defines a message type without fields, registered with its default instance when the class
 * loads. Its dynamicMethod answers each numbered request, building the parser once and keeping it
 * in PARSER.
 */
package unnamed;

public final class GroupState extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final GroupState DEFAULT_INSTANCE = new GroupState();


    static {
        registerDefaultInstance(GroupState.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances come only from DEFAULT_INSTANCE and from request 4, which returns a
     * new one.
     */
    private GroupState() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GroupState();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (GroupState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Every caller after the first gets the same parser object stored in PARSER.
                return parser;
            }
            default:
                throw null;
        }
    }
}
