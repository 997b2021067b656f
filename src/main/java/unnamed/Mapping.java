/*
 * Pairs two repeated lists, keys and values, under a shared default instance registered at class
 * load. dynamicMethod maps numbered requests from generic message code to a field description, a
 * new or default instance, a builder or the shared parser.
 */
package unnamed;

public final class Mapping extends ProtoMessage implements ProtoMessageType {
    public static final Mapping DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public ProtoList keys = EmptyProtoList.EMPTY;
    public ProtoList values = EmptyProtoList.EMPTY;

    static {
        Mapping mapping = new Mapping();
        DEFAULT_INSTANCE = mapping;
        ProtoMessage.registerDefaultInstance(Mapping.class, mapping);
    }

    private Mapping() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // MapEntry is listed once for each of the two list fields.
                Object[] objects = {"", MapEntry.class, "", MapEntry.class};
                return new RawMessageInfo(Mapping.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Mapping();
            case 4:
                return new MessageBuilder(Mapping.DEFAULT_INSTANCE);
            case 5:
                return Mapping.DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = Mapping.PARSER;
                // The first caller builds the parser under the class lock; the volatile read lets
                // later callers skip the lock.
                if (parser == null) {
                    synchronized (Mapping.class) {
                        parser = Mapping.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(Mapping.DEFAULT_INSTANCE);
                            Mapping.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
