/*
 * Computes per-key differences between two sets of counters and writes them into a builder, one
 * map entry per accept call, with the branch fixed by the mode given at construction. In modes 0
 * to 9 the first argument is an Integer key and the second is its current value. The value stored
 * under that key in a baseline map reached through source is subtracted, with zero used when the
 * key is absent, and the result goes under the same key in target. Modes 0 and 2 to 5 read a
 * ReportMessage and write through MessageBuilder put methods. Modes 1 and 6 to 9 read the source
 * builder's SatellitePointingActivityInfo and put straight into the target builder's instance maps
 * after copy-on-write. Any other mode adds one entry to an ImmutableMapBuilder instead, using
 * source and target as key and value functions.
 */
package unnamed;

import j$.util.DesugarCollections;
import j$.util.function.BiConsumer$_CC;

import java.util.function.BiConsumer;
import java.util.function.Function;
import com.google.common.collect.ImmutableMap;

public final class DeltaAccumulator implements BiConsumer {
    /**
     * Baseline side: a ReportMessage in modes 0 and 2 to 5, a MessageBuilder in modes 1 and 6 to
     * 9, and the key Function in any other mode; a wrong type fails with ClassCastException only
     * when accept runs.
     */
    public final Object source;
    /**
     * Receives the deltas as a MessageBuilder in modes 0 to 9; in any other mode it is the
     * Function that produces the map value.
     */
    public final Object target;
    /**
     * Values outside 0 to 9 all take the map-building default branch of accept.
     */
    private final int mode;

