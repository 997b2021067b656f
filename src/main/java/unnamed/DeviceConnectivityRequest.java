/*
 * Message type with a requestType int, two DeviceConnectivityCallState references, a ProtoList
 * stateHistory and a bitField0_ int. It registers one default instance and answers dynamicMethod
 * requests, returning a jcr rather than a MessageBuilder for the builder request.
 */
package unnamed;

public final class DeviceConnectivityRequest extends ProtoMessage implements ProtoMessageType {
    public int bitField0_;

    private static volatile Parser PARSER;
    public static final DeviceConnectivityRequest DEFAULT_INSTANCE = new DeviceConnectivityRequest();
    public int requestType;
    public DeviceConnectivityCallState callState;
    public ProtoList stateHistory;
    public DeviceConnectivityCallState previousCallState;

    private DeviceConnectivityRequest() {
        // Starts stateHistory as the shared EmptyProtoList.EMPTY, so a new message holds an empty
        // list instead of null.
        ProtoList protoList = EmptyProtoList.EMPTY;
        this.stateHistory = protoList;
    }

    static {
        // Runs after the constructor above has filled in DEFAULT_INSTANCE, so the registered
        // object already holds the empty list.
        ProtoMessage.registerDefaultInstance(DeviceConnectivityRequest.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The info array names DeviceConnectivityCallState.class, matching the nested
                // call-state fields.
                Object[] objArr = {"", "", "", DeviceConnectivityCallState.class, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                return new DeviceConnectivityRequest();
            case 4:
                // Request 5 builds a jcr over DEFAULT_INSTANCE instead of the MessageBuilder most
                // other messages here return.
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // One parser is created lazily under the class lock and reused afterward.
                Parser defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (DeviceConnectivityRequest.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
        }
        // Any request without a case throws NullPointerException.
        throw null;
    }
}
