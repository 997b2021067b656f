/*
 * Declares a message with no fields, whose default instance is registered when the class loads.
 * dynamicMethod answers the base class's numbered requests with a marker byte, message info, a new
 * instance, a MessageBuilder, the default or a single lazily built parser.
 */
package unnamed;

/**
 * The device metrics payload of a PayloadEnvelope (payload kind 1). Its callers read none of its
 * fields.
 */
public final class DevicePayload extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DevicePayload DEFAULT_INSTANCE = new DevicePayload();

    static {
        registerDefaultInstance(DevicePayload.class, DEFAULT_INSTANCE);
    }

    private DevicePayload() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DevicePayload();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DevicePayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            // Only the first thread to reach this point under the lock builds the
                            // parser; later callers get it from the volatile field without
                            // locking.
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
