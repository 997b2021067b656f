/*
 * Message type for a report of long and int measurements, several lists and a few flags, edited in
 * place through builders. RailReportDurationConsumer first makes its builder's instance writable,
 * then calls ensureSyntaxIsMutable, then sets entries of syntax. Both ensure methods replace a
 * list that reports itself unmodifiable with ProtoMessage's mutable counterpart and leave a
 * modifiable one as it is. dynamicMethod serves the runtime's numbered requests, with jcr as the
 * builder it creates.
 */
package unnamed;

public final class RailReport extends ProtoMessage implements ProtoMessageType {
    private static volatile ProtoParser PARSER;
    public static final RailReport DEFAULT_INSTANCE = new RailReport();
    public int rails;
    public int bitField0;
    public long averageMillis;
    public long millisRange;
    public int presenceB;
    public int metricH;
    public int metricI;
    public int metricJ;
    public int metricK;
    public int metricL;
    public int metricM;
    public int metricN;
    /**
     * listA, reasons_, syntax and samples start on shared empty lists, samples through the
     * constructor; of these, only syntax and samples have an ensure method below.
     */
    public ProtoLongList listA = ProtoLongList.a;
    public int metricO;
    public int metricP;
    public int metricQ;
    public int metricR;
    public int extendedBytes;
    public int countBytes;
    public int listBytes;
    public int flagBytes;
    public int bitField0_;
    public long cp2ApWakeupDelta;
    public jdc reasons_ = EmptyIntList.a;
    public boolean carrierRoamingNtnActive;
    public boolean ntnModemWasActive;
    public long conditionTrueMillis;
    public long conditionFalseMillis;
    public int cpuBig;
    public int sampleValue;
    public int cpuMid;
    public int cpuLittle;
    public int aoc;
    public int gnss;
    public int display;
    public int battery;
    public int modem;
    public int rffe;
    public int mmwave;
    public int wlanBt;
    public SyntaxType syntax = SyntaxValue.EMPTY_LIST;
    public long bit1Value;
    public long bit0Value;
    public long bit13Value;
    public long bit14Value;
    public long bit2Value;
    public long bit3Value;
    public long bit20Value;
    public long bit5Value;
    public long bit6Value;
    public long bit19Value;
    public long bit11Value;
    public long bit17Value;
    public long bit21Value;
    public long bit22Value;
    public long bit9Value;
    public ProtoList samples;
    public int metricS;
    public int metricT;
    public int metricA;
    public int metricB;
    public int metricC;
    public int metricD;
    public int metricE;
    public int metricF;
    public int metricG;
    public int listB;
    public boolean flagA;
    public boolean flagB;
    public int presenceBits;
    public long idleDuration;
    /** The callers do not name the enum reasons_'s ints stand for, so this converter answers none, as IntToEnumConverter's default does. */
    public static final FieldInfo2 fieldInfo = value -> {
        throw new UnsupportedOperationException();
    };

    static {
        registerDefaultInstance(RailReport.class, DEFAULT_INSTANCE);
    }

    /**
     * samples is set here instead of at its declaration; every other field keeps its initializer
     * or Java's zero default.
     */
    private RailReport() {
        this.samples = EmptyProtoList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Ids 1 and 3 to 7 have cases; id 2 and any other id reach throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new RailReport();
            case 4:
                return new jcr(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Lazy parser, double-checked against the volatile field under the class lock.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (RailReport.class) {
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

    /**
     * Called before each write to syntax. Checking first means repeated calls keep the same list,
     * so entries already set survive: kinds 12 and 13 set index 0 and then index 1 of one list.
     */
    public final void ensureSyntaxIsMutable() {
        SyntaxType list = this.syntax;
        if (!list.isModifiable()) {
            this.syntax = ProtoMessage.mutableCopyOf(list);
        }
    }

    /**
     * Same pattern for samples, which starts on EmptyProtoList.EMPTY, so the first call decides
     * whether it is swapped.
     */
    public final void ensureSamplesMutable() {
        ProtoList list = this.samples;
        if (!list.isModifiable()) {
            this.samples = ProtoMessage.mutableCopy(list);
        }
    }
}
