/*
 * Stand-in for the toolbar action bar (AppCompat's ToolbarActionBar) as an older version of the
 * bundled AppCompat copy names it: its menu callback reads the decor toolbar and the window
 * callback. The copy of that action bar is not in the tree in this form, so nothing makes one.
 */
package unnamed;

import android.view.Window;

import androidx.appcompat.widget.DecorToolbar;

public class ToolbarMenuHost {
    public DecorToolbar decorToolbar;
    public Window.Callback windowCallback;
}
