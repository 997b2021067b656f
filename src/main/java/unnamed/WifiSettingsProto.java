/*
 * A protocol message with one boolean and its presence bits, carried as an extension field of
 * TelephonyMetrics. The static block registers the default instance and then builds that extension
 * over it, while dynamicMethod serves builders, new messages and a shared parser.
 */
package unnamed;

/**
 * The wifi setting.
 */
public final class WifiSettingsProto extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final WifiSettingsProto DEFAULT_INSTANCE = new WifiSettingsProto();
    /** The extension of TelephonyMetrics that holds this message, under the names its callers read. */
    public static final ExtensionInfo extension;
    public static final ExtensionInfo messageExtension;
    public int presenceBits;
    public boolean wifiSettingsOn;

    static {
        registerDefaultInstance(WifiSettingsProto.class, DEFAULT_INSTANCE);
        // This is built after registration, once DEFAULT_INSTANCE exists, and extends
        // TelephonyMetrics at field number 1020 with a message-typed value based on this default.
        extension = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1020, FieldType.MESSAGE);
        messageExtension = extension;
    }

    private WifiSettingsProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new WifiSettingsProto();
            case 4:
                // Builders here are ProtoBuilder rather than MessageBuilder, the builder type
                // whose instance and copyOnWrite WifiPdmEventTracker uses.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (WifiSettingsProto.class) {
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
