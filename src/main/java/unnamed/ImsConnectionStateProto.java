/*
 * Declares a congestion message, registers its shared default instance when the class loads, and
 * attaches it to TelephonyMetrics as an extension. dynamicMethod maps an integer code to each
 * piece a caller asks for, from a fresh instance to a parser that is built once and cached in
 * PARSER.
 */
package unnamed;

/**
 * A congestion status indication: whether the network is congested, for how long, its tag and status.
 */
public final class ImsConnectionStateProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ImsConnectionStateProto DEFAULT_INSTANCE = new ImsConnectionStateProto();
    /** The extension of TelephonyMetrics that holds this message, under the names its callers read. */
    public static final ExtensionInfo extension;
    public static final ExtensionInfo messageExtension;
    public int presenceBits;
    public boolean isCongested;
    public int duration;
    public String tag;
    public int status;

    static {
        registerDefaultInstance(ImsConnectionStateProto.class, DEFAULT_INSTANCE);
        // Runs after registerDefaultInstance and after DEFAULT_INSTANCE has been assigned, so this
        // class's two message arguments are non-null; reading TelephonyMetrics.DEFAULT_INSTANCE
        // initializes that class first if it has not loaded.
        extension = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1003, FieldType.MESSAGE);
        messageExtension = extension;
    }

    private ImsConnectionStateProto() {
        // Without this, tag would default to null.
        this.tag = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Codes are shifted down by one: code 7 gives case 6, the parser, while code 2 and
        // anything outside 1 to 7 reach default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ImsConnectionStateProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ImsConnectionStateProto.class) {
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
