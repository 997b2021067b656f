/*
 * Message type carrying callId and callType ints plus a bitField int, with one registered default
 * instance and a dynamicMethod that answers numbered requests.
 */
package unnamed;

public final class DeviceConnectivityCallInfo extends ProtoMessage implements ProtoMessageType {
    public int bitField;

    private static volatile Parser PARSER;
    public static final DeviceConnectivityCallInfo DEFAULT_INSTANCE = new DeviceConnectivityCallInfo();
    public int callId;
    public int callType;

    private DeviceConnectivityCallInfo() {
    }

    static {
        // Registers DEFAULT_INSTANCE so ProtoMessage can find it by class; this relies on the
        // field initializer above having already run.
        ProtoMessage.registerDefaultInstance(DeviceConnectivityCallInfo.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ValueFilter.KIND_14};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                // Request 4 yields a fresh instance with every field at its Java default of 0,
                // separate from DEFAULT_INSTANCE.
                return new DeviceConnectivityCallInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (DeviceConnectivityCallInfo.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
        }
        // No case matches request 2, or numbers below 1 or above 7, so such calls throw
        // NullPointerException.
        throw null;
    }
}
