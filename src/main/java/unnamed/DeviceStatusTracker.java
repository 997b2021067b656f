/*
 * Holds the device's power and screen codes and reads the current power code on demand.
 * getPowerState derives a code from the sticky battery intent and the power manager. Kind 3 of
 * NetworkEventTask writes lastPowerState and powerState and decides when to notify, and
 * notifications go out as SwitchedTaskRunnable tasks on the shared executor.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DeviceStatusTracker {
    public final Map listeners = new ConcurrentHashMap();
    public final AtomicBoolean registered = new AtomicBoolean(false);
    /**
     * Both start at 1, the same code getPowerState returns when no battery intent is available.
     */
    public int lastPowerState = 1;
    public int powerState = 1;
    public DeviceStatusReceiver receiver = null;
    public final ListeningScheduledExecutorService executor;
    public final Context context;

    public DeviceStatusTracker(ListeningScheduledExecutorService taskExecutor, Context context) {
        this.executor = taskExecutor;
        this.context = context;
    }

    public final int getPowerState() {
        int power = 1;
        // A null receiver returns the current sticky BATTERY_CHANGED intent without registering
        // anything. Plugged in gives 2. Unplugged gives 4 in power save mode, else 3 on
        // battery_low, else 2. Power save is checked first, so a low battery in power save mode
        // reports 4.
        Intent stickyIntent = this.context.registerReceiver((BroadcastReceiver) null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (stickyIntent != null) {
            if (stickyIntent.getIntExtra("plugged", 0) != 0) {
                power = 2;
            } else {
                PowerManager powerManager = (PowerManager) this.context.getSystemService("power");
                boolean powerSaveMode =  powerManager != null && powerManager.isPowerSaveMode();
                if (powerSaveMode) {
                    power = 4;
                } else {
                    power = 2;
                    if (stickyIntent.getBooleanExtra("battery_low", false)) {
                        power = 3;
                    }
                }
            }
        }
        return power;
    }

    public final void notifyPowerState(int i) {
        SwitchedTaskRunnable switchedTaskRunnable = new SwitchedTaskRunnable(this, i, 6);
        this.executor.execute(switchedTaskRunnable);
    }
}
