/*
 * Stand-in for the action mode bar of the bundled AppCompat copy (AppCompat's ActionBarContextView)
 * as ReceiverHost's callers use it: the served view, with the copy's name for killMode.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.ActionBarContextView;

public class ActionModeView extends ActionBarContextView {
    public ActionModeView(Context context) {
        super(context);
    }

    /** Drops the mode's views at once (AppCompat's killMode). */
    public void reset() {
        killMode();
    }
}
