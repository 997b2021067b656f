/*
 * Message type with two int fields, usage and eventType, built around one registered default
 * instance. dynamicMethod is the single entry point that hands out that instance, new copies, a
 * builder, field info and a shared parser.
 */
package unnamed;

public final class DeviceConnectivityAudioEvent extends ProtoMessage implements ProtoMessageType {

    private static volatile Parser PARSER;
    public static final DeviceConnectivityAudioEvent DEFAULT_INSTANCE = new DeviceConnectivityAudioEvent();
    public int usage;
    public int eventType;

    private DeviceConnectivityAudioEvent() {
    }

    static {
        // Must stay below the DEFAULT_INSTANCE field, because static initializers run top to
        // bottom; placed earlier, it would register null.
        ProtoMessage.registerDefaultInstance(DeviceConnectivityAudioEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        // Request numbers are one-based: i = 1 maps to case 0 and returns byte 1, and i = 6 maps
        // to case 5 and returns the default instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ValueFilter.KIND_12};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new DeviceConnectivityAudioEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (DeviceConnectivityAudioEvent.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
        }
        // Request 2, and any number outside 1 to 7, has no case and ends here with a
        // NullPointerException.
        throw null;
    }
}
