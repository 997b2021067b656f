/*
 * A message type for one file group's identity in the usage summary. It keeps its values as public
 * fields with a presence bit field, and dynamicMethod hands out the registered default instance,
 * new instances, builders and one shared parser.
 */
package unnamed;

/**
 * One file group as the usage summary names it: its name (presence bit 1), version (2), owner
 * (4), build id (64) and variant label (128).
 */
public final class FileGroupStats extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final FileGroupStats DEFAULT_INSTANCE = new FileGroupStats();
    public int bitField;
    public String name;
    public int code;
    public String source;
    public long timestamp;
    public String label;

    static {
        // This block runs after DEFAULT_INSTANCE is assigned, because static initializers run in
        // textual order, so the instance it registers is not null.
        registerDefaultInstance(FileGroupStats.class, DEFAULT_INSTANCE);
    }

    private FileGroupStats() {
        this.name = "";
        this.source = "";
        this.label = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new FileGroupStats();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // The second read under the class lock stops two racing threads from each
                    // creating a parser. Because PARSER is volatile, threads that skip the lock
                    // still see the stored parser.
                    synchronized (FileGroupStats.class) {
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
