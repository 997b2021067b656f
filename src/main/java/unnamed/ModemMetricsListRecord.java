package unnamed;

/**
 * The modem metrics record written as atom 150131 (ProtoConverter2 kind 12): its fields in the order
 * the atom takes them; fieldUpperO, fieldUpperQ, fieldUpperS and fieldAc are lists of numbers,
 * written as int arrays.
 */
public final class ModemMetricsListRecord extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final ModemMetricsListRecord DEFAULT_INSTANCE = new ModemMetricsListRecord();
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
    public int fieldUpperM;
    public int fieldUpperN;
    public low fieldUpperO = lpu.a;
    public int fieldUpperP;
    public low fieldUpperQ = lpu.a;
    public int fieldUpperR;
    public low fieldUpperS = lpu.a;
    public int fieldUpperT;
    public int fieldUpperU;
    public int fieldUpperV;
    public int fieldUpperW;
    public int fieldUpperX;
    public int fieldUpperY;
    public int fieldUpperZ;
    public int fieldAa;
    public int fieldAb;
    public low fieldAc = lpu.a;
    public int fieldAd;
    public int fieldAe;
    public int fieldAf;
    public int fieldAg;
    public int fieldAh;
    public int fieldAi;
    public int fieldAj;
    public int fieldAk;
    public int fieldAl;

    static {
        registerDefaultInstance(ModemMetricsListRecord.class, DEFAULT_INSTANCE);
    }

    private ModemMetricsListRecord() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new ModemMetricsListRecord();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ModemMetricsListRecord.class) {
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
