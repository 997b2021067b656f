/*
 * Applies one of several fixed transformations to a single argument, with the branch chosen by the
 * integer given to the constructor, wherever an hov function is expected. WifiPowerStatsCollector,
 * for example, passes it to store.wifiContext.updateData. Kinds 0 to 12 each take a
 * PersistentAccumulateData and raise one per-day counter by one through the same builder sequence.
 * Each also sets one bit in bitField0, logs the result under a label and returns the new message.
 * Kind 13 filters a list, and kinds 14 to 19 read the first ParisBlob of a list and either return
 * it or turn it into a header. The only field is the final kind, so one instance can be applied
 * any number of times.
 */
package unnamed;

import java.time.Duration;
import j$.util.Collection$_EL;

import java.util.List;
import com.google.common.collect.ImmutableList;

public final class StatsMapper implements hov {
    /**
     * Chosen at construction and never changed. The values 0 to 19 each pick their own case, and
     * any other value runs the same path as kind 15.
     */
    private final int kind;

    public StatsMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Casts arg to whatever the chosen branch needs, so an argument of the wrong type throws
     * ClassCastException instead of producing a value. For kinds 0 to 12 and 14 to 19, a null arg
     * throws NullPointerException at the first field or list access.
     */
    @Override
    public final Object a(Object arg) {
        switch (kind) {
            // Kinds 0 to 12 share one sequence: take a builder from counts.a(5, null), call
            // o(counts), call m() only when builder.b.C() is false, then write a bit and the
            // counter into builder.b and cast the result of j(). Only the counter field, the mask
            // and the log label differ between them.
            case 0: {
                PersistentAccumulateData counts = (PersistentAccumulateData) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                // The old value is read from the input before any builder call, so the stored
                // count is always the input's count plus one, for example 4 becomes 5. At
                // Integer.MAX_VALUE the int addition wraps to Integer.MIN_VALUE.
                int count = counts.countPerDayPoModemOffRequestsIdle;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                // The C() check decides whether m() runs before the writes. message is read from
                // builder.b only after that point, so the writes land on whatever builder.b holds
                // once m() may have run.
                if (!builder.b.C()) {
                    builder.m();
                }
                PersistentAccumulateData message = (PersistentAccumulateData) builder.b;
                // Each of kinds 0 to 12 ORs a different single power-of-two mask into bitField0.
                // Bits set by earlier updates therefore stay set, and repeating the same update
                // leaves this bit as it was.
                message.bitField0 |= 2;
                message.countPerDayPoModemOffRequestsIdle = next;
                PersistentAccumulateData updated = (PersistentAccumulateData) builder.j();
                // Logging happens after j(), so the message that is logged is the same object this
                // branch returns.
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayPoModemOffRequestsIdle", updated);
                return updated;
            }
            // Same sequence as kind 0, with mask 16.
            case 1: {
                PersistentAccumulateData counts = (PersistentAccumulateData) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.countPerDayPoModemOffCancelledRequestsIdle;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                PersistentAccumulateData message = (PersistentAccumulateData) builder.b;
                message.bitField0 |= 16;
                message.countPerDayPoModemOffCancelledRequestsIdle = next;
                PersistentAccumulateData updated = (PersistentAccumulateData) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayPoModemOffCancelledRequestsIdle", updated);
                return updated;
            }
            // WifiPowerStatsCollector.finishIdleCheck uses this kind when the collector is active
            // and the screen is off.
            case 2: {
                PersistentAccumulateData counts = (PersistentAccumulateData) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.countPerDayBtCellularTransitions;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                PersistentAccumulateData message = (PersistentAccumulateData) builder.b;
                message.bitField0 |= 16384;
                message.countPerDayBtCellularTransitions = next;
                PersistentAccumulateData updated = (PersistentAccumulateData) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayBtCellularTransitions", updated);
                return updated;
            }
            // Same sequence as kind 0, with mask 8.
            case 3: {
                PersistentAccumulateData counts = (PersistentAccumulateData) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.countPerDayPoModemOnDueToWifiLostRequestsIdle;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                PersistentAccumulateData message = (PersistentAccumulateData) builder.b;
                message.bitField0 |= 8;
                message.countPerDayPoModemOnDueToWifiLostRequestsIdle = next;
                PersistentAccumulateData updated = (PersistentAccumulateData) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayPoModemOnDueToWifiLostRequestsIdle", updated);
                return updated;
            }
            case 4: {
                PersistentAccumulateData counts = (PersistentAccumulateData) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.countPerDayCellularCallsAtCallInitiation;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                PersistentAccumulateData message = (PersistentAccumulateData) builder.b;
                message.bitField0 |= 32768;
                message.countPerDayCellularCallsAtCallInitiation = next;
                PersistentAccumulateData updated = (PersistentAccumulateData) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayCellularCallsAtCallInitiation", updated);
                return updated;
            }
            case 5: {
                PersistentAccumulateData counts = (PersistentAccumulateData) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.countPerDayPoModemOnCancelledRequestsIdle;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                PersistentAccumulateData message = (PersistentAccumulateData) builder.b;
                message.bitField0 |= 32;
                message.countPerDayPoModemOnCancelledRequestsIdle = next;
                PersistentAccumulateData updated = (PersistentAccumulateData) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayPoModemOnCancelledRequestsIdle", updated);
                return updated;
            }
            case 6: {
                PersistentAccumulateData counts = (PersistentAccumulateData) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.countPerDayModemOffEventsIdle;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                PersistentAccumulateData message = (PersistentAccumulateData) builder.b;
                message.bitField0 |= 128;
                message.countPerDayModemOffEventsIdle = next;
                PersistentAccumulateData updated = (PersistentAccumulateData) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayModemOffEventsIdle", updated);
                return updated;
            }
            case 7: {
                PersistentAccumulateData counts = (PersistentAccumulateData) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.countPerDayPoModemOnRequestsIdle;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                PersistentAccumulateData message = (PersistentAccumulateData) builder.b;
                message.bitField0 |= 4;
                message.countPerDayPoModemOnRequestsIdle = next;
                PersistentAccumulateData updated = (PersistentAccumulateData) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayPoModemOnRequestsIdle", updated);
                return updated;
            }
            // Same sequence as kind 0; its mask 8388608 is 1 << 23, the highest bit any of these
            // kinds sets.
            case 8: {
                PersistentAccumulateData counts = (PersistentAccumulateData) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.countPerDayPoModemOnDueToImsUnregAndNoRecover;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                PersistentAccumulateData message = (PersistentAccumulateData) builder.b;
                message.bitField0 |= 8388608;
                message.countPerDayPoModemOnDueToImsUnregAndNoRecover = next;
                PersistentAccumulateData updated = (PersistentAccumulateData) builder.j();
                // The logged label does not match the field name, so a log search for the field
                // name will not find this entry.
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayPoModemOnDueToImsUnregAndNotRecoveringRequests", updated);
                return updated;
            }
            case 9: {
                PersistentAccumulateData counts = (PersistentAccumulateData) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.countPerDayModemOnEventsIdle;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                PersistentAccumulateData message = (PersistentAccumulateData) builder.b;
                message.bitField0 |= 64;
                message.countPerDayModemOnEventsIdle = next;
                PersistentAccumulateData updated = (PersistentAccumulateData) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayModemOnEventsIdle", updated);
                return updated;
            }
            case 10: {
                PersistentAccumulateData counts = (PersistentAccumulateData) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.countPerDayVowifiCallsAtCallInitiation;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                PersistentAccumulateData message = (PersistentAccumulateData) builder.b;
                message.bitField0 |= 65536;
                message.countPerDayVowifiCallsAtCallInitiation = next;
                PersistentAccumulateData updated = (PersistentAccumulateData) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayVowifiCallsAtCallInitiation", updated);
                return updated;
            }
            // Same sequence as kind 0, with mask 4194304, which is 1 << 22.
            case 11: {
                PersistentAccumulateData counts = (PersistentAccumulateData) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.countPerDayPoModemOnDueToImsNotRegOverWifi;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                PersistentAccumulateData message = (PersistentAccumulateData) builder.b;
                message.bitField0 |= 4194304;
                message.countPerDayPoModemOnDueToImsNotRegOverWifi = next;
                PersistentAccumulateData updated = (PersistentAccumulateData) builder.j();
                // As in kind 8, the label carries a suffix that the field name lacks.
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayPoModemOnDueToImsNotRegOverWifiRequests", updated);
                return updated;
            }
            // WifiPowerStatsCollector.finishIdleCheck uses this kind when the collector is active,
            // the screen is on and idleOnly is false.
            case 12: {
                PersistentAccumulateData counts = (PersistentAccumulateData) arg;
                int flag = WifiPowerOptimiserStatsCollector.DEFAULT_FLAG;
                int count = counts.countPerDayBtWifiTransitions;

                jcr builder = (jcr) counts.a(5, null);
                builder.o(counts);
                int next = count + 1;
                if (!builder.b.C()) {
                    builder.m();
                }
                PersistentAccumulateData message = (PersistentAccumulateData) builder.b;
                message.bitField0 |= 8192;
                message.countPerDayBtWifiTransitions = next;
                PersistentAccumulateData updated = (PersistentAccumulateData) builder.j();
                WifiPowerOptimiserStatsCollector.logStats("increaseCountPerDayBtWifiTransitions", updated);
                return updated;
            }
            // Streams the list, keeps the elements accepted by MetricPredicate(6) and collects
            // them with hti.a. The cast to ImmutableList only succeeds if that collector produces
            // one.
            case 13:
                return (ImmutableList) Collection$_EL.stream((List) arg)
                        .filter(new MetricPredicate(6)).collect(hti.a);
            case 14: {
                List records = (List) arg;
                // Unlike kind 15, an empty list yields Header.DEFAULT_INSTANCE instead of
                // throwing. With several records, only the first is parsed and the rest are
                // ignored.
                if (records.isEmpty()) {
                    return Header.DEFAULT_INSTANCE;
                }
                return ParisUpdateHandler.parseParisDeltaFromParisBlob((ParisBlob) records.get(0));
            }
            // Any kind without its own label, including negative values and values above 19, runs
            // this path because default shares the label. The first record is parsed with no empty
            // check, so an empty list throws IndexOutOfBoundsException.
            case 15:
            default:
                return ParisUpdateHandler.parseParisDeltaFromParisBlob((ParisBlob) ((List) arg).get(0));
            // Kinds 16 to 18 return the first record unchanged. An empty list throws
            // IndexOutOfBoundsException, and an element that is not a ParisBlob throws
            // ClassCastException.
            case 16: {
                List records = (List) arg;
                Duration retryDelay = ParisUpdateHandler.CONFIG_TIMEOUT;
                return (ParisBlob) records.get(0);
            }
            case 17: {
                List records = (List) arg;
                Duration retryDelay = ParisUpdateHandler.CONFIG_TIMEOUT;
                return (ParisBlob) records.get(0);
            }
            case 18: {
                List records = (List) arg;
                Duration retryDelay = ParisUpdateHandler.CONFIG_TIMEOUT;
                return (ParisBlob) records.get(0);
            }
            // Decodes the bytes of the first blob, taken from blobValue.w(), as a ConfigBlock and
            // copies four of its fields into a header built by ParisDataHeaderBuilder. Records
            // after the first are ignored, and an empty list throws IndexOutOfBoundsException.
            case 19: {
                List list = (List) arg;
                Duration retryDelay = ParisUpdateHandler.CONFIG_TIMEOUT;
                byte[] bytes = ((ParisBlob) list.get(0)).blobValue.w();
                try {
                    jcl registry = jcl.a();
                    // Parses the whole array, from offset 0 for bytes.length bytes, against
                    // ConfigBlock.DEFAULT_INSTANCE with the registry from jcl.a(). jcw.D is
                    // applied to the result before the cast and the header steps.
                    jcw parsed = jcw.s(ConfigBlock.DEFAULT_INSTANCE, bytes, 0, bytes.length, registry);
                    jcw.D(parsed);
                    ConfigBlock configBlock = (ConfigBlock) parsed;
                    ParisDataHeaderBuilder headerBuilder = new ParisDataHeaderBuilder();
                    // The header takes its slot from size_, its version from title_ and its
                    // identity from summary_. Its items come from entries_, each mapped through
                    // MappingFunction2(17).
                    headerBuilder.setSlot(configBlock.size_);
                    headerBuilder.setParisVersion(configBlock.title_);
                    headerBuilder.setIdentity(configBlock.summary_);
                    headerBuilder.addItems((Iterable) Collection$_EL.stream(configBlock.entries_).map(new MappingFunction2(17)).collect(hti.a));
                    return headerBuilder.build();
                } catch (jdj e) {
                    // A jdj thrown while parsing is wrapped, so callers receive an unchecked
                    // IllegalArgumentException that holds the original as its cause.
                    throw new IllegalArgumentException(e);
                }
            }
        }
    }
}
