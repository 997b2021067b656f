package unnamed;

import j$.util.Collection$_EL;
import java.util.Optional;
import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * One Function class whose behaviour is chosen by kind. Kinds 0-2 build stats events, 3-6 map an
 * Integer through forNumber, and 7 extracts a pull ID. The rest return proto values. kind is fixed
 * for the life of the instance.
 */
public final class ConverterSwitchFunction implements Function {
    // Selects which conversion apply() performs.
    private final int kind;

    /**
     * Any int is accepted here. Values outside 0-19 reach the default branch of apply.
     */
    public ConverterSwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // Each case casts input to the type it expects. A mismatched type throws
        // ClassCastException instead of falling through to another case.
        switch (this.kind) {
            case 0: {
                DataMonitorStatsRecord dataMonitorStatsRecord = (DataMonitorStatsRecord) input;
                ThermalStatsReporter thermalStatsReporter = new ThermalStatsReporter();
                // Fields are positional here, as in the other event builders. Keep the write order
                // in step with the record layout.
                thermalStatsReporter.setAtomId(150103);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.d);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.e);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.f);
                // An unmatched number is replaced by the UNSPECIFIED or NONE constant. That way
                // every slot is written and .value is never read from null.
                RsrpRsrqRange rsrpRsrqStatsEnum = RsrpRsrqRange.forNumber(dataMonitorStatsRecord.g);
                if (rsrpRsrqStatsEnum == null) {
                    rsrpRsrqStatsEnum = RsrpRsrqRange.RSRP_RSRQ_UNSPECIFIED;
                }
                thermalStatsReporter.writeIntField(rsrpRsrqStatsEnum.value);
                KindMapping dsdsEnum = KindMapping.forNumber(dataMonitorStatsRecord.h);
                if (dsdsEnum == null) {
                    dsdsEnum = KindMapping.DSDS_NONE;
                }
                thermalStatsReporter.writeIntField(dsdsEnum.value);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.i);
                LevelValue detectorEnum = LevelValue.forNumber(dataMonitorStatsRecord.j);
                if (detectorEnum == null) {
                    detectorEnum = LevelValue.DETECTOR_UNSPECIFIED;
                }
                thermalStatsReporter.writeIntField(detectorEnum.value);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.k);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.l);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.m);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.n);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.o);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.p);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.q);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.r);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.s);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.t);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.u);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.v);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.w);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.x);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.y);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.z);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.A);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.B);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.C);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.D);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.E);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.F);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.G);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.H);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.I);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.J);
                return thermalStatsReporter.buildStatsEvent();
            }
            case 1: {
                CounterSettings counterSettings = (CounterSettings) input;
                ThermalStatsReporter thermalStatsReporter = new ThermalStatsReporter();
                thermalStatsReporter.setAtomId(150113);
                thermalStatsReporter.writeIntField(counterSettings.c);
                thermalStatsReporter.writeIntField(counterSettings.d);
                thermalStatsReporter.writeIntField(counterSettings.e);
                // An unmatched band number is written as BAND_INVALID_NUMBER.value.
                RadioBand bandType = RadioBand.forNumber(counterSettings.f);
                if (bandType == null) {
                    bandType = RadioBand.BAND_INVALID_NUMBER;
                }
                thermalStatsReporter.writeIntField(bandType.value);
                thermalStatsReporter.writeIntField(counterSettings.g);
                thermalStatsReporter.writeIntField(counterSettings.h);
                thermalStatsReporter.writeIntField(counterSettings.i);
                thermalStatsReporter.writeIntField(counterSettings.j);
                return thermalStatsReporter.buildStatsEvent();
            }
            case 2: {
                ModemMetricsListRecord listRecord = (ModemMetricsListRecord) input;
                ThermalStatsReporter thermalStatsReporter = new ThermalStatsReporter();
                thermalStatsReporter.setAtomId(150131);
                thermalStatsReporter.writeIntField(listRecord.d);
                thermalStatsReporter.writeIntField(listRecord.e);
                thermalStatsReporter.writeIntField(listRecord.f);
                thermalStatsReporter.writeIntField(listRecord.g);
                thermalStatsReporter.writeIntField(listRecord.h);
                thermalStatsReporter.writeIntField(listRecord.i);
                thermalStatsReporter.writeIntField(listRecord.j);
                thermalStatsReporter.writeIntField(listRecord.k);
                thermalStatsReporter.writeIntField(listRecord.l);
                thermalStatsReporter.writeIntField(listRecord.m);
                thermalStatsReporter.writeIntField(listRecord.n);
                thermalStatsReporter.writeIntField(listRecord.o);
                thermalStatsReporter.writeIntField(listRecord.p);
                thermalStatsReporter.writeIntField(listRecord.q);
                thermalStatsReporter.writeIntField(listRecord.r);
                thermalStatsReporter.writeIntField(listRecord.s);
                thermalStatsReporter.writeIntField(listRecord.t);
                thermalStatsReporter.writeIntField(listRecord.u);
                thermalStatsReporter.writeIntField(listRecord.v);
                thermalStatsReporter.writeIntField(listRecord.w);
                thermalStatsReporter.writeIntField(listRecord.x);
                thermalStatsReporter.writeIntField(listRecord.y);
                thermalStatsReporter.writeIntField(listRecord.z);
                thermalStatsReporter.writeIntField(listRecord.A);
                thermalStatsReporter.writeIntField(listRecord.B);
                thermalStatsReporter.writeIntField(listRecord.C);
                thermalStatsReporter.writeIntField(listRecord.D);
                thermalStatsReporter.writeIntField(listRecord.E);
                thermalStatsReporter.writeIntField(listRecord.F);
                thermalStatsReporter.writeIntField(listRecord.G);
                thermalStatsReporter.writeIntField(listRecord.H);
                thermalStatsReporter.writeIntField(listRecord.I);
                thermalStatsReporter.writeIntField(listRecord.J);
                thermalStatsReporter.writeIntField(listRecord.K);
                thermalStatsReporter.writeIntField(listRecord.L);
                thermalStatsReporter.writeIntField(listRecord.M);
                thermalStatsReporter.writeIntField(listRecord.N);
                // Collection fields become int arrays, with each element mapped through
                // ToIntDispatcher(13). An empty collection writes an empty array, which still
                // takes its slot.
                thermalStatsReporter.writeIntArrayField(Collection$_EL.stream(listRecord.O).mapToInt(new ToIntDispatcher(13)).toArray());
                thermalStatsReporter.writeIntField(listRecord.P);
                thermalStatsReporter.writeIntArrayField(Collection$_EL.stream(listRecord.Q).mapToInt(new ToIntDispatcher(13)).toArray());
                thermalStatsReporter.writeIntField(listRecord.R);
                thermalStatsReporter.writeIntArrayField(Collection$_EL.stream(listRecord.S).mapToInt(new ToIntDispatcher(13)).toArray());
                thermalStatsReporter.writeIntField(listRecord.T);
                thermalStatsReporter.writeIntField(listRecord.U);
                thermalStatsReporter.writeIntField(listRecord.V);
                thermalStatsReporter.writeIntField(listRecord.W);
                thermalStatsReporter.writeIntField(listRecord.X);
                thermalStatsReporter.writeIntField(listRecord.Y);
                thermalStatsReporter.writeIntField(listRecord.Z);
                thermalStatsReporter.writeIntField(listRecord.aa);
                thermalStatsReporter.writeIntField(listRecord.ab);
                thermalStatsReporter.writeIntArrayField(Collection$_EL.stream(listRecord.ac).mapToInt(new ToIntDispatcher(13)).toArray());
                thermalStatsReporter.writeIntField(listRecord.ad);
                thermalStatsReporter.writeIntField(listRecord.ae);
                thermalStatsReporter.writeIntField(listRecord.af);
                thermalStatsReporter.writeIntField(listRecord.ag);
                thermalStatsReporter.writeIntField(listRecord.ah);
                thermalStatsReporter.writeIntField(listRecord.ai);
                thermalStatsReporter.writeIntField(listRecord.aj);
                thermalStatsReporter.writeIntField(listRecord.ak);
                thermalStatsReporter.writeIntField(listRecord.al);
                return thermalStatsReporter.buildStatsEvent();
            }
            case 3:
                // Input must be an Integer. Whatever forNumber returns is passed back unchanged.
                return ConvertedMetricCategory.forNumber((Integer) input);
            case 4:
                return ConvertedLinkDirection.forNumber((Integer) input);
            case 5:
                return ConvertedMetricLevel.forNumber((Integer) input);
            case 6:
                return ConvertedMetricType.forNumber((Integer) input);
            case 7:
                Optional pullId = ((TraceFlushRequest) input).pullId;
                // A missing pull ID is logged and turned into 0. Callers then get 0L both for an
                // absent ID and for a real ID of 0.
                if (pullId.isEmpty()) {
                    ((kkm) ((kkm) PerfStatsMintActivityBundleListener.logger.h()).j("com/google/android/apps/scone/perfstats/PerfStatsMintActivityBundleListener", "getPullId", 74, "PerfStatsMintActivityBundleListener.java")).v("MintTraceBundle does not have a pull ID (long): %s", input);
                }
                return (Long) pullId.orElse(0L);
            case 8: {
                kko logger = PerfStatsMintBundleConverter.logger;
                // Input is ignored here; the result depends only on the default instance.
                return PdcpStats.DEFAULT_INSTANCE.p();
            }
            case 9:
                // Input must be a log whose j() result is a ShortRecord, otherwise
                // ClassCastException is thrown.
                ShortRecord positionValue = (ShortRecord) ((log) input).j();
                return positionValue;
            case 10: {
                kko logger = PerfStatsMintBundleConverter.logger;
                return RsrqProto.DEFAULT_INSTANCE.p();
            }
            case 11:
                RachStats typeRachStats = (RachStats) ((log) input).j();
                return typeRachStats;
            case 12:
                // Cases 12 and 13 perform the same conversion.
                return PerfStatsMintBundleConverter.toOptionalNumber((MintField) input).stream();
            case 13:
                return PerfStatsMintBundleConverter.toOptionalNumber((MintField) input).stream();
            case 14: {
                kko logger = PerfStatsMintBundleConverter.logger;
                return EventProto.DEFAULT_INSTANCE.p();
            }
            case 15: {
                // The cast rejects input that is not a StackRatKey with ClassCastException. The
                // returned value does not depend on the key.
                StackRatKey stackRatKey = (StackRatKey) input;
                kko logger = PerfStatsMintBundleConverter.logger;
                return CoverageStats.DEFAULT_INSTANCE.p();
            }
            case 16:
                ScaledCountProto dataTimer = (ScaledCountProto) ((log) input).j();
                return dataTimer;
            case 17: {
                kko logger = PerfStatsMintBundleConverter.logger;
                return ScaledCountProto.DEFAULT_INSTANCE.p();
            }
            case 18:
                EventProto event = (EventProto) ((log) input).j();
                return event;
            case 19:
                RsrqProto rsrq = (RsrqProto) ((log) input).j();
                return rsrq;
            // Any kind outside 0-19, negative values included, ends up here.
            default: {
                kko logger = PerfStatsMintBundleConverter.logger;
                return CellConfigProto.DEFAULT_INSTANCE.p();
            }
        }
    }

    @Override
    public Function andThen(Function after) {
        // Every branch ends in the default andThen, so kind has no effect on how this function
        // composes.
        switch (this.kind) {
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                switch (this.kind) {
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    default:
                        return Function$_CC.$default$andThen(this, after);
                }
            default:
                switch (this.kind) {
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    default:
                        return Function$_CC.$default$andThen(this, after);
                }
        }
    }

    @Override
    public Function compose(Function before) {
        // Likewise, every path delegates to the default compose, whatever the kind.
        switch (this.kind) {
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
                switch (this.kind) {
                    case 12:
                    case 13:
                    default:
                        return Function$_CC.$default$compose(this, before);
                }
            default:
                switch (this.kind) {
                    case 12:
                    case 13:
                    default:
                        return Function$_CC.$default$compose(this, before);
                }
        }
    }
}
