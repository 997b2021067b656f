/*
 * Holds one cell performance statistics message: five single sub-message fields, a private
 * presence bit field and 31 repeated record lists. The message runtime works with the type only
 * through dynamicMethod. By method code, dynamicMethod returns an initialization flag, a schema
 * descriptor, a new instance, a builder, the shared default instance or a lazily built parser. A
 * static initializer creates and registers the default instance when the class loads. The builder
 * and default-instance cases hand out that object, so they rely on the registration having run
 * first.
 */
package unnamed;

public final class CellPerfStats
    extends ProtoMessage
    implements ProtoMessageType
{
    /**
     * Every repeated field starts as the one shared ProtoArrayList.EMPTY value, so new instances
     * and the default instance hold a list, never null, in each of the 31 list fields.
     */
    private CellPerfStats() {
        ProtoArrayList emptyList = ProtoArrayList.EMPTY;
        this.dataRecords = emptyList;
        this.signalRecords = emptyList;
        this.rsrpRecords = emptyList;
        this.rsrqRecords = emptyList;
        this.txPowerRecords = emptyList;
        this.pathLossRecords = emptyList;
        this.dpsRecords = emptyList;
        this.bandRecords = emptyList;
        this.carrierRecords = emptyList;
        this.sessionRecords = emptyList;
        this.eventRecords = emptyList;
        this.handoverRecords = emptyList;
        this.ulRecords = emptyList;
        this.dlRecords = emptyList;
        this.latencyRecords = emptyList;
        this.jitterRecords = emptyList;
        this.lossRecords = emptyList;
        this.retryRecords = emptyList;
        this.rateRecords = emptyList;
        this.packetRecords = emptyList;
        this.bufferRecords = emptyList;
        this.timerRecords = emptyList;
        this.qosRecords = emptyList;
        this.bearerRecords = emptyList;
        this.sliceRecords = emptyList;
        this.beamRecords = emptyList;
        this.antennaRecords = emptyList;
        this.cqiRecords = emptyList;
        this.miRecords = emptyList;
        this.harqRecords = emptyList;
        this.tbsRecords = emptyList;
    }

    private int presenceBits;
    public FolderEntry servingCell;
    public ItemHolder neighborCells;
    public CatalogEntry throughputStats;
    public BatchEntry locationInfo;
    public CellStatsDetail cellStatsDetail;
    public ProtoList dataRecords;
    public ProtoList signalRecords;
    public ProtoList rsrpRecords;
    public ProtoList rsrqRecords;
    public ProtoList txPowerRecords;
    public ProtoList pathLossRecords;
    public ProtoList dpsRecords;
    public ProtoList bandRecords;
    public ProtoList carrierRecords;
    public ProtoList sessionRecords;
    public ProtoList eventRecords;
    public ProtoList handoverRecords;
    public ProtoList ulRecords;
    public ProtoList dlRecords;
    public ProtoList latencyRecords;
    public ProtoList jitterRecords;
    public ProtoList lossRecords;
    public ProtoList retryRecords;
    public ProtoList rateRecords;
    public ProtoList packetRecords;
    public ProtoList bufferRecords;
    public ProtoList timerRecords;
    public ProtoList qosRecords;
    public ProtoList bearerRecords;
    public ProtoList sliceRecords;
    public ProtoList beamRecords;
    public ProtoList antennaRecords;
    public ProtoList cqiRecords;
    public ProtoList miRecords;
    public ProtoList harqRecords;
    public ProtoList tbsRecords;

    /**
     * Subtracting one maps codes 1..7 to cases 0..6. Code 1 returns the flag, 3 the schema, 4 a
     * new message, 5 a builder, 6 the default instance and 7 the parser. Any other code, including
     * 2, reaches the default branch, where `throw null` raises a NullPointerException.
     */
    @Override
    public final Object dynamicMethod(
        final int methodToInvoke,
        Object arg) {
        // Method codes start at one.
        switch (methodToInvoke - 1) {
            case 0: {
                // The byte 1 is returned whatever the fields hold; nothing here inspects the
                // message first.
                return (byte) 1;
            }
            case 2: {
                // The runtime reads this table in order alongside the info string, so entry
                // positions must stay in step with it. The Class entries name the message types of
                // nested or repeated fields.
                Object[] args = {
                    "",
                    "",
                    CellInfoSource.class,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    TargetMessage2.class,
                    "",
                    SuggestionsList.class,
                    "",
                    TargetRecord.class,
                    "",
                    FieldNumberMessage3.class,
                    "",
                    CacheHit.class,
                    "",
                    RequestRecord.class,
                    "",
                    SearchRecord.class,
                    "",
                    BundleMessage3.class,
                    "",
                    TargetMessage3.class,
                    "",
                    MessageField.class,
                    "",
                    CacheEntry.class,
                    "",
                    ApplicationFeatures.class,
                    "",
                    FollowupSearchList.class,
                    "",
                    QuoteEntity.class,
                    "",
                    CarouselMessage.class,
                    "",
                    DestinationList.class,
                    "",
                    DestinationRecord.class,
                    "",
                    StrategyRecord.class,
                    "",
                    CarouselStateMessage.class,
                    "",
                    ItemRecord.class,
                    "",
                    MessageField2.class,
                    "",
                    ProfileRecord.class,
                    "",
                    BearerRecord.class,
                    "",
                    RecommendationMessage.class,
                    "",
                    ThemeMessage.class,
                    "",
                    RequestStats.class,
                    "",
                    WidthRecord.class,
                    "",
                    CandidateRecord.class,
                    "",
                    WriteMessage.class,
                    "",
                    QueryMessage.class,
                };
                // Ties the shared default instance, the info string and the object table into one
                // schema object.
                return new RawMessageInfo(
                    DEFAULT_INSTANCE,
                    "",
                    args);
            }
            case 3: {
                // A bare instance whose lists are the shared empty list set by the private
                // constructor.
                return new CellPerfStats();
            }
            case 4: {
                // The builder starts from the default instance, so unset fields begin with its
                // values.
                return new Builder(DEFAULT_INSTANCE);
            }
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ProtoParser parser_ =
                    PARSER;
                // Uses double-checked locking. The volatile PARSER is read once without a lock and
                // checked again under the class lock. Concurrent first calls therefore build a
                // single parser, and every caller gets that same one.
                if (parser_ == null) {
                    synchronized (CellPerfStats.class) {
                        parser_ = PARSER;
                        if (parser_ == null) {
                            parser_ =
                                new DefaultInstanceParser(
                                    DEFAULT_INSTANCE);
                            PARSER = parser_;
                        }
                    }
                }
                return parser_;
            }
            default: throw null;
        }
    }

    /**
     * Shared default instance.
     */
    public static final CellPerfStats DEFAULT_INSTANCE;

    static {
        // Registering the instance under its Class lets the message runtime find the default for
        // this type. Cases 5 and 6 of dynamicMethod depend on it being set.
        CellPerfStats defaultInstance = new CellPerfStats();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(
            CellPerfStats.class,
            defaultInstance);
    }

    /**
     * Lazily created parser.
     */
    private static volatile ProtoParser
        PARSER;
}
