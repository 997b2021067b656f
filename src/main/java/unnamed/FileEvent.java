/*
 * A message holding one event's type number. Its shared default instance is registered at class
 * load, and dynamicMethod serves numbered requests for a new instance, a builder, message info,
 * the default or a parser made once and cached.
 */
package unnamed;

/** One file event of a FileEventBatch: its type number. */
public final class FileEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final FileEvent DEFAULT_INSTANCE = new FileEvent();
    /**
     * Static initializers run in textual order, so this alias is the same object as
     * DEFAULT_INSTANCE only because it follows that field; placed above it, the alias would stay
     * null.
     */
    public static final FileEvent defaultInstance = DEFAULT_INSTANCE;
    public int type;

    static {
        registerDefaultInstance(FileEvent.class, DEFAULT_INSTANCE);
    }

    private FileEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FileEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (FileEvent.class) {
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
                // Any id without a case, such as 2, throws a NullPointerException, since throw
                // null throws one.
                throw null;
        }
    }
}
