/*
 * Stand-in for AppCompat's menu wrapper (MenuWrapperICS with its BaseMenuWrapper item cache) as the
 * bundled AppCompat copy calls it: getMenuItemWrapper is package-private in the served AppCompat,
 * so this wrapper extends the served MenuWrapperICS and calls the served method by reflection,
 * sharing its cache of item wrappers.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.core.internal.view.SupportMenu;

import java.lang.reflect.Method;

public class MenuWrapper extends MenuWrapperICS {
    public MenuWrapper(Context context, SupportMenu menu) {
        super(context, menu);
    }

    /** A support menu item is wrapped once and the same wrapper is handed out after; others pass as they are. */
    public final MenuItem getMenuItemWrapper(MenuItem menuItem) {
        try {
            Method method = Class.forName("androidx.appcompat.view.menu.BaseMenuWrapper")
                    .getDeclaredMethod("getMenuItemWrapper", MenuItem.class);
            method.setAccessible(true);
            return (MenuItem) method.invoke(this, menuItem);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The name the other copy of the expand listener wrapper calls getMenuItemWrapper by. */
    public final MenuItem wrapItem(MenuItem menuItem) {
        return getMenuItemWrapper(menuItem);
    }
}
