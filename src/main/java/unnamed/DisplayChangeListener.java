package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

import com.google.android.apps.scone.awareness.AwarenessService;

/**
 * The awareness service's display listener (kind 1, the only kind its owner passes): it keeps the
 * ids of the displays that are on (Display.STATE_ON) in the service's displayOnIds and has the
 * service re-derive the screen state whenever that set changes. Callbacks arrive on the service's
 * executor or handler.
 */
public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final Object owner;
    private final int kind;

    public DisplayChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
        update(displayId);
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        update(displayId);
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
        AwarenessService service = (AwarenessService) this.owner;
        if (service.displayOnIds.remove(Integer.valueOf(displayId))) {
            service.updateScreenState();
        }
    }

    /** add and remove return false when the set is unchanged, so a repeated state does nothing. */
    private void update(int displayId) {
        AwarenessService service = (AwarenessService) this.owner;
        Display display = service.displayManager.getDisplay(displayId);
        boolean changed = display != null && display.getState() == Display.STATE_ON
                ? service.displayOnIds.add(Integer.valueOf(displayId))
                : service.displayOnIds.remove(Integer.valueOf(displayId));
        if (changed) {
            service.updateScreenState();
        }
    }
}
