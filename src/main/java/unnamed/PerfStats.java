/*
 * Defines a generated-style message holding one sample of device state and network counters. It
 * covers charging, metering, roaming and doze flags, screen state, timings, and byte, packet,
 * error and drop counts per direction, along with several repeated fields. Runtime behaviour is
 * reached through a(op, arg1), where op picks the memoized-init value, the field descriptor, a new
 * instance, a builder, the default instance or the lazily created parser. A static block builds
 * DEFAULT_INSTANCE and registers it with lol.D.
 */
package unnamed;

public final class PerfStats extends ProtoMessage
        implements lpm {
    /**
     * Every repeated field starts on a shared empty list, with sampleList and eventList both set
     * to one EmptyProtoLongList instance, so a fresh message allocates no lists.
     */
    private PerfStats() {
        lpu emptyList = lpu.a;
        intervalSamples = emptyList;
        EmptyProtoLongList emptyProtoList = (EmptyProtoLongList) (this.eventList = EmptyProtoLongList.a_3);
        histogramBuckets = ProtoIntArrayList.a;
        sampleList = emptyProtoList;
        payloadBytes = emptyList;
        extraBytes = emptyList;
    }

    static {
        // The static block precedes the field declarations in the text, which Java allows for
        // assignments; it runs at class initialization, so DEFAULT_INSTANCE is set before any
        // caller can read it.
        DEFAULT_INSTANCE = new PerfStats();
        lol.D(PerfStats.class, PerfStats.DEFAULT_INSTANCE);
        ENUM_CONVERTER = new InsightSubcategoryConverter(2);
    }

    public static final PerfStats DEFAULT_INSTANCE;
    public static final DataCallStatsProtoDefaultInstance ENUM_CONVERTER;
    private static volatile lpr PARSER;
    public boolean isCharging;
    public boolean isMetered;
    public boolean isRoaming;
    public boolean isDozing;
    public boolean isSynced;
    public int screenState;
    public int level;
    public TimingInfo networkInfo;
    public long elapsedMillis;
    public long durationMillis;
    public long sessionMillis;
    public long uptimeMillis;
    public long batteryMillis;
    public long startTimeMillis;
    public long endTimeMillis;
    public long rxBytes;
    public long txBytes;
    public long rxPackets;
    public long txPackets;
    public long rxErrors;
    public long txErrors;
    public long rxDropped;
    public long txDropped;
    public long cellRxBytes;
    public long cellTxBytes;
    public long wifiRxBytes;
    public long wifiTxBytes;
    public long bandwidthKbps;
    public long rttMillis;
    public long jitterMillis;
    public long lossCount;
    public long retryCount;
    public long idleMillis;
    public long firstSeenMillis;
    public long lastSeenMillis;
    public int errorCode;
    /** The signal level number, present with bit 2 of sessionCount (read through RailCpuMetricsConverter). */
    public int signalLevel;
    public int flags;
    public int versionCode;
    public int sessionCount;
    public int mode;
    public MessageList intervalSamples;
    public IntListField histogramBuckets;
    public low payloadBytes;
    public low extraBytes;
    public ProtoLongList sampleList;
    public ProtoLongList eventList;

    @Override
    public final Object a(int op, Object arg1) {
        // The case number is op minus one. op 1 returns the byte 1, op 3 the descriptor, op 4 a
        // new instance, op 5 a builder, op 6 the default instance and op 7 the parser; op 2 and
        // any other value throw a NullPointerException through throw null.
        switch (op - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // This object array references the RelayConfig, LargeRecord and PdnSample classes
                // and several enum constants; lpv receives it with the info string and the default
                // instance.
                Object[] objs =
                        {
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                RelayConfig.class,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                CounterKind.ALTERNATE,
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                "",
                                LargeRecord.class,
                                "",
                                "",
                                "",
                                PdnSample.class,
                                "",
                                "",
                                "",
                                "",
                                "",
                                UnitKind.INSTANCE
                        };
                String info =
                        "";
                lpv info2 = new lpv(DEFAULT_INSTANCE, info, objs);
                return info2;
            case 3:
                PerfStats stats2 = new PerfStats();
                return stats2;
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: PARSER is volatile, so the first read skips the lock
                // once it is set, and the second read inside the lock stops two threads from each
                // creating a parser.
                lpr parser = PARSER;
                if (parser == null) {
                    synchronized (PerfStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            loh lp = new loh(DEFAULT_INSTANCE);
                            parser = lp;
                            PARSER = lp;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /**
     * Replaces sampleList with lol.v(list) whenever list.c() returns false and leaves it untouched
     * otherwise; ensureEventList does the same for eventList.
     */
    public final void ensureSampleList() {
        ProtoLongList list = this.sampleList;
        if (!list.c()) {
            this.sampleList = lol.v(list);
        }
    }

    public final void ensureEventList() {
        ProtoLongList list = this.eventList;
        if (!list.c()) {
            this.eventList = lol.v(list);
        }
    }
}
