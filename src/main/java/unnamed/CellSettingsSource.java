/*
 * Keeps one cell's counters as plain int fields plus two IntList fields, and serves ProtoMessage's
 * numbered requests through dynamicMethod. The private constructor sets both lists to
 * IntListDefault.INSTANCE, so listA and listB are never null on a fresh instance or on
 * DEFAULT_INSTANCE, which the constructor also builds. DEFAULT_INSTANCE is set first and then
 * passed to registerDefaultInstance. Later calls get a new instance, a builder over
 * DEFAULT_INSTANCE, or one shared parser.
 */
package unnamed;

/**
 * One cell of a CellInfoSource (its cells list), as the relay metrics mappers read it: the radio
 * technology and the cell's counters, each under its presence bit in presenceA or presenceB, and
 * two int lists. ResourceRequestLiteMapper, ResourceRequestMapper and CellSettingsMapper each copy
 * a part of it into their own message; EventPredicate kind 2 keeps the cells with a positive count.
 */
public final class CellSettingsSource extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CellSettingsSource DEFAULT_INSTANCE = new CellSettingsSource();
    public int presenceA;
    public int presenceB;
    public int radioTech;
    public int metricA;
    public int metricB;
    public int metricC;
    public int metricD;
    public int metricE;
    public int metricF;
    public int metricG;
    public int metricH;
    public int metricI;
    public int metricJ;
    public int metricK;
    public int metricL;
    public int metricM;
    public int metricN;
    public int metricO;
    public int metricP;
    /**
     * pdcchMonitor through csiResources share their names with fields of CellSettings.
     */
    public int pdcchMonitor;
    public int pdschMapping;
    public int pucchFormat;
    public int srsPeriod;
    public int csiPeriod;
    public int ssbPeriod;
    public int prachConfig;
    public int pdcchCandidates;
    public int pucchResources;
    public int srsResources;
    public int csiResources;
    public int metricAF;
    public int metricAG;
    public int metricAH;
    public int metricAI;
    public int metricU;
    public int metricV;
    public int metricW;
    public int metricX;
    public int metricY;
    public int metricZ;
    public int metricAA;
    public int metricAB;
    public int metricAC;
    public int metricAD;
    public int metricAE;
    public int primaryCount;
    public int secondaryCount;
    public int extraCount;
    public int metricQ;
    public int metricR;
    public int metricS;
    public int metricT;
    public IntList listA;
    public IntList listB;

    static {
        registerDefaultInstance(CellSettingsSource.class, DEFAULT_INSTANCE);
    }

    /**
     * Both lists start at the one shared IntListDefault.INSTANCE, so a message nobody filled still
     * gives its readers a list rather than null.
     */
    private CellSettingsSource() {
        this.listA = IntListDefault.INSTANCE;
        this.listB = IntListDefault.INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Method 2, and any number outside 1 to 7, falls to default and throws a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CellSettingsSource();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The lock is taken only while PARSER is still null. The re-read under it means a
                // thread that waited reuses the parser the first thread stored.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellSettingsSource.class) {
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
