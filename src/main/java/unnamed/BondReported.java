/*
 * A message type of device and bond ints with a long latency; dynamicMethod serves numbered
 * requests 1 and 3 to 7, giving a fixed byte, message info, a new instance, a builder over the
 * default instance, the default instance or one parser shared by all callers.
 */
package unnamed;

public final class BondReported extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final BondReported DEFAULT_INSTANCE = new BondReported();
    public int remoteDeviceId;
    public int bitField0;
    public int remoteDeviceClass;
    public int state;
    public int reason;
    public long latencyMs;
    public int deviceType;

    static {
        registerDefaultInstance(BondReported.class, DEFAULT_INSTANCE);
    }

    private BondReported() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                // A new instance separate from DEFAULT_INSTANCE, whose fields all start at zero.
                return new BondReported();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (BondReported.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // After the first call every caller gets this same parser without taking the lock.
                return parser;
            }
            default:
                throw null;
        }
    }
}
