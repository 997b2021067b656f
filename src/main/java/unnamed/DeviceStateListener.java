package unnamed;

/**
 * Callback for device state snapshots. The tree holds two versions of its listeners: the older
 * ones take DeviceState2 with a separate onDone notification, the newer ones the DeviceStateEvent
 * the device state task builds, and release. Each listener overrides its own pair and ignores
 * the other.
 */
public interface DeviceStateListener {
    default void onDeviceState(DeviceState2 deviceState) {}

    default void onDone() {}

    default void onDeviceStateChanged(DeviceStateEvent event) {}

    default void release() {}

    /** Told once the state service has registered all its callbacks; no listener acts on it. */
    default void onStart() {}
}
