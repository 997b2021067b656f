/*
 * A message type whose behaviour lies in dynamicMethod: callers ask by number for an initialized
 * flag, message info, a fresh instance, a MessageBuilder, the shared default instance or the
 * parser, and each answer is built around DEFAULT_INSTANCE, which the static block registers for
 * the class.
 */
package unnamed;

public final class OutageRequest extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final OutageRequest DEFAULT_INSTANCE = new OutageRequest();
    public int bitField;
    public int subId;
    public OverallDataStatusReport downtime;
    public ConnectionStatusReport summary;
    public ProtoList networkStats;
    public int status;
    public ProtoList entries;
    public OverallDataStatusReport overallStatus;

    static {
        registerDefaultInstance(OutageRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * Both list fields start as the shared empty list, so a new message never holds null lists.
     */
    private OutageRequest() {
        this.networkStats = EmptyProtoList.EMPTY;
        this.entries = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Numbers start at 1, so case 0 is method 1; method 2 and any number not listed reach
        // default and throw NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new OutageRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (OutageRequest.class) {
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
