/*
 * A message class of int fields with one shared default instance that is built at class load,
 * published as DEFAULT_INSTANCE and defaultInstance, and registered under the class. dynamicMethod
 * answers each operation number with a marker byte, message info, a new instance, a builder, the
 * default instance or the shared parser.
 */
package unnamed;

public final class DataStallStats extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final DataStallStats DEFAULT_INSTANCE = new DataStallStats();
    public static final DataStallStats defaultInstance = DEFAULT_INSTANCE;
    public int id;
    public int bitField0_;
    public int value;
    public int value_;
    public int metric0;
    public int secondary_;
    public int primary_;
    public int presenceBits;
    public int dataStallDetectedCount;
    public int dataStallRecoveredByMdCount;
    public int lastDataStallReason;
    public int lastDataStallRecoveredMethod;
    public int bitField0;
    public int fieldC;
    public int fieldD;
    public int fieldE;
    public int fieldF;
    public int fieldG;
    public int fieldH;
    public int field1;
    public int field2;
    public int field3;
    public int field4;
    public int field5;
    public int field6;
    public int stackId;
    public int objId_;

    static {
        // Static initializers run in text order, so the instance registered here is already stored
        // and is not null.
        registerDefaultInstance(DataStallStats.class, DEFAULT_INSTANCE);
    }

    private DataStallStats() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Numbers 1 and 3 to 7 have answers; 2 and every other number reach default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DataStallStats();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked: the volatile read skips the lock once a parser exists, and the
                // second read under the lock keeps two racing callers from each making one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DataStallStats.class) {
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
                // Throwing null raises a NullPointerException.
                throw null;
        }
    }
}
