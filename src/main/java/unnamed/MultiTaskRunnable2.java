package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;

import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiService;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * One Runnable for the pointing UI's small tasks; kind picks the task and the type target must
 * have. Kinds 3 to 20 are the ones callers build.
 *
 * <p>Kinds whose work no caller shows (the telephony monitor's registration steps 4 and 6 to 8, the
 * fragment's overlay steps 11 and 13, the service's hide step 16 and the no-touch-area timeout
 * 18) throw, as the generated code does for a case it cannot reach. The telephony monitor also
 * submits kind 8 as an AsyncCallable, whose future no caller shows either; its kind 5
 * AsyncCallable fetches the active subscriptions.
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
            default:
                throw null;
        }
    }
}
