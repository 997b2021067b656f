package unnamed;

import android.widget.ListView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

/**
 * One open level of a CascadingMenuPopup: the popup window that shows it, the menu it shows and
 * the side (position) its submenus open to.
 */
public final class CascadingMenuInfo {
    public final MenuPopupWindow window;
    public final MenuBuilder menu;
    public final int position;

    public CascadingMenuInfo(MenuPopupWindow window, MenuBuilder menu, int position) {
        this.window = window;
        this.menu = menu;
        this.position = position;
    }

    /** The list the popup shows the menu's items in. */
    public ListView getListView() {
        return window.getListView();
    }
}
