/*
 * Message type nesting a RadioLinkDegradationProto and a BlerIndProto, offered to TelephonyMetrics
 * readers as an extension. The default instance is created before the static block runs, so both
 * registration and the extension receive it. dynamicMethod then answers the runtime's numbered
 * requests.
 */
package unnamed;

/**
 * A radio link indication: its degradation and block-error-rate parts.
 */
public final class RadioLinkInfoProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RadioLinkInfoProto DEFAULT_INSTANCE = new RadioLinkInfoProto();
    /** The extension of TelephonyMetrics that holds this message, under the names its callers read. */
    public static final ExtensionInfo extension;
    public static final ExtensionInfo messageExtension;
    /**
     * Both nested parts start null, since the constructor sets neither of them.
     */
    public RadioLinkDegradationProto degradation;
    public int presenceBits;
    public BlerIndProto bler;

    static {
        registerDefaultInstance(RadioLinkInfoProto.class, DEFAULT_INSTANCE);
        // 1010 is the number this extension is created with, different from the 1036 that
        // RadioEventProto uses on the same TelephonyMetrics.
        extension = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1010, FieldType.MESSAGE);
        // Both names refer to one ExtensionInfo object, so reads through either name agree.
        messageExtension = extension;
    }

    private RadioLinkInfoProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RadioLinkInfoProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Made lazily; the lock is taken only while no parser has been published yet.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RadioLinkInfoProto.class) {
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
