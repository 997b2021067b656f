/*
 * Declares a reason message with a code, an extra code and message text that, unlike
 * ImsReasonInfoProto, attaches to no extension. Its default instance is registered at class load
 * and can be reached under two names.
 */
package unnamed;

public final class ImsReasonProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ImsReasonProto DEFAULT_INSTANCE = new ImsReasonProto();
    /**
     * Same object as DEFAULT_INSTANCE, because static initializers run in text order; placed above
     * it, this field would hold null.
     */
    public static final ImsReasonProto defaultInstance = DEFAULT_INSTANCE;
    public int bits;
    public int code;
    public int extraCode;
    public String extraMessage;

    static {
        registerDefaultInstance(ImsReasonProto.class, DEFAULT_INSTANCE);
    }

    private ImsReasonProto() {
        this.extraMessage = "";
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Only codes 1 and 3 to 7 return; every other code throws NullPointerException through
        // throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                // Code 4 builds a fresh instance on each call.
                return new ImsReasonProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ImsReasonProto.class) {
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
