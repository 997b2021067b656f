package unnamed;

public final class RoamEvent extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RoamEvent DEFAULT_INSTANCE = new RoamEvent();
    /** The extension of TelephonyMetrics that holds this message. */
    public static final ExtensionInfo EXTENSION;


    static {
        registerDefaultInstance(RoamEvent.class, DEFAULT_INSTANCE);
        EXTENSION = ProtoMessage.newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1007, FieldType.MESSAGE);
    }

    private RoamEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RoamEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RoamEvent.class) {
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
