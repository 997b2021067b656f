/*
 * Message with a package name, a session id, an int header id and an int of bits; dynamicMethod
 * answers numbered requests with a new instance, an ObjectBuilder, the default instance, a
 * RawMessageInfo or one shared parser.
 */
package unnamed;

public final class EventHeader extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final EventHeader DEFAULT_INSTANCE = new EventHeader();
    /**
     * Second name for the same object as DEFAULT_INSTANCE, so the two always compare equal with
     * ==.
     */
    public static final EventHeader defaultInstance = DEFAULT_INSTANCE;
    public int bits;
    public String packageName;
    public int headerId;
    public String sessionId;

    static {
        registerDefaultInstance(EventHeader.class, DEFAULT_INSTANCE);
    }

    /**
     * Both strings start empty rather than null, so a new instance, the default included, never
     * holds null in them until something assigns it.
     */
    private EventHeader() {
        this.packageName = "";
        this.sessionId = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new EventHeader();
            case 4:
                return new ObjectBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (EventHeader.class) {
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
