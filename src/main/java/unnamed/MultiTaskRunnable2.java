package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.View;

import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiService;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * One Runnable for the pointing UI's small tasks; kind picks the task and the type target must
 * have. Kinds 3 to 20 are the ones callers build.
 *
 * <p>The telephony monitor's steps are written from their callers and from the unregister halves
 * the tree holds (BiConsumerAdapter's default kind, MetricDeltaConsumer kind 4): kind 4 registers a
 * callback for each active subscription, 6 unregisters them all and the subscriptions listener, 7
 * re-registers them, and the AsyncCallable kind 8 adds the subscriptions listener; its kind 5
 * AsyncCallable fetches the active subscriptions. Kinds whose work no caller shows (the
 * fragment's overlay steps 11 and 13, the service's hide step 16 and the no-touch-area timeout
 * 18) throw, as the generated code does for a case it cannot reach.
 */
public final class MultiTaskRunnable2 implements Runnable, AsyncCallable {
    private final int kind;
    public final Object target;

    public MultiTaskRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                // Starts the sensor readings the monitor combines into a rotation matrix: type 1 is
                // Sensor.TYPE_ACCELEROMETER and 2 TYPE_MAGNETIC_FIELD, at rate 3
                // (SENSOR_DELAY_NORMAL), as the magnetic accuracy monitor registers.
                SensorRotationMatrixMonitor monitor = (SensorRotationMatrixMonitor) target;
                SensorManager sensorManager =
                        (SensorManager) monitor.context.getSystemService(Context.SENSOR_SERVICE);
                sensorManager.registerListener(
                        (SensorEventListener) monitor, sensorManager.getDefaultSensor(1), 3);
                sensorManager.registerListener(
                        (SensorEventListener) monitor, sensorManager.getDefaultSensor(2), 3);
                return;
            }
            case 4:
                registerTelephonyCallbacks((TelephonyStateMonitor) target);
                return;
            case 6: {
                // Unregisters every callback (each active subscription's, from its own
                // TelephonyManager) and the subscriptions listener.
                TelephonyStateMonitor monitor = (TelephonyStateMonitor) target;
                monitor.callbacks.forEach(new BiConsumerAdapter(monitor, 13));
                monitor.callbacks.clear();
                if (monitor.pendingHandler.isPresent()) {
                    monitor.context.getSystemService(SubscriptionManager.class)
                            .removeOnSubscriptionsChangedListener(monitor.pendingHandler.get());
                }
                return;
            }
            case 7: {
                // On a subscription change: unregisters the callbacks, then registers one for
                // each subscription active now.
                TelephonyStateMonitor monitor = (TelephonyStateMonitor) target;
                monitor.callbacks.forEach(new MetricDeltaConsumer(monitor,
                        monitor.context.getSystemService(SubscriptionManager.class),
                        monitor.context.getSystemService(TelephonyManager.class), 4));
                monitor.callbacks.clear();
                registerTelephonyCallbacks(monitor);
                return;
            }
            case 9: {
                // Stops the readings that kind 3 started.
                SensorRotationMatrixMonitor monitor = (SensorRotationMatrixMonitor) target;
                SensorManager sensorManager =
                        (SensorManager) monitor.context.getSystemService(Context.SENSOR_SERVICE);
                sensorManager.unregisterListener((SensorEventListener) monitor);
                return;
            }
            case 10: {
                // Binds the pointing UI service; the fragment's connection stores its binder as the
                // overlay handle.
                PointingUiFragment fragment = (PointingUiFragment) target;
                fragment.context.bindService(
                        new Intent(fragment.context, PointingUiService.class),
                        fragment.serviceConnection,
                        Context.BIND_AUTO_CREATE);
                return;
            }
            case 12: {
                PointingUiFragment fragment = (PointingUiFragment) target;
                fragment.context.unbindService(fragment.serviceConnection);
                return;
            }
            case 15:
                ((PointingUiService) target).showOverlayView();
                return;
            case 19:
                // End of the fade-out: the faded view leaves the layout.
                ((View) target).setVisibility(View.GONE);
                return;
            case 20:
                // The accessibility warning's timeout fades it out.
                OverlayViewManager.fadeOutAndRemove((View) target);
                return;
            default:
                throw null;
        }
    }

    @Override
    public final ListenableFuture call() {
        switch (kind) {
            case 5:
                // The telephony monitor's subscription fetch, run on its io executor.
                return Futures.immediateFuture(((TelephonyStateMonitor) target).getActiveSubscriptions());
            case 8: {
                // Adds the subscriptions listener; the platform calls it once right away, and that
                // call registers the callbacks (kind 4, or kind 7 with re-registration on). The
                // listener runs on the monitor's callback executor, as its name says (built on an
                // io thread, it has no looper of its own).
                TelephonyStateMonitor monitor = (TelephonyStateMonitor) target;
                monitor.context.getSystemService(SubscriptionManager.class)
                        .addOnSubscriptionsChangedListener(monitor.callbackScheduler, monitor.pendingHandler.get());
                return Futures.immediateVoidFuture();
            }
            default:
                throw null;
        }
    }

    /**
     * Registers a SatelliteTelephonyCallback with each active subscription's TelephonyManager and
     * keeps it in the monitor's callbacks by subscription id; a subscription that has one already
     * keeps it. The callbacks run on the monitor's callback executor, as its name says.
     */
    private static void registerTelephonyCallbacks(TelephonyStateMonitor monitor) {
        List<SubscriptionInfo> subscriptions = monitor.getActiveSubscriptions();
        // Older platforms answer null rather than an empty list when no subscription is active.
        if (subscriptions == null) {
            return;
        }
        TelephonyManager telephonyManager = monitor.context.getSystemService(TelephonyManager.class);
        for (SubscriptionInfo subscription : subscriptions) {
            int subId = subscription.getSubscriptionId();
            if (monitor.callbacks.containsKey(subId)) {
                continue;
            }
            SatelliteTelephonyCallback callback = new SatelliteTelephonyCallback(monitor);
            telephonyManager.createForSubscriptionId(subId)
                    .registerTelephonyCallback(monitor.callbackScheduler, callback);
            monitor.callbacks.put(subId, callback);
        }
    }
}
