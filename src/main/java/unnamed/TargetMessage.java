/*
 * Declares a message type made only of public int fields, with one shared default instance, and
 * answers a numbered set of requests through dynamicMethod. Class initialization builds
 * DEFAULT_INSTANCE with every field at zero and then registers it, so it exists before any request
 * arrives. dynamicMethod maps each request code to an answer: a constant byte, a RawMessageInfo, a
 * fresh instance, a MessageBuilder, the default instance, or a DefaultInstanceParser that is built
 * once and then shared by all threads.
 */
package unnamed;

public final class TargetMessage extends ProtoMessage implements ProtoMessageType {
    /**
     * Stays null until the first request with code 7. It is volatile so that a thread reading it
     * without the lock sees a parser whose construction has finished.
     */
    private static volatile ProtoParser PARSER;
    /**
     * Built by the private constructor, so all of its ints are zero. Request codes 3, 5, 6 and 7
     * all build on or return this one object.
     */
    public static final TargetMessage DEFAULT_INSTANCE = new TargetMessage();
    public int field1;
    public int field2;
    public int field3;
    public int fold;
    public int dsds;
    public int padEffectiveness;
    public int padPath;
    public int padSplit;
    public int tputA;
    public int tputB;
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
    public int field27;
    public int field28;
    public int field29;
    public int field30;
    public int field31;
    public int field32;
    public int field33;
    /**
     * Every field of TargetMessageSource has an int of the same name here, from presenceBits
     * through valueJ, plus padEffectiveness declared near the top.
     */
    public int presenceBits;
    public int valueD;
    public int valueE;
    public int valueF;
    public int foldState;
    public int dualSimMode;
    public int primaryPath;
    public int ulSplitThresholdIndex;
    public int throughputIndex;
    public int altThroughputIndex;
    public int valueN;
    public int valueO;
    public int valueP;
    public int valueQ;
    public int valueR;
    public int valueS;
    public int valueT;
    public int valueU;
    public int valueV;
    public int valueW;
    public int valueX;
    public int valueY;
    public int valueZ;
    public int valueA;
    public int valueB;
    public int valueC;
    public int valueDUpper;
    public int valueEUpper;
    public int valueFUpper;
    public int valueG;
    public int valueH;
    public int valueI;
    public int presenceBits2;
    public int valueJ;
    public int field4;
    public int field5;
    public int field6;
    public int field7;
    public int field8;
    public int field9;
    public int field10;
    public int field34;
    public int field35;
    public int field36;
    public int field37;
    public int field38;
    public int field39;
    public int field40;
    public int field41;
    public int field42;
    public int field43;
    public int field44;
    public int field45;
    public int field46;
    public int field47;
    public int field48;
    public int field49;
    public int field50;
    public int field51;
    public int field52;
    public int field53;
    public int field54;
    public int field55;
    public int field56;
    public int field57;
    public int field58;
    public int field59;
    public int field60;
    public int field61;
    public int field62;
    public int field63;
    public int field64;
    public int field65;
    public int field66;
    public int field67;
    public int field68;
    public int field69;
    public int field70;
    public int field71;
    public int field72;
    public int field73;
    public int field74;
    public int field75;
    public int field76;
    public int field77;
    public int field78;
    public int field79;
    public int field80;
    public int field81;
    public int field82;
    public int field83;
    public int field84;
    public int field85;
    public int field86;
    public int field87;
    public int field88;
    public int field89;
    public int field90;
    public int field91;
    public int field92;

    static {
        // Static initializers run in text order, so DEFAULT_INSTANCE is already set when it is
        // registered here.
        registerDefaultInstance(TargetMessage.class, DEFAULT_INSTANCE);
    }

    private TargetMessage() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Subtracting 1 moves the request code onto the case labels. Code 7 becomes 6 and returns
        // the parser, while code 2 becomes 1, has no case, and falls to the default.
        // Integer.MIN_VALUE wraps to Integer.MAX_VALUE and also ends in the default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new TargetMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                // On the fast path, once the parser exists, callers return it without taking the
                // lock.
                if (parser == null) {
                    synchronized (TargetMessage.class) {
                        // Read again under the lock because another thread may have created the
                        // parser between the first check and getting the lock. This keeps a single
                        // parser.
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
                // Throwing null raises a NullPointerException for every code that has no case.
                throw null;
        }
    }
}
