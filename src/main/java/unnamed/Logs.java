/*
 * A protobuf-style message carried as extension 1025 of TelephonyMetrics; the static block
 * registers the shared default instance, and dynamicMethod answers the runtime's requests for that
 * instance, new instances, builders and a lazily made parser.
 */
package unnamed;

public final class Logs extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final Logs DEFAULT_INSTANCE = new Logs();
    /** The extension of TelephonyMetrics that holds this message, under the names its callers read. */
    public static final ExtensionInfo extension;
    public static final Logs defaultInstance = DEFAULT_INSTANCE;
    public int bitField;
    public PointingReport pointingInfo;
    public int bitField0_;
    public TelephonyNtnMetrics metrics;
    public SatelliteEvent2 event;
    public PssMetrics pssMetrics;
    public ModemMetrics2 config;
    public int requestReason;

    static {
        registerDefaultInstance(Logs.class, DEFAULT_INSTANCE);
        // Built after registration, from the default instance that the field initializers above
        // have already set.
        extension = ProtoMessage.newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1025, FieldType.MESSAGE);
    }

    private Logs() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The method number is shifted down by one; numbers with no case, such as 2, reach the
        // default branch and throw.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Logs();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Reading the volatile field once, then again under the class lock, creates at
                // most one parser even when threads race.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (Logs.class) {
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
