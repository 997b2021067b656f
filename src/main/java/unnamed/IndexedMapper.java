/*
 * Serves as many small Function objects in one class, the behaviour picked by an int fixed at
 * construction. Some kinds parse or trim strings, and some ignore the argument and return a fresh
 * list or ListenerSet for use as computeIfAbsent factories. Others copy fields from one record
 * type into another, and any kind outside 0 to 19 turns a ConnectionTimeTracker into a
 * NetworkStatsEntry. andThen and compose run the same default composition for every kind.
 * FrequencyTableLoader uses kinds 0, 2, 3, 4 and 5.
 */
package unnamed;

import com.google.android.gril.CallKpi$AudioInterrupt;
import com.google.android.gril.CallKpi$HandoverSuccess;

import j$.util.function.Function$_CC;

import java.util.ArrayList;
import java.util.function.Function;

public final class IndexedMapper implements Function {
    // Selects which mapping apply() performs.
    private final int kind;

    public IndexedMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Function andThen(Function function) {
        // Every branch does the same, so composition never depends on kind.
        return switch (kind) {
            case 0 -> Function$_CC.$default$andThen(this, function);
            case 1 -> Function$_CC.$default$andThen(this, function);
            case 2 -> Function$_CC.$default$andThen(this, function);
            case 3 -> Function$_CC.$default$andThen(this, function);
            case 4 -> Function$_CC.$default$andThen(this, function);
            case 5 -> Function$_CC.$default$andThen(this, function);
            case 6 -> Function$_CC.$default$andThen(this, function);
            case 7 -> Function$_CC.$default$andThen(this, function);
            case 8 -> Function$_CC.$default$andThen(this, function);
            case 9 -> Function$_CC.$default$andThen(this, function);
            case 10 -> Function$_CC.$default$andThen(this, function);
            case 11 -> Function$_CC.$default$andThen(this, function);
            case 12 -> Function$_CC.$default$andThen(this, function);
            case 13 -> Function$_CC.$default$andThen(this, function);
            case 14 -> Function$_CC.$default$andThen(this, function);
            case 15 -> Function$_CC.$default$andThen(this, function);
            case 16 -> Function$_CC.$default$andThen(this, function);
            case 17 -> Function$_CC.$default$andThen(this, function);
            case 18 -> Function$_CC.$default$andThen(this, function);
            case 19 -> Function$_CC.$default$andThen(this, function);
            default -> Function$_CC.$default$andThen(this, function);
        };
    }

