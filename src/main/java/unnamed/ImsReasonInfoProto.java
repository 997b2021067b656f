/*
 * Registers this reason message's default instance at class load and attaches it to
 * TelephonyMetrics as an extension; dynamicMethod hands out the pieces selected by integer code,
 * building the parser only on first request.
 */
package unnamed;

/**
 * An IMS reason: its code, extra code and message, and the category of its code.
 */
public final class ImsReasonInfoProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * Built during class initialization, before the static block runs, so the constructor's
     * extraMessage value is already in place when the instance is registered.
     */
    public static final ImsReasonInfoProto DEFAULT_INSTANCE = new ImsReasonInfoProto();
    /** The extension of TelephonyMetrics that holds this message, under the names its callers read. */
    public static final ExtensionInfo extension;
    public static final ExtensionInfo messageExtension;
    public int presenceBits;
    public int code;
    public int extraCode;
    public String extraMessage;
    public int category;

    static {
        registerDefaultInstance(ImsReasonInfoProto.class, DEFAULT_INSTANCE);
        extension = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1004, FieldType.MESSAGE);
        messageExtension = extension;
    }

    private ImsReasonInfoProto() {
        // Leaves extraMessage non-null on every instance, the default one included; the int fields
        // start at 0.
        this.extraMessage = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Example: code 6 gives case 5 and returns DEFAULT_INSTANCE, while code 0 gives -1 and
        // throws.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ImsReasonInfoProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ImsReasonInfoProto.class) {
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
