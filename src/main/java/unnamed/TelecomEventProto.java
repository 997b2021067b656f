/*
 * Declares an event message carrying audio route, call event, data stall and call stats
 * sub-messages plus int fields. The static block runs after DEFAULT_INSTANCE is assigned, so
 * registration and both extensions receive the built default instance. Generic operations come
 * through dynamicMethod, which hands out ProtoBuilder builders and one lazily shared parser.
 */
package unnamed;

public final class TelecomEventProto extends jcw implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final TelecomEventProto DEFAULT_INSTANCE = new TelecomEventProto();
    /** The extension of TelephonyMetrics that holds this message, under the names its callers read. */
    public static final ExtensionInfo extension;
    public static final TelecomEventProto defaultInstance = DEFAULT_INSTANCE;
    /** The same payload as an extension of TelephonyMetrics, the event message the second parsers read. */
    public static final ExtensionInfo EXTENSION;
    /**
     * Message-typed fields have no initializer and stay null until set, while the int fields start
     * at 0.
     */
    public AudioRouteProto audioRoute;
    public int presenceBits;
    public CallEventProto callEvent;
    public int bits;
    public AudioRouteProto audioState;
    public CallEventProto callStatus;
    public AudioRouteProto audioStatus;
    public int failCause;
    public DataStallInfo dataStallInfo;
    public int subscriptionId;
    public PerfStatsCallInfo info;
    public int bitField0;

    static {
        registerDefaultInstance(TelecomEventProto.class, DEFAULT_INSTANCE);
        // Both extension fields come from separate newExtension calls with the same arguments,
        // field number 1032 and FieldType.MESSAGE. A change to one line must be mirrored in the
        // other to keep the two fields describing the same extension.
        extension = ProtoMessage.newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1032, FieldType.MESSAGE);
        EXTENSION = ProtoMessage.newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1032, FieldType.MESSAGE);
    }

    private TelecomEventProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TelecomEventProto();
            case 4:
                // Builders for this type are ProtoBuilder, each new one seeded with the default
                // instance.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TelecomEventProto.class) {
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
