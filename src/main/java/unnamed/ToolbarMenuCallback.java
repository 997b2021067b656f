package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarAccess;
import android.view.MenuItem;
import android.view.Window;

/**
 * Behaviour depends on type. 0 means an ActionMenuView target, 1 a ToolbarActionBar target, and
 * any other value a Toolbar target.
 */
public final class ToolbarMenuCallback implements MenuBuilder.Callback {

  private final int type;
  final Object target;

  public ToolbarMenuCallback(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onMenuModeChange(MenuBuilder menuBuilder) {
    // On a menu-mode change, types 0 and other values forward to the target's own callback if one
    // is set. Type 1 closes panel 108 when its menu shows, or opens it if onPreparePanel agrees.
    int i = this.type;
    if (i != 0) {
      Object target = this.target;
      if (i != 1) {
        Toolbar toolbar = (Toolbar) target;
        if (!ToolbarAccess.menuView(toolbar).isOverflowMenuShowing()) {
          ToolbarAccess.menuHostHelper(toolbar).onPrepareMenu(menuBuilder);
        }
        MenuBuilder.Callback actionModeCallback = ToolbarAccess.menuBuilderCallback(toolbar);
        if (actionModeCallback != null) {
          actionModeCallback.onMenuModeChange(menuBuilder);
          return;
        }
      } else {
        ToolbarActionBar toolbarActionBar = (ToolbarActionBar) target;
        if (toolbarActionBar.toolbarWrapper.isOverflowMenuShowing()) {
          toolbarActionBar.windowCallback.onPanelClosed(108, menuBuilder);
          return;
        }
        Window.Callback callback = toolbarActionBar.windowCallback;
        if (callback.onPreparePanel(0, null, menuBuilder)) {
          callback.onMenuOpened(108, menuBuilder);
          return;
        }
      }
    } else {
      MenuBuilder.Callback callback2 = ToolbarAccess.menuBuilderCallback((ActionMenuView) this.target);
      if (callback2 != null) {
        callback2.onMenuModeChange(menuBuilder);
        return;
      }
    }
  }

  @Override
  public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
    // Only type 0 handles item clicks. The toolbar's menu host is tried first, then the window
    // callback behind its item click listener. A false result means unhandled.
    if (type != 0) {
      return false;
    }
    ActionMenuView.OnMenuItemClickListener listener = ToolbarAccess.onMenuItemClickListener((ActionMenuView) target);
    if (listener != null) {
      Toolbar toolbar = (Toolbar) ((ActionMenuView) target).getParent();
      if (ToolbarAccess.menuHostHelper(toolbar).onMenuItemSelected(menuItem)) {
        return true;
      }
      Toolbar.OnMenuItemClickListener listener2 = ToolbarAccess.onMenuItemClickListener(toolbar);
      if (listener2 != null) {
        if (!listener2.onMenuItemClick(menuItem)) {
          return false;
        }
        return true;
      }
    }
    return false;
  }
}
