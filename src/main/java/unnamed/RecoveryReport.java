/*
 * Message class RecoveryReport, holding a presence word and six report values as public fields.
 * Its shared default instance goes to registerDefaultInstance when the class loads. dynamicMethod
 * answers the runtime's numbered requests and builds the parser only once.
 */
package unnamed;

public final class RecoveryReport extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RecoveryReport DEFAULT_INSTANCE = new RecoveryReport();
    /**
     * A second name for the same object as DEFAULT_INSTANCE, not a copy.
     */
    public static final RecoveryReport defaultInstance = DEFAULT_INSTANCE;
    public int bits;
    public int wfcFailureReason;
    public boolean wfcEnabled;
    public int wfcMode;
    public int dataNetworkType;
    public int voiceNetworkType;
    public int rssi;

    static {
        registerDefaultInstance(RecoveryReport.class, DEFAULT_INSTANCE);
    }

    private RecoveryReport() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The request number is shifted down by one. So 1 gives the byte 1, 3 the message info, 4
        // a new empty instance, 5 a builder, 6 the default instance and 7 the parser. Any other
        // request, 2 included, ends in throw null, which is a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RecoveryReport();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RecoveryReport.class) {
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
