package unnamed;

import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.view.Display;

import com.google.android.apps.scone.coex.StateService;

import java.util.Set;

// Display listener shared by StateService and DataSwitcher
public final class DisplayListenerAdapter implements DisplayManager.DisplayListener {

    public final Object owner;
    // Kind of owner: 0 = StateService, anything else = DataSwitcher
    private final int ownerKind;

    /**
     * The owner must be a StateService when ownerKind is 0 and a DataSwitcher otherwise; the
     * casts below throw ClassCastException if not.
     */
    public DisplayListenerAdapter(Object owner, int ownerKind) {
        this.ownerKind = ownerKind;
        this.owner = owner;
    }

    // Handle a new display being added
    @Override
    public final void onDisplayAdded(int displayId) {
        if (ownerKind != 0) {
            DataSwitcher tetheringSsc = (DataSwitcher) owner;
            Display display = tetheringSsc.displayManager.getDisplay(displayId);
            // The DataSwitcher side counts a display only if it exists and is STATE_ON when it
            // is added.
            if (display != null && display.getState() == Display.STATE_ON) {
                tetheringSsc.displayIdsOn.add(displayId);
            }
        } else {
            StateService stateService = (StateService) owner;
            if (((DeviceStateHelper) stateService.deviceStateProvider.get()).isDisplayOn(displayId)) {
                stateService.activeSet.add(displayId);
            }
        }
    }

    // Handle a display change
    @Override
    public final void onDisplayChanged(int displayId) {
        // DataSwitcher changes are handed to its handler, while StateService changes are
        // handled on this callback thread.
        if (ownerKind != 0) {
            // Let the owner's handler process the change
            // SwitchedTaskRunnable kind 3 re-reads the display on the DataSwitcher named by the twin listener.
            SwitchedTaskRunnable dispatchTask = new SwitchedTaskRunnable(new DisplayStateListener(owner, ownerKind), displayId, 3);
            ((DataSwitcher) owner).handler.post(dispatchTask);
        } else {
            StateService stateService = (StateService) owner;
            // check display state for state change
            boolean toBeChanged = ((DeviceStateHelper) stateService.deviceStateProvider.get()).isDisplayOn(displayId)
                    ? stateService.activeSet.add(Integer.valueOf(displayId))
                    : stateService.activeSet.remove(Integer.valueOf(displayId));
            // add and remove return false when the set is unchanged, so repeated on or off events
            // post nothing.
            if (!toBeChanged) {
                return;
            }
            Set<Integer> activeDisplays = stateService.activeSet;
            if (!activeDisplays.isEmpty()) {
                stateService.scheduleDeferredInit();
            }
            if (!activeDisplays.isEmpty()) {
                // With SSC config on, the on-state task is delayed 200 ms. Off transitions are
                // always posted at once.
                if (CoexFlagsHolder.isSscConfigEnabled()) {
                    Handler handler = stateService.handler;
                    DeviceStateTask task = stateService.newDeviceStateTask();
                    task.setScreenState((byte) 1);
                    handler.postDelayed(task, 200L);
                    return;
                }
                Handler handler = stateService.handler;
                DeviceStateTask task = stateService.newDeviceStateTask();
                task.setScreenState((byte) 1);
                handler.post(task);
                return;
            }
            Handler handler = stateService.handler;
            DeviceStateTask task = stateService.newDeviceStateTask();
            task.setScreenState((byte) 0);
            handler.post(task);
        }
    }

    // Handle a display being removed
    @Override
    public final void onDisplayRemoved(int displayId) {
        if (ownerKind != 0) {
            DataSwitcher tetheringSsc = (DataSwitcher) this.owner;
            tetheringSsc.displayIdsOn.remove(Integer.valueOf(displayId));
        } else {
            StateService stateService = (StateService) this.owner;
            // Removal only updates the set and posts no task.
            stateService.activeSet.remove(Integer.valueOf(displayId));
        }
    }
}
