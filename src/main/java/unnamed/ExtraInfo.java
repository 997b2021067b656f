/*
 * Carries session, counter, signal, location and modem fields that callers read and write
 * directly. dynamicMethod hands the message runtime a default instance, new instances, a
 * ProtoBuilder and one lazily built parser.
 */
package unnamed;

public final class ExtraInfo extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ExtraInfo DEFAULT_INSTANCE = new ExtraInfo();
    public int fieldD;
    public int bitField0;
    public int keepAliveSentCount;
    public int versionCode;
    public int sessionNumber;
    /**
     * The only long field; the three message-typed fields (messageCounters, signalQuality,
     * location) start null and the rest start at 0, as the private constructor assigns nothing.
     */
    public long sessionStartTime;
    public int recordNumber;
    public int sessionTriggerSource;
    public MessageCountersProto messageCounters;
    public SignalQualityStats signalQuality;
    public int locationSource;
    public int locationAccuracy;
    public int locationMode;
    public int modemState;
    public LocationProto location;

    static {
        registerDefaultInstance(ExtraInfo.class, DEFAULT_INSTANCE);
    }

    private ExtraInfo() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ExtraInfo();
            case 4:
                // Operation 5 returns a ProtoBuilder given the shared default instance, not a copy
                // of it.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ExtraInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                // Every call after the first returns this same parser object, since PARSER is
                // private and nothing here resets it.
                return parser;
            }
            default:
                throw null;
        }
    }
}
