/*
 * Converts telemetry records and small lookup inputs through one Function whose branch is picked
 * by a fixed int set at construction. For kinds 0 to 12, apply casts the input to one record type,
 * starts a Scheduler2, stamps a fixed numeric type code, appends that record's fields in a fixed
 * order, and returns build(). Enum-coded fields go through a lookup whose null result is replaced
 * by a fallback constant, so the numbers written always come from a known constant. Kinds 13 to 19
 * each do one small lookup, name or Map.Entry projection. Every other kind turns a
 * RailEnergySample into a RailSample through a copy-on-write message builder. andThen and compose
 * do not depend on kind, and instances hold no state beyond it.
 */
package unnamed;

import com.google.android.gril.EnergyData;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;

import java.util.Map;
import java.util.function.Function;

// One Function class whose behaviour is selected by kind.
public final class ProtoConverter2 implements Function {
    /**
     * Selects the branch in apply. Kinds 0 to 19 each have their own case, and any other value,
     * including negative ones, falls to the default rail-sample branch. It is final, so one
     * instance keeps the same conversion for its whole life.
     */
    private final int kind;

    /**
     * Stores the kind as given, with no range check. An unmatched kind is not rejected here; apply
     * simply treats it as the rail-sample case.
     */
    public ProtoConverter2(int type) {
        this.kind = type;
    }

    /**
     * Every branch makes the same call, so the result does not depend on kind. Passing this keeps
     * the chosen conversion as the first step, and after is applied to its output.
     */
    @Override
    public final Function andThen(Function after) {
        // All twenty-one arms are identical, so adding a new kind needs no change here.
        switch (this.kind) {
            case 0:
                return Function$_CC.$default$andThen(this, after);
            case 1:
                return Function$_CC.$default$andThen(this, after);
            case 2:
                return Function$_CC.$default$andThen(this, after);
            case 3:
                return Function$_CC.$default$andThen(this, after);
            case 4:
                return Function$_CC.$default$andThen(this, after);
            case 5:
                return Function$_CC.$default$andThen(this, after);
            case 6:
                return Function$_CC.$default$andThen(this, after);
            case 7:
                return Function$_CC.$default$andThen(this, after);
            case 8:
                return Function$_CC.$default$andThen(this, after);
            case 9:
                return Function$_CC.$default$andThen(this, after);
            case 10:
                return Function$_CC.$default$andThen(this, after);
            case 11:
                return Function$_CC.$default$andThen(this, after);
            case 12:
                return Function$_CC.$default$andThen(this, after);
            case 13:
                return Function$_CC.$default$andThen(this, after);
            case 14:
                return Function$_CC.$default$andThen(this, after);
            case 15:
                return Function$_CC.$default$andThen(this, after);
            case 16:
                return Function$_CC.$default$andThen(this, after);
            case 17:
                return Function$_CC.$default$andThen(this, after);
            case 18:
                return Function$_CC.$default$andThen(this, after);
            case 19:
                return Function$_CC.$default$andThen(this, after);
            default:
                return Function$_CC.$default$andThen(this, after);
        }
    }

