/*
 * A request message carrying a window timestamp, a client source, a limit, a request value, a tags
 * list and an appIds list, beside presenceBits and bitField0_. dynamicMethod maps method codes the
 * same way as the other message types here, with a MessageBuilder for code 5 and a lazily cached
 * parser for code 7.
 */
package unnamed;

public final class InsightRequest extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final InsightRequest DEFAULT_INSTANCE = new InsightRequest();
    public ProtoTimestamp window;
    public int presenceBits;
    public int clientSource;
    public ProtoList tags;
    /** The app ids asked about; SuspendBlock's insight poller fills it from the pending ids. */
    public IntListField appIds;
    public int bitField0_;
    public int requestValue;
    public int limit;

    static {
        registerDefaultInstance(InsightRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * DEFAULT_INSTANCE is built by this constructor too, so it starts with these same list values
     * rather than null.
     */
    private InsightRequest() {
        this.tags = EmptyProtoList.EMPTY;
        this.appIds = ProtoIntArrayList.a;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new InsightRequest();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // This locks on the class and re-reads PARSER, so only one parser is built
                    // even when threads race past the first null check.
                    synchronized (InsightRequest.class) {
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
