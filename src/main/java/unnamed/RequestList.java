/*
 * Wraps a repeated list of Request4 messages under a shared default instance made at class load.
 * dynamicMethod turns numbered requests from generic message code into one of these: the cached
 * initialization flag, a field description naming Request4, a new instance, a builder, the default
 * instance or the shared parser.
 */
package unnamed;

public final class RequestList extends ProtoMessage implements ProtoMessageType {
    public static final RequestList DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * Holds 2 until the default branch writes 0 for a null arg0 or 1 otherwise; case 0 reads it
     * back.
     */
    private byte memoizedIsInitialized = 2;
    public ProtoList requests = EmptyProtoList.EMPTY;

    static {
        RequestList requestList = new RequestList();
        DEFAULT_INSTANCE = requestList;
        ProtoMessage.registerDefaultInstance(RequestList.class, requestList);
    }

    private RequestList() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] objects = {"", Request4.class};
                return new RawMessageInfo(RequestList.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new RequestList();
            case 4:
                return new MessageBuilder(RequestList.DEFAULT_INSTANCE);
            case 5:
                return RequestList.DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = RequestList.PARSER;
                // Skips the lock once a parser is published; the second null check inside the lock
                // keeps a single parser when threads race.
                if (parser == null) {
                    synchronized (RequestList.class) {
                        parser = RequestList.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(RequestList.DEFAULT_INSTANCE);
                            RequestList.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                this.memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
