/*
 * Message pairing a ConnectivityDetail signal reading with an int signal source and a bit field.
 * It is exposed to the runtime only through dynamicMethod and the default instance the static
 * block registers.
 */
package unnamed;

public final class ConnectivityDetailHolder extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConnectivityDetailHolder DEFAULT_INSTANCE = new ConnectivityDetailHolder();
    /**
     * Nested message, null in new and default holders because the constructor leaves it unset.
     */
    public ConnectivityDetail signalInfo;
    public int bitField0_;
    public int signalSource;

    static {
        registerDefaultInstance(ConnectivityDetailHolder.class, DEFAULT_INSTANCE);
    }

    private ConnectivityDetailHolder() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The case is one below the method number, so method 4 reaches case 3 for a new holder and
        // method 5 reaches case 4 for a MessageBuilder.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConnectivityDetailHolder();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectivityDetailHolder.class) {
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
