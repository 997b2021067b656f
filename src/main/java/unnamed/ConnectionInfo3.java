/*
 * Message type with six int fields, served to the runtime through one dynamicMethod hub. Chosen by
 * number, the hub returns a fixed byte, message info, a new instance, a builder, the shared
 * default instance or a lazily built parser.
 */
package unnamed;

public final class ConnectionInfo3 extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConnectionInfo3 DEFAULT_INSTANCE;
    public int b;
    public int c;
    public int d;
    public int e;
    public int f;
    public int g;

    static {
        // The default instance is built and registered in the static initializer, so it exists
        // before dynamicMethod can hand it out.
        ConnectionInfo3 connectionInfo3 = new ConnectionInfo3();
        DEFAULT_INSTANCE = connectionInfo3;
        ProtoMessage.registerDefaultInstance(ConnectionInfo3.class, connectionInfo3);
    }

    private ConnectionInfo3() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg) {
        // Subtracting one lets the chain test zero-based cases. For example, methodToInvoke 7
        // gives i 6, the parser case, while methodToInvoke 2 gives i 1, which matches no branch
        // and reaches throw null, raising a NullPointerException.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                throw null;
                            }
                            ProtoParser parser = PARSER;
                            if (parser == null) {
                                synchronized (ConnectionInfo3.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                        parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                        PARSER = parser;
                                    }
                                }
                                return parser;
                            }
                            return parser;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new ConnectionInfo3();
            }
            Object[] objArr = {"", "", "", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        return (byte) 1;
    }
}
