/*
 * A message type made of many int fields with no hand-written logic. A per-class default instance,
 * registered once when the class loads, answers the runtime's dynamicMethod requests for a new
 * instance, a builder, itself or the shared parser. The parser is built on the first request and
 * kept in PARSER for every later call.
 */
package unnamed;

public final class ModemStatsRecord extends ProtoMessage implements ProtoMessageType {
    /**
     * Volatile so that a thread reading a non-null value sees the fully built parser; it is
     * written only inside the lock in dynamicMethod.
     */
    private static volatile ProtoParser PARSER;
    /**
     * The shared prototype returned for code 6 and handed to the builder and the parser. It is
     * declared before the static block, so it is already built when that block registers it.
     */
    public static final ModemStatsRecord DEFAULT_INSTANCE = new ModemStatsRecord();
    public int bitField0;
    public int fpdValue;
    public int bitField1;
    public int rxLevel;
    public int txFrequency;
    public int rxFrequency;
    public int interFreq;
    public int txLevel;
    public int nrBand;
    public int intraFreq;
    public int handoverCount;
    public int timeoutMs;
    public int carrierCount;
    public int lteBand;
    public int sequence;
    public int durationMs;
    public int sampleCount;
    public int foldState;
    public int dualSimMode;
    public int peakRxTput;
    public int cellCount;
    public int signalLevel;
    public int rssi;
    public int rsrp;
    public int rsrq;
    public int sinr;
    public int cqi;
    public int rxBytes;
    public int txBytes;
    public int pci;
    public int earfcn;
    public int bandwidth;
    public int tac;
    public int cid;
    public int plmn;
    public int lac;
    public int psc;
    public int nrArfcn;
    public int nrPci;
    public int txPowerMin;
    public int txPowerMax;
    public int txPower;
    public int dataStall;
    public int rlfCount;
    public int uplinkBw;
    public int downlinkBw;
    public int ulEarfcn;
    public int dlEarfcn;
    public int ulSinr;
    public int dlSinr;
    public int ulMcs;
    public int dlMcs;
    public int ulBler;
    public int dlBler;
    public int ulRbs;
    public int dlRbs;
    public int ulTbs;
    public int dlTbs;
    public int ulMimo;
    public int dlMimo;
    public int ulLayers;
    public int dlLayers;
    public int ulQam;
    public int dlQam;
    public int ulCarriers;
    public int dlCarriers;
    public int bitField2;
    public int ulPrb;
    public int dlPrb;
    public int ulTput;
    public int dlTput;
    public int ulRate;
    public int dlRate;
    public int ulPeak;
    public int dlPeak;
    public int ulAvg;
    public int dlAvg;
    public int ulDelay;
    public int dlDelay;
    public int ulJitter;
    public int dlJitter;
    public int ulLoss;
    public int dlLoss;
    public int ulPackets;
    public int dlPackets;
    public int ulErrors;
    public int dlErrors;
    public int ulRetries;
    public int dlRetries;
    public int ulAcks;
    public int dlAcks;
    public int ulNacks;
    public int dlNacks;
    public int ulTimeouts;
    public int dlTimeouts;
    public int e;
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public int m;
    public int n;
    public int o;
    public int p;
    public int q;
    public int r;
    public int s;
    public int t;
    public int u;
    public int v;
    public int w;
    public int x;
    public int y;
    public int z;
    public int aa;
    public int ab;
    public int ac;
    public int ad;
    public int ae;
    public int af;
    public int ag;
    public int ah;
    public int ai;
    public int aj;
    public int ak;
    public int al;
    public int am;
    public int an;
    public int ao;
    public int ap;
    public int aq;
    public int ar;
    public int as;
    public int at;
    public int au;
    public int av;
    public int aw;
    public int ax;
    public int ay;
    public int az;
    public int aA;
    public int aB;
    public int aC;
    public int aD;
    public int aE;
    public int aF;
    public int aG;
    public int aH;
    public int aI;
    public int aJ;
    public int aK;
    public int aL;
    public int aM;
    public int aN;
    public int aO;
    public int aP;
    public int aQ;
    public int aR;

    static {
        // Runs once at class load, after DEFAULT_INSTANCE above is set, so the instance passed
        // here is never null.
        registerDefaultInstance(ModemStatsRecord.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so instances come only from the default instance or from dynamicMethod code 4.
     */
    private ModemStatsRecord() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // The code is shifted down by one, so case 0 answers code 1 and case 6 answers code 7.
        // Code 2 has no case and, like any code outside 1 and 3 to 7, reaches the default.
        switch (method - 1) {
            case 0:
                // Code 1 answers the constant 1 for this type, whatever the argument.
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                // Code 4 makes a fresh instance on each call, unlike code 7, which hands back one
                // shared parser.
                return new ModemStatsRecord();
            case 4:
                return new ModemStatsRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked: the first read skips the lock once a parser exists. The second
                // read, inside the lock, keeps two threads that both saw null from each building
                // one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ModemStatsRecord.class) {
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
                // throw null raises a NullPointerException, so an unsupported code fails at once.
                throw null;
        }
    }
}
