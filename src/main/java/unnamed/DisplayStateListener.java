/*
 * Keeps a set of display ids that are on, for one of two owners chosen by kind. With kind 0 the
 * set is StateService.listeners; a display change that alters it schedules deferred init while any
 * display is on and posts the device-state task with screen state 1 when some display is on or 0
 * when none is. Any other kind keeps DataSwitcher.displayIdsOn on add and remove and hands changes
 * to DataSwitcher's handler.
 */
package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Display;

import com.google.android.apps.scone.coex.StateService;

import java.util.Set;

public final class DisplayStateListener implements DisplayManager.DisplayListener {
    public final Object target;
    private final int kind;

    public DisplayStateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDisplayAdded(int i) {
        if (this.kind != 0) {
            DataSwitcher dataSwitcher = (DataSwitcher) this.target;
            Display display = dataSwitcher.displayManager.getDisplay(i);
            // State 2 is Display.STATE_ON; a display added while not on is not recorded.
            if (display != null && display.getState() == 2) {
                dataSwitcher.displayIdsOn.add(Integer.valueOf(i));
                return;
            }
            return;
        }
        StateService stateService = (StateService) this.target;
        if (((DeviceStateHelper) stateService.deviceStateProvider.get()).isDisplayOn(i)) {
            stateService.listeners.add(Integer.valueOf(i));
        }
    }

    @Override
    public final void onDisplayChanged(int i) {
        if (this.kind != 0) {
            // Change handling runs later on DataSwitcher's handler as a kind-3
            // SwitchedTaskRunnable.
            SwitchedTaskRunnable displayEventTask = new SwitchedTaskRunnable(this, i, 3);
            DataSwitcher dataSwitcher = (DataSwitcher) this.target;
            dataSwitcher.handler.post(displayEventTask);
            return;
        }
        StateService stateService = (StateService) this.target;
        // Set add and remove return true only when the set changes, so a change that leaves the
        // set as it was posts nothing. Example: with the set {0}, display 0 turns off, remove
        // returns true and leaves the set empty, so screen state 0 is posted without deferred
        // init.
        boolean add = ((DeviceStateHelper) stateService.deviceStateProvider.get()).isDisplayOn(i) ? stateService.listeners.add(Integer.valueOf(i)) : stateService.listeners.remove(Integer.valueOf(i));
        if (add) {
            Set set = stateService.listeners;
            if (!set.isEmpty()) {
                stateService.scheduleDeferredInit();
            }
            if (!set.isEmpty()) {
                // With the SSC config flag on, the screen-on update is posted 200 ms later instead
                // of at once.
                if (CoexFlagsHolder.isSscConfigEnabled()) {
                    Handler handler = stateService.handler;
                    DeviceStateTask deviceStateTask = stateService.getDeviceStateTask();
                    deviceStateTask.setScreenState((byte) 1);
                    handler.postDelayed(deviceStateTask, 200L);
                    return;
                }
                Handler handler2 = stateService.handler;
                DeviceStateTask deviceStateTask2 = stateService.getDeviceStateTask();
                deviceStateTask2.setScreenState((byte) 1);
                handler2.post(deviceStateTask2);
                return;
            }
            Handler handler3 = stateService.handler;
            DeviceStateTask deviceStateTask3 = stateService.getDeviceStateTask();
            deviceStateTask3.setScreenState((byte) 0);
            handler3.post(deviceStateTask3);
        }
    }

    @Override
    public final void onDisplayRemoved(int i) {
        if (this.kind != 0) {
            ((DataSwitcher) this.target).displayIdsOn.remove(Integer.valueOf(i));
            return;
        }
        ((StateService) this.target).listeners.remove(Integer.valueOf(i));
    }
}
