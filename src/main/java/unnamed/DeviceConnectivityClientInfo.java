/*
 * Message type with useCase and version ints plus a bitField int. It follows the shared pattern:
 * one registered default instance and a numbered dynamicMethod dispatcher.
 */
package unnamed;

public final class DeviceConnectivityClientInfo extends ProtoMessage implements ProtoMessageType {
    public int bitField;

    private static volatile Parser PARSER;
    public static final DeviceConnectivityClientInfo DEFAULT_INSTANCE = new DeviceConnectivityClientInfo();
    public int useCase;
    public int version;

    private DeviceConnectivityClientInfo() {
    }

    static {
        // Runs once when the class initializes, after DEFAULT_INSTANCE has been constructed by the
        // line above.
        ProtoMessage.registerDefaultInstance(DeviceConnectivityClientInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Case labels are request number minus one; request 6 (case 5) returns the shared default
        // instance itself, not a copy.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ValueFilter.KIND_15};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DeviceConnectivityClientInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the second read inside the synchronized block stops two
                // racing threads from each storing their own parser.
                Parser defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (DeviceConnectivityClientInfo.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
        }
        // Reached for request 2 and for out-of-range numbers; throwing null produces a
        // NullPointerException.
        throw null;
    }
}
