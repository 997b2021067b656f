/*
 * Holds ringing, foreground and background state ints, a wifiOnly flag and a bitField int as a
 * ProtoMessage, and also serves as a message-typed extension of TelephonyMetrics. The static block
 * registers DEFAULT_INSTANCE and then builds the extension, so both exist once the class has
 * loaded. dynamicMethod gives new instances, a Builder and the parser.
 */
package unnamed;

public final class CallStateProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CallStateProto DEFAULT_INSTANCE = new CallStateProto();
    /** The extension of TelephonyMetrics that holds this message, under the names its callers read. */
    public static final ExtensionInfo extension;
    public static final ExtensionInfo messageExtension;
    public int ringingState;
    public int bitField0_;
    public int foregroundState;
    public int backgroundState;
    public boolean wifiOnly;

    static {
        registerDefaultInstance(CallStateProto.class, DEFAULT_INSTANCE);
        // Uses field number 1008 with FieldType.MESSAGE and passes DEFAULT_INSTANCE twice.
        // DEFAULT_INSTANCE must already be assigned here, which holds because its field
        // initializer runs before this static block.
        extension = ProtoMessage.newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1008, FieldType.MESSAGE);
        messageExtension = extension;
    }

    private CallStateProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CallStateProto();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CallStateProto.class) {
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
