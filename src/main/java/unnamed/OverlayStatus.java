/*
 * A message type with many scalar and nested message fields and no behaviour beyond dynamicMethod,
 * which serves numbered requests from the one default instance: method 5 returns a new jcr over
 * it, method 6 the instance itself, and method 7 a parser made on first request and shared
 * afterwards.
 */
package unnamed;

public final class OverlayStatus extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final OverlayStatus DEFAULT_INSTANCE = new OverlayStatus();
    /**
     * A second name for the same object, not a copy; code holding either reference sees one
     * instance.
     */
    public static final OverlayStatus defaultInstance = DEFAULT_INSTANCE;
    public int version;
    public int flags;
    public NavigationSession config;
    public int eventType;
    public int bitField;
    public DeviceConnectivityReport deviceConnectivityReport;
    public int type;
    public int bits;
    public DeviceConnectivityEnvelope connectivityEnvelope;
    public int version_;
    public int bitField0_;
    public DeviceConnectivityRequest request_;
    public Timing timing_;
    public DeviceConnectivityStatus status_;
    public ScannerModelFileOTAReported scannerModelFileOtaReported;

    static {
        // Runs after both static fields are set, since static initializers execute in text order,
        // so a non-null instance is registered.
        registerDefaultInstance(OverlayStatus.class, DEFAULT_INSTANCE);
    }

    private OverlayStatus() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new OverlayStatus();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (OverlayStatus.class) {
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
