package unnamed;

public final class LabelMessage extends MessageLite implements MessageOrBuilder {
    public static final LabelMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public String label = "";

    static {
        LabelMessage defaultInstance = new LabelMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageLite.registerDefaultInstance(LabelMessage.class, defaultInstance);
    }

    private LabelMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object args) {
        MessageParser parser;
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] extraFields = {""};
                LabelMessage defaultInstance = LabelMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", extraFields);
            case 3:
                return new LabelMessage();
            case 4:
                return new MessageBuilder(LabelMessage.DEFAULT_INSTANCE);
            case 5:
                return LabelMessage.DEFAULT_INSTANCE;
            case 6:
                parser = LabelMessage.PARSER;
                if (parser == null) {
                    synchronized (LabelMessage.class) {
                        parser = LabelMessage.PARSER;
                        if (parser == null) {
                            parser = new LazyParser(LabelMessage.DEFAULT_INSTANCE);
                            LabelMessage.PARSER = (MessageParser) parser;
                        }
                    }
                }
                return parser;
        }
    }
}
