package unnamed;

public final class RequestExtension extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RequestExtension DEFAULT_INSTANCE = new RequestExtension();
    /**
     * The extension of RequestMessage that holds this message; the default kind of
     * WfcAssistanceCallback reads and replaces it. No caller shows its field number, so 1000, the
     * first number of an extension range, stands in for it.
     */
    public static final ExtensionInfo extension;
    public int bitField;
    public int value;

    static {
        registerDefaultInstance(RequestExtension.class, DEFAULT_INSTANCE);
        extension = newExtension(RequestMessage.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1000, FieldType.MESSAGE);
    }

    private RequestExtension() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RequestExtension();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestExtension.class) {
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
