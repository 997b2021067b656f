/*
 * Holds a bit field and twenty-three int fields, fieldC through fieldY, exposed only as public
 * fields with no accessors. The static block registers DEFAULT_INSTANCE, which its field
 * initializer has already built, and dynamicMethod hands out that instance, new empty ones, a
 * builder over the default or the single shared parser.
 */
package unnamed;

/**
 * One handover entry of the cellular perf stats (its handoverEvents list), as TargetRecordMergeFunction
 * copies it; not the TelephonyMetrics handover payload (HandoverEvent).
 */
public final class HandoverStat extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final HandoverStat DEFAULT_INSTANCE = new HandoverStat();
    public int bitField0;
    public int fieldC;
    public int fieldD;
    public int fieldE;
    public int fieldF;
    public int fieldG;
    public int fieldH;
    public int fieldI;
    public int fieldJ;
    public int fieldK;
    public int fieldL;
    public int fieldM;
    public int fieldN;
    public int fieldO;
    public int fieldP;
    public int fieldQ;
    public int fieldR;
    public int fieldS;
    public int fieldT;
    public int fieldU;
    public int fieldV;
    public int fieldW;
    public int fieldX;
    public int fieldY;

    static {
        registerDefaultInstance(HandoverStat.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances come only from inside this class: the default and the ones case 3
     * returns.
     */
    private HandoverStat() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Cases 3 and 5 differ: case 3 gives a fresh zeroed instance on each call, case 5 the one
        // shared default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new HandoverStat();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Locking on the class object serializes the first creation of the parser, so
                    // concurrent first callers end up with the same one.
                    synchronized (HandoverStat.class) {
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
