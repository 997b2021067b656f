/*
 * Consumer whose behavior depends on kind. MagneticFieldSensorAccuracyMonitor uses kind 0 to fan
 * out one accuracy value: each MagneticAccuracyListener passed in is notified asynchronously
 * through the monitor in target, and failures are only logged. Any other kind logs the stored int
 * together with the KeepAliveState it receives and passes that state to the KeepAliveListener in
 * target.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class StateConsumer implements Consumer {
    // 0: notify a magnetic accuracy listener; otherwise: forward a modem state update
    private final int kind;
    public final Object target;
    /**
     * For kind 0 this holds the accuracy handed to notifyListenerAsync; for other kinds it is only
     * logged alongside the incoming state.
     */
    public final int modemState;

    public StateConsumer(Object obj, int i, int kind) {
        this.kind = kind;
        this.target = obj;
        this.modemState = i;
    }

    @Override
    public final void accept(Object obj) {
        if (this.kind != 0) {
            // For kinds other than 0, obj must be a KeepAliveState and target a KeepAliveListener; any
            // other types throw ClassCastException.
            KeepAliveState modemState = (KeepAliveState) obj;
            ((LogRecord) ((LogRecord) ModemStateTracker.LOGGER.atInfo().withConfigKey(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).at("com/google/android/apps/scone/satellite/keepalive/listener/impl/ModemStateListener", "updateModemState", 59, "ModemStateListener.java")).infoPair("Updating modemState: %s [%s]", this.modemState, modemState);
            ((KeepAliveListener) this.target).setState(modemState);
            return;
        }
        MagneticAccuracyListener magneticAccuracyListener = (MagneticAccuracyListener) obj;
        Checks.logOnFailure(((MagneticFieldSensorAccuracyMonitor) this.target).notifyListenerAsync(this.modemState, magneticAccuracyListener), "failed to notify listener");
    }

    /**
     * Both branches return the same default composition, which runs this consumer first and then
     * the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        if (this.kind != 0) {
            return Consumer$_CC.$default$andThen(this, consumer);
        }
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
