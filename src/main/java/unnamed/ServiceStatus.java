/*
 * Message record for a network service status: a roaming flag and integer accessNetwork,
 * dataState, frequency, state and vopsSupport values, with a default instance and a dispatch
 * method for metadata, instances, builders and a cached parser.
 */
package unnamed;

public final class ServiceStatus extends MessageLite implements MessageOrBuilder {
    public static final ServiceStatus DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0;
    public boolean isRoaming_;
    public int accessNetwork_;
    public int dataState_;
    public int frequency_;
    public int state_;
    public int vopsSupport_;

    static {
        ServiceStatus serviceStatus = new ServiceStatus(0);
        DEFAULT_INSTANCE = serviceStatus;
        MessageLite.registerDefaultInstance(ServiceStatus.class, serviceStatus);
    }

    private ServiceStatus() {
    }

    public ServiceStatus(int i) {
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", "", "", ""};
                ServiceStatus serviceStatus = DEFAULT_INSTANCE;
                return new RawMessageInfo(serviceStatus, "", objArr);
            case 3:
                return new ServiceStatus(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The lock and recheck run only while PARSER is still null, so racing first
                // callers store one LazyParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ServiceStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /**
     * Static initializers run in source order and the static block above has already set
     * DEFAULT_INSTANCE, so this alias points at the same object rather than null.
     */
    public static final ServiceStatus defaultInstance = DEFAULT_INSTANCE;
}
