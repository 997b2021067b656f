/*
 * Defines a message type holding thirteen int fields, all zero on a fresh instance, whose one
 * shown method a() answers a numbered request for framework objects. The static initializer builds
 * DEFAULT_INSTANCE and passes it to lol.D. Later, a() returns that same instance, a builder
 * wrapped around it, a schema object referring to it, or a parser that is created on first request
 * and then reused.
 */
package unnamed;

public final class CellMeasurement extends ProtoMessage implements lpm {
    private CellMeasurement() {
    }

    // Serves the generated-message operation selected by the code; unknown codes throw.
    @Override
    public final Object a(int dynamicType, Object arg0) {
        // Codes are shifted down by one, so request 1 hits case 0 and request 7 hits case 6.
        // Request 2, and anything below 1 or above 7, falls to default.
        switch (dynamicType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Of the sixteen entries, only indices 5, 7 and 9 carry verifier or validator
                // objects; the rest are strings.
                Object[] objArr = new Object[16];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = MeasurementVerifiers.cellVerifier;
                objArr[6] = "";
                objArr[7] = MeasurementVerifiers.sharedVerifier;
                objArr[8] = "";
                objArr[9] = ValueValidator.validator2;
                objArr[10] = "";
                objArr[11] = "";
                objArr[12] = "";
                objArr[13] = "";
                objArr[14] = "";
                objArr[15] = "";
                return new lpv(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new CellMeasurement(0);
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (CellMeasurement.class) {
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
                throw null;
        }
    }

    public CellMeasurement(int i) {
    }

    static {
        DEFAULT_INSTANCE = new CellMeasurement(0);
        lol.D(CellMeasurement.class, CellMeasurement.DEFAULT_INSTANCE);
    }

    private static volatile lpr PARSER;


    public static final CellMeasurement DEFAULT_INSTANCE;

    public int slotB;

    public int slotC;

    public int slotD;

    public int slotE;

    public int slotF;

    public int slotG;

    public int slotH;

    public int slotI;

    public int slotJ;

    public int slotK;

    public int slotL;

    public int slotM;

    public int slotN;
}
