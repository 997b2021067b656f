/*
 * Defines a message type of twenty-two int fields whose three floor fields start at -1 while the
 * rest start at zero. It is served through a() like the other messages here, with its no-arg
 * constructor supplying both new instances and the default instance.
 */
package unnamed;

public final class ThroughputConfig extends ProtoMessage implements lpm {
    /**
     * Because the static initializer also runs this constructor, DEFAULT_INSTANCE reports -1 for
     * lowFloor, midFloor and highFloor. A zero read from one of them was therefore stored after
     * construction.
     */
    private ThroughputConfig() {
        this.lowFloor = -1;
        this.midFloor = -1;
        this.highFloor = -1;
    }

    // Serves the generated-message operation selected by the code; unknown codes throw.
    @Override
    public final Object a(int dynamicType, Object arg0) {
        switch (dynamicType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Entries 5 and 7 both hold LinkVerifiers.throughputVerifier, 9 holds
                // MeasurementVerifiers.throughputVerifier, and 11 holds
                // MeasurementVerifiers.sharedVerifier, the same object CellMeasurement places at
                // its index 7.
                Object[] objArr = new Object[26];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = LinkVerifiers.throughputVerifier;
                objArr[6] = "";
                objArr[7] = LinkVerifiers.throughputVerifier;
                objArr[8] = "";
                objArr[9] = MeasurementVerifiers.throughputVerifier;
                objArr[10] = "";
                objArr[11] = MeasurementVerifiers.sharedVerifier;
                objArr[12] = "";
                objArr[13] = "";
                objArr[14] = "";
                objArr[15] = "";
                objArr[16] = "";
                objArr[17] = "";
                objArr[18] = "";
                objArr[19] = "";
                objArr[20] = "";
                objArr[21] = "";
                objArr[22] = "";
                objArr[23] = "";
                objArr[24] = "";
                objArr[25] = "";
                return new lpv(DEFAULT_INSTANCE, "", objArr);
            case 3:
                // A new instance goes through the private constructor, so it also begins with the
                // three -1 floors.
                return new ThroughputConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER stays null until the first code-7 request; after that, every request
                // returns the same loh.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (ThroughputConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            lpr parser2 = new loh(DEFAULT_INSTANCE);
                            parser = parser2;
                            PARSER = parser2;
                        }
                    }
                }
                return parser;
            default:
                // Code 2 has no case and lands here, along with out-of-range codes.
                throw null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ThroughputConfig();
        lol.D(ThroughputConfig.class, ThroughputConfig.DEFAULT_INSTANCE);
    }

    private static volatile lpr PARSER;


    public static final ThroughputConfig DEFAULT_INSTANCE;

    public int slotB;

    public int slotC;

    public int slotD;

    public int slotE;

    public int slotI;

    public int slotJ;

    public int slotK;

    public int slotL;

    public int slotM;

    public int slotN;

    public int slotO;

    public int slotP;

    public int slotQ;

    public int slotR;

    public int slotS;

    public int slotT;

    public int slotU;

    public int slotV;

    public int slotW;

    public int lowFloor;

    public int midFloor;

    public int highFloor;
}
