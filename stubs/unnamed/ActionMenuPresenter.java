/*
 * Stand-in for the action menu presenter of the bundled AppCompat copy (AppCompat's
 * ActionMenuPresenter, package-private in the served AppCompat) as the action menu host view reads
 * it: its context and action button limit, beside the menu MenuItemData holds.
 */
package unnamed;

import android.content.Context;

public class ActionMenuPresenter extends MenuItemData {
    public Context context;
    public int maxItems;
}
