/*
 * Tracks each camera id's last reported availability as a byte, 0 for available and 1 for
 * unavailable, and after every callback republishes the whole set to StateService's device-state
 * task. The states are ordered by id, copied into the task's cameraIds, flagged as changed and
 * posted to StateService's handler.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.hardware.camera2.CameraManager;
import android.os.Handler;

import com.google.android.apps.scone.coex.StateService;
import com.google.common.collect.Ordering;

import j$.util.Collection$_EL;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.Collection;
import java.util.Map;

public final class CameraAvailabilityMonitor extends CameraManager.AvailabilityCallback {
    final StateService stateService;
    /**
     * Maps each id to its state byte; entries are added or overwritten and never removed.
     */
    private final Map cameraStates = new ArrayMap();

    public CameraAvailabilityMonitor(StateService stateService) {
        this.stateService = stateService;
    }

    private final void publishCameraStates() {
        Ordering listHelper = Ordering.natural();
        Map map = this.cameraStates;
        // The states follow the camera ids in their natural order.
        Stream stream = Collection$_EL.stream(listHelper.sortedCopy(map.keySet()));
        byte[] states = FutureUtils2.toByteArray((Collection) stream.map(new TaggedFunction(map, 1)).collect(Collectors.toList()));
        StateService stateService = this.stateService;
        Handler handler = stateService.handler;
        DeviceStateTask deviceStateTask = stateService.getDeviceStateTask();
        int length = states.length;
        // A fresh array is built on each publish, so the task never shares the array built here.
        deviceStateTask.cameraIds = new byte[length];
        System.arraycopy(states, 0, deviceStateTask.cameraIds, 0, length);
        deviceStateTask.cameraChanged = true;
        handler.post(deviceStateTask);
    }

    @Override
    public final void onCameraAvailable(String str) {
        this.cameraStates.put(str, (byte) 0);
        publishCameraStates();
    }

    @Override
    public final void onCameraUnavailable(String str) {
        this.cameraStates.put(str, (byte) 1);
        publishCameraStates();
    }
}
