/*
 * Message record holding a single integer count, with a default instance registered at class load
 * and a dispatch method that provides metadata, new instances, a ProtoBuilder and a lazily cached
 * parser.
 */
package unnamed;

public final class ServiceInfo extends MessageLite implements MessageOrBuilder {
    public static final ServiceInfo DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public int bitField0_;
    public int count_;

    static {
        ServiceInfo serviceInfo = new ServiceInfo(0);
        DEFAULT_INSTANCE = serviceInfo;
        MessageLite.registerDefaultInstance(ServiceInfo.class, serviceInfo);
    }

    private ServiceInfo() {
    }

    /**
     * Public constructor with an ignored argument; the static block and dispatch(4) both use it.
     */
    public ServiceInfo(int i) {
    }

    @Override
    public final Object dispatch(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", CounterKind.SERVICE_INFO_VERIFIER};
                ServiceInfo serviceInfo = DEFAULT_INSTANCE;
                return new RawMessageInfo(serviceInfo, "", objArr);
            case 3:
                return new ServiceInfo(0);
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // First callers lock the class and recheck, so a single LazyParser over
                // DEFAULT_INSTANCE stays in the volatile field for every later call.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ServiceInfo.class) {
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
}
