/*
 * Defines a message with no fields whose dynamicMethod hands out the registered default instance,
 * new empty instances, builders, schema info with no field list, and a parser built lazily once
 * and then shared.
 */
package unnamed;

public final class ModelHeader extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ModelHeader DEFAULT_INSTANCE = new ModelHeader();

    static {
        ProtoMessage.registerDefaultInstance(ModelHeader.class, DEFAULT_INSTANCE);
    }

    private ModelHeader() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg1) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ModelHeader();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile read skips the lock once the parser exists, and the recheck under
                // the class lock stops a second parser from being stored.
                ProtoParser obj = PARSER;
                if (obj == null) {
                    synchronized (ModelHeader.class) {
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
