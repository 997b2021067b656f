package unnamed;

import j$.lang.Iterable$_EL;

/**
 * A magnetic field sensor accuracy change, run on the pointing info updater's executor
 * (SatellitePointingInfoUpdater.onMagneticAccuracyChanged). As the other copy of the updater does
 * (SwitchedTaskRunnable 18), accuracy 1, 2 and 3 become codes 3, 4 and 5 and anything else 2; the
 * code goes into the state record's compass accuracy (lac, which PointingStatusTask reports as
 * LOW, MEDIUM and HIGH), and each listener then hears the raw accuracy.
 */
public final class MagneticAccuracyTask implements Runnable {
    public final SatellitePointingInfoUpdater updater;
    public final int accuracy;

    public MagneticAccuracyTask(SatellitePointingInfoUpdater updater, int accuracy) {
        this.updater = updater;
        this.accuracy = accuracy;
    }

    @Override
    public final void run() {
        SatellitePointingInfoUpdater updater = this.updater;
        int code;
        switch (this.accuracy) {
            case 1:
                code = 3;
                break;
            case 2:
                code = 4;
                break;
            case 3:
                code = 5;
                break;
            default:
                code = 2;
                break;
        }
        ModemStatus modem = updater.stateRecord;
        jcr builder = (jcr) modem.a(5, null);
        builder.o(modem);
        if (!builder.b.C()) {
            builder.m();
        }
        ((ModemStatus) builder.b).lac_ = SupportUtils.getEnumNumber(code);
        updater.stateRecord = (ModemStatus) builder.j();
        int accuracy = this.accuracy;
        Iterable$_EL.forEach(updater.listeners, listener -> ((PointingInfoListener) listener).setRetryCount(accuracy));
    }
}
