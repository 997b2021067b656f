/*
 * Defines a message type with one shared default instance, registered with its class as the class
 * loads, and a dynamicMethod that answers numbered requests. The answers are an initialized flag,
 * message info, a fresh instance, a builder, the default instance, or a parser that is made once,
 * lazily.
 */
package unnamed;

public final class GroupDownloadOptions extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final GroupDownloadOptions DEFAULT_INSTANCE = new GroupDownloadOptions();
    /**
     * Refers to the same object as DEFAULT_INSTANCE, so the two names are equal by identity.
     */
    public static final GroupDownloadOptions a = DEFAULT_INSTANCE;
    public int d;
    public int b;
    public int c;

    static {
        registerDefaultInstance(GroupDownloadOptions.class, DEFAULT_INSTANCE);
    }

    private GroupDownloadOptions() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Ids are offset by one: id 7 reaches case 6 and gets the parser, while id 2 has no case
        // and falls through to the default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new GroupDownloadOptions();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (GroupDownloadOptions.class) {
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
