/*
 * Stand-in for AppCompat's menu popup helper (androidx.appcompat.view.menu.MenuPopupHelper) as the
 * bundled copy names its members: the anchor view (a), the presenter callback setter (e) and the
 * dismiss step (c), which the overflow submenu popup (gr) overrides. The copy of the helper itself
 * is not in the tree; this one keeps what it is given and shows no popup.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;

public class fz {
    /** The view the popup is anchored to. */
    public View a;
    public ModemStateListener presenterCallback;

    public fz(Context context, MenuBuilder menu, View anchor, boolean overflowOnly) {
        this.a = anchor;
    }

    /** Sets the callback the popup's presenter reports to. */
    public void e(ModemStateListener callback) {
        this.presenterCallback = callback;
    }

    /** Called when the popup is dismissed; this stand-in holds no popup to drop. */
    public void c() {
    }
}
