/*
 * Holds one detector record as a message of 68 public int fields that callers read and write
 * directly, with no accessors and no checks. Each field starts at zero, since the constructor
 * assigns nothing. Class initialization creates the shared DEFAULT_INSTANCE and registers it with
 * the ProtoMessage base. dynamicMethod then hands the base code, by request number, a marker byte,
 * a message-info object, a new instance, a MessageBuilder, the default instance or one parser
 * shared by all callers.
 */
package unnamed;

public final class DetectorEvent extends ProtoMessage implements ProtoMessageType {
    /**
     * Created on the first parser request in dynamicMethod, not at class load; volatile so that a
     * thread reading it as non-null also sees a fully built parser.
     */
    private static volatile ProtoParser PARSER;
    public static final DetectorEvent DEFAULT_INSTANCE = new DetectorEvent();
    public int presenceBits;
    public int eventId;
    public int subscriptionId;
    public int slotIndex;
    public int signalStrengthRange;
    public int dualSimMode;
    public int txLatency;
    public int detectorType;
    public int foldStatus;
    public int bandClass;
    public int recoveryAction;
    public int effectiveness;
    public int boPrimaryPath;
    public int boUlSplitThreshold;
    public int boThroughputIndex;
    public int legacyRat;
    public int cellId;
    public int pci;
    public int earfcn;
    public int rsrp;
    public int rsrq;
    public int sinr;
    public int rssi;
    public int cqi;
    public int ri;
    public int timeMs;
    public int count;
    public int duration;
    public int rank;
    public int bandwidth;
    public int txPower;
    public int rxPower;
    public int deviceState;
    public int presenceBits2;
    public int extraFlags;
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

    static {
        // Runs after DEFAULT_INSTANCE is assigned above, because static initializers run in text
        // order, so the registration never receives null.
        registerDefaultInstance(DetectorEvent.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so the only new instances are DEFAULT_INSTANCE and those that dynamicMethod creates
     * for request 4.
     */
    private DetectorEvent() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Request numbers start at 1, so case k answers request k + 1. Request 2 has no case and
        // falls to default along with every number outside 1 to 7.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new DetectorEvent();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Reads the volatile field once into a local; when it is already set, the method
                // returns without taking the lock.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (DetectorEvent.class) {
                        // Re-reads under the class lock, because another thread may have created
                        // the parser between the first check and here; this keeps a single parser
                        // per class.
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
                // Throwing null raises a NullPointerException, so any request number without a
                // case fails here.
                throw null;
        }
    }
}
