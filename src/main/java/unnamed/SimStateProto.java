/*
 * Defines a message type with a slot index, a subscription id, a state and an int of presence
 * bits, and attaches it as an extension of TelephonyMetrics. The static block first registers the
 * default instance, then builds the extension from it, then aliases it. dynamicMethod serves the
 * runtime's numbered requests, with a ProtoBuilder as its builder and a lazily made parser.
 */
package unnamed;

/**
 * The SIM state of a slot and its subscription.
 */
public final class SimStateProto extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SimStateProto DEFAULT_INSTANCE = new SimStateProto();
    /** The extension of TelephonyMetrics that holds this message, under the names its callers read. */
    public static final ExtensionInfo extension;
    /**
     * Holds the same ExtensionInfo object as extension, so either name matches the same field.
     */
    public static final ExtensionInfo messageExtension;
    public int presenceBits;
    public int slotIndex;
    public int subscriptionId;
    public int state;

    static {
        registerDefaultInstance(SimStateProto.class, DEFAULT_INSTANCE);
        // This needs DEFAULT_INSTANCE to be set already, which its field initializer ensures; the
        // extension is a field numbered 1018 and typed as a message.
        extension = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1018, FieldType.MESSAGE);
        messageExtension = extension;
    }

    private SimStateProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SimStateProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SimStateProto.class) {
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
