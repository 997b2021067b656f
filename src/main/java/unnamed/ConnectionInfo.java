/*
 * Field-less message whose only behaviour is the hook dispatch in dynamicMethod. Every instance,
 * the registered default among them, carries no data of its own.
 */
package unnamed;

/** The connection a TCP RTT lookup asks the network manager about; callers only serialize it. */
public final class ConnectionInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConnectionInfo DEFAULT_INSTANCE = new ConnectionInfo();


    static {
        // Registering at class load ties the class to DEFAULT_INSTANCE before dynamicMethod can
        // return it in case 5.
        registerDefaultInstance(ConnectionInfo.class, DEFAULT_INSTANCE);
    }

    private ConnectionInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Shifted by one, methods 1 and 3 to 7 map to cases 0 and 2 to 6, and any other number
        // falls to default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConnectionInfo();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectionInfo.class) {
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
