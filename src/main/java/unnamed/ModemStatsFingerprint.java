/*
 * Turns one ModemStatsRecord into a stats event under atom id 150117. apply creates a new
 * ThermalStatsReporter, sets the atom id, writes 92 int fields in a fixed order and returns
 * buildStatsEvent, so nothing carries over between calls. Only foldState and dualSimMode are
 * checked against enums; every other field goes out exactly as stored. andThen and compose
 * delegate to the Function$_CC default helpers.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ModemStatsFingerprint implements Function {
    @Override
    public final Object apply(Object event) {
        // This cast is the only type check: any other input type throws ClassCastException before
        // a reporter is made.
        ModemStatsRecord modemStatsRecord = (ModemStatsRecord) event;
        ThermalStatsReporter thermalStatsReporter = new ThermalStatsReporter();
        // The atom id is set before any field, as in every builder of this reporter in this code.
        thermalStatsReporter.setAtomId(150117);
        // writeIntField takes no position, so each call fills the next slot. sequence, durationMs
        // and sampleCount are first through third, foldState fourth and dualSimMode fifth;
        // inserting a line moves everything after it.
        thermalStatsReporter.writeIntField(modemStatsRecord.sequence);
        thermalStatsReporter.writeIntField(modemStatsRecord.durationMs);
        thermalStatsReporter.writeIntField(modemStatsRecord.sampleCount);
        // forNumber gives null when foldState matches no constant. FOLD_INVALID is used instead, so .value
        // is never read from null and the slot is still filled. Example: an unmatched foldState is written
        // as FOLD_INVALID.value.
        FoldState2 foldEnum = FoldState2.forNumber(modemStatsRecord.foldState);
        if (foldEnum == null) {
            foldEnum = FoldState2.FOLD_INVALID;
        }
        thermalStatsReporter.writeIntField(foldEnum.value);
        // Same fallback here: an unmatched dualSimMode is written as DSDS_NONE.value, which keeps every
        // later field in its position.
        KindMapping dsdsEnum = KindMapping.forNumber(modemStatsRecord.dualSimMode);
        if (dsdsEnum == null) {
            dsdsEnum = KindMapping.DSDS_NONE;
        }
        thermalStatsReporter.writeIntField(dsdsEnum.value);
        // From peakRxTput on, values are written raw. A negative or out-of-range number passes
        // through unchanged, unlike the two enum fields above.
        thermalStatsReporter.writeIntField(modemStatsRecord.peakRxTput);
        thermalStatsReporter.writeIntField(modemStatsRecord.cellCount);
        thermalStatsReporter.writeIntField(modemStatsRecord.signalLevel);
        thermalStatsReporter.writeIntField(modemStatsRecord.rssi);
        thermalStatsReporter.writeIntField(modemStatsRecord.rsrp);
        thermalStatsReporter.writeIntField(modemStatsRecord.rsrq);
        thermalStatsReporter.writeIntField(modemStatsRecord.sinr);
        thermalStatsReporter.writeIntField(modemStatsRecord.cqi);
        thermalStatsReporter.writeIntField(modemStatsRecord.rxBytes);
        thermalStatsReporter.writeIntField(modemStatsRecord.txBytes);
        thermalStatsReporter.writeIntField(modemStatsRecord.timeoutMs);
        thermalStatsReporter.writeIntField(modemStatsRecord.pci);
        thermalStatsReporter.writeIntField(modemStatsRecord.earfcn);
        thermalStatsReporter.writeIntField(modemStatsRecord.bandwidth);
        thermalStatsReporter.writeIntField(modemStatsRecord.tac);
        thermalStatsReporter.writeIntField(modemStatsRecord.cid);
        thermalStatsReporter.writeIntField(modemStatsRecord.plmn);
        thermalStatsReporter.writeIntField(modemStatsRecord.lac);
        thermalStatsReporter.writeIntField(modemStatsRecord.psc);
        thermalStatsReporter.writeIntField(modemStatsRecord.nrArfcn);
        thermalStatsReporter.writeIntField(modemStatsRecord.nrPci);
        thermalStatsReporter.writeIntField(modemStatsRecord.carrierCount);
        thermalStatsReporter.writeIntField(modemStatsRecord.fpdValue);
        thermalStatsReporter.writeIntField(modemStatsRecord.intraFreq);
        thermalStatsReporter.writeIntField(modemStatsRecord.interFreq);
        thermalStatsReporter.writeIntField(modemStatsRecord.lteBand);
        thermalStatsReporter.writeIntField(modemStatsRecord.nrBand);
        // txPowerMin, txPowerMax and txPower are written side by side, with no check that txPower
        // lies between the other two.
        thermalStatsReporter.writeIntField(modemStatsRecord.txPowerMin);
        thermalStatsReporter.writeIntField(modemStatsRecord.txPowerMax);
        thermalStatsReporter.writeIntField(modemStatsRecord.txPower);
        thermalStatsReporter.writeIntField(modemStatsRecord.dataStall);
        thermalStatsReporter.writeIntField(modemStatsRecord.rlfCount);
        thermalStatsReporter.writeIntField(modemStatsRecord.rxLevel);
        thermalStatsReporter.writeIntField(modemStatsRecord.txLevel);
        thermalStatsReporter.writeIntField(modemStatsRecord.rxFrequency);
        thermalStatsReporter.writeIntField(modemStatsRecord.txFrequency);
        thermalStatsReporter.writeIntField(modemStatsRecord.handoverCount);
        // From here to the end, the last 50 fields form 25 pairs, uplink before downlink, for
        // example ulSinr then dlSinr. A new pair must keep that ul-then-dl order to match the
        // rest.
        thermalStatsReporter.writeIntField(modemStatsRecord.uplinkBw);
        thermalStatsReporter.writeIntField(modemStatsRecord.downlinkBw);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulEarfcn);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlEarfcn);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulSinr);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlSinr);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulMcs);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlMcs);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulBler);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlBler);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulRbs);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlRbs);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulTbs);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlTbs);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulMimo);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlMimo);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulLayers);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlLayers);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulQam);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlQam);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulCarriers);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlCarriers);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulPrb);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlPrb);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulTput);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlTput);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulRate);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlRate);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulPeak);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlPeak);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulAvg);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlAvg);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulDelay);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlDelay);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulJitter);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlJitter);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulLoss);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlLoss);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulPackets);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlPackets);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulErrors);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlErrors);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulRetries);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlRetries);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulAcks);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlAcks);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulNacks);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlNacks);
        thermalStatsReporter.writeIntField(modemStatsRecord.ulTimeouts);
        thermalStatsReporter.writeIntField(modemStatsRecord.dlTimeouts);
        // The event is built only after dlTimeouts, the 92nd field, so a field written after this
        // return would never reach the event.
        return thermalStatsReporter.buildStatsEvent();
    }

    @Override
    public final Function andThen(Function function) {
        // Gives a function that applies this conversion and then function to its result.
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Function compose(Function function) {
        // Gives a function that applies function first and feeds its result to this apply.
        return Function$_CC.$default$compose(this, function);
    }
}
