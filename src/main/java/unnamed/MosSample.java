/*
 * Holds four float MOS figures behind the same dynamicMethod dispatch as ModemStatsRecord. A
 * registered default instance answers requests for new instances, builders, itself and a lazily
 * built shared parser.
 */
package unnamed;

/**
 * The call's MOS summary that a finished voice call hands its listeners: average, highest, lowest
 * and the spread of the MOS values seen during the call.
 */
public final class MosSample extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final MosSample DEFAULT_INSTANCE = new MosSample();
    public int bitField;
    public float averageMos;
    public float maxMos;
    public float minMos;
    public float diffMos;

    static {
        registerDefaultInstance(MosSample.class, DEFAULT_INSTANCE);
    }

    private MosSample() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new MosSample();
            case 4:
                // Unlike ModemStatsRecord, this type's builder is the general ProtoBuilder.
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // This is the same double-checked creation as in ModemStatsRecord. PARSER is
                // volatile and is re-read under the class lock, so only one parser is ever kept.
                if (parser == null) {
                    synchronized (MosSample.class) {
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
                // A code with no case here, such as 2, throws a NullPointerException.
                throw null;
        }
    }
}
