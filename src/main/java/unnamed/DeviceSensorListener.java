/*
 * SensorEventListener whose behavior is fixed by kind: kind 0 treats target as a
 * PointingUiViewModel and turns hinge-angle readings into a stored fold state, while every other
 * kind treats target as a StateService and turns gravity readings into a debounced hand status
 * that a device-state task receives on the service's handler. Each path drops events from other
 * sensor types, and accuracy changes are ignored. All state lives in the target's fields.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.util.Log;

import com.google.android.apps.scone.coex.StateService;

public final class DeviceSensorListener implements SensorEventListener
{
    /**
     * Read only in onSensorChanged; it also fixes the class the target must have, since a mismatch
     * throws ClassCastException.
     */
    private final int kind;
    final Object target;

    public DeviceSensorListener(final Object target, final int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy)
    {
    }

    @Override
    public final void onSensorChanged(SensorEvent event)
    {
        switch (kind)
        {
            case 0 :
                DeviceFoldState foldState;
                // Type 36 is the hinge angle sensor; any other sensor ends the call here, so it
                // never falls into the gravity path.
                if (event.sensor.getType() == 36)
                {
                    // A reading above 0 counts as unfolded and exactly 0 or below as folded, so 90
                    // gives UNFOLDED and 0 gives FOLDED.
                    if (event.values[0] > 0.0F)
                    {
                        foldState = DeviceFoldState.DEVICE_FOLD_STATE_UNFOLDED;
                    }
                    else
                    {
                        foldState = DeviceFoldState.DEVICE_FOLD_STATE_FOLDED;
                    }
                    {
                        PointingUiViewModel pointingUiHost = (PointingUiViewModel) this.target;
                        // Acts only when the state differs from the stored one, so repeated
                        // readings neither set the value nor log again; a stored null also counts
                        // as different.
                        if (!foldState.equals(pointingUiHost.foldState.getValue()))
                        {
                            pointingUiHost.foldState.setValue(foldState);
                            if (SatelliteConfigHolder.get().isFoldStateEnabled())
                            {
                                // Ordinals 1 and 2 must match FOLDED and UNFOLDED in
                                // DeviceFoldState's declaration order; any other ordinal logs
                                // nothing, though the new state was already stored.
                                switch (foldState.ordinal())
                                {
                                    case 1:
                                        pointingUiHost.pointingUiLogger.logFoldState(FoldChange.FOLD_STATE_FOLDED);
                                        break;
                                    case 2:
                                        pointingUiHost.pointingUiLogger
                                                .logFoldState(FoldChange.FOLD_STATE_UNFOLDED);
                                        break;
                                }
                            }

                        }
                        break;
                    }
                }
                else
                {

                    return;
                }
            default :
                // Type 9 is the gravity sensor; values[0] and values[1] are its x and y
                // components.
                if (event.sensor.getType() == 9)
                {
                    float gravityX = event.values[0];
                    float gravityY = event.values[1];
                    int handStatus;
                    // Apart from being nonzero, gravityY's sign does not matter: x above the
                    // threshold gives 1, below its negative gives 2, and anything else, including
                    // gravityY exactly 0, gives 0.
                    double x = gravityX;
                    // Classify the hand position from the sign and size of the gravity components
                    if (x > StateService.ANGLE_THRESHOLD && gravityY > 0.0F)
                    {
                        handStatus = 1;
                    }
                    else if (x > StateService.ANGLE_THRESHOLD && gravityY < 0.0F)
                    {
                        handStatus = 1;
                    }
                    else if (x < -StateService.ANGLE_THRESHOLD && gravityY > 0.0F)
                    {
                        handStatus = 2;
                    }
                    else if (x < -StateService.ANGLE_THRESHOLD && gravityY < 0.0F)
                    {
                        handStatus = 2;
                    }
                    else
                    {
                        handStatus = 0;
                    }
                    {
                        long now = System.currentTimeMillis();
                        StateService service = (StateService) this.target;
                        // lastGravityY holds the pending status, lastGravityX the committed one,
                        // and lastGravityTime when the pending status began.
                        long lastChange = service.lastGravityTime;
                        // Debounce: a new status only restarts the timer. The same status must
                        // persist longer than DEBOUNCE_MS before it is committed. For example,
                        // with a 500 ms timeout, readings at 0 ms and 600 ms commit it, but 0 ms
                        // and 400 ms do not.
                        if (handStatus != service.lastGravityY)
                        {
                            service.lastGravityY = (byte) handStatus;
                            service.lastGravityTime = now;
                        }
                        else if (now - lastChange > StateService.DEBOUNCE_MS && handStatus != service.lastGravityX)
                        {
                            service.lastGravityX = (byte) handStatus;
                            service.lastGravityY = (byte) handStatus;
                            service.lastGravityTime = now;
                            StateService.logDebug("Beside Head Hand Status : " + handStatus);
                            Handler handler = service.handler;
                            DeviceStateTask task = service.getDeviceStateTask();
                            // The task receives the committed status and runs later on the
                            // handler's thread rather than inside this callback.
                            task.setAudioDevice(service.lastGravityX);
                            handler.post(task);
                            break;
                        }
                        return;
                    }
                }
                else
                {

                    Log.d("StateService", "Not gravity sensor");
                    return;
                }
        }
    }
}
