/*
 * Defines a message type with a default instance registered at class initialization and a
 * dynamicMethod that serves the runtime's numbered requests: a constant byte, message info, a new
 * instance, a builder, the default instance, or a single lazily built parser. Instances are made
 * only inside the class.
 */
package unnamed;

/**
 * One element of the cellular perf stats' TX power list; LinkStateConverter copies its present
 * fields (bits0 marks them) into a CarrierEvent.
 */
public final class TxPowerStat extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final TxPowerStat DEFAULT_INSTANCE = new TxPowerStat();
    public int bits0;
    /**
     * Every field starts at zero in a new instance, DEFAULT_INSTANCE included.
     */
    public int field1;
    public int field2;
    public int field3;
    public int mode;
    public int field5;
    public int field6;
    public int field7;
    public int field8;
    public int field9;
    public int field10;
    public int field11;
    public int field12;
    public int field13;
    public int field14;
    public int field15;
    public int field16;
    public int field17;
    public int field18;
    public int field19;
    public int field20;
    public int field21;
    public int field22;
    public int field23;
    public int field24;

    static {
        registerDefaultInstance(TxPowerStat.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so only DEFAULT_INSTANCE and request 4 create instances.
     */
    private TxPowerStat() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Shifts the one-based request number so request 1 matches case 0.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TxPowerStat();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // Locks on the class and checks again, so concurrent first calls share one
                    // parser.
                    synchronized (TxPowerStat.class) {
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
                // Request 2 and any request above 7 or below 1 throw a NullPointerException.
                throw null;
        }
    }
}
