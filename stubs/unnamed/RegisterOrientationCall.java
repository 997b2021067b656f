/*
 * Stand-in for the remote call that Play services' location client registers a device orientation
 * listener with (a RemoteCall of its fused location API), under the name its caller uses; no
 * registry serves it. No Play services run here, so the call is only carried by a registration
 * that fails before any call is made.
 */
package unnamed;

import com.google.android.gms.location.DeviceOrientationRequest;

public final class RegisterOrientationCall {
    /** The listener the orientation updates would go to. */
    public final RegisteredListenerHolder listenerHandle;
    public final DeviceOrientationRequest request;
    private final int kind;
    public final Object extra;

    public RegisterOrientationCall(RegisteredListenerHolder listenerHandle, DeviceOrientationRequest request, int kind, Object extra) {
        this.listenerHandle = listenerHandle;
        this.request = request;
        this.kind = kind;
        this.extra = extra;
    }
}
