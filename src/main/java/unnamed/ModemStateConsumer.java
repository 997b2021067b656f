/*
 * Consumer whose behaviour is chosen by a kind code fixed at construction, with target and slotId
 * as captured arguments. Kind 0 logs a KeepAliveState and forwards it to the target
 * KeepAliveListener. Kind 1 unregisters a carrier-roaming NTN mode listener wrapper for the slot
 * through SatelliteManagerWrapper. Any other kind asks a MagneticFieldSensorAccuracyMonitor to
 * notify a listener asynchronously and attaches a failure logger to the returned result. andThen
 * uses the default composition for every kind.
 */
package unnamed;

import android.content.Context;
import android.telephony.satellite.wrapper.CarrierRoamingNtnModeListenerWrapper2;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ModemStateConsumer implements Consumer {
    public final Object target;
    private final int kind;
    public final int slotId;

    /**
     * The second argument is stored as slotId and the third as kind, so callers must pass the kind
     * last.
     */
    public ModemStateConsumer(Object target, int arg, int argument) {
        this.kind = argument;
        this.target = target;
        this.slotId = arg;
    }

    @Override
    public final void accept(Object input) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // Reached for any kind other than 0 and 1, for example 2; here the input must be a
                // MagneticFieldListener and the target a MagneticFieldSensorAccuracyMonitor.
                MagneticFieldListener listener = (MagneticFieldListener) input;
                int slotId = this.slotId;
                Object target = this.target;
                String message = "failed to notify listener";
                // A failure of the asynchronous notification is only logged with this message and
                // does not reach the caller of accept.
                SatelliteFutureProcessor.addFailureLogger(
                        ((MagneticFieldSensorAccuracyMonitor) target).notifyListenerAsync(slotId, listener), message);
                return;
            }
            // Kind 1: the input must be the wrapper originally registered, and the target a
            // SatelliteManagerClient whose context field holds a Context.
            CarrierRoamingNtnModeListenerWrapper2 wrapper = (CarrierRoamingNtnModeListenerWrapper2) input;
            SatelliteManagerClient context = (SatelliteManagerClient) target;
            Context ctx2 = (Context) context.context;
            SatelliteManagerWrapper manager = SatelliteManagerWrapper.getInstance(ctx2);
            int slotId = this.slotId;
            manager.unregisterForCarrierRoamingNtnModeChanged(slotId, wrapper);
            return;
        }
        // Kind 0: the input must be a KeepAliveState, and the target the listener that owns this
        // slot.
        KeepAliveState keepAliveState = (KeepAliveState) input;
        LogBuilder logger = (LogBuilder) ModemStateListener.LOG.atFine().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG");
        LogBuilder logger2 = (LogBuilder) logger.withInjectedLogSite("com/google/android/apps/scone/satellite/keepalive/listener/impl/ModemStateListener", "updateModemState", 57, "ModemStateListener.java");
        String message = "Updating modemState: %s [%s]";
        // The log records the slot id together with the new state.
        logger2.log(message, this.slotId, keepAliveState);
        Object target = this.target;
        KeepAliveListener stateListener = (KeepAliveListener) target;
        stateListener.setState(keepAliveState);
    }

    @Override
    public final Consumer andThen(Consumer after) {
        // All three branches return the same default composition; the kind only decides which
        // accept runs first.
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                Consumer thisThen = Consumer$_CC.$default$andThen(this, after);
                return thisThen;
            }
            Consumer thisThen2 = Consumer$_CC.$default$andThen(this, after);
            return thisThen2;
        }
        Consumer thisThen3 = Consumer$_CC.$default$andThen(this, after);
        return thisThen3;
    }
}
