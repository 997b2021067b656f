/*
 * Holds a message with a ConnectivityDetail reference, an int failCause and bitField0_. Its
 * default instance is registered at class load. dynamicMethod supplies that instance, new
 * messages, a MessageBuilder, message info or a shared lazy parser.
 */
package unnamed;

public final class WifiConnectivityDetail extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final WifiConnectivityDetail DEFAULT_INSTANCE = new WifiConnectivityDetail();
    /**
     * No initialiser, so this is null on every instance made here, including DEFAULT_INSTANCE.
     */
    public ConnectivityDetail connectivityDetail;
    public int bitField0_;
    public int failCause;

    static {
        registerDefaultInstance(WifiConnectivityDetail.class, DEFAULT_INSTANCE);
    }

    private WifiConnectivityDetail() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Code 4 gives a fresh instance whose connectivityDetail is null and whose ints are zero.
        // Code 2 and unknown codes reach default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new WifiConnectivityDetail();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // At most one parser is stored. Threads racing on first use re-read the field
                // under the class lock before creating one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (WifiConnectivityDetail.class) {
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
