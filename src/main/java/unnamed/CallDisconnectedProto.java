/*
 * Message type for a circuit-switched call's disconnect cause, also registered as an extension of
 * TelephonyMetrics so the cause can travel inside that message. At class load the default instance
 * is registered first and then used to build the extension, with number 1002 and the message field
 * type. extension and messageExtension refer to the same object.
 */
package unnamed;

/**
 * The disconnect cause of a circuit-switched call: the platform's two cause codes and their categories.
 */
public final class CallDisconnectedProto extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallDisconnectedProto DEFAULT_INSTANCE = new CallDisconnectedProto();
    /** The extension of TelephonyMetrics that holds this message, under the names its callers read. */
    public static final ExtensionInfo extension;
    public static final ExtensionInfo messageExtension;
    /**
     * Presence bits for the four code fields; nothing in this class sets them.
     */
    public int presenceBits;
    public int secondaryCode;
    public int primaryCode;
    public int secondaryCategory;
    public int primaryCategory;

    static {
        registerDefaultInstance(CallDisconnectedProto.class, DEFAULT_INSTANCE);
        extension = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1002, FieldType.MESSAGE);
        messageExtension = extension;
    }

    private CallDisconnectedProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallDisconnectedProto();
            case 4:
                // Unlike the other message types here, builders for this one are ProtoBuilder
                // instances, not MessageBuilder.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is read again under the class lock, so at most one parser is
                // made.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallDisconnectedProto.class) {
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
