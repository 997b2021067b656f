/*
 * Holds presenceBits, slotId and subscriptionId as plain ints. During class initialization it
 * registers its default instance and then a message-typed extension of TelephonyMetrics, and
 * dynamicMethod serves the runtime's one-based operations.
 */
package unnamed;

/**
 * A carrier config update: its slot and subscription.
 */
public final class CarrierConfigProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CarrierConfigProto DEFAULT_INSTANCE = new CarrierConfigProto();
    /** The extension of TelephonyMetrics that holds this message, under the names its callers read. */
    public static final ExtensionInfo extension;
    public static final ExtensionInfo messageExtension;
    public int presenceBits;
    public int slotId;
    public int subscriptionId;

    static {
        registerDefaultInstance(CarrierConfigProto.class, DEFAULT_INSTANCE);
        // Runs after registration, with this type's default instance as both arguments that follow
        // the extended type. Reading TelephonyMetrics.DEFAULT_INSTANCE first initializes
        // TelephonyMetrics if it has not been already.
        extension = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1030, FieldType.MESSAGE);
        // The same ExtensionInfo object, not a copy, so the two fields are identical by reference.
        messageExtension = extension;
    }

    private CarrierConfigProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CarrierConfigProto();
            case 4:
                // The builder here is a ProtoBuilder over the default instance.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CarrierConfigProto.class) {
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
