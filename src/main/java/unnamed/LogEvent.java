/*
 * A log-event message carrying many public fields: nested info records, a timestamp, several int
 * bit fields and a file event batch. Like the other messages, it registers one default instance on
 * load. dynamicMethod serves new instances, a builder, a RawMessageInfo and one shared parser,
 * keyed by method number.
 */
package unnamed;

public final class LogEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final LogEvent DEFAULT_INSTANCE = new LogEvent();
    /**
     * A second name for the same object, not a copy. It must stay below DEFAULT_INSTANCE, because
     * a static initializer that names a field declared further down is a forward reference the
     * compiler rejects.
     */
    public static final LogEvent defaultInstance = DEFAULT_INSTANCE;
    public int samplerType;
    public int bitField;
    public ConfigSamplerInfo configSamplerInfo;
    public ClientDetails clientInfo;
    public int bits3;
    public GroupState groupState;
    public TaskDetails details;
    public int bits;
    public AppStateInfo appState;
    public ResultInfo resultInfo;
    public FailureInfo failureInfo;
    public QuotaInfo quota;
    public int bits2;
    public TaskTimingInfo timing;
    public StateInfo stateInfo;
    public EnumStateInfo enumState;
    public long timestamp;
    public StorageInfo storage;
    public EventHeader header;
    public SampleInfo sample;
    public RandomSamplerInfo randomSamplerInfo;
    /** The file event batch the older file event logging step sets (bit 0x10000 of bitField). */
    public FileEventBatch fileEventBatch;

    static {
        registerDefaultInstance(LogEvent.class, DEFAULT_INSTANCE);
    }

    private LogEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new LogEvent();
            case 4:
                // This message's builder is an ObjectBuilder, whereas LogDetails, LogEnvelope and
                // LogEventProto hand out a MessageBuilder; both take the default instance.
                return new ObjectBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (LogEvent.class) {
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
