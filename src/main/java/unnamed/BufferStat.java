/*
 * Proto message type holding a long run of public int fields and no logic of its own. The static
 * block registers one shared default instance. dynamicMethod answers the runtime's numbered
 * requests with an initialized flag, message info, a new empty instance, a builder, the default
 * instance or a parser that is built once and kept.
 */
package unnamed;

public final class BufferStat extends ProtoMessage implements ProtoMessageType {
    /**
     * Stays null until the first parser request; volatile so that a parser built by one thread is
     * seen fully built by the others.
     */
    private static volatile ProtoParser PARSER;
    public static final BufferStat DEFAULT_INSTANCE = new BufferStat();
    /**
     * Like every int field below, starts at zero when an instance is made.
     */
    public int bitField0;
    public int bitField1;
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
    public int fieldAA;
    public int fieldBB;
    public int fieldCC;
    public int fieldDD;
    public int fieldEE;
    public int fieldFF;
    public int fieldGG;
    public int fieldHH;
    public int fieldII;
    public int fieldJJ;
    public int fieldKK;
    public int fieldLL;
    public int fieldMM;
    public int fieldNN;
    public int fieldOO;
    public int fieldPP;
    public int fieldQQ;
    public int fieldRR;
    public int fieldSS;
    public int fieldTT;
    public int fieldUU;
    public int fieldVV;
    public int fieldWW;
    public int fieldXX;
    public int fieldYY;
    public int fieldZZ;
    public int fieldAa;
    public int fieldAb;
    public int fieldAc;
    public int fieldAd;
    public int fieldAe;
    public int fieldAf;
    public int fieldAg;
    public int fieldAh;
    public int fieldAi;
    public int fieldAj;


    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order, so the instance registered here is never null.
        registerDefaultInstance(BufferStat.class, DEFAULT_INSTANCE);
    }

    private BufferStat() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Request numbers are shifted down by one, so request 1 lands on case 0. Request 2 (case
        // 1) has no case and goes to default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new BufferStat();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Request 7: double-checked locking, so at most one parser is ever built for this
            // class.
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (BufferStat.class) {
                        // Read again under the lock, because another thread may have built and
                        // stored the parser between the first check and entering the block.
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
                // Throwing null raises a NullPointerException for any request number without a
                // case.
                throw null;
        }
    }
}