    /**
     * Casts t to the type its kind expects, so a mismatched input fails with ClassCastException
     * before any builder work starts. Kinds 0 to 12 build a fresh Scheduler2 on each call and
     * share nothing between calls. Each returns whatever that builder's build() produces.
     */
    @Override
    public final Object apply(Object t) {
        // Case order matches the kind values. Only the default arm handles RailEnergySample, so
        // any kind outside 0 to 19 must be given that type.
        switch (this.kind) {
            case 0:
                // The field order below defines the layout of the built result. Swapping two
                // addField calls changes the output even when the set of values is the same.
                StatsProto data = (StatsProto) t;
                // The cast gives the null argument the static type char[], which fixes which
                // constructor it binds to.
                Scheduler2 builder = new Scheduler2((char[]) null);
                // Each case stamps its own fixed type code before adding any field, so the code
                // comes first in the built result.
                builder.setType(150100);
                builder.addField(data.count);
                builder.addField(data.index);
                builder.addField(data.offset);
                builder.addField(data.total);
                builder.addField(data.enabled);
                builder.addField(data.mode);
                builder.addField(data.flags);
                // An unmatched raw number makes fromValue return null. The code then writes
                // PEAK_DL_TPUT_UNSPECIFIED's value in that slot rather than failing with a
                // NullPointerException. The field count and order stay the same either way.
                PeakDlThroughput peakDlThroughput = PeakDlThroughput.fromValue(data.peakDlTput);
                if (peakDlThroughput == null) {
                    peakDlThroughput = PeakDlThroughput.PEAK_DL_TPUT_UNSPECIFIED;
                }
                builder.addField(peakDlThroughput.value);
                builder.addField(data.startTime);
                builder.addField(data.duration);
                // Same fallback pattern as above, but the lookup is forNumber and the constant's
                // field is number rather than value.
                AvgTxLatency avgTxLatency = AvgTxLatency.forNumber(data.avgTxLatency);
                if (avgTxLatency == null) {
                    avgTxLatency = AvgTxLatency.AVG_TX_LATENCY_UNSPECIFIED;
                }
                builder.addField(avgTxLatency.number);
                builder.addField(data.format);
                builder.addField(data.timestamp);
                builder.addField(data.entries);
                return builder.build();
            case 1:
                // Fields 0 to 2 go in raw, 3 to 5 through enum lookups, and 6 to 55 raw again, in
                // numeric order.
                SnapshotV2Proto data2 = (SnapshotV2Proto) t;
                Scheduler2 builder2 = new Scheduler2((char[]) null);
                builder2.setType(150105);
                builder2.addField(data2.field0);
                builder2.addField(data2.field1);
                builder2.addField(data2.field2);
                // field3 and field4 are both read as ActionType, each with its own fallback to
                // ACTION_UNSPECIFIED.
                ActionType actionType = ActionType.fromValue(data2.field3);
                if (actionType == null) {
                    actionType = ActionType.ACTION_UNSPECIFIED;
                }
                builder2.addField(actionType.value);
                ActionType actionType2 = ActionType.fromValue(data2.field4);
                if (actionType2 == null) {
                    actionType2 = ActionType.ACTION_UNSPECIFIED;
                }
                builder2.addField(actionType2.value);
                // The fallback for DualSimMode here is DSDS_NONE, not an UNSPECIFIED constant. The
                // same fallback is used in every case that reads a DualSimMode.
                DualSimMode dualSimMode = DualSimMode.fromValue(data2.field5);
                if (dualSimMode == null) {
                    dualSimMode = DualSimMode.DSDS_NONE;
                }
                builder2.addField(dualSimMode.value);
                builder2.addField(data2.field6);
                builder2.addField(data2.field7);
                builder2.addField(data2.field8);
                builder2.addField(data2.field9);
                builder2.addField(data2.field10);
                builder2.addField(data2.field11);
                builder2.addField(data2.field12);
                builder2.addField(data2.field13);
                builder2.addField(data2.field14);
                builder2.addField(data2.field15);
                builder2.addField(data2.field16);
                builder2.addField(data2.field17);
                builder2.addField(data2.field18);
                builder2.addField(data2.field19);
                builder2.addField(data2.field20);
                builder2.addField(data2.field21);
                builder2.addField(data2.field22);
                builder2.addField(data2.field23);
                builder2.addField(data2.field24);
                builder2.addField(data2.field25);
                builder2.addField(data2.field26);
                builder2.addField(data2.field27);
                builder2.addField(data2.field28);
                builder2.addField(data2.field29);
                builder2.addField(data2.field30);
                builder2.addField(data2.field31);
                builder2.addField(data2.field32);
                builder2.addField(data2.field33);
                builder2.addField(data2.field34);
                builder2.addField(data2.field35);
                builder2.addField(data2.field36);
                builder2.addField(data2.field37);
                builder2.addField(data2.field38);
                builder2.addField(data2.field39);
                builder2.addField(data2.field40);
                builder2.addField(data2.field41);
                builder2.addField(data2.field42);
                builder2.addField(data2.field43);
                builder2.addField(data2.field44);
                builder2.addField(data2.field45);
                builder2.addField(data2.field46);
                builder2.addField(data2.field47);
                builder2.addField(data2.field48);
                builder2.addField(data2.field49);
                builder2.addField(data2.field50);
                builder2.addField(data2.field51);
                builder2.addField(data2.field52);
                builder2.addField(data2.field53);
                builder2.addField(data2.field54);
                builder2.addField(data2.field55);
                // Writes 56 items in all after the type code, one per source field from field0 to
                // field55.
                return builder2.build();
            case 2:
                // Every field of this record is written raw, intValue1 through intValue35 in
                // order, with no enum normalisation.
                ThroughputEvent data3 = (ThroughputEvent) t;
                Scheduler2 builder3 = new Scheduler2((char[]) null);
                builder3.setType(150128);
                builder3.addField(data3.intValue1);
                builder3.addField(data3.intValue2);
                builder3.addField(data3.intValue3);
                builder3.addField(data3.intValue4);
                builder3.addField(data3.intValue5);
                builder3.addField(data3.intValue6);
                builder3.addField(data3.intValue7);
                builder3.addField(data3.intValue8);
                builder3.addField(data3.intValue9);
                builder3.addField(data3.intValue10);
                builder3.addField(data3.intValue11);
                builder3.addField(data3.intValue12);
                builder3.addField(data3.intValue13);
                builder3.addField(data3.intValue14);
                builder3.addField(data3.intValue15);
                builder3.addField(data3.intValue16);
                builder3.addField(data3.intValue17);
                builder3.addField(data3.intValue18);
                builder3.addField(data3.intValue19);
                builder3.addField(data3.intValue20);
                builder3.addField(data3.intValue21);
                builder3.addField(data3.intValue22);
                builder3.addField(data3.intValue23);
                builder3.addField(data3.intValue24);
                builder3.addField(data3.intValue25);
                builder3.addField(data3.intValue26);
                builder3.addField(data3.intValue27);
                builder3.addField(data3.intValue28);
                builder3.addField(data3.intValue29);
                builder3.addField(data3.intValue30);
                builder3.addField(data3.intValue31);
                builder3.addField(data3.intValue32);
                builder3.addField(data3.intValue33);
                builder3.addField(data3.intValue34);
                builder3.addField(data3.intValue35);
                return builder3.build();
            case 3:
                // The lookup sequence matches case 11. Slot 3 becomes an RsrpRsrqRange falling
                // back to RSRP_RSRQ_UNSPECIFIED, and slot 4 a DualSimMode falling back to
                // DSDS_NONE. The rest, field5 to field55, are raw.
                RequestMessage data4 = (RequestMessage) t;
                Scheduler2 builder4 = new Scheduler2((char[]) null);
                builder4.setType(150104);
                builder4.addField(data4.field0);
                builder4.addField(data4.field1);
                builder4.addField(data4.field2);
                // A null result means the raw value matched no constant. The placeholder's value
                // is written instead, so the slot is never left out.
                RsrpRsrqRange rsrpRsrqRange = RsrpRsrqRange.fromValue(data4.field3);
                if (rsrpRsrqRange == null) {
                    rsrpRsrqRange = RsrpRsrqRange.RSRP_RSRQ_UNSPECIFIED;
                }
                builder4.addField(rsrpRsrqRange.value);
                DualSimMode dualSimMode2 = DualSimMode.fromValue(data4.field4);
                if (dualSimMode2 == null) {
                    dualSimMode2 = DualSimMode.DSDS_NONE;
                }
                builder4.addField(dualSimMode2.value);
                builder4.addField(data4.field5);
                builder4.addField(data4.field6);
                builder4.addField(data4.field7);
                builder4.addField(data4.field8);
                builder4.addField(data4.field9);
                builder4.addField(data4.field10);
                builder4.addField(data4.field11);
                builder4.addField(data4.field12);
                builder4.addField(data4.field13);
                builder4.addField(data4.field14);
                builder4.addField(data4.field15);
                builder4.addField(data4.field16);
                builder4.addField(data4.field17);
                builder4.addField(data4.field18);
                builder4.addField(data4.field19);
                builder4.addField(data4.field20);
                builder4.addField(data4.field21);
                builder4.addField(data4.field22);
                builder4.addField(data4.field23);
                builder4.addField(data4.field24);
                builder4.addField(data4.field25);
                builder4.addField(data4.field26);
                builder4.addField(data4.field27);
                builder4.addField(data4.field28);
                builder4.addField(data4.field29);
                builder4.addField(data4.field30);
                builder4.addField(data4.field31);
                builder4.addField(data4.field32);
                builder4.addField(data4.field33);
                builder4.addField(data4.field34);
                builder4.addField(data4.field35);
                builder4.addField(data4.field36);
                builder4.addField(data4.field37);
                builder4.addField(data4.field38);
                builder4.addField(data4.field39);
                builder4.addField(data4.field40);
                builder4.addField(data4.field41);
                builder4.addField(data4.field42);
                builder4.addField(data4.field43);
                builder4.addField(data4.field44);
                builder4.addField(data4.field45);
                builder4.addField(data4.field46);
                builder4.addField(data4.field47);
                builder4.addField(data4.field48);
                builder4.addField(data4.field49);
                builder4.addField(data4.field50);
                builder4.addField(data4.field51);
                builder4.addField(data4.field52);
                builder4.addField(data4.field53);
                builder4.addField(data4.field54);
                builder4.addField(data4.field55);
                return builder4.build();
            case 4:
                // Three lookups follow the three raw counters. reportE goes through FoldState2
                // with FOLD_INVALID as fallback, reportF through DualSimMode, and reportG through
                // TbmUlTputLevel.forNumber. Then six raw fields close the record.
                ReportCounters data5 = (ReportCounters) t;
                Scheduler2 builder5 = new Scheduler2((char[]) null);
                builder5.setType(150127);
                builder5.addField(data5.reportB);
                builder5.addField(data5.reportC);
                builder5.addField(data5.reportD);
                FoldState2 foldingState = FoldState2.fromValue(data5.reportE);
                if (foldingState == null) {
                    foldingState = FoldState2.FOLD_INVALID;
                }
                builder5.addField(foldingState.value);
                DualSimMode dualSimMode3 = DualSimMode.fromValue(data5.reportF);
                if (dualSimMode3 == null) {
                    dualSimMode3 = DualSimMode.DSDS_NONE;
                }
                builder5.addField(dualSimMode3.value);
                // Unlike the fromValue lookups, this one uses forNumber. It still writes the
                // constant's value field, with TBM_UL_TPUT_LEVEL_KBPS_UNSPECIFIED when nothing
                // matches.
                TbmUlTputLevel tbmUlTputLevel = TbmUlTputLevel.forNumber(data5.reportG);
                if (tbmUlTputLevel == null) {
                    tbmUlTputLevel = TbmUlTputLevel.TBM_UL_TPUT_LEVEL_KBPS_UNSPECIFIED;
                }
                builder5.addField(tbmUlTputLevel.value);
                builder5.addField(data5.reportH);
                builder5.addField(data5.reportI);
                builder5.addField(data5.reportJ);
                builder5.addField(data5.reportK);
                builder5.addField(data5.reportL);
                builder5.addField(data5.reportM);
                return builder5.build();
            case 5:
                // Only the mode field is normalised here. field1 to field3 and field5 to field24
                // go out as stored.
                CarrierEvent data6 = (CarrierEvent) t;
                Scheduler2 builder6 = new Scheduler2((char[]) null);
                builder6.setType(150112);
                builder6.addField(data6.field1);
                builder6.addField(data6.field2);
                builder6.addField(data6.field3);
                // The record's mode field fills the fourth slot, between field3 and field5, so the
                // slot order stays aligned with the numbering.
                DualSimMode dualSimMode4 = DualSimMode.fromValue(data6.mode);
                if (dualSimMode4 == null) {
                    dualSimMode4 = DualSimMode.DSDS_NONE;
                }
                builder6.addField(dualSimMode4.value);
                builder6.addField(data6.field5);
                builder6.addField(data6.field6);
                builder6.addField(data6.field7);
                builder6.addField(data6.field8);
                builder6.addField(data6.field9);
                builder6.addField(data6.field10);
                builder6.addField(data6.field11);
                builder6.addField(data6.field12);
                builder6.addField(data6.field13);
                builder6.addField(data6.field14);
                builder6.addField(data6.field15);
                builder6.addField(data6.field16);
                builder6.addField(data6.field17);
                builder6.addField(data6.field18);
                builder6.addField(data6.field19);
                builder6.addField(data6.field20);
                builder6.addField(data6.field21);
                builder6.addField(data6.field22);
                builder6.addField(data6.field23);
                builder6.addField(data6.field24);
                return builder6.build();
            case 6:
                // Two enum slots follow the first three raw fields. technologyCode goes through
                // RatType2 and simMode through DualSimMode, and 22 raw fields follow.
                RatEvent data7 = (RatEvent) t;
                Scheduler2 builder7 = new Scheduler2((char[]) null);
                builder7.setType(150118);
                builder7.addField(data7.timestamp);
                builder7.addField(data7.eventType);
                builder7.addField(data7.sessionId);
                // An unmatched technologyCode falls back to RAT_INVALID_NUMBER. The lookup result
                // writes its ratCode field rather than a value field.
                RatType2 rat = RatType2.fromValue(data7.technologyCode);
                if (rat == null) {
                    rat = RatType2.RAT_INVALID_NUMBER;
                }
                builder7.addField(rat.ratCode);
                DualSimMode dualSimMode5 = DualSimMode.fromValue(data7.simMode);
                if (dualSimMode5 == null) {
                    dualSimMode5 = DualSimMode.DSDS_NONE;
                }
                builder7.addField(dualSimMode5.value);
                builder7.addField(data7.nodeId);
                builder7.addField(data7.bandwidth);
                builder7.addField(data7.signal);
                builder7.addField(data7.signalQuality);
                builder7.addField(data7.interference);
                builder7.addField(data7.power);
                builder7.addField(data7.physicalCellId);
                builder7.addField(data7.channelIndex);
                builder7.addField(data7.channelSpacing);
                builder7.addField(data7.throughputDl);
                builder7.addField(data7.throughputUl);
                builder7.addField(data7.errorRate);
                builder7.addField(data7.qualityIndexAlt);
                builder7.addField(data7.indicatorRank);
                builder7.addField(data7.modulationScheme);
                builder7.addField(data7.resourceAllocation);
                builder7.addField(data7.delay);
                builder7.addField(data7.jitter);
                builder7.addField(data7.packetLoss);
                builder7.addField(data7.retransmissions);
                builder7.addField(data7.handoffCount);
                builder7.addField(data7.errorCount);
                return builder7.build();
            case 7:
                // All fourteen fields, c through p, are copied raw in alphabetical order, with no
                // lookups.
                ConnectionEvent data8 = (ConnectionEvent) t;
                Scheduler2 builder8 = new Scheduler2((char[]) null);
                builder8.setType(150124);
                builder8.addField(data8.c);
                builder8.addField(data8.d);
                builder8.addField(data8.e);
                builder8.addField(data8.f);
                builder8.addField(data8.g);
                builder8.addField(data8.h);
                builder8.addField(data8.i);
                builder8.addField(data8.j);
                builder8.addField(data8.k);
                builder8.addField(data8.l);
                builder8.addField(data8.m);
                builder8.addField(data8.n);
                builder8.addField(data8.o);
                builder8.addField(data8.p);
                return builder8.build();
            case 8:
                // The three merge flags come first, then fold status and DSDS status in slots 3
                // and 4 through their lookups. All remaining fields are written raw in the order
                // listed.
                FoldingEvent data9 = (FoldingEvent) t;
                Scheduler2 builder9 = new Scheduler2((char[]) null);
                builder9.setType(150101);
                builder9.addField(data9.mergeAmbientLightSensorFlag);
                builder9.addField(data9.mergeDisplayBrightnessFlag);
                builder9.addField(data9.mergeProxSensorFlag);
                // Uses the same FoldState2 lookup and FOLD_INVALID fallback as case 4.
                FoldState2 foldState = FoldState2.fromValue(data9.foldStatus);
                if (foldState == null) {
                    foldState = FoldState2.FOLD_INVALID;
                }
                builder9.addField(foldState.value);
                DualSimMode dualSimMode6 = DualSimMode.fromValue(data9.dsdsStatus);
                if (dualSimMode6 == null) {
                    dualSimMode6 = DualSimMode.DSDS_NONE;
                }
                builder9.addField(dualSimMode6.value);
                builder9.addField(data9.sCellId);
                builder9.addField(data9.secondaryRatListIndex);
                builder9.addField(data9.secondaryFreq);
                builder9.addField(data9.ltePCellId);
                builder9.addField(data9.lteRsrpValue);
                builder9.addField(data9.lteRsrqValue);
                builder9.addField(data9.lteFreqValue);
                builder9.addField(data9.lteTxRsrpValue);
                builder9.addField(data9.lteTxRsrqValue);
                builder9.addField(data9.lteScellId);
                builder9.addField(data9.ltePhyCellId);
                builder9.addField(data9.lteCsgInd);
                builder9.addField(data9.clpcCc);
                builder9.addField(data9.clpcModemPower);
                builder9.addField(data9.clpcPowerClass);
                builder9.addField(data9.clpcTxPower);
                builder9.addField(data9.clpcTpcIndex);
                builder9.addField(data9.clpcPuschTxPower);
                builder9.addField(data9.clpcPucchTxPower);
                builder9.addField(data9.clpcNumRbAssign);
                builder9.addField(data9.clpcRbStart);
                builder9.addField(data9.ulPathLoss);
                builder9.addField(data9.clpcMod);
                builder9.addField(data9.clpcPhichReceived);
                builder9.addField(data9.clpcSrsPower);
                builder9.addField(data9.clpcSubframeNo);
                builder9.addField(data9.clpcFrameNo);
                builder9.addField(data9.clpcPhrPower);
                builder9.addField(data9.clpcLmmSet);
                builder9.addField(data9.clpcLmmInit);
                builder9.addField(data9.clpcDeltaQtSrs0);
                builder9.addField(data9.clpcDeltaQtSrs1);
                builder9.addField(data9.clpcSriTotalAdj);
                builder9.addField(data9.clpcSriAdjPresent);
                builder9.addField(data9.clpcTps);
                builder9.addField(data9.clpcHighestBand);
                builder9.addField(data9.clpcSchedEntity);
                builder9.addField(data9.clpcSigLatency);
                builder9.addField(data9.clpcTx2NrFbGuardPeriodReset);
                builder9.addField(data9.clpcAntSwitchTotalAdj);
                builder9.addField(data9.clpcAntSwitchAdjPresent);
                builder9.addField(data9.clpcNv2Op);
                builder9.addField(data9.clpcSasExResLimit);
                builder9.addField(data9.clpcSasExResLimitVarianceExceed);
                builder9.addField(data9.clpcSasBdResetReq);
                builder9.addField(data9.clpcSasVarianceExceedLimitCount);
                return builder9.build();
            case 9:
                // Mixes raw values with two lookups. reportSource goes through DualSimMode in slot
                // 3, and serviceClass goes through ActionType in slot 5, after the raw rsrp value.
                ServiceStatusRecord data10 = (ServiceStatusRecord) t;
                Scheduler2 builder10 = new Scheduler2((char[]) null);
                builder10.setType(150108);
                builder10.addField(data10.successCount);
                builder10.addField(data10.failureCount);
                builder10.addField(data10.durationSeconds);
                DualSimMode dualSimMode7 = DualSimMode.fromValue(data10.reportSource);
                if (dualSimMode7 == null) {
                    dualSimMode7 = DualSimMode.DSDS_NONE;
                }
                builder10.addField(dualSimMode7.value);
                builder10.addField(data10.rsrp);
                // serviceClass is read as an ActionType, falling back to ACTION_UNSPECIFIED just
                // as field3 and field4 do in case 1.
                ActionType actionType1 = ActionType.fromValue(data10.serviceClass);
                if (actionType1 == null) {
                    actionType1 = ActionType.ACTION_UNSPECIFIED;
                }
                builder10.addField(actionType1.value);
                builder10.addField(data10.transportType);
                builder10.addField(data10.validationCount);
                return builder10.build();
            case 10:
                // Field numbering starts at field2, and only field5 is normalised, through a
                // band-number lookup.
                DataSettings data11 = (DataSettings) t;
                Scheduler2 builder11 = new Scheduler2((char[]) null);
                builder11.setType(150113);
                builder11.addField(data11.field2);
                builder11.addField(data11.field3);
                builder11.addField(data11.field4);
                // An unmatched band number becomes BAND_INVALID_NUMBER, and that constant's
                // bandNumber field is written.
                RadioBand band = RadioBand.fromBandNumber(data11.field5);
                if (band == null) {
                    band = RadioBand.BAND_INVALID_NUMBER;
                }
                builder11.addField(band.bandNumber);
                builder11.addField(data11.field6);
                builder11.addField(data11.field7);
                builder11.addField(data11.field8);
                builder11.addField(data11.field9);
                return builder11.build();
            case 11:
                // fieldG, fieldH and fieldJ go through lookups, RsrpRsrqRange, DualSimMode and
                // DetectorType, each with its own fallback. Every other field from fieldD to
                // fieldUpperJ is raw, in the order shown.
                DetectorEvent data12 = (DetectorEvent) t;
                Scheduler2 builder12 = new Scheduler2((char[]) null);
                builder12.setType(150103);
                builder12.addField(data12.fieldD);
                builder12.addField(data12.fieldE);
                builder12.addField(data12.fieldF);
                RsrpRsrqRange range = RsrpRsrqRange.fromValue(data12.fieldG);
                if (range == null) {
                    range = RsrpRsrqRange.RSRP_RSRQ_UNSPECIFIED;
                }
                builder12.addField(range.value);
                DualSimMode dualSimMode8 = DualSimMode.fromValue(data12.fieldH);
                if (dualSimMode8 == null) {
                    dualSimMode8 = DualSimMode.DSDS_NONE;
                }
                builder12.addField(dualSimMode8.value);
                builder12.addField(data12.fieldI);
                // An unmatched fieldJ writes DETECTOR_UNSPECIFIED's value.
                DetectorType type = DetectorType.fromValue(data12.fieldJ);
                if (type == null) {
                    type = DetectorType.DETECTOR_UNSPECIFIED;
                }
                builder12.addField(type.value);
                builder12.addField(data12.fieldK);
                builder12.addField(data12.fieldL);
                builder12.addField(data12.fieldM);
                builder12.addField(data12.fieldN);
                builder12.addField(data12.fieldO);
                builder12.addField(data12.fieldP);
                builder12.addField(data12.fieldQ);
                builder12.addField(data12.fieldR);
                builder12.addField(data12.fieldS);
                builder12.addField(data12.fieldT);
                builder12.addField(data12.fieldU);
                builder12.addField(data12.fieldV);
                builder12.addField(data12.fieldW);
                builder12.addField(data12.fieldX);
                builder12.addField(data12.fieldY);
                builder12.addField(data12.fieldZ);
                builder12.addField(data12.fieldUpperA);
                builder12.addField(data12.fieldUpperB);
                builder12.addField(data12.fieldUpperC);
                builder12.addField(data12.fieldUpperD);
                builder12.addField(data12.fieldUpperE);
                builder12.addField(data12.fieldUpperF);
                builder12.addField(data12.fieldUpperG);
                builder12.addField(data12.fieldUpperH);
                builder12.addField(data12.fieldUpperI);
                builder12.addField(data12.fieldUpperJ);
                return builder12.build();
            case 12:
                // The only case that adds arrays. Four collection-derived int arrays are
                // interleaved with scalar fields at fixed positions, so moving an addFieldArray
                // call shifts every later slot.
                ModemMetricsRecordC data13 = (ModemMetricsRecordC) t;
                Scheduler2 builder13 = new Scheduler2((char[]) null);
                builder13.setType(150131);
                builder13.addField(data13.value1);
                builder13.addField(data13.value2);
                builder13.addField(data13.value3);
                builder13.addField(data13.value4);
                builder13.addField(data13.value5);
                builder13.addField(data13.value6);
                builder13.addField(data13.value7);
                builder13.addField(data13.value8);
                builder13.addField(data13.value9);
                builder13.addField(data13.value10);
                builder13.addField(data13.value11);
                builder13.addField(data13.value12);
                builder13.addField(data13.value13);
                builder13.addField(data13.value14);
                builder13.addField(data13.value15);
                builder13.addField(data13.value16);
                builder13.addField(data13.value17);
                builder13.addField(data13.value18);
                builder13.addField(data13.value19);
                builder13.addField(data13.value20);
                builder13.addField(data13.value21);
                builder13.addField(data13.value22);
                builder13.addField(data13.value23);
                builder13.addField(data13.value24);
                builder13.addField(data13.value25);
                builder13.addField(data13.value26);
                builder13.addField(data13.value27);
                builder13.addField(data13.value28);
                builder13.addField(data13.value29);
                builder13.addField(data13.value30);
                builder13.addField(data13.value31);
                builder13.addField(data13.value32);
                builder13.addField(data13.value33);
                builder13.addField(data13.value34);
                builder13.addField(data13.value35);
                builder13.addField(data13.value36);
                builder13.addField(data13.value37);
                // Each collection field becomes an int array through ToIntDispatcher(13), in the
                // collection's iteration order. An empty collection still calls addFieldArray with
                // an empty array instead of being skipped, so the sequence of added items stays
                // the same.
                builder13.addFieldArray(Collection$_EL.stream(data13.firstList).mapToInt(new ToIntDispatcher(13)).toArray());
                builder13.addField(data13.value38);
                // Sits between value38 and value39, just as the first array sits between value37
                // and value38.
                builder13.addFieldArray(Collection$_EL.stream(data13.secondList).mapToInt(new ToIntDispatcher(13)).toArray());
                builder13.addField(data13.value39);
                builder13.addFieldArray(Collection$_EL.stream(data13.thirdList).mapToInt(new ToIntDispatcher(13)).toArray());
                builder13.addField(data13.value40);
                builder13.addField(data13.value41);
                builder13.addField(data13.value42);
                builder13.addField(data13.value43);
                builder13.addField(data13.value44);
                builder13.addField(data13.value45);
                builder13.addField(data13.value46);
                builder13.addField(data13.value47);
                builder13.addField(data13.value48);
                // The fourth array comes after value48, not next to the other three arrays.
                builder13.addFieldArray(Collection$_EL.stream(data13.fourthList).mapToInt(new ToIntDispatcher(13)).toArray());
                builder13.addField(data13.value49);
                builder13.addField(data13.value50);
                builder13.addField(data13.value51);
                builder13.addField(data13.value52);
                builder13.addField(data13.value53);
                builder13.addField(data13.value54);
                builder13.addField(data13.value55);
                builder13.addField(data13.value56);
                builder13.addField(data13.value57);
                // The result holds 57 scalar values and 4 arrays after the type code, in the order
                // added.
                return builder13.build();
            case 13:
                // Kinds 13 to 16 unbox the input as Integer and return the lookup's result
                // directly. No fallback constant is applied, so whatever the lookup returns for an
                // unmatched value is passed through.
                return RadioBand2.fromValue((Integer) t);
            case 14:
                return BandwidthMapper.fromValue((Integer) t);
            case 15:
                return SignalLevelValue.fromValue((Integer) t);
            case 16:
                return TxPowerLevelValue.fromValue((Integer) t);
            case 17:
                // Returns the enum constant's declared name, for example a constant declared as
                // FOO yields the string FOO.
                return ((PowerRail) t).name();
            case 18:
                // Kinds 18 and 19 project a Map.Entry. This one casts the key to String, and the
                // next casts the value to EnergyData. A key or value of another type throws
                // ClassCastException.
                return (String) ((Map.Entry) t).getKey();
            case 19:
                return (EnergyData) ((Map.Entry) t).getValue();
            default:
                // Converts one energy sample into a RailSample message, or returns the default
                // instance when the sample cannot give a rate.
                RailEnergySample sample = (RailEnergySample) t;
                RailType rail = sample.rail;
                LoggerFactory loggerFactory2 = RelayMetricsApCollector2.logger;
                // RAIL_UNKNOWN is compared by reference, which works because enum constants are
                // singletons.
                RailType value = RailType.RAIL_UNKNOWN;
                // Unknown rails and samples without a positive duration map to the default instance.
                if (rail != value && sample.millis > 0) {
                    // Every write below follows an isMutable check, so copyOnWrite runs before
                    // o.message is changed. builder14 and builder15 are read from o.message only
                    // after that check, so the object written to is the one current after any
                    // copy.
                    MessageBuilder o = RailSample.DEFAULT_INSTANCE.createBuilder();
                    // rail.number is the numeric code of the rail enum. It is stored in railId,
                    // alongside bit 1 of bitField.
                    int intValue = rail.number;
                    // The freshly created builder may still share the immutable default message,
                    // so copyOnWrite must run before the first write. Otherwise the shared default
                    // instance would be modified.
                    if (!o.message.isMutable()) {
                        o.copyOnWrite();
                    }
                    // Taken after the mutability check, so it is the copy when one was made.
                    RailSample builder14 = (RailSample) o.message;
                    builder14.railId = intValue;
                    builder14.bitField |= 1;
                    // Scales microjoules by one million, divides by millis, and rounds to the
                    // nearest long. For example, 5000 microjoules over 1000 ms gives 5000 *
                    // 1000000.0 / 1000 = 5000000. The millis > 0 guard keeps the divisor positive.
                    // A zero divisor would give Infinity here, and Math.round would then return
                    // Long.MAX_VALUE.
                    long value2 = Math.round((sample.microjoules * 1000000.0d) / sample.millis);
                    // Repeated before the second write. The check is cheap once the message is
                    // mutable, and it keeps each write correct on its own if the two blocks are
                    // reordered.
                    if (!o.message.isMutable()) {
                        o.copyOnWrite();
                    }
                    RailSample builder15 = (RailSample) o.message;
                    // Bit 2 of bitField is set alongside timestampMillis, which receives the
                    // rounded value computed above.
                    builder15.bitField |= 2;
                    builder15.timestampMillis = value2;
                    // The message built from o carries railId, timestampMillis and both bits set
                    // above.
                    return (RailSample) o.build();
                }
                // Reached for RAIL_UNKNOWN or when millis is zero or negative. The shared default
                // instance is returned rather than a new message.
                return RailSample.DEFAULT_INSTANCE;
        }
    }

