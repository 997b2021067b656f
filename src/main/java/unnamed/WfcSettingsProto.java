/*
 * Holds a message with a single boolean, wfcEnabled, and a presenceBits word, bound as an
 * extension of TelephonyMetrics. The static block first registers the default instance and then
 * makes the extension from it. Runtime requests arrive through dynamicMethod, which returns the
 * default instance, a new message, a ProtoBuilder, message info or a parser created once and
 * reused.
 */
package unnamed;

/**
 * The wifi calling setting.
 */
public final class WfcSettingsProto extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final WfcSettingsProto DEFAULT_INSTANCE = new WfcSettingsProto();
    /** The extension of TelephonyMetrics that holds this message, under the names its callers read. */
    public static final ExtensionInfo extension;
    public static final ExtensionInfo messageExtension;
    public int presenceBits;
    public boolean wfcEnabled;

    static {
        registerDefaultInstance(WfcSettingsProto.class, DEFAULT_INSTANCE);
        // Both fields end up holding one ExtensionInfo object, because messageExtension is
        // assigned from this result on the next line.
        extension = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1031, FieldType.MESSAGE);
        messageExtension = extension;
    }

    private WfcSettingsProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Example: code 5 becomes case 4 and returns a ProtoBuilder over the default instance.
        // Codes 2, 0 or above 7 reach default and throw a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new WfcSettingsProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // A null read here only means no parser exists yet. The locked re-read decides
                // whether this thread creates it.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (WfcSettingsProto.class) {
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
