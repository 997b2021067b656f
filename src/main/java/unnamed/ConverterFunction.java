/*
 * Acts as one of many functions, chosen by an integer kind that is fixed at construction. Most
 * kinds either build a RecordBuilder and cast the result to one record type, or type-check the key
 * they are given and return a builder from a record type's default instance. That second form
 * suits use as a computeIfAbsent mapping function. Kind 19 maps a SubscriptionInfo to its
 * subscription id, and every other unlisted value maps a RailType to its name. andThen and compose
 * behave the same for every kind.
 */
package unnamed;

import android.telephony.SubscriptionInfo;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/** Shared function whose behaviour (building records, creating builders, mapping ids) is chosen by its kind. */
public final class ConverterFunction implements Function {
    /**
     * Selects the branch taken in apply, and it is final, so an instance never changes behaviour.
     * Values 0 to 19 each have their own apply case, and any other value, negative ones included,
     * takes the RailType branch.
     */
    private final int switching_field;

    public ConverterFunction(int i) {
        switching_field = i;
    }

    /**
     * Every branch delegates to the same desugared default: apply this function, then the given
     * one. Composition therefore ignores the kind.
     */
    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        switch (this.switching_field) {
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            case 3:
                return Function$_CC.$default$andThen(this, function);
            case 4:
                return Function$_CC.$default$andThen(this, function);
            case 5:
                return Function$_CC.$default$andThen(this, function);
            case 6:
                return Function$_CC.$default$andThen(this, function);
            case 7:
                return Function$_CC.$default$andThen(this, function);
            case 8:
                return Function$_CC.$default$andThen(this, function);
            case 9:
                return Function$_CC.$default$andThen(this, function);
            case 10:
                return Function$_CC.$default$andThen(this, function);
            case 11:
                return Function$_CC.$default$andThen(this, function);
            case 12:
                return Function$_CC.$default$andThen(this, function);
            case 13:
                return Function$_CC.$default$andThen(this, function);
            case 14:
                return Function$_CC.$default$andThen(this, function);
            case 15:
                return Function$_CC.$default$andThen(this, function);
            case 16:
                return Function$_CC.$default$andThen(this, function);
            case 17:
                return Function$_CC.$default$andThen(this, function);
            case 18:
                return Function$_CC.$default$andThen(this, function);
            case 19:
                return Function$_CC.$default$andThen(this, function);
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    /**
     * The input's type must match the kind. Each case casts its argument, and a mismatch throws
     * ClassCastException rather than returning null.
     */
    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                // Build cases call build() on the given builder and cast the result to the record
                // type for that kind. For example, kind 1 on a builder holding a CellConfigProto
                // returns it built, while kind 0 on the same builder throws ClassCastException.
                return (TimedRecord) ((RecordBuilder) obj).build();
            case 1:
                return (CellConfigProto) ((RecordBuilder) obj).build();
            case 2:
                return (MediaStats) ((RecordBuilder) obj).build();
            case 3: {
                // Builder-creating cases cast the key only to check its type, and the key's
                // contents never reach the builder, so every key of a kind starts from the same
                // default record. PdcpStatsConsumer passes kind 3 to computeIfAbsent to get a
                // TimedRecord builder for a new stack, RAT and mode key.
                StackRatModeKey key = (StackRatModeKey) obj;
                Logger6 logger = PerfStatsMintBundleConverter.logger;
                return TimedRecord.DEFAULT_INSTANCE.createBuilder();
            }
            case 4:
                return (DataStallStats) ((RecordBuilder) obj).build();
            case 5:
                return (ScaledHarqStats) ((RecordBuilder) obj).build();
            case 6: {
                StackRatKey key = (StackRatKey) obj;
                Logger6 logger = PerfStatsMintBundleConverter.logger;
                return DlStats.DEFAULT_INSTANCE.createBuilder();
            }
            case 7:
                return (CoverageStats) ((RecordBuilder) obj).build();
            case 8: {
                // Kinds 8 and 16 take an Integer key, so they fit maps keyed by plain numbers
                // rather than by a key object.
                Integer integer = (Integer) obj;
                Logger6 logger = PerfStatsMintBundleConverter.logger;
                return DetailRecord.DEFAULT_INSTANCE.createBuilder();
            }
            case 9: {
                RatCellModeKey key = (RatCellModeKey) obj;
                Logger6 logger = PerfStatsMintBundleConverter.logger;
                return RachStats.DEFAULT_INSTANCE.createBuilder();
            }
            case 10: {
                HarqKey key = (HarqKey) obj;
                Logger6 logger = PerfStatsMintBundleConverter.logger;
                return ScaledHarqStats.DEFAULT_INSTANCE.createBuilder();
            }
            case 11:
                return (MacStats) ((RecordBuilder) obj).build();
            case 12:
                return (DlStats) ((RecordBuilder) obj).build();
            case 13: {
                RatCellModeKey key = (RatCellModeKey) obj;
                Logger6 logger = PerfStatsMintBundleConverter.logger;
                return ShortRecord.DEFAULT_INSTANCE.createBuilder();
            }
            case 14: {
                HarqKey key = (HarqKey) obj;
                Logger6 logger = PerfStatsMintBundleConverter.logger;
                return MacStats.DEFAULT_INSTANCE.createBuilder();
            }
            case 15:
                return (DetailRecord) ((RecordBuilder) obj).build();
            case 16: {
                Integer integer = (Integer) obj;
                Logger6 logger = PerfStatsMintBundleConverter.logger;
                return DataStallStats.DEFAULT_INSTANCE.createBuilder();
            }
            case 17:
                return (SignalStats) ((RecordBuilder) obj).build();
            case 18: {
                StackRatKey key = (StackRatKey) obj;
                Logger6 logger = PerfStatsMintBundleConverter.logger;
                return SignalStats.DEFAULT_INSTANCE.createBuilder();
            }
            case 19:
                // getSubscriptionId returns an int, which is boxed to Integer to form the Function
                // result.
                return ((SubscriptionInfo) obj).getSubscriptionId();
            default:
                // Reached by 20 and by any other value outside 0 to 19, so a constructor argument
                // without its own case always acts as the RailType kind.
                return ((RailType) obj).name();
        }
    }

    /**
     * Like andThen, this uses the same default for every kind: the given function runs first, and
     * its result is passed to apply.
     */
    public final Function compose(Function function) {
        switch (this.switching_field) {
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            case 3:
                return Function$_CC.$default$compose(this, function);
            case 4:
                return Function$_CC.$default$compose(this, function);
            case 5:
                return Function$_CC.$default$compose(this, function);
            case 6:
                return Function$_CC.$default$compose(this, function);
            case 7:
                return Function$_CC.$default$compose(this, function);
            case 8:
                return Function$_CC.$default$compose(this, function);
            case 9:
                return Function$_CC.$default$compose(this, function);
            case 10:
                return Function$_CC.$default$compose(this, function);
            case 11:
                return Function$_CC.$default$compose(this, function);
            case 12:
                return Function$_CC.$default$compose(this, function);
            case 13:
                return Function$_CC.$default$compose(this, function);
            case 14:
                return Function$_CC.$default$compose(this, function);
            case 15:
                return Function$_CC.$default$compose(this, function);
            case 16:
                return Function$_CC.$default$compose(this, function);
            case 17:
                return Function$_CC.$default$compose(this, function);
            case 18:
                return Function$_CC.$default$compose(this, function);
            case 19:
                return Function$_CC.$default$compose(this, function);
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
