/*
 * Defines a message with a fail cause and an active connection that travels as extension 1004 of
 * TelephonyMetrics. The static block registers the default instance first and then builds
 * EXTENSION from it, and dynamicMethod hands the runtime that instance, fresh copies, builders and
 * one lazily made parser.
 */
package unnamed;

public final class SignalEvent extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final SignalEvent DEFAULT_INSTANCE = new SignalEvent();
    /** The extension of TelephonyMetrics that holds this message. */
    public static final ExtensionInfo EXTENSION;
    public int failCause;
    public SignalInfo2 activeConnection;

    static {
        registerDefaultInstance(SignalEvent.class, DEFAULT_INSTANCE);
        EXTENSION = ProtoMessage.newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1004, FieldType.MESSAGE);
    }

    private SignalEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Requests are numbered from 1, so request 1 (case 0) answers the initialization check
        // with 1 and request 7 (case 6) gives the parser; request 2 and any unlisted number reach
        // throw null, which raises NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new SignalEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (SignalEvent.class) {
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
