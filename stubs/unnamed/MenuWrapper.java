/*
 * Stand-in for AppCompat's menu wrapper (MenuWrapperICS with its BaseMenuWrapper item cache) as the
 * bundled AppCompat copy calls it: getMenuItemWrapper is package-private in the served AppCompat,
 * so this wrapper extends the served MenuWrapperICS and keeps its own cache of item wrappers.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;

public class MenuWrapper extends MenuWrapperICS {
    private final Context context;
    private SimpleArrayMap<SupportMenuItem, MenuItem> itemWrappers;

    public MenuWrapper(Context context, SupportMenu menu) {
        super(context, menu);
        this.context = context;
    }

    /** A support menu item is wrapped once and the same wrapper is handed out after; others pass as they are. */
    public final MenuItem getMenuItemWrapper(MenuItem menuItem) {
        if (!(menuItem instanceof SupportMenuItem)) {
            return menuItem;
        }
        SupportMenuItem supportMenuItem = (SupportMenuItem) menuItem;
        if (itemWrappers == null) {
            itemWrappers = new SimpleArrayMap<>();
        }
        MenuItem wrapped = itemWrappers.get(supportMenuItem);
        if (wrapped == null) {
            wrapped = new MenuItemWrapperICS(context, supportMenuItem);
            itemWrappers.put(supportMenuItem, wrapped);
        }
        return wrapped;
    }

    /** The name the other copy of the expand listener wrapper calls getMenuItemWrapper by. */
    public final MenuItem wrapItem(MenuItem menuItem) {
        return getMenuItemWrapper(menuItem);
    }
}
