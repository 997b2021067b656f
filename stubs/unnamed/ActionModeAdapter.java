/*
 * Stand-in for AppCompat's SupportActionModeWrapper as the bundled AppCompat copy reads it: the
 * served class keeps the wrapped support action mode in a package-private field, so this subclass
 * keeps it again under the name its callers read.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;

public class ActionModeAdapter extends SupportActionModeWrapper {
    public final ActionMode wrappedMode;

    public ActionModeAdapter(Context context, ActionMode wrappedMode) {
        super(context, wrappedMode);
        this.wrappedMode = wrappedMode;
    }
}
