/*
 * Besides the message machinery, the class loads a TelephonyMetrics extension at number 1001 with
 * field type MESSAGE. The field callState starts null, and presenceBits and networkType start at
 * zero. dynamicMethod hands out a ProtoBuilder rather than a MessageBuilder.
 */
package unnamed;

/**
 * The attributes of a call (its precise call state and network type), stored with a call-attribute change.
 */
public final class CallAttributesProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallAttributesProto DEFAULT_INSTANCE = new CallAttributesProto();
    /** The extension of TelephonyMetrics that holds this message, under the names its callers read. */
    public static final ExtensionInfo extension;
    public static final ExtensionInfo messageExtension;
    public CallStateProto callState;
    public int presenceBits;
    public int networkType;

    static {
        registerDefaultInstance(CallAttributesProto.class, DEFAULT_INSTANCE);
        // Built only after registerDefaultInstance, so the default instance passed twice here is
        // already registered.
        extension = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1001, FieldType.MESSAGE);
        // The same ExtensionInfo object under a second name, so the two fields are equal by
        // reference. The compiler rejects reading extension before the line above assigns it.
        messageExtension = extension;
    }

    private CallAttributesProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallAttributesProto();
            case 4:
                // This type uses ProtoBuilder where most of its neighbours use MessageBuilder.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallAttributesProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // The one parser stored by the double-checked block above is returned on every
                // call after the first.
                return parser;
            }
            default:
                throw null;
        }
    }
}
