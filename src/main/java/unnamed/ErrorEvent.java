package unnamed;

public final class ErrorEvent extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ErrorEvent DEFAULT_INSTANCE = new ErrorEvent();
    /** The extension of TelephonyMetrics that holds this message. */
    public static final ExtensionInfo EXTENSION;


    static {
        registerDefaultInstance(ErrorEvent.class, DEFAULT_INSTANCE);
        EXTENSION = ProtoMessage.newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1018, FieldType.MESSAGE);
    }

    private ErrorEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ErrorEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ErrorEvent.class) {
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
