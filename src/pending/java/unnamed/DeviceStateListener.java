package unnamed;

/**
 * Callback for DeviceState2 snapshots, with a separate onDone notification.
 */
public interface DeviceStateListener {
    void onDeviceState(DeviceState2 deviceState);

    /** Takes the device state the device state task builds; listeners of DeviceState2 ignore it. */
    default void onDeviceStateChanged(DeviceStateEvent event) {}

    void onDone();
}
