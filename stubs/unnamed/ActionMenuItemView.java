/*
 * Stand-in for AppCompat's ActionMenuItemView (androidx.appcompat.view.menu.ActionMenuItemView) as
 * the bundled AppCompat copy names its package-private fields, which its forwarding listener
 * (ActionMenuItemForwarder) reads: a = the item data, b = the item invoker, c = the popup callback
 * (the merged callback type of the copy, whose owner is the action menu presenter). The copy of
 * the view itself is not in the tree, so nothing makes one.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuItemImpl;

public class ActionMenuItemView extends TextView {
    public MenuItemImpl a;
    public ForwardingHelper b;
    public AwarenessInput c;

    public ActionMenuItemView(Context context) {
        super(context);
    }
}
