/*
 * A message class with two timestamp fields and several int fields, and one shared default
 * instance registered under the class at load. dynamicMethod serves its operations, returning a
 * ProtoBuilder as its builder and a parser that is created once.
 */
package unnamed;

public final class DataStatusRequest extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DataStatusRequest DEFAULT_INSTANCE = new DataStatusRequest();
    /**
     * Null until assigned, since the constructor sets nothing, so the default instance keeps both
     * fields null.
     */
    public ProtoTimestamp startTime;
    public ProtoTimestamp endTime;
    public int subId;
    public int detailLevel;
    public int accessNetwork;
    public int bitField0_;
    public int statusFlags;
    public int bitField0;
    public int subscriptionId;
    public int accessNetworkType;
    public int aggregation;

    static {
        registerDefaultInstance(DataStatusRequest.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so new instances come only from dynamicMethod number 4 or from the static default.
     */
    private DataStatusRequest() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DataStatusRequest();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The parser is created at most once per class and reused by every later call for
                // number 7.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DataStatusRequest.class) {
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
