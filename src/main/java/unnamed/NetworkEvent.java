/*
 * A message type that also serves as an extension of TelephonyMetrics. When the class loads, it
 * registers its default instance and builds the extension descriptor. dynamicMethod answers the
 * runtime's numbered requests with a constant, message info, new instances, builders, the shared
 * default or a single parser made on first use.
 */
package unnamed;

public final class NetworkEvent extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final NetworkEvent DEFAULT_INSTANCE = new NetworkEvent();
    /** The extension of TelephonyMetrics that holds this message. */
    public static final ExtensionInfo EXTENSION;
    public NetworkMetric networkMetric;
    public int presenceBits;
    public int reason;
    public RequestMetadata requestMetadata;
    public NetworkState networkState;
    public int networkType;

    static {
        registerDefaultInstance(NetworkEvent.class, DEFAULT_INSTANCE);
        // DEFAULT_INSTANCE's initializer runs before this static block, so the two copies of it
        // passed here are non-null. Moving that declaration below this block would pass null.
        // TelephonyMetrics.DEFAULT_INSTANCE is read first, which loads that class if it is not
        // loaded yet.
        EXTENSION = ProtoMessage.newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1003, FieldType.MESSAGE);
    }

    private NetworkEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NetworkEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The volatile field is copied into a local so that the fast path reads it only
                // once.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkEvent.class) {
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
