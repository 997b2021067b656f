/*
 * Defines a small message type with a bit field, a long size and a ProtoTimestamp, and answers
 * numbered requests through a(int, Object) in the same way as its sibling message classes. Its
 * default instance is built in the static block, and defaultInstance then copies it.
 */
package unnamed;

public final class ClientFileProto extends MessageLite implements MessageOrBuilder {
    public static final ClientFileProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField;
    public long sizeBytes;
    public ProtoTimestamp hash;

    private ClientFileProto() {
    }

    /**
     * Takes an int that it ignores; the static block and the new-instance request both use this
     * form rather than the private no-argument one.
     */
    public ClientFileProto(int unused) {
    }

    @Override
    public final Object a(int methodToInvoke, Object arg) {
        int op = methodToInvoke - 1;
        if (op != 0) {
            if (op != 2) {
                if (op != 3) {
                    if (op != 4) {
                        if (op != 5) {
                            if (op != 6) {
                                throw null;
                            }
                            MessageParser parser = PARSER;
                            if (parser == null) {
                                synchronized (ClientFileProto.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new LazyParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ClientFileProto(0);
            }
            Object[] objects = {"", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE,
                    "",
                    objects);
        }
        return Byte.valueOf((byte) 1);
    }

    static {
        ClientFileProto instance = new ClientFileProto(0);
        DEFAULT_INSTANCE = instance;
        MessageLite.D(ClientFileProto.class, instance);
    }

    /**
     * Static initializers run in source order, so this reads DEFAULT_INSTANCE after the block
     * above has set it; placed above that block, it would copy null.
     */
    public static final ClientFileProto defaultInstance = DEFAULT_INSTANCE;
}
