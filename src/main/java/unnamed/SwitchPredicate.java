/*
 * Packs twenty-one boolean tests into one Predicate, chosen by kind; test casts its argument to
 * the type its kind expects. The tests cover energy samples, call records, session snapshots,
 * traffic counters, interface entries, stack traces, plugins and relay statistics. Kinds 9 to 16
 * share one pattern: copy a proto through its builder, clear two or three counter fields with
 * their presence bits, and report whether anything else still differs from the default instance.
 * Kind 17 streams a stack trace and hands each frame to a fresh kind 18 predicate. and, negate and
 * or use the standard default composition for every kind.
 */
package unnamed;

import j$.util.DesugarArrays;
import java.util.Optional;
import j$.util.function.Predicate$_CC;

import java.util.AbstractMap;
import java.util.Map;
import java.util.function.Predicate;

public final class SwitchPredicate implements Predicate {
    /**
     * Chooses the branch of test; values outside 0 to 19 reach the default branch, which expects a
     * RelayStats.
     */
    private final int kind;

    public SwitchPredicate(int i) {
        this.kind = i;
    }

    public final Predicate and(Predicate predicate) {
        // All branches make the same call, so every kind gets the ordinary short-circuit
        // conjunction.
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$and(this, predicate);
            case 1:
                return Predicate$_CC.$default$and(this, predicate);
            case 2:
                return Predicate$_CC.$default$and(this, predicate);
            case 3:
                return Predicate$_CC.$default$and(this, predicate);
            case 4:
                return Predicate$_CC.$default$and(this, predicate);
            case 5:
                return Predicate$_CC.$default$and(this, predicate);
            case 6:
                return Predicate$_CC.$default$and(this, predicate);
            case 7:
                return Predicate$_CC.$default$and(this, predicate);
            case 8:
                return Predicate$_CC.$default$and(this, predicate);
            case 9:
                return Predicate$_CC.$default$and(this, predicate);
            case 10:
                return Predicate$_CC.$default$and(this, predicate);
            case 11:
                return Predicate$_CC.$default$and(this, predicate);
            case 12:
                return Predicate$_CC.$default$and(this, predicate);
            case 13:
                return Predicate$_CC.$default$and(this, predicate);
            case 14:
                return Predicate$_CC.$default$and(this, predicate);
            case 15:
                return Predicate$_CC.$default$and(this, predicate);
            case 16:
                return Predicate$_CC.$default$and(this, predicate);
            case 17:
                return Predicate$_CC.$default$and(this, predicate);
            case 18:
                return Predicate$_CC.$default$and(this, predicate);
            case 19:
                return Predicate$_CC.$default$and(this, predicate);
            default:
                return Predicate$_CC.$default$and(this, predicate);
        }
    }

    public final Predicate negate() {
        // All branches make the same call, so the result is the plain logical inverse of test.
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$negate(this);
            case 1:
                return Predicate$_CC.$default$negate(this);
            case 2:
                return Predicate$_CC.$default$negate(this);
            case 3:
                return Predicate$_CC.$default$negate(this);
            case 4:
                return Predicate$_CC.$default$negate(this);
            case 5:
                return Predicate$_CC.$default$negate(this);
            case 6:
                return Predicate$_CC.$default$negate(this);
            case 7:
                return Predicate$_CC.$default$negate(this);
            case 8:
                return Predicate$_CC.$default$negate(this);
            case 9:
                return Predicate$_CC.$default$negate(this);
            case 10:
                return Predicate$_CC.$default$negate(this);
            case 11:
                return Predicate$_CC.$default$negate(this);
            case 12:
                return Predicate$_CC.$default$negate(this);
            case 13:
                return Predicate$_CC.$default$negate(this);
            case 14:
                return Predicate$_CC.$default$negate(this);
            case 15:
                return Predicate$_CC.$default$negate(this);
            case 16:
                return Predicate$_CC.$default$negate(this);
            case 17:
                return Predicate$_CC.$default$negate(this);
            case 18:
                return Predicate$_CC.$default$negate(this);
            case 19:
                return Predicate$_CC.$default$negate(this);
            default:
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate predicate) {
        // All branches make the same call, so every kind gets the ordinary short-circuit
        // disjunction.
        switch (this.kind) {
            case 0:
                return Predicate$_CC.$default$or(this, predicate);
            case 1:
                return Predicate$_CC.$default$or(this, predicate);
            case 2:
                return Predicate$_CC.$default$or(this, predicate);
            case 3:
                return Predicate$_CC.$default$or(this, predicate);
            case 4:
                return Predicate$_CC.$default$or(this, predicate);
            case 5:
                return Predicate$_CC.$default$or(this, predicate);
            case 6:
                return Predicate$_CC.$default$or(this, predicate);
            case 7:
                return Predicate$_CC.$default$or(this, predicate);
            case 8:
                return Predicate$_CC.$default$or(this, predicate);
            case 9:
                return Predicate$_CC.$default$or(this, predicate);
            case 10:
                return Predicate$_CC.$default$or(this, predicate);
            case 11:
                return Predicate$_CC.$default$or(this, predicate);
            case 12:
                return Predicate$_CC.$default$or(this, predicate);
            case 13:
                return Predicate$_CC.$default$or(this, predicate);
            case 14:
                return Predicate$_CC.$default$or(this, predicate);
            case 15:
                return Predicate$_CC.$default$or(this, predicate);
            case 16:
                return Predicate$_CC.$default$or(this, predicate);
            case 17:
                return Predicate$_CC.$default$or(this, predicate);
            case 18:
                return Predicate$_CC.$default$or(this, predicate);
            case 19:
                return Predicate$_CC.$default$or(this, predicate);
            default:
                return Predicate$_CC.$default$or(this, predicate);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Branches that break instead of returning reach the final return false below the switch.
        switch (this.kind) {
            case 0:
                {
                    RailEnergySample railEnergySample = (RailEnergySample) obj;
                    AppLogger logger = RelayMetricsOdpmPlugin.logger;
                    // Only samples with a positive duration pass, the same condition
                    // SwitchFunction2 kind 1 checks before dividing by millis.
                    if (railEnergySample.millis > 0L) {
                        return true;
                    }
                    break;
                }
            case 1:
                {
                    CallRecordProto callRecordProto = (CallRecordProto) obj;
                    Double powerRateHigh = CallStatsAccumulator.POWER_RATE_HIGH;
                    // An unrecognised category number becomes CALL_CATEGORY_UNKNOWN, so it fails
                    // the comparison instead of throwing on null.
                    CallCategory3 forNumber = CallCategory3.forNumber(callRecordProto.category_);
                    return (forNumber == null ? CallCategory3.CALL_CATEGORY_UNKNOWN : forNumber).equals(CallCategory3.CALL_CATEGORY_ALL_CALLS);
                }
            case 2:
                {
                    RelayConfig relayConfig = (RelayConfig) obj;
                    AppLogger logger = RelayMetricsOdpmPlugin.logger;
                    RailType forNumber = RailType.fromNumber(relayConfig.priority);
                    // True both for unrecognised priority numbers and for RAIL_UNKNOWN itself,
                    // since a null from fromNumber is folded into RAIL_UNKNOWN.
                    return (forNumber == null ? RailType.RAIL_UNKNOWN : forNumber) == RailType.RAIL_UNKNOWN;
                }
            case 3:
                return ((SessionSnapshot) obj).isOtt;
            case 4:
                {
                    SessionSnapshot sessionSnapshot = (SessionSnapshot) obj;
                    // Both flags must be set. Kind 3 accepts a snapshot on isOtt alone.
                    return sessionSnapshot.wasActive && sessionSnapshot.isOtt;
                }
            case 5:
                // Reads the state of the snapshot's call; a null call throws NullPointerException.
                return ((SessionSnapshot) obj).call.getState() == 7;
            case 6:
                return ((Optional) obj).isPresent();
            case 7:
                {
                    TrafficCounters trafficCounters = (TrafficCounters) obj;
                    // Checks tx bytes with tx packets and rx bytes with rx packets; both pairs
                    // must pass.
                    return TrafficCounters.areBothPositive(trafficCounters.txBytes, trafficCounters.txPackets) && TrafficCounters.areBothPositive(trafficCounters.rxBytes, trafficCounters.rxPackets);
                }
            case 8:
                {
                    AbstractMap.SimpleImmutableEntry entry = (AbstractMap.SimpleImmutableEntry) obj;
                    AppLogger logger = TrafficStatsApCollector.logger;
                    // Keeps only entries whose counters were read, because SwitchFunction2 kind 12
                    // calls get on the Optional and would throw on an empty one.
                    return ((Optional) entry.getValue()).isPresent();
                }
            case 9:
                {
                    // Clears the counter fields and checks whether anything else differs from the default.
                    ProtoLite protoLite = (DataStallStats) obj;
                    // Works on a builder filled from the input by mergeFrom, and the resets below
                    // are written to the builder's instance.
                    ProtoLiteBuilder builder = (ProtoLiteBuilder) protoLite.dispatch(5, null);
                    builder.mergeFrom(protoLite);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    DataStallStats dataStallStats = (DataStallStats) builder.instance;
                    DataStallStats defaultInstance = DataStallStats.DEFAULT_INSTANCE;
                    // Clearing the presence bit together with the value makes the field count as
                    // unset. A record with only primary_ and secondary_ set therefore equals the
                    // default after the reset, and the test returns false.
                    dataStallStats.bitField0_ &= ~2;
                    dataStallStats.secondary_ = 0;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    DataStallStats dataStallStats2 = (DataStallStats) builder.instance;
                    dataStallStats2.bitField0_ &= ~1;
                    dataStallStats2.primary_ = 0;
                    // True means some field other than the two counters remains set.
                    return !((DataStallStats) builder.build()).equals(DataStallStats.DEFAULT_INSTANCE);
                }
            case 10:
                {
                    // Same approach as kind 9, except a third field is also reset.
                    ProtoLite protoLite = (CellInfoProto) obj;
                    ProtoLiteBuilder builder = (ProtoLiteBuilder) protoLite.dispatch(5, null);
                    builder.mergeFrom(protoLite);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    CellInfoProto cellInfoProto = (CellInfoProto) builder.instance;
                    CellInfoProto defaultInstance = CellInfoProto.DEFAULT_INSTANCE;
                    // Bit 2 goes with secondary_ and bit 1 with primary_, the same pairing as kind
                    // 9.
                    cellInfoProto.bitField0_ &= ~2;
                    cellInfoProto.secondary_ = 0;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    ProtoLite instance = builder.instance;
                    CellInfoProto cellInfoProto2 = (CellInfoProto) instance;
                    cellInfoProto2.bitField0_ &= ~1;
                    cellInfoProto2.primary_ = 0;
                    // instance was fetched before the write above, and it is checked again before
                    // the third field is written.
                    if (!instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    CellInfoProto cellInfoProto3 = (CellInfoProto) builder.instance;
                    cellInfoProto3.bitField0_ &= ~4;
                    // The third field is reset to -1 instead of 0, with its presence bit 4
                    // cleared.
                    cellInfoProto3.tertiary_ = -1;
                    // The result depends on all three fields being reset; a record holding only
                    // those three yields false.
                    return !((CellInfoProto) builder.build()).equals(CellInfoProto.DEFAULT_INSTANCE);
                }
            case 11:
                {
                    // Same two-field reset as kind 9, on fields fieldB and fieldC.
                    ProtoLite protoLite = (BatchRecord) obj;
                    ProtoLiteBuilder builder = (ProtoLiteBuilder) protoLite.dispatch(5, null);
                    builder.mergeFrom(protoLite);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatchRecord batchRecord = (BatchRecord) builder.instance;
                    BatchRecord defaultInstance = BatchRecord.DEFAULT_INSTANCE;
                    // Bit 2 goes with fieldC and bit 1 with fieldB.
                    batchRecord.bitField0_ &= ~2;
                    batchRecord.fieldC = 0;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    BatchRecord batchRecord2 = (BatchRecord) builder.instance;
                    batchRecord2.bitField0_ &= ~1;
                    batchRecord2.fieldB = 0;
                    // True when any field other than fieldB and fieldC differs from the default.
                    return !((BatchRecord) builder.build()).equals(BatchRecord.DEFAULT_INSTANCE);
                }
            case 12:
                {
                    // Same three-field reset as kind 10, with tertiary_ again reset to -1.
                    ProtoLite protoLite = (CellRecordProto) obj;
                    ProtoLiteBuilder builder = (ProtoLiteBuilder) protoLite.dispatch(5, null);
                    builder.mergeFrom(protoLite);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    CellRecordProto cellRecordProto = (CellRecordProto) builder.instance;
                    CellRecordProto defaultInstance = CellRecordProto.DEFAULT_INSTANCE;
                    cellRecordProto.bitField0_ &= ~2;
                    cellRecordProto.secondary_ = 0;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    ProtoLite instance = builder.instance;
                    CellRecordProto cellRecordProto2 = (CellRecordProto) instance;
                    cellRecordProto2.bitField0_ &= ~1;
                    cellRecordProto2.primary_ = 0;
                    if (!instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    CellRecordProto cellRecordProto3 = (CellRecordProto) builder.instance;
                    cellRecordProto3.bitField0_ &= ~4;
                    cellRecordProto3.tertiary_ = -1;
                    // True when anything beyond the three reset fields is set.
                    return !((CellRecordProto) builder.build()).equals(CellRecordProto.DEFAULT_INSTANCE);
                }
            case 13:
                {
                    // Same two-field reset as kind 9; bits 2 and 1 go with secondary_ and
                    // primary_.
                    ProtoLite protoLite = (CarrierStatsProto) obj;
                    ProtoLiteBuilder builder = (ProtoLiteBuilder) protoLite.dispatch(5, null);
                    builder.mergeFrom(protoLite);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    CarrierStatsProto carrierStatsProto = (CarrierStatsProto) builder.instance;
                    CarrierStatsProto defaultInstance = CarrierStatsProto.DEFAULT_INSTANCE;
                    carrierStatsProto.bitField0_ &= ~2;
                    carrierStatsProto.secondary_ = 0;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    CarrierStatsProto carrierStatsProto2 = (CarrierStatsProto) builder.instance;
                    carrierStatsProto2.bitField0_ &= ~1;
                    carrierStatsProto2.primary_ = 0;
                    // True when anything beyond primary_ and secondary_ is set.
                    return !((CarrierStatsProto) builder.build()).equals(CarrierStatsProto.DEFAULT_INSTANCE);
                }
            case 14:
                {
                    // Same two-field reset as kind 9, applied to an OdpmRecordProto.
                    ProtoLite protoLite = (OdpmRecordProto) obj;
                    ProtoLiteBuilder builder = (ProtoLiteBuilder) protoLite.dispatch(5, null);
                    builder.mergeFrom(protoLite);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    OdpmRecordProto odpmRecordProto = (OdpmRecordProto) builder.instance;
                    OdpmRecordProto defaultInstance = OdpmRecordProto.DEFAULT_INSTANCE;
                    odpmRecordProto.bitField0_ &= ~2;
                    odpmRecordProto.secondary_ = 0;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    OdpmRecordProto odpmRecordProto2 = (OdpmRecordProto) builder.instance;
                    odpmRecordProto2.bitField0_ &= ~1;
                    odpmRecordProto2.primary_ = 0;
                    // True when anything beyond primary_ and secondary_ is set.
                    return !((OdpmRecordProto) builder.build()).equals(OdpmRecordProto.DEFAULT_INSTANCE);
                }
            case 15:
                {
                    // Same three-field reset as kind 10, with tertiary_ reset to -1 and bit 4
                    // cleared.
                    ProtoLite protoLite = (RelayRecordProto) obj;
                    ProtoLiteBuilder builder = (ProtoLiteBuilder) protoLite.dispatch(5, null);
                    builder.mergeFrom(protoLite);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    RelayRecordProto relayRecordProto = (RelayRecordProto) builder.instance;
                    RelayRecordProto defaultInstance = RelayRecordProto.DEFAULT_INSTANCE;
                    relayRecordProto.bitField0_ &= ~2;
                    relayRecordProto.secondary_ = 0;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    ProtoLite instance = builder.instance;
                    RelayRecordProto relayRecordProto2 = (RelayRecordProto) instance;
                    relayRecordProto2.bitField0_ &= ~1;
                    relayRecordProto2.primary_ = 0;
                    if (!instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    RelayRecordProto relayRecordProto3 = (RelayRecordProto) builder.instance;
                    relayRecordProto3.bitField0_ &= ~4;
                    relayRecordProto3.tertiary_ = -1;
                    // True when anything beyond the three reset fields is set.
                    return !((RelayRecordProto) builder.build()).equals(RelayRecordProto.DEFAULT_INSTANCE);
                }
            case 16:
                {
                    // Same two-field reset as kind 9, applied to an EventProto.
                    ProtoLite protoLite = (EventProto) obj;
                    ProtoLiteBuilder builder = (ProtoLiteBuilder) protoLite.dispatch(5, null);
                    builder.mergeFrom(protoLite);
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    EventProto eventProto = (EventProto) builder.instance;
                    EventProto defaultInstance = EventProto.DEFAULT_INSTANCE;
                    eventProto.bitField0_ &= ~2;
                    eventProto.secondary_ = 0;
                    if (!builder.instance.isMutable()) {
                        builder.copyOnWriteInternal();
                    }
                    EventProto eventProto2 = (EventProto) builder.instance;
                    eventProto2.bitField0_ &= ~1;
                    eventProto2.primary_ = 0;
                    // True when anything beyond primary_ and secondary_ is set.
                    return !((EventProto) builder.build()).equals(EventProto.DEFAULT_INSTANCE);
                }
            case 17:
                {
                    Map.Entry entry = (Map.Entry) obj;
                    AppLogger logger = RelayMetricsController.logger;
                    // True if any frame in the entry's stack trace passes kind 18; an empty trace
                    // array gives false, since anyMatch on an empty stream is false.
                    return DesugarArrays.stream((StackTraceElement[]) entry.getValue()).anyMatch(new SwitchPredicate(18));
                }
            case 18:
                {
                    StackTraceElement element = (StackTraceElement) obj;
                    // Looks up the frame's fully qualified class name in trackedClassNames.
                    return RelayMetricsController.trackedClassNames.contains(element.getClassName());
                }
            case 19:
                // Delegates to the plugin, so its answer may change between calls.
                return ((RelayMetricsPlugin) obj).isAvailable();
            default:
                {
                    RelayStats relayStats = (RelayStats) obj;
                    // Passes when at least one of the entry count, failures, drops or timeouts is
                    // positive; a RelayStats with all four at zero or below breaks out to return
                    // false.
                    if (relayStats.entries_.size() <= 0 && relayStats.failures_ <= 0 && relayStats.drops_ <= 0 && relayStats.timeouts_ <= 0) {
                        break;
                    }
                    return true;
                }
        }
        return false;
    }
}