    /**
     * Like andThen, this does not depend on kind. The returned function runs before and then this
     * conversion.
     */
    public final Function compose(Function before) {
        // The branches are all the same call, so this switch has no effect on the result.
        switch (this.kind) {
            case 0:
                return Function$_CC.$default$compose(this, before);
            case 1:
                return Function$_CC.$default$compose(this, before);
            case 2:
                return Function$_CC.$default$compose(this, before);
            case 3:
                return Function$_CC.$default$compose(this, before);
            case 4:
                return Function$_CC.$default$compose(this, before);
            case 5:
                return Function$_CC.$default$compose(this, before);
            case 6:
                return Function$_CC.$default$compose(this, before);
            case 7:
                return Function$_CC.$default$compose(this, before);
            case 8:
                return Function$_CC.$default$compose(this, before);
            case 9:
                return Function$_CC.$default$compose(this, before);
            case 10:
                return Function$_CC.$default$compose(this, before);
            case 11:
                return Function$_CC.$default$compose(this, before);
            case 12:
                return Function$_CC.$default$compose(this, before);
            case 13:
                return Function$_CC.$default$compose(this, before);
            case 14:
                return Function$_CC.$default$compose(this, before);
            case 15:
                return Function$_CC.$default$compose(this, before);
            case 16:
                return Function$_CC.$default$compose(this, before);
            case 17:
                return Function$_CC.$default$compose(this, before);
            case 18:
                return Function$_CC.$default$compose(this, before);
            case 19:
                return Function$_CC.$default$compose(this, before);
            default:
                return Function$_CC.$default$compose(this, before);
        }
    }
}
