/*
 * Message type with no fields at all. It still registers a default instance and answers the same
 * numbered dynamicMethod requests as the other messages.
 */
package unnamed;

public final class DeviceConnectivityEmpty extends ProtoMessage implements ProtoMessageType {

    private static volatile Parser PARSER;
    public static final DeviceConnectivityEmpty DEFAULT_INSTANCE = new DeviceConnectivityEmpty();

    private DeviceConnectivityEmpty() {
    }

    static {
        // Registers the single shared instance once the field above is set.
        ProtoMessage.registerDefaultInstance(DeviceConnectivityEmpty.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // With no fields to describe, the field-info array is passed as null instead of an
                // Object[].
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DeviceConnectivityEmpty();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates one shared parser, guarded by double-checked locking on the
                // volatile PARSER field.
                Parser defaultInstanceParser = PARSER;
                if (defaultInstanceParser == null) {
                    synchronized (DeviceConnectivityEmpty.class) {
                        defaultInstanceParser = PARSER;
                        if (defaultInstanceParser == null) {
                            defaultInstanceParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceParser;
                        }
                    }
                }
                return defaultInstanceParser;
        }
        // Requests with no matching case end in a NullPointerException.
        throw null;
    }
}
