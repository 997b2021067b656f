package unnamed;

/**
 * This holds five duration deltas. a() returns stats where each field is the held delta plus the
 * argument's value.
 */
public final class DurationAccumulator implements hov {
    public final long totalDuration;
    public final long activeDuration;
    public final long idleDuration;
    public final long sleepDuration;
    public final long scanDuration;

    public DurationAccumulator(long totalDuration, long activeDuration, long idleDuration, long sleepDuration, long scanDuration) {
        this.totalDuration = totalDuration;
        this.activeDuration = activeDuration;
        this.idleDuration = idleDuration;
        this.sleepDuration = sleepDuration;
        this.scanDuration = scanDuration;
    }

    // Adds the held durations onto a copy of the given period stats.
    @Override
    public final Object a(Object periodStats) {
        PeriodStats PeriodStats = (PeriodStats) periodStats;
        jcr messageBuilder = (jcr) PeriodStats.a(5, null);
        messageBuilder.o(PeriodStats);

            long totalDuration = PeriodStats.totalMillis;
            // The sum is plain long addition. For example, a held 1500 plus an existing 60000
            // gives 61500. Overflow wraps silently with no error.
            long result = this.totalDuration + totalDuration;
            if (!messageBuilder.b.C()) {
                messageBuilder.m();
            }
            long totalMillis = result;
            lol protoMessageBuilder = messageBuilder.b;
            PeriodStats protoMessageBuilder1 = (PeriodStats) protoMessageBuilder;
            // Each sum also sets its own presence bit: 256, 0x200, 0x400, 0x800 and 0x1000 for
            // total, active, idle, sleep and scan. A field is therefore marked present even when
            // its sum is 0.
            protoMessageBuilder1.bitField |= 256;
            protoMessageBuilder1.totalMillis = totalMillis;

            long activeDuration = PeriodStats.activeMillis;
            long result2 = this.activeDuration + activeDuration;
            if (!protoMessageBuilder.C()) {
                messageBuilder.m();
            }
            long activeMillis = result2;
            lol protoMessageBuilder2 = messageBuilder.b;
            PeriodStats protoMessageBuilder2b = (PeriodStats) protoMessageBuilder2;
            protoMessageBuilder2b.bitField |= 0x200;
            protoMessageBuilder2b.activeMillis = activeMillis;

            long idleDuration = PeriodStats.idleMillis;
            long result3 = this.idleDuration + idleDuration;
            if (!protoMessageBuilder2.C()) {
                messageBuilder.m();
            }
            long idleMillis = result3;
            lol protoMessageBuilder3 = messageBuilder.b;
            PeriodStats protoMessageBuilder3b = (PeriodStats) protoMessageBuilder3;
            protoMessageBuilder3b.bitField |= 0x400;
            protoMessageBuilder3b.idleMillis = idleMillis;

            long sleepDuration = PeriodStats.sleepMillis;
            long result4 = this.sleepDuration + sleepDuration;
            if (!protoMessageBuilder3.C()) {
                messageBuilder.m();
            }
            long sleepMillis = result4;
            lol protoMessageBuilder4 = messageBuilder.b;
            PeriodStats protoMessageBuilder4b = (PeriodStats) protoMessageBuilder4;
            protoMessageBuilder4b.bitField |= 0x800;
            protoMessageBuilder4b.sleepMillis = sleepMillis;

            long scanDuration = PeriodStats.scanMillis;
            long result5 = this.scanDuration + scanDuration;
            if (!protoMessageBuilder4.C()) {
                messageBuilder.m();
            }
            long scanMillis = result5;
            lol protoMessageBuilder5 = messageBuilder.b;
            PeriodStats protoMessageBuilder5b = (PeriodStats) protoMessageBuilder5;
            protoMessageBuilder5b.bitField |= 0x1000;
            protoMessageBuilder5b.scanMillis = scanMillis;

            PeriodStats period = (PeriodStats) messageBuilder.j();
            // The stats are logged exactly as they are returned.
            WifiPowerOptimiserStatsCollector.logStats("commitAllDurationMetrics", period);
            return period;
        }
    }
