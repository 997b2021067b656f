/*
 * Holds a cell's settings as int fields only, with bitField, presenceBits and bitField0 sitting
 * beside the values. It answers ProtoMessage's numbered requests through dynamicMethod. Its only
 * shared state is DEFAULT_INSTANCE, passed to registerDefaultInstance at class load, and the
 * lazily made PARSER.
 */
package unnamed;

public final class CellSettings extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final CellSettings DEFAULT_INSTANCE = new CellSettings();
    public int bitField;
    public int sequence;
    public int presenceBits;
    public int cellIndex;
    public int ueIndex;
    public int radioAccessTech;
    /**
     * pdcchMonitor through csiResources carry the same eleven names as fields of
     * CellSettingsSource.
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
    public int bitField0;
    public int secondaryKey;
    public int primaryKey;
    public int tertiaryKey;

    static {
        registerDefaultInstance(CellSettings.class, DEFAULT_INSTANCE);
    }

    /**
     * Private, so a fresh CellSettings with every field 0 comes only from method 4.
     */
    private CellSettings() {
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Subtracting one maps methods 1 and 3 to 7 onto cases 0 and 2 to 6. Every other number, 2
        // included, throws a NullPointerException through throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CellSettings();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (CellSettings.class) {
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
