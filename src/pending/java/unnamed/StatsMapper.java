package unnamed;

import java.time.Duration;
import j$.util.Collection$_EL;

import java.util.List;
import com.google.common.collect.ImmutableList;

/**
 * Function selected by kind. Kinds 0 to 12 each add one to a single daily counter and set that
 * counter's presence bit. Kinds 13 to 19 take a list of records. Any other kind falls to the
 * default branch and is handled like 15.
 */
public final class StatsMapper implements hov {
    private final int kind;

    public StatsMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object arg) {
        // The default label sits before case 16, but cases match by value, so 16 to 19 still reach
        // their own branches.
        switch (kind) {
            case 0: {
                WifiPowerDailyCounts counts = (WifiPowerDailyCounts) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.poModemOffRequestsIdle;

                // The builder starts from the current counts, so the other counters and presence
                // bits carry over.
                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                // No upper bound: at Integer.MAX_VALUE the stored count wraps to
                // Integer.MIN_VALUE.
                int next = count + 1;
                // Makes sure the builder's message may be written before its fields are set
                // directly below.
                if (!builder.b.C()) {
                    builder.m();
                }
                WifiPowerDailyCounts message = (WifiPowerDailyCounts) builder.b;
                // Each case pairs its counter with exactly one presence bit, here 2. Bits in use
                // across the cases are 2, 4, 8, 16, 32, 64, 128, 8192, 16384, 32768, 65536,
                // 4194304 and 8388608. Sharing a bit would mark the wrong field as set.
                message.bitField0_ |= 2;
                message.poModemOffRequestsIdle = next;
                WifiPowerDailyCounts updated = (WifiPowerDailyCounts) builder.j();
                // The updated message is logged under its counter's operation name before it is
                // returned.
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayPoModemOffRequestsIdle", updated);
                return updated;
            }
            case 1: {
                WifiPowerDailyCounts counts = (WifiPowerDailyCounts) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.poModemOffCancelledRequestsIdle;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                WifiPowerDailyCounts message = (WifiPowerDailyCounts) builder.b;
                // Presence bit 16 belongs to poModemOffCancelledRequestsIdle.
                message.bitField0_ |= 16;
                message.poModemOffCancelledRequestsIdle = next;
                WifiPowerDailyCounts updated = (WifiPowerDailyCounts) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayPoModemOffCancelledRequestsIdle", updated);
                return updated;
            }
            case 2: {
                WifiPowerDailyCounts counts = (WifiPowerDailyCounts) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.btCellularTransitions;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                WifiPowerDailyCounts message = (WifiPowerDailyCounts) builder.b;
                // Presence bit 16384 belongs to btCellularTransitions.
                message.bitField0_ |= 16384;
                message.btCellularTransitions = next;
                WifiPowerDailyCounts updated = (WifiPowerDailyCounts) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayBtCellularTransitions", updated);
                return updated;
            }
            case 3: {
                WifiPowerDailyCounts counts = (WifiPowerDailyCounts) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.poModemOnDueToWifiLostRequestsIdle;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                WifiPowerDailyCounts message = (WifiPowerDailyCounts) builder.b;
                // Presence bit 8 belongs to poModemOnDueToWifiLostRequestsIdle.
                message.bitField0_ |= 8;
                message.poModemOnDueToWifiLostRequestsIdle = next;
                WifiPowerDailyCounts updated = (WifiPowerDailyCounts) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayPoModemOnDueToWifiLostRequestsIdle", updated);
                return updated;
            }
            case 4: {
                WifiPowerDailyCounts counts = (WifiPowerDailyCounts) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.cellularCallsAtCallInitiation;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                WifiPowerDailyCounts message = (WifiPowerDailyCounts) builder.b;
                // Presence bit 32768 belongs to cellularCallsAtCallInitiation.
                message.bitField0_ |= 32768;
                message.cellularCallsAtCallInitiation = next;
                WifiPowerDailyCounts updated = (WifiPowerDailyCounts) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayCellularCallsAtCallInitiation", updated);
                return updated;
            }
            case 5: {
                WifiPowerDailyCounts counts = (WifiPowerDailyCounts) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.poModemOnCancelledRequestsIdle;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                WifiPowerDailyCounts message = (WifiPowerDailyCounts) builder.b;
                // Presence bit 32 belongs to poModemOnCancelledRequestsIdle.
                message.bitField0_ |= 32;
                message.poModemOnCancelledRequestsIdle = next;
                WifiPowerDailyCounts updated = (WifiPowerDailyCounts) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayPoModemOnCancelledRequestsIdle", updated);
                return updated;
            }
            case 6: {
                WifiPowerDailyCounts counts = (WifiPowerDailyCounts) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.modemOffEventsIdle;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                WifiPowerDailyCounts message = (WifiPowerDailyCounts) builder.b;
                // Presence bit 128 belongs to modemOffEventsIdle.
                message.bitField0_ |= 128;
                message.modemOffEventsIdle = next;
                WifiPowerDailyCounts updated = (WifiPowerDailyCounts) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayModemOffEventsIdle", updated);
                return updated;
            }
            case 7: {
                WifiPowerDailyCounts counts = (WifiPowerDailyCounts) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.poModemOnRequestsIdle;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                WifiPowerDailyCounts message = (WifiPowerDailyCounts) builder.b;
                // Presence bit 4 belongs to poModemOnRequestsIdle.
                message.bitField0_ |= 4;
                message.poModemOnRequestsIdle = next;
                WifiPowerDailyCounts updated = (WifiPowerDailyCounts) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayPoModemOnRequestsIdle", updated);
                return updated;
            }
            case 8: {
                WifiPowerDailyCounts counts = (WifiPowerDailyCounts) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.poModemOnDueToImsUnregAndNotRecoveringRequests;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                WifiPowerDailyCounts message = (WifiPowerDailyCounts) builder.b;
                // Presence bit 8388608 belongs to poModemOnDueToImsUnregAndNotRecoveringRequests.
                message.bitField0_ |= 8388608;
                message.poModemOnDueToImsUnregAndNotRecoveringRequests = next;
                WifiPowerDailyCounts updated = (WifiPowerDailyCounts) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayPoModemOnDueToImsUnregAndNotRecoveringRequests", updated);
                return updated;
            }
            case 9: {
                WifiPowerDailyCounts counts = (WifiPowerDailyCounts) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.modemOnEventsIdle;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                WifiPowerDailyCounts message = (WifiPowerDailyCounts) builder.b;
                // Presence bit 64 belongs to modemOnEventsIdle.
                message.bitField0_ |= 64;
                message.modemOnEventsIdle = next;
                WifiPowerDailyCounts updated = (WifiPowerDailyCounts) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayModemOnEventsIdle", updated);
                return updated;
            }
            case 10: {
                WifiPowerDailyCounts counts = (WifiPowerDailyCounts) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.vowifiCallsAtCallInitiation;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                WifiPowerDailyCounts message = (WifiPowerDailyCounts) builder.b;
                // Presence bit 65536 belongs to vowifiCallsAtCallInitiation.
                message.bitField0_ |= 65536;
                message.vowifiCallsAtCallInitiation = next;
                WifiPowerDailyCounts updated = (WifiPowerDailyCounts) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayVowifiCallsAtCallInitiation", updated);
                return updated;
            }
            case 11: {
                WifiPowerDailyCounts counts = (WifiPowerDailyCounts) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.poModemOnDueToImsNotRegOverWifiRequests;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                WifiPowerDailyCounts message = (WifiPowerDailyCounts) builder.b;
                // Presence bit 4194304 belongs to poModemOnDueToImsNotRegOverWifiRequests.
                message.bitField0_ |= 4194304;
                message.poModemOnDueToImsNotRegOverWifiRequests = next;
                WifiPowerDailyCounts updated = (WifiPowerDailyCounts) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayPoModemOnDueToImsNotRegOverWifiRequests", updated);
                return updated;
            }
            case 12: {
                WifiPowerDailyCounts counts = (WifiPowerDailyCounts) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.btWifiTransitions;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                WifiPowerDailyCounts message = (WifiPowerDailyCounts) builder.b;
                // Presence bit 8192 belongs to btWifiTransitions.
                message.bitField0_ |= 8192;
                message.btWifiTransitions = next;
                WifiPowerDailyCounts updated = (WifiPowerDailyCounts) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayBtWifiTransitions", updated);
                return updated;
            }
            case 13:
                // Keeps only the records that MetricPredicate(6) accepts. An empty list yields no
                // elements.
                return (ImmutableList) Collection$_EL.stream((List) arg)
                        .filter(new MetricPredicate(6)).collect(hti.a);
            case 14: {
                List records = (List) arg;
                // An empty list gives the default header instead of failing on get(0).
                if (records.isEmpty()) {
                    return Header.DEFAULT_INSTANCE;
                }
                return ParisUpdateHandler.parseParisDelta((ParisBlob) records.get(0));
            }
            // No empty check here, so an empty list throws IndexOutOfBoundsException. This branch
            // also serves every unknown kind.
            case 15:
            default:
                return ParisUpdateHandler.parseParisDelta((ParisBlob) ((List) arg).get(0));
            // Kinds 16 to 18 return the first record unchanged. An empty list throws
            // IndexOutOfBoundsException, and an element that is not a ParisBlob throws
            // ClassCastException.
            case 16: {
                List records = (List) arg;
                Duration retryDelay = ParisUpdateHandler.modemRetryDelay;
                return (ParisBlob) records.get(0);
            }
            case 17: {
                List records = (List) arg;
                Duration retryDelay = ParisUpdateHandler.modemRetryDelay;
                return (ParisBlob) records.get(0);
            }
            case 18: {
                List records = (List) arg;
                Duration retryDelay = ParisUpdateHandler.modemRetryDelay;
                return (ParisBlob) records.get(0);
            }
            case 19: {
                List list = (List) arg;
                Duration retryDelay = ParisUpdateHandler.modemRetryDelay;
                // Only the first record's blob is parsed, as a ConfigBlock; any further records
                // are ignored.
                byte[] bytes = ((ParisBlob) list.get(0)).blobValue.w();
                try {
                    jcl registry = jcl.a();
                    jcw parsed = jcw.s(ConfigBlock.DEFAULT_INSTANCE, bytes, 0, bytes.length, registry);
                    jcw.D(parsed);
                    ConfigBlock configBlock = (ConfigBlock) parsed;
                    ParisDataHeaderBuilder headerBuilder = new ParisDataHeaderBuilder();
                    // Fields are renamed on the way: size becomes the slot, title the Paris
                    // version, and summary the identity.
                    headerBuilder.setSlot(configBlock.size_);
                    headerBuilder.setParisVersion(configBlock.title_);
                    headerBuilder.setIdentity(configBlock.summary_);
                    // Each entry is converted with MappingFunction2(17) before being added to the
                    // header.
                    headerBuilder.addItems((Iterable) Collection$_EL.stream(configBlock.entries_).map(new MappingFunction2(17)).collect(hti.a));
                    return headerBuilder.build();
                } catch (jdj e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
    }
}