    public DeltaAccumulator(Object source, Object target, int mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object first, Object second) {
        int i = mode;
        switch (i) {
            case 0: {
                // A null key or value is not rejected by the cast but fails on unboxing with
                // NullPointerException before anything is written.
                Integer key = (Integer) first;
                Integer value = (Integer) second;
                ImmutableMap mappings = SatelliteMetricsMappings.sessionStatsMapping;
                ((MessageBuilder) target).putSuccessfulCounts(key.intValue(), value.intValue() - ((Integer) DesugarCollections.unmodifiableMap(((ReportMessage) source).successfulCounts).getOrDefault(key, 0)).intValue());
                return;
            }
            case 1: {
                Integer key = (Integer) first;
                Integer value = (Integer) second;
                ImmutableMap mappings = SatelliteMetricsMappings.sessionStatsMapping;
                // The baseline is read from the source builder's current instance, so the result
                // depends on what that builder holds at the moment of the call.
                int delta = value.intValue() - ((Integer) DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((SatellitePointingActivityInfo) ((MessageBuilder) source).instance).primaryInfo_)).getOrDefault(key, 0)).intValue();
                int unboxedKey = key.intValue();
                MessageBuilder builder = (MessageBuilder) target;
                // Copy the shared message before mutating it.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((SatellitePointingActivityInfo) builder.instance).getPrimaryInfo().put(key, delta);
                return;
            }
            case 2: {
                Integer key = (Integer) first;
                Integer value = (Integer) second;
                ImmutableMap mappings = SatelliteMetricsMappings.sessionStatsMapping;
                // Equal current and baseline values still store an entry, e.g. 5 minus 5 stores 0
                // rather than skipping the key.
                int delta = value.intValue() - ((Integer) DesugarCollections.unmodifiableMap(((ReportMessage) source).unsuccessfulCounts).getOrDefault(key, 0)).intValue();
                int unboxedKey = key.intValue();
                ((MessageBuilder) target).putUnsuccessfulCounts(unboxedKey, delta);
                return;
            }
            case 3: {
                Integer key = (Integer) first;
                Integer value = (Integer) second;
                ImmutableMap mappings = SatelliteMetricsMappings.sessionStatsMapping;
                int delta = value.intValue() - ((Integer) DesugarCollections.unmodifiableMap(((ReportMessage) source).timedOutConnectionCounts).getOrDefault(key, 0)).intValue();
                int unboxedKey = key.intValue();
                ((MessageBuilder) target).putTimedOutConnectionCounts(unboxedKey, delta);
                return;
            }
            case 4: {
                Integer key = (Integer) first;
                Integer value = (Integer) second;
                ImmutableMap mappings = SatelliteMetricsMappings.sessionStatsMapping;
                int delta = value.intValue() - ((Integer) DesugarCollections.unmodifiableMap(((ReportMessage) source).timedOutAckCounts).getOrDefault(key, 0)).intValue();
                int unboxedKey = key.intValue();
                ((MessageBuilder) target).putTimedOutAckCounts(unboxedKey, delta);
                return;
            }
            case 5: {
                Integer key = (Integer) first;
                Long value = (Long) second;
                ImmutableMap mappings = SatelliteMetricsMappings.sessionStatsMapping;
                // The default must be 0L so that the cast to Long holds when the key is missing;
                // e.g. 1500 against a baseline of 1200 stores 300.
                long delta = value.longValue() - ((Long) DesugarCollections.unmodifiableMap(((ReportMessage) source).latencies).getOrDefault(key, 0L)).longValue();
                int unboxedKey = key.intValue();
                ((MessageBuilder) target).putLatencies(unboxedKey, delta);
                return;
            }
            case 6: {
                Integer key = (Integer) first;
                Integer value = (Integer) second;
                ImmutableMap mappings = SatelliteMetricsMappings.sessionStatsMapping;
                int delta = value.intValue() - ((Integer) DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((SatellitePointingActivityInfo) ((MessageBuilder) source).instance).satelliteInfo_)).getOrDefault(key, 0)).intValue();
                int unboxedKey = key.intValue();
                MessageBuilder builder = (MessageBuilder) target;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((SatellitePointingActivityInfo) builder.instance).getSatelliteInfo().put(key, delta);
                return;
            }
            case 7: {
                Integer key = (Integer) first;
                Integer value = (Integer) second;
                ImmutableMap mappings = SatelliteMetricsMappings.sessionStatsMapping;
                int delta = value.intValue() - ((Integer) DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((SatellitePointingActivityInfo) ((MessageBuilder) source).instance).secondaryInfo_)).getOrDefault(key, 0)).intValue();
                int unboxedKey = key.intValue();
                MessageBuilder builder = (MessageBuilder) target;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((SatellitePointingActivityInfo) builder.instance).getSecondaryInfo().put(key, delta);
                return;
            }
            case 8: {
                Integer key = (Integer) first;
                Integer value = (Integer) second;
                ImmutableMap mappings = SatelliteMetricsMappings.sessionStatsMapping;
                int delta = value.intValue() - ((Integer) DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((SatellitePointingActivityInfo) ((MessageBuilder) source).instance).routerInfo_)).getOrDefault(key, 0)).intValue();
                int unboxedKey = key.intValue();
                MessageBuilder builder = (MessageBuilder) target;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((SatellitePointingActivityInfo) builder.instance).getRouterInfo().put(key, delta);
                return;
            }
            case 9: {
                Integer key = (Integer) first;
                Integer value = (Integer) second;
                ImmutableMap mappings = SatelliteMetricsMappings.sessionStatsMapping;
                int delta = value.intValue() - ((Integer) DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((SatellitePointingActivityInfo) ((MessageBuilder) source).instance).deviceInfo_)).getOrDefault(key, 0)).intValue();
                int unboxedKey = key.intValue();
                MessageBuilder builder = (MessageBuilder) target;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                ((SatellitePointingActivityInfo) builder.instance).getDeviceInfo().put(key, delta);
                return;
            }
            default:
                ((ImmutableMapBuilder) first).put(((Function) source).apply(second), ((Function) target).apply(second));
                return;
        }
    }

    @Override // java.util.function.BiConsumer
    public final BiConsumer andThen(BiConsumer biConsumer) {
        // Every mode returns the same default composition, which runs this accept and then the
        // given consumer with the same two arguments.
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
