package unnamed;

public final class CollectionMetrics extends ProtoMessage implements lpm {
    public int bitField0;
    private static volatile lpr PARSER;
    public static final CollectionMetrics DEFAULT_INSTANCE;
    /** The extension of TelephonyMetrics that holds this message, under the names its callers read. */
    public static final ExtensionInfo extension;
    /** Bit 1 marks cellularSnapshot, bit 2 shuffleInfo and bit 32 timingInfo as set. */
    public CellularSnapshot cellularSnapshot;
    public ProtoList cellularCells = lpu.a;
    public ProtoList cellularSnapshots = lpu.a;
    public ShuffleInfo shuffleInfo;
    public ProtoList cellInfoA = lpu.a;
    public ProtoList cellInfoB = lpu.a;
    public ProtoList cellInfoC = lpu.a;
    public ProtoList cellInfoD = lpu.a;
    public ProtoList cellInfoE = lpu.a;
    public ProtoList bandA = lpu.a;
    public ProtoList bandB = lpu.a;
    public ProtoList bandC = lpu.a;
    public ProtoList bandD = lpu.a;
    public ProtoList dataCallSessions = lpu.a;
    public ProtoList dataConnections = lpu.a;
    public ProtoList radioA = lpu.a;
    public ProtoList radioB = lpu.a;
    public ProtoList radioC = lpu.a;
    public ProtoList radioD = lpu.a;
    public ProtoList radioE = lpu.a;
    public ProtoList radioF = lpu.a;
    public ProtoList radioG = lpu.a;
    public ProtoList radioI = lpu.a;
    public ProtoList radioH = lpu.a;
    /** The overall modem activity infos of the Mint bundle converter (at most one entry). */
    public ProtoList anchors = lpu.a;
    public TimingInfo timingInfo;
    /**
     * The lists log's shared addAll steps (addAllFields, addAllTypes, addAllScopes …) fill when
     * they are handed this message; the relay metric registry's builder calls them by these names.
     */
    public low annotations = lpu.a;
    public low counts = lpu.a;
    public low fields = lpu.a;
    public low ids = lpu.a;
    public low routes = lpu.a;
    public low scopes = lpu.a;
    public low sources = lpu.a;
    public low spans = lpu.a;
    public low states = lpu.a;
    public low tags = lpu.a;
    public low types = lpu.a;
    public low versions = lpu.a;

    static {
        CollectionMetrics defaultInstance = new CollectionMetrics();
        DEFAULT_INSTANCE = defaultInstance;
        lol.D(CollectionMetrics.class, defaultInstance);
        extension = ProtoMessage.newExtension(TelephonyMetrics.DEFAULT_INSTANCE, DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1022, FieldType.MESSAGE);
    }

    private CollectionMetrics() {
    }

    // Dispatches on the requested operation id (offset by one).
    @Override
    public final Object a(int method, Object arg) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new lpv(DEFAULT_INSTANCE, "", null);
            case 3:
                return new CollectionMetrics();
            case 4:
                return new CollectionMetricsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (CollectionMetrics.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new loh(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static final CollectionMetrics defaultInstance = DEFAULT_INSTANCE;
}
