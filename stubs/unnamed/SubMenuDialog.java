/*
 * Stand-in for the submenu dialog helper of the bundled AppCompat copy (AppCompat's
 * MenuDialogHelper) as the copy's list presenter uses it: it holds the submenu, the dialog's own
 * list presenter and the dialog, takes the dialog's item clicks, keys and dismissal, and hears the
 * presenter's callbacks. Its steps are those of AlertDialogMenuHandler, the tree's other version of
 * the same helper.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuBuilder;

public final class SubMenuDialog implements MenuCallback, DialogInterface.OnKeyListener,
        DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
    public final MenuBuilder menu;
    public ListMenuPresenter presenter;
    public AlertDialog dialog;

    public SubMenuDialog(MenuBuilder menu) {
        this.menu = menu;
    }

    /** Dismisses only when every menu is closing or the closing menu is this one. */
    @Override
    public final void onCloseMenu(MenuBuilder closing, boolean allMenusAreClosing) {
        if ((allMenusAreClosing || closing == menu) && dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public final boolean onOpenSubMenu(MenuBuilder subMenu) {
        return false;
    }

    /** The clicked position is the adapter index of the item to perform. */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        menu.performItemAction(((MenuListAdapter) presenter.getAdapter()).getItem(which), 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        presenter.onCloseMenu(menu, true);
    }

    /**
     * Menu and back keys (82, 4) close the menu on a tracked, uncancelled release; other keys go
     * to the menu's shortcuts.
     */
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == 82 || keyCode == 4) {
            Window window = dialog.getWindow();
            View decorView = window != null ? window.getDecorView() : null;
            KeyEvent.DispatcherState dispatcherState =
                    decorView != null ? decorView.getKeyDispatcherState() : null;
            if (dispatcherState != null) {
                if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                    dispatcherState.startTracking(event, this);
                    return true;
                }
                if (event.getAction() == 1 && !event.isCanceled() && dispatcherState.isTracking(event)) {
                    menu.close(true);
                    dialogInterface.dismiss();
                    return true;
                }
            }
        }
        return menu.performShortcut(keyCode, event, 0);
    }
}
