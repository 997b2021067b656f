package unnamed;

public final class ConnectivityDetails extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ConnectivityDetails DEFAULT_INSTANCE = new ConnectivityDetails();
    public int bitField0_;
    public int sequenceNumber;
    public int timeoutMillis;
    public ConnectivityDetail signalInfo;
    public boolean networkRoaming;
    public int dataFailCause;
    public boolean roaming;

    static {
        registerDefaultInstance(ConnectivityDetails.class, DEFAULT_INSTANCE);
    }

    private ConnectivityDetails() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ConnectivityDetails();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectivityDetails.class) {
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
