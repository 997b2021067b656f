/*
 * Carries one sample as a large flat record of int, long, boolean, nested and list fields, with no
 * logic beyond the numbered requests in dynamicMethod. Most fields start at Java defaults (0, 0L,
 * false, or null for the nested TxPowerLevel, LinkQualityProto and PathLossDuration). The
 * exceptions are the six lists, which start at lpu.a. The private constructor builds
 * DEFAULT_INSTANCE, which the static block passes to registerDefaultInstance. dynamicMethod hands
 * out that instance, new ones, builders and one lazily built parser.
 */
package unnamed;

public final class CellSampleProto extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CellSampleProto DEFAULT_INSTANCE = new CellSampleProto();
    /**
     * Alias of DEFAULT_INSTANCE, set before the static block runs, so either name can be read once
     * the class is loaded.
     */
    public static final CellSampleProto defaultInstance = DEFAULT_INSTANCE;
    /**
     * bitField0, bitField1, bitField and bitField2 are plain ints. Nothing in this class reads or
     * sets them, so any bits in them come from the code that fills the message.
     */
    public int bitField0;
    public int value1;
    public int value2;
    public int value3;
    public int value4;
    public int value5;
    public int value6;
    public int value7;
    public int value8;
    public int value9;
    public int value10;
    public int value11;
    public int value12;
    public int value13;
    public int value14;
    public int value15;
    public int value16;
    public int value17;
    public int value18;
    public int value19;
    public int value20;
    public int value21;
    public int value22;
    public int value23;
    public int value24;
    public int value25;
    public int value26;
    public int value27;
    public int value28;
    public int value29;
    public int value30;
    public int value31;
    public int value32;
    public int bitField1;
    public int value33;
    public int value34;
    public int value35;
    public int value36;
    public int value37;
    public int value38;
    public int value39;
    public int value40;
    public int value41;
    public int value42;
    public int value43;
    public int value44;
    public int value45;
    public int value46;
    public int value47;
    public int bitField;
    public int carrierId;
    public int profileClass;
    public int networkType;
    public int apnProtocol;
    public int apnTypes;
    public int failCause;
    public int id;
    public int ratValue;
    public int count;
    public int flags;
    /**
     * level, linkQuality and duration have no initializer, so they are null on DEFAULT_INSTANCE
     * and on each fresh instance until something sets them.
     */
    public TxPowerLevel level;
    public int bandValue;
    public int pci;
    public int earfcn;
    public int mode;
    public int signalLevel;
    public int connectionType;
    public int index;
    public int rsrp;
    public int rsrq;
    public int sinr;
    public int cqi;
    public LinkQualityProto linkQuality;
    /**
     * timestamp, startTime, endTime, fieldAf and fieldAt are the only long fields; the other
     * numeric fields are ints.
     */
    public long timestamp;
    public long startTime;
    public long endTime;
    public PathLossDuration duration;
    public int rssi;
    public int cellId;
    public boolean isValid;
    public int bandwidth;
    public int durationCode;
    public int bitField2;
    public boolean locked;
    public int compassAccuracy;
    public int pointingState;
    public int angleDegrees;
    public int retryCount;
    public int timeoutMillis;
    public boolean fieldUZ;
    public boolean fieldAa;
    public int fieldAb;
    public int fieldAc;
    public int fieldAd;
    public int fieldAe;
    public long fieldAf;
    public int fieldAl;
    public int fieldAm;
    public int fieldAn;
    public int fieldAo;
    public long fieldAt;
    public int fieldAu;
    public int fieldAv;
    public int fieldAg;
    public int fieldAh;
    public int fieldAi;
    public int fieldAj;
    public int fieldAk;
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
    public int fieldUA;
    public int fieldUB;
    public int fieldUC;
    public int fieldUD;
    public int fieldUE;
    public int fieldUF;
    public int fieldUG;
    public int fieldUH;
    public int fieldUI;
    public int fieldUJ;
    public int fieldUK;
    public int fieldUL;
    public int fieldUM;
    public int fieldUN;
    public int fieldUO;
    public int fieldUP;
    public int fieldUQ;
    public int fieldUR;
    public int fieldUS;
    public int fieldUT;
    public int fieldUU;
    public int fieldUV;
    public int fieldUW;
    public int fieldUX;
    public int fieldUY;
    public int fieldAp;
    public int fieldAq;
    public int fieldAr;
    public int fieldAs;
    public boolean fieldAw;
    public int fieldAX;
    public int fieldAY;
    public int fieldAz;
    public int fieldAA;
    public int fieldAB;
    /**
     * All six list fields start at the same lpu.a reference, including colorChannels with its
     * different list type. A new instance and DEFAULT_INSTANCE therefore share that object until a
     * field is reassigned.
     */
    public ProtoNumberList normalizedSignalStrengthCounts = lpu.a;
    public ProtoNumberList pointingStateCounts = lpu.a;
    public ProtoNumberList pointingStateDurationsMs = lpu.a;
    public ProtoNumberList signalStrengthCounts = lpu.a;
    public ProtoNumberList signalStrengthDurationsMs = lpu.a;
    public ProtoValueList colorChannels = lpu.a;
    public int sconeUid;
    public int stargateUid;
    public int dialerUid;
    public int bugleUid;

    static {
        registerDefaultInstance(CellSampleProto.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances come only from the DEFAULT_INSTANCE initializer and from method 4 of
     * dynamicMethod; both run the field initializers above.
     */
    private CellSampleProto() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 0:
                // Method 1 always yields byte 1, whatever the fields hold.
                return (byte) 1;
            case 2:
                // Method 3 pairs DEFAULT_INSTANCE with the string and the null array given here.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CellSampleProto();
            case 4:
                // Method 5 returns a new MessageBuilder over DEFAULT_INSTANCE, not over the
                // instance it is called on.
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Method 7 reads the volatile PARSER once outside the lock and again inside it. At
                // most one DefaultInstanceParser is ever stored, even if several threads ask at
                // once.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellSampleProto.class) {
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
                // Method 2, numbers from 8 up, and zero or negative numbers end here with a
                // NullPointerException.
                throw null;
        }
    }
}
