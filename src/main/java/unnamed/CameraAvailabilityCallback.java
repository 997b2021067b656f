/*
 * Keeps one availability byte per camera id from CameraManager callbacks, 0 when available and 1
 * when unavailable, and republishes all of them after every callback. Each publication sorts the
 * ids, turns them into one byte array, copies it into a new DeviceStateTask with cameraChanged
 * set, and posts that task to the service's handler.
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

public final class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {
    final StateService service;
    /**
     * Entries are only added or overwritten, never removed, so a repeated callback for one id
     * replaces its byte and every camera seen so far appears in every publication.
     */
    private final Map cameraStates = new ArrayMap();

    public CameraAvailabilityCallback(StateService service) {
        this.service = service;
    }

    // Posts the availability of every known camera as one byte array
    private final void publishCameraStates() {
        Ordering ordering = Ordering.natural();
        Map cameraStates = this.cameraStates;
        // Natural String order is lexicographic, so ids "0","1","10","2" are published in that
        // order, not in callback order.
        Stream stream = Collection$_EL.stream(ordering.sortedCopy(cameraStates.keySet()));
        byte[] cameraBytes = ikr.K((Collection) stream.map(new TaggedFunction(cameraStates, 1)).collect(Collectors.toList()));
        StateService service = this.service;
        Handler handler = service.handler;
        DeviceStateTask task = service.newDeviceStateTask();
        int length = cameraBytes.length;
        task.cameraIds = new byte[length];
        System.arraycopy(cameraBytes, 0, task.cameraIds, 0, length);
        task.cameraChanged = true;
        handler.post(task);
    }

    @Override
    public final void onCameraAvailable(String cameraId) {
        Map map = this.cameraStates;
        Byte b = 0;
        map.put(cameraId, b);
        this.publishCameraStates();
    }

    @Override
    public final void onCameraUnavailable(String cameraId) {
        Byte b = (byte)1;
        this.cameraStates.put(cameraId, b);
        this.publishCameraStates();
    }
}
