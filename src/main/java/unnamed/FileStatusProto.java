/*
 * Defines a message type with a timestamp, a status number, a NestedContainer, several strings and
 * a priority code, and makes one default instance at class load. a(int, Object) answers numbered
 * requests in the same way as the other message classes and creates the parser once under a class
 * lock.
 */
package unnamed;

public final class FileStatusProto extends MessageLite implements MessageOrBuilder {
    public static final FileStatusProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField;
    public long timestampMs;
    public int status;
    public NestedContainer extras;
    public String url;
    public String name;
    /**
     * The file's download priority (an enum number; 0 is read as 1) and the name of its group,
     * as the older shared-file download steps read them. The message info does not list them, so
     * a parsed entry leaves them at their defaults.
     */
    public int priorityCode;
    /**
     * Set at its declaration, which runs before the constructor body sets url and name, so all
     * three strings are non-null on any new instance.
     */
    public String groupName = "";

    private FileStatusProto() {
        this.url = "";
        this.name = "";
    }

    @Override
    public final Object a(int methodToInvoke, Object arg) {
        int op = methodToInvoke - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            if (op != 6) {
                                throw null;
                            }
                            MessageParser parser = PARSER;
                            // PARSER is volatile, and it is read again under the class lock, so
                            // only the first thread to get there creates the LazyParser and later
                            // callers reuse it.
                            if (parser == null) {
                                synchronized (FileStatusProto.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new LazyParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new FileStatusProto();
            }
            Object[] objects = {"", "", "", "", "", FieldTypes.e, ""};
            return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        return Byte.valueOf((byte) 1);
    }

    static {
        FileStatusProto instance = new FileStatusProto();
        DEFAULT_INSTANCE = instance;
        MessageLite.D(FileStatusProto.class, instance);
    }
}
