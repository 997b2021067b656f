/*
 * Message type holding a millisecond timestamp and five ints (callType, direction, callState,
 * reason, mode). Its default instance is registered on class load, and dynamicMethod serves
 * instance, builder, field-info and parser requests.
 */
package unnamed;

public final class DeviceConnectivityCallState extends ProtoMessage implements ProtoMessageType {

    private static volatile Parser PARSER;
    public static final DeviceConnectivityCallState DEFAULT_INSTANCE = new DeviceConnectivityCallState();
    public long timestampMillis;
    public int callType;
    public int direction;
    public int callState;
    public int reason;
    public int mode;

    private DeviceConnectivityCallState() {
    }

    static {
        // DEFAULT_INSTANCE is initialized in textual order before this block runs, so the
        // registered object is never null.
        ProtoMessage.registerDefaultInstance(DeviceConnectivityCallState.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objArr);
            case 3:
                return new DeviceConnectivityCallState();
            case 4:
                // Request 5 returns a MessageBuilder seeded with the default instance rather than
                // a new message.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is created on the first request 7 only; later calls return the same
                // object without locking.
                Parser defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (DeviceConnectivityCallState.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
        }
        throw null;
    }
}
