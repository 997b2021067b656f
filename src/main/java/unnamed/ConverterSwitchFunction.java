/*
 * Packs many unrelated conversions into one Function, chosen by the kind given at construction.
 * Kinds 0 to 2 copy a record's fields in a fixed order into a new ThermalStatsReporter under a
 * fixed atom id and return the built event. Kinds 3 to 6 map an Integer through an enum's
 * fromValue, and kind 7 extracts a Long pull ID. Kinds 9, 11, 16, 18 and 19 cast what the input's
 * j() returns, 12 and 13 stream toOptionalNumber's result, and the rest return a proto's
 * DEFAULT_INSTANCE.p(). Because kind is final, one instance always performs the same conversion.
 */
package unnamed;

import j$.util.Collection$_EL;
import java.util.Optional;
import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ConverterSwitchFunction implements Function {
    // Selects which conversion apply() performs.
    private final int kind;

    /**
     * No range check is made here. Any kind outside 0 to 19, including negatives, reaches apply's
     * default branch and gets CellConfigProto.DEFAULT_INSTANCE.p().
     */
    public ConverterSwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        // Each case casts input to the type it expects, so passing another type throws
        // ClassCastException instead of returning a value.
        switch (this.kind) {
            case 0: {
                // Atom 150103. writeIntField takes no position argument, so each call fills the
                // next slot; reordering or dropping a line shifts every later value.
                DetectorEvent dataMonitorStatsRecord = (DetectorEvent) input;
                ThermalStatsReporter thermalStatsReporter = new ThermalStatsReporter();
                thermalStatsReporter.setAtomId(150103);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.eventId);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.subscriptionId);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.slotIndex);
                // Only three fields here go through forNumber: signalStrengthRange, dualSimMode
                // and detectorType. An unmatched number gives null and is replaced by a constant,
                // so a signalStrengthRange with no constant is written as
                // RSRP_RSRQ_UNSPECIFIED.value, not the raw number.
                RsrpRsrqRange rsrpRsrqStatsEnum = RsrpRsrqRange.forNumber(dataMonitorStatsRecord.signalStrengthRange);
                if (rsrpRsrqStatsEnum == null) {
                    rsrpRsrqStatsEnum = RsrpRsrqRange.RSRP_RSRQ_UNSPECIFIED;
                }
                thermalStatsReporter.writeIntField(rsrpRsrqStatsEnum.value);
                KindMapping dsdsEnum = KindMapping.forNumber(dataMonitorStatsRecord.dualSimMode);
                if (dsdsEnum == null) {
                    dsdsEnum = KindMapping.DSDS_NONE;
                }
                thermalStatsReporter.writeIntField(dsdsEnum.value);
                // txLatency and every field after it, including bandClass, recoveryAction,
                // effectiveness and the three bo fields, are written as stored with no forNumber
                // check, so any int passes through.
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.txLatency);
                LevelValue detectorEnum = LevelValue.forNumber(dataMonitorStatsRecord.detectorType);
                if (detectorEnum == null) {
                    detectorEnum = LevelValue.DETECTOR_UNSPECIFIED;
                }
                thermalStatsReporter.writeIntField(detectorEnum.value);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.foldStatus);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.bandClass);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.recoveryAction);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.effectiveness);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.boPrimaryPath);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.boUlSplitThreshold);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.boThroughputIndex);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.legacyRat);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.cellId);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.pci);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.earfcn);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.rsrp);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.rsrq);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.sinr);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.rssi);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.cqi);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.ri);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.timeMs);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.count);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.duration);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.rank);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.bandwidth);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.txPower);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.rxPower);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.deviceState);
                thermalStatsReporter.writeIntField(dataMonitorStatsRecord.extraFlags);
                // The reporter is local to this case, so each call builds a fresh event and
                // nothing is shared between calls.
                return thermalStatsReporter.buildStatsEvent();
            }
            case 1: {
                // Atom 150113 with eight int fields. Only fieldF is checked, and a band number
                // with no RadioBand constant is written as BAND_INVALID_NUMBER.value.
                CounterSettings counterSettings = (CounterSettings) input;
                ThermalStatsReporter thermalStatsReporter = new ThermalStatsReporter();
                thermalStatsReporter.setAtomId(150113);
                thermalStatsReporter.writeIntField(counterSettings.fieldC);
                thermalStatsReporter.writeIntField(counterSettings.fieldD);
                thermalStatsReporter.writeIntField(counterSettings.fieldE);
                RadioBand bandType = RadioBand.forNumber(counterSettings.fieldF);
                if (bandType == null) {
                    bandType = RadioBand.BAND_INVALID_NUMBER;
                }
                thermalStatsReporter.writeIntField(bandType.value);
                thermalStatsReporter.writeIntField(counterSettings.fieldG);
                thermalStatsReporter.writeIntField(counterSettings.fieldH);
                thermalStatsReporter.writeIntField(counterSettings.fieldI);
                thermalStatsReporter.writeIntField(counterSettings.fieldJ);
                return thermalStatsReporter.buildStatsEvent();
            }
            case 2: {
                // Atom 150131 holds 57 scalar fields with four int arrays interleaved among them.
                // The arrays follow value37, value38, value39 and value48, and that interleaving
                // fixes each later value's position.
                ModemMetricsRecordC listRecord = (ModemMetricsRecordC) input;
                ThermalStatsReporter thermalStatsReporter = new ThermalStatsReporter();
                thermalStatsReporter.setAtomId(150131);
                thermalStatsReporter.writeIntField(listRecord.value1);
                thermalStatsReporter.writeIntField(listRecord.value2);
                thermalStatsReporter.writeIntField(listRecord.value3);
                thermalStatsReporter.writeIntField(listRecord.value4);
                thermalStatsReporter.writeIntField(listRecord.value5);
                thermalStatsReporter.writeIntField(listRecord.value6);
                thermalStatsReporter.writeIntField(listRecord.value7);
                thermalStatsReporter.writeIntField(listRecord.value8);
                thermalStatsReporter.writeIntField(listRecord.value9);
                thermalStatsReporter.writeIntField(listRecord.value10);
                thermalStatsReporter.writeIntField(listRecord.value11);
                thermalStatsReporter.writeIntField(listRecord.value12);
                thermalStatsReporter.writeIntField(listRecord.value13);
                thermalStatsReporter.writeIntField(listRecord.value14);
                thermalStatsReporter.writeIntField(listRecord.value15);
                thermalStatsReporter.writeIntField(listRecord.value16);
                thermalStatsReporter.writeIntField(listRecord.value17);
                thermalStatsReporter.writeIntField(listRecord.value18);
                thermalStatsReporter.writeIntField(listRecord.value19);
                thermalStatsReporter.writeIntField(listRecord.value20);
                thermalStatsReporter.writeIntField(listRecord.value21);
                thermalStatsReporter.writeIntField(listRecord.value22);
                thermalStatsReporter.writeIntField(listRecord.value23);
                thermalStatsReporter.writeIntField(listRecord.value24);
                thermalStatsReporter.writeIntField(listRecord.value25);
                thermalStatsReporter.writeIntField(listRecord.value26);
                thermalStatsReporter.writeIntField(listRecord.value27);
                thermalStatsReporter.writeIntField(listRecord.value28);
                thermalStatsReporter.writeIntField(listRecord.value29);
                thermalStatsReporter.writeIntField(listRecord.value30);
                thermalStatsReporter.writeIntField(listRecord.value31);
                thermalStatsReporter.writeIntField(listRecord.value32);
                thermalStatsReporter.writeIntField(listRecord.value33);
                thermalStatsReporter.writeIntField(listRecord.value34);
                thermalStatsReporter.writeIntField(listRecord.value35);
                thermalStatsReporter.writeIntField(listRecord.value36);
                thermalStatsReporter.writeIntField(listRecord.value37);
                // Collection fields become int arrays, with each element mapped through
                // ToIntDispatcher(13). An empty collection writes an empty array, which still
                // takes its slot.
                thermalStatsReporter.writeIntArrayField(Collection$_EL.stream(listRecord.firstList).mapToInt(new ToIntDispatcher(13)).toArray());
                thermalStatsReporter.writeIntField(listRecord.value38);
                // Same per-element mapping as firstList; each of the four lists gets its own new
                // ToIntDispatcher(13).
                thermalStatsReporter.writeIntArrayField(Collection$_EL.stream(listRecord.secondList).mapToInt(new ToIntDispatcher(13)).toArray());
                thermalStatsReporter.writeIntField(listRecord.value39);
                thermalStatsReporter.writeIntArrayField(Collection$_EL.stream(listRecord.thirdList).mapToInt(new ToIntDispatcher(13)).toArray());
                thermalStatsReporter.writeIntField(listRecord.value40);
                thermalStatsReporter.writeIntField(listRecord.value41);
                thermalStatsReporter.writeIntField(listRecord.value42);
                thermalStatsReporter.writeIntField(listRecord.value43);
                thermalStatsReporter.writeIntField(listRecord.value44);
                thermalStatsReporter.writeIntField(listRecord.value45);
                thermalStatsReporter.writeIntField(listRecord.value46);
                thermalStatsReporter.writeIntField(listRecord.value47);
                thermalStatsReporter.writeIntField(listRecord.value48);
                thermalStatsReporter.writeIntArrayField(Collection$_EL.stream(listRecord.fourthList).mapToInt(new ToIntDispatcher(13)).toArray());
                thermalStatsReporter.writeIntField(listRecord.value49);
                thermalStatsReporter.writeIntField(listRecord.value50);
                thermalStatsReporter.writeIntField(listRecord.value51);
                thermalStatsReporter.writeIntField(listRecord.value52);
                thermalStatsReporter.writeIntField(listRecord.value53);
                thermalStatsReporter.writeIntField(listRecord.value54);
                thermalStatsReporter.writeIntField(listRecord.value55);
                thermalStatsReporter.writeIntField(listRecord.value56);
                thermalStatsReporter.writeIntField(listRecord.value57);
                return thermalStatsReporter.buildStatsEvent();
            }
            // Kinds 3 to 6 unbox input as an Integer and return whatever that enum's fromValue
            // gives for it. The enums differ, but the shape is the same.
            case 3:
                return RadioBand2.fromValue((Integer) input);
            case 4:
                return BandwidthMapper.fromValue((Integer) input);
            case 5:
                return SignalLevelValue.fromValue((Integer) input);
            case 6:
                return TxPowerLevelValue.fromValue((Integer) input);
            case 7:
                // An empty pullId is reported through PerfStatsMintActivityBundleListener.logger
                // with the whole input, then 0L is returned. A missing ID and a stored 0 therefore
                // give the same result.
                Optional pullId = ((TraceFlushRequest) input).pullId;
                if (pullId.isEmpty()) {
                    ((kkm) ((kkm) PerfStatsMintActivityBundleListener.logger.h()).j("com/google/android/apps/scone/perfstats/PerfStatsMintActivityBundleListener", "getPullId", 74, "PerfStatsMintActivityBundleListener.java")).v("MintTraceBundle does not have a pull ID (long): %s", input);
                }
                return (Long) pullId.orElse(0L);
            case 8: {
                kko logger = PerfStatsMintBundleConverter.logger;
                // Ignores input and returns PdcpStats.DEFAULT_INSTANCE.p(). Kinds 10, 14, 15, 17
                // and the default branch follow the same pattern with other protos.
                return PdcpStats.DEFAULT_INSTANCE.p();
            }
            case 9:
                // Casts input to log, calls j() and casts the result to ShortRecord. Kinds 11, 16,
                // 18 and 19 do the same with RachStats, ScaledCountProto, EventProto and
                // RsrqProto, so that call's result must be of the matching type.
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
                // Kinds 12 and 13 run identical code: the MintField goes through toOptionalNumber,
                // and the result is turned into a stream.
                return PerfStatsMintBundleConverter.toOptionalNumber((MintField) input).stream();
            case 13:
                return PerfStatsMintBundleConverter.toOptionalNumber((MintField) input).stream();
            case 14: {
                kko logger = PerfStatsMintBundleConverter.logger;
                return EventProto.DEFAULT_INSTANCE.p();
            }
            case 15: {
                // The StackRatKey cast is the only use of input here. Any other input type throws
                // before the default proto is returned.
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
            // Reached by every kind not listed above.
            default: {
                kko logger = PerfStatsMintBundleConverter.logger;
                return CellConfigProto.DEFAULT_INSTANCE.p();
            }
        }
    }

    @Override
    public Function andThen(Function after) {
        // Every branch of both nested switches ends in Function$_CC.$default$andThen(this, after),
        // so for any kind the result applies this first and then after.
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
        // Likewise, every branch returns Function$_CC.$default$compose(this, before), giving
        // before followed by this whatever the kind.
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
