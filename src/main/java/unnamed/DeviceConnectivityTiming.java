/*
 * Message type with three int fields, delayMillis, durationMillis and intervalMillis. It uses one
 * registered default instance and a numbered dynamicMethod dispatcher.
 */
package unnamed;

public final class DeviceConnectivityTiming extends ProtoMessage implements ProtoMessageType {

    private static volatile Parser PARSER;
    public static final DeviceConnectivityTiming DEFAULT_INSTANCE = new DeviceConnectivityTiming();
    public int delayMillis;
    public int durationMillis;
    public int intervalMillis;

    private DeviceConnectivityTiming() {
    }

    static {
        // Registers the default instance once at class load, after the field initializer has built
        // it.
        ProtoMessage.registerDefaultInstance(DeviceConnectivityTiming.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Cases are offset by one: request 1 returns byte 1 and request 6 the shared default
        // instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                // A new timing message has all three durations at 0.
                return new DeviceConnectivityTiming();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built lazily, at most once, under the class lock.
                Parser defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (DeviceConnectivityTiming.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
        }
        // Unhandled request numbers throw NullPointerException.
        throw null;
    }
}
