/*
 * Defines a protobuf-lite style message holding one list of items, answering the runtime's
 * numbered requests through dynamicMethod; its default instance, registered at class load, backs
 * the message info, builder, parser and default request.
 */
package unnamed;

public final class ContainerMessage extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ContainerMessage DEFAULT_INSTANCE = new ContainerMessage();
    public static final ContainerMessage defaultInstance = DEFAULT_INSTANCE;
    /**
     * Each new instance starts with its items set to lpu.a.
     */
    public LiteList items = lpu.a;

    static {
        registerDefaultInstance(ContainerMessage.class, DEFAULT_INSTANCE);
    }

    private ContainerMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // As with request 1 giving case 0, request 4 gives case 3 and a fresh empty message, and
        // request 6 gives case 5 and the shared default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ContainerMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Copying the volatile cache to a local keeps the fast path to one read, and the
                // recheck under the class lock stops two threads each building a parser.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ContainerMessage.class) {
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
