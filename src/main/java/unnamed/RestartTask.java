package unnamed;

/**
 * A follow-up step of the fused orientation monitor, run on its UI executor. Kind 8 comes after
 * stopListening: the orientation listener that ListenerCallback kind 3 registered with the fused
 * orientation client is unregistered under the same listener key (the listener and its
 * DeviceOrientationCallback type).
 */
final class RestartTask implements Runnable {
    private final Object target;
    private final int kind;

    RestartTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 8: {
                FusedOrientationRotationMatrixMonitor monitor = (FusedOrientationRotationMatrixMonitor) target;
                if (monitor.orientationListener != null) {
                    monitor.locationClient.unregisterListener(
                            new RegisteredListenerKey(monitor.orientationListener, DeviceOrientationCallback.class.getSimpleName()));
                }
                return;
            }
            default:
                // No other kind is built.
                throw new UnsupportedOperationException("RestartTask kind " + kind);
        }
    }
}
