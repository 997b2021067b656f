/*
 * Sensor listener serving two owners, chosen by kind. Kind 0 turns hinge angle readings into a
 * fold state on a PointingUiViewModel, posting and logging only changes. Any other kind sorts
 * gravity readings into three states for a StateService. It debounces them through fields on that
 * service and posts a device state task once a changed state has held long enough.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.util.Log;

import com.google.android.apps.scone.coex.StateService;

import java.time.Instant;

public final class PostureSensorListener implements SensorEventListener {
    private final int kind;
    final Object owner;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        int i = this.kind;
        // 2 is kept when x is below minus the threshold and y is nonzero; x above the threshold
        // with y nonzero gives 1; anything else, including y exactly 0, gives 0. Example with
        // threshold 5: x 6, y 1 gives 1; x -6, y -1 gives 2; x 6, y 0 gives 0.
        byte newAudioRouteState = 2;
        if (i != 0) {
            // Type 9 is Sensor.TYPE_GRAVITY; readings from other sensors are logged and skipped.
            if (event.sensor.getType() != 9) {
                Log.d("StateService", "Not gravity sensor");
                return;
            }
            float gravityX = event.values[0];
            float gravityY = event.values[1];
            double x = (double) gravityX;
            double threshold = StateService.ANGLE_THRESHOLD;
            if (x > threshold && gravityY > 0.0f || x > threshold && gravityY < 0.0f) {
                newAudioRouteState = 1;
            } else {
                double negThreshold = -threshold;
                if ((!(x < negThreshold) || !(gravityY > 0.0f)) && (!(x < negThreshold) || !(gravityY < 0.0f))) {
                    newAudioRouteState = 0;
                }
            }
            StateService service = (StateService) this.owner;
            long nowMillis = Instant.now().toEpochMilli();
            long lastTime = service.lastGravityTime;
            // lastGravityY holds the candidate state and lastGravityTime the moment it was first
            // seen. A change restarts the timer, so a state must repeat past DEBOUNCE_MS before
            // lastGravityX, the reported state, is updated.
            if (newAudioRouteState != service.lastGravityY) {
                service.lastGravityY = newAudioRouteState;
                service.lastGravityTime = nowMillis;
            } else if (nowMillis - lastTime <= StateService.DEBOUNCE_MS) {
                return;
            } else {
                // The state has held for the debounce interval; report it once.
                if (newAudioRouteState != service.lastGravityX) {
                    service.lastGravityX = newAudioRouteState;
                    service.lastGravityY = newAudioRouteState;
                    service.lastGravityTime = nowMillis;
                    StateService.logDebug("Beside Head Hand Status : " + ((int) newAudioRouteState));
                    Handler handler = service.handler;
                    DeviceStateTask task = service.getDeviceStateTask();
                    task.setAudioDevice(service.lastGravityX);
                    handler.post(task);
                    return;
                }
                return;
            }
        } else if (event.sensor.getType() == 36) {
            float foldValue = event.values[0];
            DeviceFoldState deviceFoldState = DeviceFoldState.DEVICE_FOLD_STATE_FOLDED;
            // Any angle above 0 counts as unfolded; 0 or below counts as folded.
            if (foldValue > 0.0f) {
                deviceFoldState = DeviceFoldState.DEVICE_FOLD_STATE_UNFOLDED;
            }
            PointingUiViewModel pointingUiViewModel = (PointingUiViewModel) this.owner;
            MutableLiveValue mutableLiveData = pointingUiViewModel.foldState;
            Object currentState = mutableLiveData.getValue();
            if (!deviceFoldState.equals(currentState)) {
                mutableLiveData.postValue(deviceFoldState);
                // The ordinal check assumes FOLDED is 1 and UNFOLDED is 2; under a different
                // ordering the state would still be posted but not logged.
                int ordinal = deviceFoldState.ordinal();
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        pointingUiViewModel.pointingUiLogger.logFoldState(FoldChange.FOLD_STATE_UNFOLDED);
                    }
                } else {
                    pointingUiViewModel.pointingUiLogger.logFoldState(FoldChange.FOLD_STATE_FOLDED);
                }
            }
        }
    }

    public PostureSensorListener(Object obj, int i) {
        this.kind = i;
        this.owner = obj;
    }
}
