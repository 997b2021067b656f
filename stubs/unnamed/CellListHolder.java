/*
 * Stand-in for the list menu presenter (AppCompat's ListMenuPresenter) as another version of the
 * bundled AppCompat copy names it: the menu dialog handler and the list adapter that leaves the
 * expanded item out read its menu and inflater, take its adapter and tell it the menu closed. The
 * pending ListMenuPresenter is the same presenter in the other version.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class CellListHolder {
    public MenuBuilder menu;
    public LayoutInflater inflater;
    public MenuPresenter.Callback callback;
    private SelectableListAdapter adapter;

    /** The adapter is built on first request and reused afterwards. */
    public final ListAdapter getAdapter() {
        if (adapter == null) {
            adapter = new SelectableListAdapter(this);
        }
        return adapter;
    }

    /** The menu closed: the callback, if any, hears of it. */
    public final void notifyClosed(MenuBuilder closedMenu, boolean allMenusAreClosing) {
        if (callback != null) {
            callback.onCloseMenu(closedMenu, allMenusAreClosing);
        }
    }
}
