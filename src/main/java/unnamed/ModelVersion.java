/*
 * Defines a message holding a single int version, with dynamicMethod serving its registered
 * default instance, new instances, builders, schema info listing one field entry, and a parser
 * created on first request.
 */
package unnamed;

public final class ModelVersion extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ModelVersion DEFAULT_INSTANCE = new ModelVersion();
    public int version;

    static {
        ProtoMessage.registerDefaultInstance(ModelVersion.class, DEFAULT_INSTANCE);
    }

    private ModelVersion() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new ModelVersion();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is built at most once: the volatile field is read without locking,
                // and a null result is checked again under the class lock before a new parser is
                // stored.
                ProtoParser obj = PARSER;
                if (obj == null) {
                    synchronized (ModelVersion.class) {
                        ProtoParser parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                        return parser;
                    }
                }
                return obj;
            default:
                throw null;
        }
    }
}
