/*
 * Message type with an id, a title and a body. Its default instance is registered at class load
 * and also attached as a message-typed extension of ContainerMessage. Its dispatch maps numbered
 * ops to a status byte, layout info, new instances, a builder, the default instance or the shared
 * parser.
 */
package unnamed;

public final class TextPairMessage extends ProtoMessage implements ProtoMessageType {
    public static final TextPairMessage defaultInstance = new TextPairMessage();
    public static final ExtensionInfo fieldInfo;
    private static volatile ProtoParser parser;
    public String body = "";
    public int id;
    public String title = "";

    static {
        ProtoMessage.registerDefaultInstance(TextPairMessage.class, defaultInstance);
        // Runs after registration, so the defaultInstance passed twice here is already built;
        // reading ContainerMessage.defaultInstance initializes that class first if it has not been
        // initialized yet.
        fieldInfo = ProtoMessage.newExtension(ContainerMessage.defaultInstance, defaultInstance, defaultInstance, 482076639, FieldType.MESSAGE);
    }

    private TextPairMessage() {
    }

    @Override
    public final Object dispatch(int op, Object arg) {
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", ""};
                return new RawMessageInfo(defaultInstance, "", fields);
            case 3:
                return new TextPairMessage();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The shared parser is created once, using a locked re-check.
                ProtoParser parserRef = TextPairMessage.parser;
                if (parserRef == null) {
                    synchronized (TextPairMessage.class) {
                        parserRef = TextPairMessage.parser;
                        if (parserRef == null) {
                            parserRef = new DefaultInstanceParser(defaultInstance);
                            TextPairMessage.parser = parserRef;
                        }
                    }
                }
                return parserRef;
            default:
                throw null;
        }
    }
}
