package unnamed;

import android.os.SystemClock;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.MenuItemHoverListener;

import java.util.List;

/**
 * Hover listener of a CascadingMenuPopup's windows: hovering an item schedules, after a short
 * delay, the closing of the level above the hovered menu and the opening of the item's submenu
 * (TaskRunnable kind 1); leaving the menu cancels what was scheduled for it.
 */
public final class CascadingForwarder implements MenuItemHoverListener {
  private static final long SUBMENU_TIMEOUT_MS = 200;

  public final CascadingMenuPopup popup;

  public CascadingForwarder(CascadingMenuPopup popup) {
    this.popup = popup;
  }

  @Override
  public final void onItemHoverExit(MenuBuilder menu, MenuItem item) {
    popup.handler.removeCallbacksAndMessages(menu);
  }

  @Override
  public final void onItemHoverEnter(MenuBuilder menu, MenuItem item) {
    // A new hover drops every step still scheduled, for any menu.
    popup.handler.removeCallbacksAndMessages(null);
    List showingMenus = popup.showingMenus;
    int size = showingMenus.size();
    int menuIndex = -1;
    for (int i = 0; i < size; i++) {
      if (menu == ((CascadingMenuInfo) showingMenus.get(i)).menu) {
        menuIndex = i;
        break;
      }
    }
    // A menu that is not showing has nothing to open from.
    if (menuIndex == -1) {
      return;
    }
    int nextIndex = menuIndex + 1;
    CascadingMenuInfo nextInfo =
        nextIndex < size ? (CascadingMenuInfo) showingMenus.get(nextIndex) : null;
    // Posted with the menu as its token, so leaving that menu cancels it.
    popup.handler.postAtTime(
        new TaskRunnable(this, nextInfo, item, menu, 1),
        menu,
        SystemClock.uptimeMillis() + SUBMENU_TIMEOUT_MS);
  }
}
