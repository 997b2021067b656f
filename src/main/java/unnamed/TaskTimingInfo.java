/*
 * Declares a timing record message with a TaskDetails sub-message, int, long and String fields.
 * The message registers one default instance at class initialization and serves builders,
 * instances and a lazily shared parser through dynamicMethod codes.
 */
package unnamed;

public final class TaskTimingInfo extends ProtoMessage implements ProtoMessageType {
    public int bitField0;
    /** A task's timing record, presence bits 1 through 0x20 in field order. */
    public TaskDetails details;
    public int kind;
    public long startMillis;
    public long endMillis;
    /**
     * Field initializers run inside the private constructor, so instances from code 4 also start
     * with an empty label, while details stays null until set.
     */
    public String label = "";
    public int retryCount;
    private static volatile ProtoParser PARSER;
    public static final TaskTimingInfo DEFAULT_INSTANCE = new TaskTimingInfo();


    static {
        registerDefaultInstance(TaskTimingInfo.class, DEFAULT_INSTANCE);
    }

    private TaskTimingInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TaskTimingInfo();
            case 4:
                return new ObjectBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TaskTimingInfo.class) {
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

    /**
     * This alias is declared after the static block, so it is assigned only after registration. It
     * still names the same object as DEFAULT_INSTANCE, which was assigned earlier in textual
     * order.
     */
    public static final TaskTimingInfo defaultInstance = DEFAULT_INSTANCE;
}
