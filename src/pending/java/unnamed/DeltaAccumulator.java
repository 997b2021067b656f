package unnamed;

import j$.util.DesugarCollections;
import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;
import java.util.function.Function;
import com.google.common.collect.ImmutableMap;

/**
 * For each counter key, writes the new value minus the earlier value in source into target, with
 * mode selecting the counter map. The default mode instead adds one entry to an
 * ImmutableMapBuilder.
 */
public final class DeltaAccumulator implements BiConsumer {
    public final Object source;
    public final Object target;
    private final int mode;

    public DeltaAccumulator(Object source, Object target, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object first, Object second) {
        // Modes 0 to 9 expect Integer keys. Values are Integer in every mode except 5, which
        // expects Long.
        int i = mode;
        switch (i) {
            case 0: {
                Integer key = (Integer) first;
                Integer value = (Integer) second;
                ImmutableMap mappings = SatelliteMetricsMappings.sessionStatsMapping;
                ((MessageBuilder) target).putIntCounterA(key.intValue(), value.intValue() - ((Integer) DesugarCollections.unmodifiableMap(((ReportMessage) source).intCountersA).getOrDefault(key, 0)).intValue());
                return;
            }
            case 1: {
                Integer key = (Integer) first;
                Integer value = (Integer) second;
                ImmutableMap mappings = SatelliteMetricsMappings.sessionStatsMapping;
                // Modes 1 and 6 to 9 take the earlier value from the source builder's current
                // instance, not from a ReportMessage.
                int delta = value.intValue() - ((Integer) DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((SatellitePointingActivityInfo) ((MessageBuilder) source).instance).history)).getOrDefault(key, 0)).intValue();
                int unboxedKey = key.intValue();
                MessageBuilder builder = (MessageBuilder) target;
                // Copy the shared message before mutating it.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((SatellitePointingActivityInfo) builder.instance).getHistory().put(key, delta);
                return;
            }
            case 2: {
                Integer key = (Integer) first;
                Integer value = (Integer) second;
                ImmutableMap mappings = SatelliteMetricsMappings.sessionStatsMapping;
                int delta = value.intValue() - ((Integer) DesugarCollections.unmodifiableMap(((ReportMessage) source).intCountersB).getOrDefault(key, 0)).intValue();
                int unboxedKey = key.intValue();
                ((MessageBuilder) target).putIntCounterB(unboxedKey, delta);
                return;
            }
            case 3: {
                Integer key = (Integer) first;
                Integer value = (Integer) second;
                ImmutableMap mappings = SatelliteMetricsMappings.sessionStatsMapping;
                int delta = value.intValue() - ((Integer) DesugarCollections.unmodifiableMap(((ReportMessage) source).intCountersC).getOrDefault(key, 0)).intValue();
                int unboxedKey = key.intValue();
                ((MessageBuilder) target).putIntCounterC(unboxedKey, delta);
                return;
            }
            case 4: {
                Integer key = (Integer) first;
                Integer value = (Integer) second;
                ImmutableMap mappings = SatelliteMetricsMappings.sessionStatsMapping;
                int delta = value.intValue() - ((Integer) DesugarCollections.unmodifiableMap(((ReportMessage) source).intCountersD).getOrDefault(key, 0)).intValue();
                int unboxedKey = key.intValue();
                ((MessageBuilder) target).putIntCounterD(unboxedKey, delta);
                return;
            }
            case 5: {
                Integer key = (Integer) first;
                Long value = (Long) second;
                ImmutableMap mappings = SatelliteMetricsMappings.sessionStatsMapping;
                // The default must be the Long 0L, not the int 0, or the cast to Long fails for a
                // missing key.
                long delta = value.longValue() - ((Long) DesugarCollections.unmodifiableMap(((ReportMessage) source).longCounters).getOrDefault(key, 0L)).longValue();
                int unboxedKey = key.intValue();
                ((MessageBuilder) target).putLongCounter(unboxedKey, delta);
                return;
            }
            case 6: {
                Integer key = (Integer) first;
                Integer value = (Integer) second;
                ImmutableMap mappings = SatelliteMetricsMappings.sessionStatsMapping;
                int delta = value.intValue() - ((Integer) DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((SatellitePointingActivityInfo) ((MessageBuilder) source).instance).labels)).getOrDefault(key, 0)).intValue();
                int unboxedKey = key.intValue();
                MessageBuilder builder = (MessageBuilder) target;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((SatellitePointingActivityInfo) builder.instance).getLabels().put(key, delta);
                return;
            }
            case 7: {
                Integer key = (Integer) first;
                Integer value = (Integer) second;
                ImmutableMap mappings = SatelliteMetricsMappings.sessionStatsMapping;
                int delta = value.intValue() - ((Integer) DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((SatellitePointingActivityInfo) ((MessageBuilder) source).instance).samples)).getOrDefault(key, 0)).intValue();
                int unboxedKey = key.intValue();
                MessageBuilder builder = (MessageBuilder) target;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((SatellitePointingActivityInfo) builder.instance).getSamples().put(key, delta);
                return;
            }
            case 8: {
                Integer key = (Integer) first;
                Integer value = (Integer) second;
                ImmutableMap mappings = SatelliteMetricsMappings.sessionStatsMapping;
                int delta = value.intValue() - ((Integer) DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((SatellitePointingActivityInfo) ((MessageBuilder) source).instance).offsets)).getOrDefault(key, 0)).intValue();
                int unboxedKey = key.intValue();
                MessageBuilder builder = (MessageBuilder) target;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((SatellitePointingActivityInfo) builder.instance).getOffsets().put(key, delta);
                return;
            }
            case 9: {
                Integer key = (Integer) first;
                Integer value = (Integer) second;
                ImmutableMap mappings = SatelliteMetricsMappings.sessionStatsMapping;
                int delta = value.intValue() - ((Integer) DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((SatellitePointingActivityInfo) ((MessageBuilder) source).instance).targets)).getOrDefault(key, 0)).intValue();
                int unboxedKey = key.intValue();
                MessageBuilder builder = (MessageBuilder) target;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((SatellitePointingActivityInfo) builder.instance).getTargets().put(key, delta);
                return;
            }
            default:
                ((ImmutableMapBuilder) first).put(((Function) source).apply(second), ((Function) target).apply(second));
                return;
        }
    }

    @Override // java.util.function.BiConsumer
    public final BiConsumer andThen(BiConsumer biConsumer) {
        // Every mode delegates to the default andThen, so composition is the same in every mode.
        switch (mode) {
            case 0:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 1:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 2:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 3:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 4:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 5:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 6:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 7:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 8:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 9:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            default:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
        }
    }
}
