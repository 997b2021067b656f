/*
 * Message with a presence bit field and a map field, registered with one default instance. Its
 * dispatch uses the same numbered scheme as ConfigMessage: code 1 gives the byte 1, 3 the schema,
 * 4 a new instance, 5 a builder, 6 the default instance and 7 a shared parser, while 2 or unknown
 * codes throw.
 */
package unnamed;

public final class SettingsMessage extends jcw implements ProtoMessageOrBuilder {
    public int presence;
    private static volatile ProtoParser parser;

    public static final SettingsMessage defaultInstance = new SettingsMessage();

    static {
        ProtoMessage.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    private SettingsMessage() {}

    /**
     * Starts as the shared ProtoMapField.EMPTY object rather than a new map for each message.
     */
    public ProtoMapField defaultSettings = ProtoMapField.EMPTY;

    @Override
    public final Object dispatch(int methodToInvoke, Object arg1) {
        Object obj;
        switch (methodToInvoke - 1) {
            case 0:
                obj = (byte) 1;
                return obj;
            case 1:
            default:
                throw null;
            case 2:
                // The map field is described by FieldSchemaHolder's metadata, which gives its key
                // and value wire types.
                return new MessageSchemaInfo(defaultInstance, "", new Object[]{"", FieldSchemaHolder.defaultSchema});
            case 3:
                return new SettingsMessage();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                // The first caller under the class lock builds the parser and later callers reuse
                // it.
                ProtoParser protoParser = parser;
                obj = protoParser;
                if (protoParser == null) {
                    synchronized (SettingsMessage.class) {
                        protoParser = parser;
                        if (protoParser == null) {
                            DefaultInstanceParser defaultInstanceParser = new DefaultInstanceParser(defaultInstance);
                            parser = defaultInstanceParser;
                            obj = defaultInstanceParser;
                        } else {
                            return protoParser;
                        }
                    }
                }
                return obj;
        }
    }
}
