package unnamed;

import androidx.appcompat.view.menu.MenuBuilder;

import android.support.v7.widget.ActionMenuView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.Window;

/**
 * Behaviour depends on type. 0 means an ActionMenuView target, 1 an ej target, and any other value
 * a Toolbar target.
 */
public final class ToolbarMenuCallback implements fo {

  private final int type;
  final Object target;

  public ToolbarMenuCallback(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void D(MenuBuilder menuBuilder) {
    // On a menu-mode change, types 0 and other values forward to the target's own callback if one
    // is set. Type 1 closes panel 108 when c.k() holds, or opens it if onPreparePanel agrees.
    int i = this.type;
    if (i != 0) {
      Object target = this.target;
      if (i != 1) {
        Toolbar toolbar = (Toolbar) target;
        if (!toolbar.a.m()) {
          toolbar.C.p(menuBuilder);
        }
        fo actionModeCallback = toolbar.A;
        if (actionModeCallback != null) {
          actionModeCallback.D(menuBuilder);
          return;
        }
      } else {
        ej toolbarActionBar = (ej) target;
        if (toolbarActionBar.c.k()) {
          toolbarActionBar.a.onPanelClosed(108, menuBuilder);
          return;
        }
        Window.Callback callback = toolbarActionBar.a;
        if (callback.onPreparePanel(0, null, menuBuilder)) {
          callback.onMenuOpened(108, menuBuilder);
          return;
        }
      }
    } else {
      fo callback2 = ((ActionMenuView) this.target).d;
      if (callback2 != null) {
        callback2.D(menuBuilder);
        return;
      }
    }
  }

  @Override
  public final boolean H(MenuBuilder menuBuilder, MenuItem menuItem) {
    // Only type 0 handles item clicks. The toolbar's C is tried first, then the window callback
    // behind D. A false result means unhandled.
    if (type != 0) {
      return false;
    }
    RecyclerViewDelegate listener = ((ActionMenuView) target).e;
    if (listener != null) {
      Toolbar toolbar = (Toolbar) listener.wrapped;
      if (toolbar.C.q(menuItem)) {
        return true;
      }
      RecyclerViewDelegate listener2 = toolbar.D;
      if (listener2 != null) {
        if (!((ej) listener2.wrapped).a.onMenuItemSelected(0, menuItem)) {
          return false;
        }
        return true;
      }
    }
    return false;
  }
}
