/*
 * Defines a message with no fields that, like the other message classes here, answers
 * dynamicMethod requests for its default instance, new instances, builders, schema info without
 * field entries and a single lazily created parser.
 */
package unnamed;

public final class ModelInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ModelInfo DEFAULT_INSTANCE = new ModelInfo();

    static {
        ProtoMessage.registerDefaultInstance(ModelInfo.class, DEFAULT_INSTANCE);
    }

    private ModelInfo() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ModelInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock is taken only while no parser has been published; inside it the field
                // is read again, so concurrent first callers all get the same parser.
                ProtoParser obj = PARSER;
                if (obj == null) {
                    synchronized (ModelInfo.class) {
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

    /**
     * Aliases DEFAULT_INSTANCE; it is assigned after the static block, so both names refer to one
     * object.
     */
    public static final ModelInfo defaultInstance = DEFAULT_INSTANCE;
}
