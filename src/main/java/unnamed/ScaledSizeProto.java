/*
 * Message type of many int fields (levels, counters, durations), several of which appear twice
 * with and without a trailing underscore. Nothing here links the two copies. One default instance
 * is registered when the class loads and is exposed under two static names. A single numeric
 * dispatch method returns new instances, a MessageBuilder over the default, the default itself and
 * a parser created once and reused.
 */
package unnamed;

public final class ScaledSizeProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    /**
     * The constructor assigns nothing, so every int, including both copies of each paired field,
     * is 0 in this instance.
     */
    public static final ScaledSizeProto DEFAULT_INSTANCE = new ScaledSizeProto();
    /**
     * Declared after DEFAULT_INSTANCE, so it holds the same reference. If this line were placed
     * above DEFAULT_INSTANCE, it would capture null, because static fields initialize in textual
     * order.
     */
    public static final ScaledSizeProto defaultInstance = DEFAULT_INSTANCE;
    public int valueM;
    public int valueT;
    public int valueU;
    public int valueV;
    public int valueW;
    public int valueK;
    public int valueO;
    public int valueL;
    public int valueN;
    public int valueP;
    public int valueR;
    public int valueS;
    public int valueQ;
    public int valueF;
    public int valueG;
    public int bits;
    public int valueH;
    public int valueI;
    public int valueJ;
    public int valueE;
    public int valueD;
    public int id;
    public int bitField0_;
    public int value;
    public int value_;
    public int metric0;
    public int bitField0;
    public int bitField;
    public int levelGreaterThan20Dbm;
    public int levelLessThan0Dbm;
    public int cum4ccAndPlusActiveMs;
    public int cum3ccActiveMs;
    public int rachProcedureCount;
    public int levelBetween15And20Dbm;
    public int cum2ccActiveMs;
    public int totalCdrxInactiveTimeMs;
    public int rachSuccessCount;
    public int idleRachAttemptCount;
    public int cum1ccActiveMs;
    public int macDlTaExpireCount;
    public int idleRachCrTimerExpiryCount;
    public int mibReadTimeoutCount;
    public int idleRachSuccessCount;
    public int sib1ReadTimeoutCount;
    public int idleRachProcedureCount;
    public int rachCrTimerExpiryCount;
    public int levelBetween0And5Dbm;
    public int rachAttemptCount;
    public int rlfCount;
    public int levelBetween5And15Dbm;
    public int harqId;
    public int rat;
    public int band;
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
    public int field24;
    public int field25;
    public int field26;
    public int stackId;
    public int levelLessThan0Dbm_;
    public int levelBetween0And5Dbm_;
    public int levelBetween5And15Dbm_;
    public int levelBetween15And20Dbm_;
    public int levelGreaterThan20Dbm_;
    public int rachProcedureCount_;
    public int idleRachProcedureCount_;
    public int rachAttemptCount_;
    public int idleRachAttemptCount_;
    public int mibReadTimeoutCount_;
    public int sib1ReadTimeoutCount_;
    public int totalCdrxInactiveTimeMs_;
    public int macDlTaExpireCount_;
    public int rachCrTimerExpiryCount_;
    public int idleRachCrTimerExpiryCount_;
    public int rachSuccessCount_;
    public int idleRachSuccessCount_;
    public int rlfCount_;
    public int cum1ccActiveMs_;
    public int cum2ccActiveMs_;
    public int cum3ccActiveMs_;
    public int cum4ccAndPlusActiveMs_;
    public int height_;

    static {
        // Runs after both static fields are set, so the registered default is the same non-null
        // object as defaultInstance.
        registerDefaultInstance(ScaledSizeProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so the only instances are the default and those made through call code 4.
     */
    private ScaledSizeProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The code is reduced by one before matching. For example, code 7 gives case 6, the
        // parser, and code 2 gives case 1, which has no case and falls to default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            // A fresh info object is made on every call; only the parser is cached.
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ScaledSizeProto();
            case 4:
                // The generic MessageBuilder is used; each call creates a separate builder over
                // the shared default.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile PARSER: the lock is taken only while no
                // parser exists.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ScaledSizeProto.class) {
                        // Re-checks under the lock, because another thread may have published a
                        // parser after the first read.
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
                // Throwing null yields NullPointerException for every code without a case.
                throw null;
        }
    }
}
