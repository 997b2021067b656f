/*
 * Class initialization registers the default instance and then creates an extension that binds
 * this message to TelephonyMetrics. dynamicMethod serves the runtime's requests for instances, a
 * ProtoBuilder and a parser built on first demand.
 */
package unnamed;

/**
 * A precise data connection state: its APN, id, causes, link properties, network type, state and transport.
 */
public final class PreciseDataConnectionProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final PreciseDataConnectionProto DEFAULT_INSTANCE = new PreciseDataConnectionProto();
    /** The extension of TelephonyMetrics that holds this message, under the names its callers read. */
    public static final ExtensionInfo extension;
    public static final ExtensionInfo messageExtension;
    public ApnSettingProto apn;
    public int presenceBits;
    public int id;
    public int lastCauseCode;
    public LinkPropertiesProto linkProperties;
    public int failCause;
    public int networkType;
    public int state;
    public int transportType;

    static {
        registerDefaultInstance(PreciseDataConnectionProto.class, DEFAULT_INSTANCE);
        // This line relies on DEFAULT_INSTANCE already being built, which holds because static
        // initializers run in textual order. It ties this message to TelephonyMetrics under number
        // 1009 as a MESSAGE-typed field.
        extension = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1009, FieldType.MESSAGE);
        // Alias of the same object, so either name reaches the one extension.
        messageExtension = extension;
    }

    private PreciseDataConnectionProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method numbers start at 1: calling with 5 gives case 4, a ProtoBuilder over the default
        // instance, and calling with 7 gives the shared parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new PreciseDataConnectionProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (PreciseDataConnectionProto.class) {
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
