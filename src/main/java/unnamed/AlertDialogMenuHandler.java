/*
 * Shows a MenuBuilder's items in an AppCompat AlertDialog and keeps the two in step: the dialog's
 * click, dismiss and key callbacks act on the menu, and the menu's close callback dismisses the
 * dialog. A click resolves the chosen row through menuView's SelectableListAdapter and performs
 * that item, and a dismissal is reported through menuView. The dialog and menuView fields are
 * assigned from outside after construction, and both must be set before the dialog delivers
 * events, because the callbacks dereference them.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

import androidx.appcompat.view.menu.MenuBuilder;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

final class AlertDialogMenuHandler implements DialogInterface.OnKeyListener,
        DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener,
        ModemStateListener {

    public androidx.appcompat.app.AlertDialog dialog;
    public final MenuBuilder menuBuilder;
    CellListHolder menuView;


    public AlertDialogMenuHandler(MenuBuilder menuBuilder) {
        this.menuBuilder = menuBuilder;
    }

    @Override
    public final void onSubscriptionChanged(MenuBuilder menu, boolean allMenusAreClosing) {
        // Reacts only to this handler's own menu or to a close of every menu; a null dialog is
        // skipped.
        if (allMenusAreClosing || menu == menuBuilder) {
            androidx.appcompat.app.AppCompatDialog currentDialog = dialog;
            if (currentDialog != null) {
                currentDialog.dismiss();
            }

        }
    }

    @Override
    public final boolean isActive(MenuBuilder menu) {
        return false;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SelectableListAdapter adapter = (SelectableListAdapter) menuView.getAdapter();
        MenuItemImpl item = adapter.getItem(which);
        menuBuilder.performItemAction(item, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        menuView.notifyClosed(menuBuilder, true);
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // For key codes 82 and 4, a first action-0 event with no repeat starts tracking on the
        // decor view's dispatcher state, so that the later action-1 event can be matched to it.
        if (keyCode == 82 || keyCode == 4) {
            if (event.getAction() == 0 && event.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                        if (dispatcherState != null) {
                            dispatcherState.startTracking(event, this);
                            return true;
                        }
                    }
                }
            } else if (event.getAction() == 1 && !event.isCanceled()) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        KeyEvent.DispatcherState dispatcherState = decorView.getKeyDispatcherState();
                        // Only an uncanceled action-1 event that the dispatcher tracked closes the
                        // menu and dismisses the dialog; anything else falls through to the
                        // shortcut lookup.
                        if (dispatcherState != null && dispatcherState.isTracking(event)) {
                            menuBuilder.close(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }
        }

        return this.menuBuilder.performShortcut(keyCode, event, 0);
    }
}
