/*
 * A BiConsumer whose kind, fixed at construction, decides what happens to each map entry it
 * receives; source and target carry the objects each kind needs. Kind 0 copies rail energy
 * readings for known rails into a collection builder, and kind 1 runs a DispatchRunnable4 on each
 * executor. Every other kind subtracts a previous value held by source from the incoming total and
 * puts the difference into the matching map of the target. Kinds 3 to 7 read a ReportMessage and
 * write through MetricsBuilder setters. The rest read and write the primary, satellite, secondary,
 * router or device info maps of a SatellitePointingActivityInfo message.
 */
package unnamed;

import com.google.android.gril.EnergyData;

import j$.util.DesugarCollections;
import j$.util.Map$_EL;
import j$.util.function.BiConsumer$_CC;

import java.util.concurrent.Executor;
import java.util.function.BiConsumer;
import com.google.common.collect.ImmutableMap;

public final class MetricsConsumer implements BiConsumer {
    private final int kind;
    public final Object source;
    public final Object target;

    public MetricsConsumer(Object source, Object target, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final void accept(Object key, Object value) {
        // Boxed 0 serves as the default for a key missing from the previous map, so a new key
        // reports its full total.
        Integer zero = 0;
        switch (this.kind) {
            case 0: {
                String rail = (String) key;
                EnergyData energyData1 = (EnergyData) value;
                // Readings for a rail that resolveRail maps to RAIL_UNKNOWN are dropped.
                if (((RelayMetricsOdpmPlugin) this.source).resolveRail(rail) == RailType.RAIL_UNKNOWN) {
                    return;
                }
                ((ImmutableCollectionBuilder) this.target).put(rail, energyData1);
                return;
            }
            case 1: {
                ModemUtils modemUtils = (ModemUtils) key;
                Executor executor = (Executor) value;
                // The entry's key and this consumer's source and target go to the runnable, which
                // runs on the given executor rather than on the calling thread.
                executor.execute(new DispatchRunnable4((Object) modemUtils, this.source, this.target, 3, (byte[]) null));
                return;
            }
            case 2: {
                Integer subsystem = (Integer) key;
                Integer total = (Integer) value;
                ImmutableMap defaultMap = ImmutableMap.of();
                // The previous value comes from the source builder's current message. Example: a
                // total of 12 against a stored 5 puts 7, and a key absent from the source puts 12.
                int delta = total.intValue() - ((Integer) Map$_EL.getOrDefault(DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((SatellitePointingActivityInfo) ((MetricsBuilder) this.source).message).primaryInfo_)), subsystem, zero)).intValue();
                subsystem.intValue();
                MetricsBuilder metrics = (MetricsBuilder) this.target;
                // ensureMutable is called only when the message is not yet mutable, and this
                // happens before its info map is written.
                if (!metrics.message.isMutable()) {
                    metrics.ensureMutable();
                }
                ((SatellitePointingActivityInfo) metrics.message).getPrimaryInfo().put(subsystem, delta);
                return;
            }
            case 3: {
                Integer key2 = (Integer) key;
                Integer newCount = (Integer) value;
                ImmutableMap defaultMap = ImmutableMap.of();
                // Kinds 3 to 6 subtract the matching ReportMessage map entry, with 0 for a
                // missing key, and pass the difference to the target builder.
                int countDelta = newCount.intValue() - ((Integer) Map$_EL.getOrDefault(DesugarCollections.unmodifiableMap(((ReportMessage) this.source).successfulCounts), key2, zero)).intValue();
                int keyInt = key2;
                ((MetricsBuilder) this.target).putSuccessfulCounts(keyInt, countDelta);
                return;
            }
            case 4: {
                Integer key3 = (Integer) key;
                Integer newSize = (Integer) value;
                ImmutableMap defaultMap = ImmutableMap.of();
                int sizeDelta = newSize.intValue() - ((Integer) Map$_EL.getOrDefault(DesugarCollections.unmodifiableMap(((ReportMessage) this.source).unsuccessfulCounts), key3, zero)).intValue();
                int keyInt2 = key3;
                ((MetricsBuilder) this.target).putUnsuccessfulCounts(keyInt2, sizeDelta);
                return;
            }
            case 5: {
                Integer key4 = (Integer) key;
                Integer newVal = (Integer) value;
                ImmutableMap defaultMap = ImmutableMap.of();
                int valDelta = newVal.intValue() - ((Integer) Map$_EL.getOrDefault(DesugarCollections.unmodifiableMap(((ReportMessage) this.source).timedOutConnectionCounts), key4, zero)).intValue();
                int keyInt3 = key4;
                ((MetricsBuilder) this.target).putTimedOutConnectionCounts(keyInt3, valDelta);
                return;
            }
            case 6: {
                Integer key5 = (Integer) key;
                Integer newVal2 = (Integer) value;
                ImmutableMap defaultMap = ImmutableMap.of();
                int valDelta2 = newVal2.intValue() - ((Integer) Map$_EL.getOrDefault(DesugarCollections.unmodifiableMap(((ReportMessage) this.source).timedOutAckCounts), key5, zero)).intValue();
                int keyInt4 = key5;
                ((MetricsBuilder) this.target).putTimedOutAckCounts(keyInt4, valDelta2);
                return;
            }
            case 7: {
                Integer key6 = (Integer) key;
                Long newVal3 = (Long) value;
                ImmutableMap defaultMap = ImmutableMap.of();
                // Applies the same delta rule to latencies, using long values and 0L for a missing
                // key. Example: 900 now against 650 stored puts 250.
                long valDelta3 = newVal3.longValue() - ((Long) Map$_EL.getOrDefault(DesugarCollections.unmodifiableMap(((ReportMessage) this.source).latencies), key6, 0L)).longValue();
                int keyInt5 = key6;
                ((MetricsBuilder) this.target).putLatencies(keyInt5, valDelta3);
                return;
            }
            case 8: {
                Integer subsystem2 = (Integer) key;
                Integer total2 = (Integer) value;
                ImmutableMap defaultMap = ImmutableMap.of();
                // Same delta rule as kind 2, here against the satellite info map.
                int delta2 = total2.intValue() - ((Integer) Map$_EL.getOrDefault(DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((SatellitePointingActivityInfo) ((MetricsBuilder) this.source).message).satelliteInfo_)), subsystem2, zero)).intValue();
                subsystem2.intValue();
                MetricsBuilder metrics2 = (MetricsBuilder) this.target;
                if (!metrics2.message.isMutable()) {
                    metrics2.ensureMutable();
                }
                ((SatellitePointingActivityInfo) metrics2.message).getSatelliteInfo().put(subsystem2, delta2);
                return;
            }
            case 9: {
                Integer subsystem3 = (Integer) key;
                Integer total3 = (Integer) value;
                ImmutableMap defaultMap = ImmutableMap.of();
                // Same delta rule, against the secondary info map.
                int delta3 = total3.intValue() - ((Integer) Map$_EL.getOrDefault(DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((SatellitePointingActivityInfo) ((MetricsBuilder) this.source).message).secondaryInfo_)), subsystem3, zero)).intValue();
                subsystem3.intValue();
                MetricsBuilder metrics3 = (MetricsBuilder) this.target;
                if (!metrics3.message.isMutable()) {
                    metrics3.ensureMutable();
                }
                ((SatellitePointingActivityInfo) metrics3.message).getSecondaryInfo().put(subsystem3, delta3);
                return;
            }
            case 10: {
                Integer subsystem4 = (Integer) key;
                Integer total4 = (Integer) value;
                ImmutableMap defaultMap = ImmutableMap.of();
                // Same delta rule, against the router info map.
                int delta4 = total4.intValue() - ((Integer) Map$_EL.getOrDefault(DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((SatellitePointingActivityInfo) ((MetricsBuilder) this.source).message).routerInfo_)), subsystem4, zero)).intValue();
                subsystem4.intValue();
                MetricsBuilder metrics4 = (MetricsBuilder) this.target;
                if (!metrics4.message.isMutable()) {
                    metrics4.ensureMutable();
                }
                ((SatellitePointingActivityInfo) metrics4.message).getRouterInfo().put(subsystem4, delta4);
                return;
            }
            default: {
                Integer subsystem5 = (Integer) key;
                Integer total5 = (Integer) value;
                ImmutableMap defaultMap = ImmutableMap.of();
                // Same delta rule, against the device info map.
                int delta5 = total5.intValue() - ((Integer) Map$_EL.getOrDefault(DesugarCollections.unmodifiableMap(DesugarCollections.unmodifiableMap(((SatellitePointingActivityInfo) ((MetricsBuilder) this.source).message).deviceInfo_)), subsystem5, zero)).intValue();
                subsystem5.intValue();
                MetricsBuilder metrics6 = (MetricsBuilder) this.target;
                if (!metrics6.message.isMutable()) {
                    metrics6.ensureMutable();
                }
                ((SatellitePointingActivityInfo) metrics6.message).getDeviceInfo().put(subsystem5, delta5);
                return;
            }
        }
    }

    /**
     * Every kind composes through the default BiConsumer.andThen, so the composed consumer runs
     * this one first and then after.
     */
    @Override
    public final BiConsumer andThen(BiConsumer after) {
        switch (this.kind) {
            case 0:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 1:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 2:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 3:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 4:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 5:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 6:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 7:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 8:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 9:
                return BiConsumer$_CC.$default$andThen(this, after);
            case 10:
                return BiConsumer$_CC.$default$andThen(this, after);
            default:
                return BiConsumer$_CC.$default$andThen(this, after);
        }
    }
}
