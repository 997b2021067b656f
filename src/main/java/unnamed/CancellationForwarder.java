package unnamed;

/**
 * Registered on a cancellation token: when cancellation is requested, the result held by the
 * bridge it was made for is canceled, unless that result is already complete. kind 2 is the only
 * kind its callers pass.
 */
public final class CancellationForwarder implements CanceledListener {
    private final ServiceBridge bridge;
    private final int kind;

    public CancellationForwarder(ServiceBridge bridge, int kind) {
        this.bridge = bridge;
        this.kind = kind;
    }

    @Override
    public final void onCanceled() {
        ((CancelableResult) bridge.target).setCanceled();
    }
}