    @Override
    public final Object apply(Object arg) {
        return switch (kind) {
            // Kinds 0 and 3 both turn a numeric string into an Integer, e.g. "42" gives 42; a
            // non-numeric string throws NumberFormatException and a non-String argument throws
            // ClassCastException.
            case 0 -> Integer.valueOf((String) arg);
            // Kinds 1, 2, 5 and 10 to 17 ignore the argument and return a new empty list on each
            // call, so keys filled through computeIfAbsent never share a list.
            case 1 -> new ArrayList<>();
            case 2 -> new ArrayList<TableEntry>();
            case 3 -> Integer.parseInt((String) arg);
            // Also a new instance per call; the loader casts it to Set and merges frequencies into
            // it.
            case 4 -> new ListenerSet();
            case 5 -> new ArrayList<TableEntry>();
            // Removes surrounding whitespace, e.g. " 5 " gives "5".
            case 6 -> ((String) arg).trim();
            case 7 -> {
                // Copies durationMs and cause into a new AudioInterrupt; kind 8 does the same with
                // type and latencyMs into a HandoverSuccess.
                CallKpi$AudioInterrupt interrupt = (CallKpi$AudioInterrupt) arg;
                yield new AudioInterrupt(interrupt.durationMs, interrupt.cause);
            }
            case 8 -> {
                CallKpi$HandoverSuccess success = (CallKpi$HandoverSuccess) arg;
                yield new HandoverSuccess(success.type, success.latencyMs);
            }
            case 9 -> new TelecomCallRecord((String) arg);
            case 10 -> new ArrayList<>();
            case 11 -> new ArrayList<>();
            case 12 -> new ArrayList<>();
            case 13 -> new ArrayList<>();
            case 14 -> new ArrayList<>();
            case 15 -> new ArrayList<>();
            case 16 -> new ArrayList<>();
            case 17 -> new ArrayList<>();
            case 18 -> {
                // Looks up the minimum field; when forNumber returns null the result is
                // UNRECOGNIZED, so this kind never yields null.
                SignalLevel level = SignalLevel.forNumber(((RangeMessage) arg).minimum);
                yield level == null ? SignalLevel.UNRECOGNIZED : level;
            }
            // Returns the maximum field, boxed.
            case 19 -> ((RangeMessage) arg).maximum;
            default -> {
                // Copies the tracker into the builder one field at a time, running the same
                // builder guard before every write. Each field sets its own presence bit:
                // accessNetwork 1, elapsedDuration 2, lastDuration 4, peakDuration 8, count 0x10,
                // failureCount 0x20, successCount 0x40, retryCount 0x80. A full conversion
                // therefore leaves bitField0_ at 0xFF.
                ConnectionTimeTracker oldStatsEntry = (ConnectionTimeTracker) arg;
                log newStatsBuilder = NetworkStatsEntry.DEFAULT_INSTANCE.p();
                AccessNetworkType accessNetwork = oldStatsEntry.accessNetwork;
                if (!newStatsBuilder.b.G()) {
                    newStatsBuilder.m();
                }
                NetworkStatsEntry statsEntry = (NetworkStatsEntry) newStatsBuilder.b;
                statsEntry.accessNetwork_ = accessNetwork.a();
                statsEntry.bitField0_ |= 1;

                DebounceWindow subStatsEntry = StringUtils.toProtoDuration(oldStatsEntry.elapsedDuration);
                if (!newStatsBuilder.b.G()) {
                    newStatsBuilder.m();
                }
                statsEntry = (NetworkStatsEntry) newStatsBuilder.b;
                // getClass() on a null duration throws NullPointerException before the field is
                // written, which aborts the whole conversion.
                subStatsEntry.getClass();
                statsEntry.elapsedDuration_ = subStatsEntry;
                statsEntry.bitField0_ |= 2;

                // The other two durations go through the same conversion and null check.
                subStatsEntry = StringUtils.toProtoDuration(oldStatsEntry.lastDuration);
                if (!newStatsBuilder.b.G()) {
                    newStatsBuilder.m();
                }
                statsEntry = (NetworkStatsEntry) newStatsBuilder.b;
                subStatsEntry.getClass();
                statsEntry.lastDuration_ = subStatsEntry;
                statsEntry.bitField0_ |= 4;

                subStatsEntry = StringUtils.toProtoDuration(oldStatsEntry.peakDuration);
                if (!newStatsBuilder.b.G()) {
                    newStatsBuilder.m();
                }
                statsEntry = (NetworkStatsEntry) newStatsBuilder.b;
                subStatsEntry.getClass();
                statsEntry.peakDuration_ = subStatsEntry;
                statsEntry.bitField0_ |= 8;

                // The counters are copied unchanged as ints.
                int count = oldStatsEntry.count;
                if (!newStatsBuilder.b.G()) {
                    newStatsBuilder.m();
                }
                statsEntry = (NetworkStatsEntry) newStatsBuilder.b;
                statsEntry.bitField0_ |= 0x10;
                statsEntry.count_ = count;

                int failureCount = oldStatsEntry.failureCount;
                if (!newStatsBuilder.b.G()) {
                    newStatsBuilder.m();
                }
                statsEntry = (NetworkStatsEntry) newStatsBuilder.b;
                statsEntry.bitField0_ |= 0x20;
                statsEntry.failureCount_ = failureCount;

                int successCount = oldStatsEntry.successCount;
                if (!newStatsBuilder.b.G()) {
                    newStatsBuilder.m();
                }
                statsEntry = (NetworkStatsEntry) newStatsBuilder.b;
                statsEntry.bitField0_ |= 0x40;
                statsEntry.successCount_ = successCount;

                int retryCount = oldStatsEntry.retryCount;
                if (!newStatsBuilder.b.G()) {
                    newStatsBuilder.m();
                }
                statsEntry = (NetworkStatsEntry) newStatsBuilder.b;
                statsEntry.bitField0_ |= 0x80;
                statsEntry.retryCount_ = retryCount;

                yield (NetworkStatsEntry) newStatsBuilder.j();
            }
        };
    }

    public final Function compose(Function function) {
        // As with andThen, every kind composes the same way.
        return switch (kind) {
            case 0 -> Function$_CC.$default$compose(this, function);
            case 1 -> Function$_CC.$default$compose(this, function);
            case 2 -> Function$_CC.$default$compose(this, function);
            case 3 -> Function$_CC.$default$compose(this, function);
            case 4 -> Function$_CC.$default$compose(this, function);
            case 5 -> Function$_CC.$default$compose(this, function);
            case 6 -> Function$_CC.$default$compose(this, function);
            case 7 -> Function$_CC.$default$compose(this, function);
            case 8 -> Function$_CC.$default$compose(this, function);
            case 9 -> Function$_CC.$default$compose(this, function);
            case 10 -> Function$_CC.$default$compose(this, function);
            case 11 -> Function$_CC.$default$compose(this, function);
            case 12 -> Function$_CC.$default$compose(this, function);
            case 13 -> Function$_CC.$default$compose(this, function);
            case 14 -> Function$_CC.$default$compose(this, function);
            case 15 -> Function$_CC.$default$compose(this, function);
            case 16 -> Function$_CC.$default$compose(this, function);
            case 17 -> Function$_CC.$default$compose(this, function);
            case 18 -> Function$_CC.$default$compose(this, function);
            case 19 -> Function$_CC.$default$compose(this, function);
            default -> Function$_CC.$default$compose(this, function);
        };
    }
}
