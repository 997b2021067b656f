/*
 * Carries three ints and two strings and answers numbered requests like the other messages:
 * dynamicMethod hands out the registered default instance, new instances, a builder and one parser
 * created on first use.
 */
package unnamed;

public final class Entry extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final Entry DEFAULT_INSTANCE = new Entry();
    public int metrics;
    public int data;
    public String parisVersion;
    public String identity;
    public int entry;

    static {
        registerDefaultInstance(Entry.class, DEFAULT_INSTANCE);
    }

    /**
     * Both strings start as "" rather than null, so the default instance and each fresh instance
     * from request 4 read empty text.
     */
    private Entry() {
        this.parisVersion = "";
        this.identity = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Entry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (Entry.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Once the parser exists, every caller gets that same parser.
                return parser;
            }
            default:
                throw null;
        }
    }
}
