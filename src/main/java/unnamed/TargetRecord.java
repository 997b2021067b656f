/*
 * Declares a message type of public int fields with one zero-valued default instance that is
 * registered at class load. dynamicMethod answers request codes with a constant byte, a
 * RawMessageInfo, a fresh instance, a RecordBuilder seeded with the default instance, the default
 * instance itself, or a DefaultInstanceParser. That parser is built once under a class lock and
 * reused by later callers.
 */
package unnamed;

public final class TargetRecord extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * Every field of this instance stays at its zero default because the constructor sets nothing.
     */
    public static final TargetRecord DEFAULT_INSTANCE = new TargetRecord();
    public int field1;
    public int field2;
    public int field3;
    public int field4;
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
    /**
     * presenceBits1 is followed by 32 ints and presenceBits2 by 24. In the first run, firstAction,
     * secondAction and dualSimMode fill the places between bit2Value and bit6Value.
     */
    public int presenceBits1;
    public int bit0Value;
    public int bit1Value;
    public int bit2Value;
    public int firstAction;
    public int secondAction;
    public int dualSimMode;
    public int bit6Value;
    public int bit7Value;
    public int bit8Value;
    public int bit9Value;
    public int bit10Value;
    public int bit11Value;
    public int bit12Value;
    public int bit13Value;
    public int bit14Value;
    public int bit15Value;
    public int bit16Value;
    public int bit17Value;
    public int bit18Value;
    public int bit19Value;
    public int bit20Value;
    public int bit21Value;
    public int bit22Value;
    public int bit23Value;
    public int bit24Value;
    public int bit25Value;
    public int bit26Value;
    public int bit27Value;
    public int bit28Value;
    public int bit29Value;
    public int bit30Value;
    public int bit31Value;
    public int presenceBits2;
    public int bit32Value;
    public int bit33Value;
    public int bit34Value;
    public int bit35Value;
    public int bit36Value;
    public int bit37Value;
    public int bit38Value;
    public int bit39Value;
    public int bit40Value;
    public int bit41Value;
    public int bit42Value;
    public int bit43Value;
    public int bit44Value;
    public int bit45Value;
    public int bit46Value;
    public int bit47Value;
    public int bit48Value;
    public int bit49Value;
    public int bit50Value;
    public int bit51Value;
    public int bit52Value;
    public int bit53Value;
    public int bit54Value;
    public int bit55Value;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers execute in text
        // order.
        registerDefaultInstance(TargetRecord.class, DEFAULT_INSTANCE);
    }

    private TargetRecord() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TargetRecord();
            case 4:
                // Uses RecordBuilder, the same builder type as TargetRecordTwo.
                return new RecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // The unsynchronized check lets every call after the first skip the lock. A null
                // result means no thread has published a parser yet.
                if (parser == null) {
                    synchronized (TargetRecord.class) {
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
                // Codes 2, 8 and above, and anything at or below 0 have no case and throw a
                // NullPointerException.
                throw null;
        }
    }
}
