/*
 * Stand-in for the remote call that Play services' location client unregisters a listener with (a
 * RemoteCall of its fused location API), under the name its caller uses; no registry serves it. It
 * is only carried by a registration, see RegisterOrientationCall.
 */
package unnamed;

public final class UnregisterListenerCall {
    /** The listener to unregister. */
    public final RegisteredListenerHolder listenerHandle;
    private final int kind;

    public UnregisterListenerCall(RegisteredListenerHolder listenerHandle, int kind) {
        this.listenerHandle = listenerHandle;
        this.kind = kind;
    }
}
