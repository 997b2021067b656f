package unnamed;

/**
 * Callback for DeviceState2 snapshots, with a separate onDone notification.
 */
public interface DeviceStateListener {
    void onDeviceState(DeviceState2 deviceState);

    void onDone();
}
