/*
 * A message of throughput and link figures held as plain ints under three masks: presence,
 * bitField0 and bitField1. No code in this class reads or writes those masks. Instances come only
 * from DEFAULT_INSTANCE or from dynamicMethod, which also hands out builders, a RawMessageInfo and
 * a lazily built parser. Every field of a new instance, and of the default, is 0.
 */
package unnamed;

public final class ThroughputEvent extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ThroughputEvent DEFAULT_INSTANCE = new ThroughputEvent();
    public int presence;
    public int intervalMillis;
    public int greatestRtt;
    public int packetLossPercent;
    public int avgRtt;
    public int jitter;
    public int retransmissions;
    public int connectionAttempts;
    public int connectionFailures;
    /**
     * Exactly 32 values follow this mask, one per bit of an int; the next three sit after
     * bitField1.
     */
    public int bitField0;
    public int intValue1;
    public int intValue2;
    public int intValue3;
    public int intValue4;
    public int intValue5;
    public int intValue6;
    public int intValue7;
    public int intValue8;
    public int intValue9;
    public int intValue10;
    public int intValue11;
    public int intValue12;
    public int intValue13;
    public int intValue14;
    public int intValue15;
    public int intValue16;
    public int intValue17;
    public int intValue18;
    public int intValue19;
    public int intValue20;
    public int intValue21;
    public int intValue22;
    public int intValue23;
    public int intValue24;
    public int intValue25;
    public int intValue26;
    public int intValue27;
    public int intValue28;
    public int intValue29;
    public int intValue30;
    public int intValue31;
    public int intValue32;
    public int bitField1;
    public int intValue33;
    public int intValue34;
    public int intValue35;
    /**
     * fieldD to fieldUpperL are 35 more ints and lie after both bitField0 and bitField1.
     */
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
    public int fieldZ;
    public int fieldUpperA;
    public int fieldUpperB;
    public int fieldUpperC;
    public int fieldUpperD;
    public int fieldUpperE;
    public int fieldUpperF;
    public int fieldUpperG;
    public int fieldUpperH;
    public int fieldUpperI;
    public int fieldUpperJ;
    public int fieldUpperK;
    public int fieldUpperL;

    static {
        // This registers the instance built above. If the field were declared after this block,
        // null would be registered, because static initializers run in order.
        registerDefaultInstance(ThroughputEvent.class, DEFAULT_INSTANCE);
    }

    private ThroughputEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Dispatches on method minus one: 1 yields the byte 1, 3 a RawMessageInfo, 4 a new empty
        // message, 5 a builder, 6 the default and 7 the parser. Any other number, 2 included,
        // reaches throw null, which raises a NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ThroughputEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    // PARSER is volatile and read again under the lock. Two threads that both saw
                    // null therefore end with one stored parser, and later readers see it without
                    // locking.
                    synchronized (ThroughputEvent.class) {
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
