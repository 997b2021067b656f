/*
 * Holds five millisecond totals and, in a, adds each one onto a matching time-per-day field of a
 * PersistentAccumulateData. Each sum is written through a builder made from that argument, along
 * with a bit in bitField0. The five fields follow one fixed order before the message is built,
 * logged and returned. The held values are final, so repeated calls add the same amounts.
 */
package unnamed;

public final class DurationAccumulator implements hov {
    /**
     * Each field is added to the target field used in a, whatever its own name says: this one goes
     * to timePerDayUntetheredWifiConnectedModemOffMillis, and scanDuration goes to
     * timePerDayTetheredMillis.
     */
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
        // The argument must be a PersistentAccumulateData, or this cast throws ClassCastException;
        // a null argument fails on the next line's call instead.
        PersistentAccumulateData accumulated = (PersistentAccumulateData) periodStats;
        // Both builder calls run once, before any sum is written, and every later write goes
        // through messageBuilder.b.
        jcr messageBuilder = (jcr) accumulated.a(5, null);
        messageBuilder.o(accumulated);

            long totalDuration = accumulated.timePerDayUntetheredWifiConnectedModemOffMillis;
            // Plain long addition with no overflow check, so totals past Long.MAX_VALUE wrap
            // negative. For example, a held 300 plus a stored 1200 writes 1500.
            long result = this.totalDuration + totalDuration;
            // The C check and a possible m call come before each write, and b is read again
            // afterwards, so the value lands on whatever b holds after m.
            if (!messageBuilder.b.C()) {
                messageBuilder.m();
            }
            long totalMillis = result;
            lol protoMessageBuilder = messageBuilder.b;
            PersistentAccumulateData protoMessageBuilder1 = (PersistentAccumulateData) protoMessageBuilder;
            // 256 is bit 8. The five writes set bits 8 through 12 (0x100 to 0x1000), each with its
            // value, and leave the other bits untouched.
            protoMessageBuilder1.bitField0 |= 256;
            protoMessageBuilder1.timePerDayUntetheredWifiConnectedModemOffMillis = totalMillis;

            long activeDuration = accumulated.timePerDayUntetheredWifiDisconnectedModemOnMillis;
            long result2 = this.activeDuration + activeDuration;
            if (!protoMessageBuilder.C()) {
                messageBuilder.m();
            }
            long activeMillis = result2;
            lol protoMessageBuilder2 = messageBuilder.b;
            PersistentAccumulateData protoMessageBuilder2b = (PersistentAccumulateData) protoMessageBuilder2;
            protoMessageBuilder2b.bitField0 |= 0x200;
            protoMessageBuilder2b.timePerDayUntetheredWifiDisconnectedModemOnMillis = activeMillis;

            long idleDuration = accumulated.timePerDayUntetheredWifiConnectedModemOnMillis;
            long result3 = this.idleDuration + idleDuration;
            if (!protoMessageBuilder2.C()) {
                messageBuilder.m();
            }
            long idleMillis = result3;
            lol protoMessageBuilder3 = messageBuilder.b;
            PersistentAccumulateData protoMessageBuilder3b = (PersistentAccumulateData) protoMessageBuilder3;
            protoMessageBuilder3b.bitField0 |= 0x400;
            protoMessageBuilder3b.timePerDayUntetheredWifiConnectedModemOnMillis = idleMillis;

            long sleepDuration = accumulated.timePerDayUntetheredWifiDisconnectedModemOffMillis;
            long result4 = this.sleepDuration + sleepDuration;
            if (!protoMessageBuilder3.C()) {
                messageBuilder.m();
            }
            long sleepMillis = result4;
            lol protoMessageBuilder4 = messageBuilder.b;
            PersistentAccumulateData protoMessageBuilder4b = (PersistentAccumulateData) protoMessageBuilder4;
            protoMessageBuilder4b.bitField0 |= 0x800;
            protoMessageBuilder4b.timePerDayUntetheredWifiDisconnectedModemOffMillis = sleepMillis;

            // Tethered time takes scanDuration; it is the last of the five sums.
            long scanDuration = accumulated.timePerDayTetheredMillis;
            long result5 = this.scanDuration + scanDuration;
            if (!protoMessageBuilder4.C()) {
                messageBuilder.m();
            }
            long scanMillis = result5;
            lol protoMessageBuilder5 = messageBuilder.b;
            PersistentAccumulateData protoMessageBuilder5b = (PersistentAccumulateData) protoMessageBuilder5;
            protoMessageBuilder5b.bitField0 |= 0x1000;
            protoMessageBuilder5b.timePerDayTetheredMillis = scanMillis;

            // j runs only after all five writes. The result is logged under the tag
            // commitAllDurationMetrics and then returned as an Object.
            PersistentAccumulateData period = (PersistentAccumulateData) messageBuilder.j();
            WifiPowerOptimiserStatsCollector.logStats("commitAllDurationMetrics", period);
            return period;
        }
    }
