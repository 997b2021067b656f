/*
 * Stand-in for Play services' fused orientation listener (DeviceOrientationListener), under the
 * name its callers use; no registry serves it. Told each new device orientation.
 */
package unnamed;

import com.google.android.gms.location.DeviceOrientation;

public interface DeviceOrientationCallback {
    void onDeviceOrientationChanged(DeviceOrientation orientation);
}
