/*
 * Holds one shared file's metadata in public fields, registers a default instance on class load,
 * and answers dynamicMethod requests for instances, builders, message info and a cached parser.
 */
package unnamed;

public final class SharedFileEntry extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SharedFileEntry DEFAULT_INSTANCE = new SharedFileEntry();
    /**
     * An alias of DEFAULT_INSTANCE, assigned after it in text order, so both names point to the
     * same object.
     */
    public static final SharedFileEntry defaultInstance = DEFAULT_INSTANCE;
    public int status;
    public FileGroupDetails header;
    public int presence;
    public String name;
    public String checksum;
    /** Whether the file is kept in the shared (android) storage. */
    public boolean flag;

    static {
        registerDefaultInstance(SharedFileEntry.class, DEFAULT_INSTANCE);
    }

    private SharedFileEntry() {
        this.name = "";
        this.checksum = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SharedFileEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // PARSER is volatile, so a thread that reads it non-null outside the lock sees a fully
            // built parser, and the second read inside the lock stops two threads from each
            // creating one.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SharedFileEntry.class) {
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
