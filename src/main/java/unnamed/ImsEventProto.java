/*
 * Registers a field-less message type's default instance and exposes it as a TelephonyMetrics
 * extension, both in the static block. dynamicMethod returns each requested piece by integer code,
 * and the two extension names are set once there.
 */
package unnamed;

/**
 * A payload of a TelephonyMetrics that no code here fills; it carries its message as the event stored it.
 */
public final class ImsEventProto extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ImsEventProto DEFAULT_INSTANCE = new ImsEventProto();
    /** The extension of TelephonyMetrics that holds this message, under the names its callers read. */
    public static final ExtensionInfo extension;
    public static final ExtensionInfo messageExtension;

    static {
        registerDefaultInstance(ImsEventProto.class, DEFAULT_INSTANCE);
        extension = newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1024, FieldType.MESSAGE);
        messageExtension = extension;
    }

    private ImsEventProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                // Each code 4 call returns a new object, unlike code 6, which always hands back
                // the shared DEFAULT_INSTANCE.
                return new ImsEventProto();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // The first, unlocked read of the volatile PARSER skips locking once the parser
                // exists; the second read under the lock keeps two racing threads from each
                // building one.
                if (parser == null) {
                    synchronized (ImsEventProto.class) {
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
                // throw null throws a NullPointerException, which is what any unhandled code, such
                // as 2, gets.
                throw null;
        }
    }
}
