/*
 * Stand-in for AppCompat's action menu presenter (androidx.appcompat.widget.ActionMenuPresenter)
 * as the bundled copy's overflow submenu popup (gr) reads it: the overflow button (g), the menu
 * view (f), the popup presenter callback (l) and the open action button popup (j). It is a base
 * menu presenter like the copy's MenuPresenterBase; ActionMenuHostView sets its action button
 * limit (maxItems). The served presenter keeps these private and
 * the copy of the presenter is not in the tree, so nothing makes one.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class gv extends MenuPresenterBase {
    public View g;
    public Object f;
    public ModemStateListener l;
    public Object j;
    /** How many action buttons fit; the action menu host view recomputes it on a configuration change. */
    public int maxItems;

    public gv(Context context) {
        super(context);
    }
}
