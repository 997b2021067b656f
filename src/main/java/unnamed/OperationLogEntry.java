/*
 * A log record message that carries a name, an OperationDetails, a long value, exception and cause
 * names, and a status code, beside an int bit field. Like the other messages, it registers one
 * default instance when the class loads, and dynamicMethod serves numbered requests.
 */
package unnamed;

public final class OperationLogEntry extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final OperationLogEntry DEFAULT_INSTANCE = new OperationLogEntry();
    public int bitField0;
    public String name;
    public OperationDetails details;
    public long value;
    public String exceptionName;
    public String causeName;
    public int statusCode;

    static {
        registerDefaultInstance(OperationLogEntry.class, DEFAULT_INSTANCE);
    }

    /**
     * The three string fields start as empty strings instead of null, so a fresh entry or the
     * default instance can be read without null checks on them. The details field is left null.
     */
    private OperationLogEntry() {
        this.name = "";
        this.exceptionName = "";
        this.causeName = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // For example, request 5 becomes case 4 and gets a MessageBuilder over the default
        // instance; request 2 and unknown numbers throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new OperationLogEntry();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // The lock is taken only while PARSER is still null, and the value is
                    // rechecked inside it, so one DefaultInstanceParser is built and shared.
                    synchronized (OperationLogEntry.class) {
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
