/*
 * Records an action, its finish time, a list of items and a nested Mapping of params, behind a
 * shared empty instance registered at class load. dynamicMethod answers numbered requests from
 * generic message code with a field description, a new or default instance, a builder or the
 * shared parser.
 */
package unnamed;

public final class Update extends ProtoMessage implements ProtoMessageType {
    public static final Update DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public int action;
    public long finishedAt;
    public ProtoList items = EmptyProtoList.EMPTY;
    /**
     * Starts null like any unset nested message, whereas items starts as the shared empty list.
     */
    public Mapping params;

    static {
        Update update = new Update();
        DEFAULT_INSTANCE = update;
        ProtoMessage.registerDefaultInstance(Update.class, update);
    }

    private Update() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new RawMessageInfo(Update.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new Update();
            case 4:
                return new MessageBuilder(Update.DEFAULT_INSTANCE);
            case 5:
                return Update.DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = Update.PARSER;
                if (parser == null) {
                    synchronized (Update.class) {
                        parser = Update.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(Update.DEFAULT_INSTANCE);
                            Update.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Codes without a case, including 2, throw a NullPointerException through throw
                // null.
                throw null;
        }
    }
}
