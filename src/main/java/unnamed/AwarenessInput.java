package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/**
 * The delegate-wrapping callback under the name the awareness, satellite, metrics and CBRS code
 * of the other versions make theirs by. It wraps its owner, and each caller reads the owner under
 * the name it gives it (value, service, processor, owner, helper, instance, registration, monitor, secondary, menuItem); the method a caller
 * reaches casts the owner to the type it needs, as RecyclerViewDelegate's do.
 */
public final class AwarenessInput extends RecyclerViewDelegate implements Toolbar.OnMenuItemClickListener {
    public final Object value, service, processor, owner, helper, instance, registration, monitor, secondary, menuItem;

    public AwarenessInput(Object owner) {
        super(owner);
        this.value = this.service = this.processor = this.owner = this.helper = this.instance = this.registration = this.monitor = this.secondary = this.menuItem = owner;
    }

    // The byte array only selects this overload; it is not used.
    public AwarenessInput(Object owner, byte[] marker) {
        super(owner, marker);
        this.value = this.service = this.processor = this.owner = this.helper = this.instance = this.registration = this.monitor = this.secondary = this.menuItem = owner;
    }

    /** Sends the CBRS failure broadcast: the data switch handler's name for sendBugReportBroadcast. */
    public final void sendFailureBroadcast(String action, String reason) {
        sendBugReportBroadcast(action, reason);
    }

    /** The copied toolbar action bar's menu item listener: its window callback takes the item. */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return ((ToolbarActionBar) owner).windowCallback.onMenuItemSelected(0, item);
    }
}
