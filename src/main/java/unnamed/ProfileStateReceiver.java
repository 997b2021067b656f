package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;

/**
 * The one handler of every profile connection state broadcast BluetoothStatsManager registers: the
 * action gives the profile (BluetoothStatsManager.profileStates) and the new state goes to the
 * device's monitor.
 */
public final class ProfileStateReceiver implements DeviceIntentHandler {
    private final BluetoothStatsManager manager;

    public ProfileStateReceiver(BluetoothStatsManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Intent intent, BluetoothDevice device) {
        Integer profile = (Integer) this.manager.profileStates.get(intent.getAction());
        if (profile == null || device == null) {
            return;
        }
        int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
        this.manager.getDeviceMonitor(device).profileStateChanged(profile, state);
    }
}
