package unnamed;

import j$.util.function.Consumer$_CC;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The pointing info updater's throttled signal strength step (SatellitePointingInfoUpdater's
 * pointingCallback, kind 9; the only kind built). Each throttled SignalStrength3 is queued on the
 * updater's executor, which credits the time spent at the previous level (recordModemElapsed),
 * stores the new level in the state record's rssi and counts it under that level, as the other
 * copy of the updater does with its throttled threshold mode (RelayActionConsumer 19, SwitchTask
 * 5). The state record's rssi, its time per level (meid) and its count per level (iccid; a guess:
 * the one count map nothing else writes) are what PointingStatusTask reports.
 */
public final class UpdaterCallback implements Consumer {
    private final int kind;
    public final SatellitePointingInfoUpdater updater;

    public UpdaterCallback(SatellitePointingInfoUpdater updater, int kind) {
        this.kind = kind;
        this.updater = updater;
    }

    @Override
    public final void accept(Object obj) {
        SignalStrength3 signal = (SignalStrength3) obj;
        SatellitePointingInfoUpdater updater = this.updater;
        // A failure on the executor is only logged, as for the updater's other callbacks.
        SatelliteFutureProcessor.addFailureLogger(
            ikr.o(() -> recordSignalLevel(updater, signal), updater.executor),
            "failed to update signal strength for pointing activity info");
    }

    static void recordSignalLevel(SatellitePointingInfoUpdater updater, SignalStrength3 signal) {
        // Closes the interval of the level being left before the new one is stored.
        updater.recordModemElapsed();
        int state = SatellitePointingInfoUpdater.toStateCode(signal);
        ModemStatus modem = updater.stateRecord;
        jcr builder = (jcr) modem.a(5, null);
        builder.o(modem);
        if (!builder.b.C()) {
            builder.m();
        }
        ((ModemStatus) builder.b).rssi_ = SupportUtils.getEnumNumberForCode(state);
        int key = SupportUtils.getEnumNumberForCode(state);
        Map counts = updater.stateRecord.iccid_;
        Integer boxedKey = key;
        int count = (counts.containsKey(boxedKey) ? ((Integer) counts.get(boxedKey)).intValue() : 0) + 1;
        ModemStatus instance = (ModemStatus) builder.b;
        ProtoMap mutableCounts = instance.iccid_;
        if (!mutableCounts.b) {
            instance.iccid_ = mutableCounts.a();
        }
        instance.iccid_.put(key, count);
        updater.stateRecord = (ModemStatus) builder.j();
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
