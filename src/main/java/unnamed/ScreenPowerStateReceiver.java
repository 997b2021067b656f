/*
 * Turns three system broadcasts into settings events on the shared dispatcher. Screen off and
 * screen on report an IdleState of true or false and then ask the dispatcher to refresh
 * registration. A power-save change reports the PowerManager's current power-save mode. Any other
 * action is logged and ignored, and a null action returns at once.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.util.Log;

/**
 * Forwards screen on/off and power-save broadcasts to the shared ConnectivityMonitorEventDispatcher
 * singleton as settings events.
 */
public final class ScreenPowerStateReceiver extends BroadcastReceiver {
    public final Context context;
    private final PowerManager powerManager;
    private final ConnectivityMonitorEventDispatcher repository = ConnectivityMonitorEventDispatcher.INSTANCE;

    public ScreenPowerStateReceiver(Context context) {
        this.context = context;
        // Fetched once at construction and queried on every power-save broadcast, so the reported
        // mode is read from the system at delivery time and not from the intent.
        this.powerManager = context.getSystemService(PowerManager.class);
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        char c;
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // The action's hashCode narrows the candidates and equals confirms the match, since
        // different strings can share a hash; 65535, the char form of -1, marks an action that
        // matched nothing.
        switch (action.hashCode()) {
            case -2128145023:
                if (action.equals("android.intent.action.SCREEN_OFF")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case -1454123155:
                if (action.equals("android.intent.action.SCREEN_ON")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 1779291251:
                if (action.equals("android.os.action.POWER_SAVE_MODE_CHANGED")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        // Screen off is reported as idle (true) and screen on as not idle (false); both are
        // followed by a registration refresh, which the power-save branch does not send.
        if (c == 0) {
            this.repository.notifySettingsEventNotified(DeviceSettingEventType.IDLE_STATE_CHANGED, new IdleState(true));
            this.repository.dispatchRegistrationRefreshed();
        } else if (c == 1) {
            this.repository.notifySettingsEventNotified(DeviceSettingEventType.IDLE_STATE_CHANGED, new IdleState(false));
            this.repository.dispatchRegistrationRefreshed();
        } else if (c != 2) {
            Log.d("UserEventsReceiver", "Unknown event: " + intent.getAction());
        } else {
            ConnectivityMonitorEventDispatcher connectivityMonitorNotifier = this.repository;
            DeviceSettingEventType settingsEventType = DeviceSettingEventType.BATTERY_POWER_SAVE_MODE_CHANGED;
            PowerManager powerManager = this.powerManager;
            connectivityMonitorNotifier.notifySettingsEventNotified(settingsEventType, new BatteryPowerSaveMode(powerManager.isPowerSaveMode()));
        }
    }
}
