/*
 * Stand-in for AppCompat's standard menu popup (androidx.appcompat.view.menu.StandardMenuPopup,
 * package private in appcompat, so no served class can be named), as the copied global layout
 * listener (ViewLayoutListener kind 0) reads it: its popup window, the anchor it was shown
 * under, whether it is showing, and dismissing it. The copied popup helper
 * (AnchoredPopupController, which names it StandardMenuPopup) builds it on small screens over the
 * copied popup base (MenuPopupBase) and hands it the menu's settings; they are kept. Showing it
 * needs AppCompat's package-private menu adapter, which no served class gives, so onDetach (the
 * base's show) throws; until shown it holds no popup window, so it is not showing.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.MenuPopupWindow;

public class PopupLayoutWatcher extends MenuPopupBase {
    public MenuPopupWindow popup;
    public View anchor;
    public final Context context;
    public final MenuBuilder menu;
    public final int popupStyleAttr;
    public final boolean overflowOnly;
    public PopupWindow.OnDismissListener dismissListener;
    public MenuPresenter.Callback callback;
    public boolean forceShowIcon;
    public boolean showTitle;
    public int dropDownGravity;
    public int horizontalOffset;
    public int verticalOffset;

    public PopupLayoutWatcher(Context context, MenuBuilder menu, View anchor, int popupStyleAttr, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.anchor = anchor;
        this.popupStyleAttr = popupStyleAttr;
        this.overflowOnly = overflowOnly;
    }

    /** Whether the popup is showing. */
    public boolean isReady() {
        return popup != null && popup.isShowing();
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    /** The base's dismiss. */
    @Override
    public void onAttach() {
        dismiss();
    }

    /** The base's show; see above. */
    @Override
    public void onDetach() {
        throw new UnsupportedOperationException("the standard menu popup cannot be shown here");
    }

    @Override
    public ListView getListView() {
        return popup == null ? null : popup.getListView();
    }

    /** The standard popup shows only the menu it was built with. */
    @Override
    public void addMenu(MenuBuilder menu) {
    }

    @Override
    public void setAnchorView(View anchor) {
        this.anchor = anchor;
    }

    @Override
    public void setForceShowIcon(boolean forceShow) {
        this.forceShowIcon = forceShow;
    }

    @Override
    public void setGravity(int gravity) {
        this.dropDownGravity = gravity;
    }

    @Override
    public void setHorizontalOffset(int x) {
        this.horizontalOffset = x;
    }

    @Override
    public void setVerticalOffset(int y) {
        this.verticalOffset = y;
    }

    @Override
    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void setModal(boolean modal) {
        this.showTitle = modal;
    }

    @Override
    public void setCallback(MenuPresenter.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void updateMenuView(boolean cleared) {
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return false;
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    @Override
    public MenuView getMenuView(ViewGroup root) {
        return null;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
    }
}
