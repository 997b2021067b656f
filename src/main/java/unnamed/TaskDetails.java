/*
 * Declares a message type with int, long, boolean and String fields. Its generic operations (new
 * instance, builder, default instance, parser) are reached through dynamicMethod codes, with one
 * registered default instance and one lazily shared parser.
 */
package unnamed;

public final class TaskDetails extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final TaskDetails DEFAULT_INSTANCE = new TaskDetails();
    public static final TaskDetails defaultInstance = DEFAULT_INSTANCE;
    public int bits;
    public boolean sampled;
    public String code;
    public int count;
    public long offset;
    public String author;
    public String description;
    public int entryCount;
    public int eligibleCount;
    public boolean hasDetails;

    static {
        registerDefaultInstance(TaskDetails.class, DEFAULT_INSTANCE);
    }

    /**
     * The three String fields are set to the empty string here, so no instance made through this
     * constructor holds null in them, the default one included; the other fields keep their zero
     * defaults.
     */
    private TaskDetails() {
        this.code = "";
        this.author = "";
        this.description = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TaskDetails();
            case 4:
                // Builders for this type are ObjectBuilder, each new one seeded with the default
                // instance.
                return new ObjectBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TaskDetails.class) {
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
