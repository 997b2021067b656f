/*
 * A message that holds thirteen public int and boolean sample fields plus a bitField0 word, with
 * no logic of its own; nothing here reads or writes those fields. Its dynamicMethod gives the
 * message runtime the shared default instance, fresh empty instances, a MessageBuilder and a
 * single parser that is created lazily.
 */
package unnamed;

public final class DataQualitySample extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DataQualitySample DEFAULT_INSTANCE = new DataQualitySample();
    public int transportType;
    public int bitField0;
    public int reason;
    public int dataStallType;
    public int currentQuality;
    public int alternativeQuality;
    public int signalLevel;
    public int bandwidth;
    public boolean valid;
    public boolean breached;
    public boolean insufficientBandwidthDetected;
    public int linkSpeed;
    public int suspected;
    public int durationMs;

    static {
        registerDefaultInstance(DataQualitySample.class, DEFAULT_INSTANCE);
    }

    /**
     * The constructor is private, so instances come only from DEFAULT_INSTANCE and from the
     * method-4 branch of dynamicMethod.
     */
    private DataQualitySample() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Subtracting one makes method 1 land on case 0. Method 2, and any value outside 1 to 7,
        // reaches default and throws NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DataQualitySample();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DataQualitySample.class) {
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
