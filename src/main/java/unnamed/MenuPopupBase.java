/*
 * Shared base for popup menus that show a menu as a list: it turns list clicks into menu item
 * actions, measures the widest item so the popup can be sized, and gives fixed answers to
 * presenter calls it does not act on. Subclasses supply the menu, anchor, gravity, offsets, icon,
 * dismiss and modal settings.
 */
package unnamed;

import androidx.appcompat.view.menu.MenuPresenter;

import androidx.appcompat.view.menu.MenuItemImpl;

import androidx.appcompat.view.menu.MenuBuilder;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

abstract class MenuPopupBase
        implements AdapterView.OnItemClickListener, SettingsListHost, MenuPresenter {
    public Rect contentBounds;

    public MenuPopupBase() {
        super();
    }

    public abstract void addMenu(MenuBuilder menu);

    public abstract void setAnchorView(View anchor);

    /**
     * Returns true at the first item that is both visible and has an icon; hidden items with icons
     * don't count, and an empty menu gives false.
     */
    protected static boolean hasVisibleIconItem(MenuBuilder menu) {
        int count = menu.size();
        for (int i = 0; i < count; i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setGravity(int gravity);

    public abstract void setHorizontalOffset(int x);

    public abstract void setVerticalOffset(int y);

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list adapter may be wrapped for headers, so getMenuAdapter unwraps it to reach the
        // menu the item belongs to.
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        MenuListAdapter menuAdapter = getMenuAdapter(adapter);
        MenuItem item = (MenuItem) adapter.getItem(position);
        // The flag passed is 0 when shouldDismissOnClick returns true and 4 otherwise.
        menuAdapter.menu.performItemAction(item, this, shouldDismissOnClick()?0:4);
    }

    /**
     * Subclasses may override this to return false, which changes the performItemAction flag from
     * 0 to 4.
     */
    protected boolean shouldDismissOnClick() {
        return true;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menu) {
    }

    @Override
    public final boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }

    /**
     * Measures every item unconstrained (both specs use mode 0, UNSPECIFIED) and returns the
     * widest, capped at maxWidth; widths 120, 300, 180 with maxWidth 250 return 250 as soon as 300
     * is measured. An empty adapter gives 0.
     */
    protected static int measureContentWidth(ListAdapter adapter, Context context, int maxWidth) {
        View itemView = null;
        FrameLayout itemParent = null;
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        int lastViewType = 0;
        int maxItemWidth = 0;
        for (int i = 0; i < count; i++) {
            int viewType = adapter.getItemViewType(i);
            // A view is reused only while the view type stays the same; on a change getView
            // receives null and must create a view of the new type.
            if (viewType != lastViewType) {
                lastViewType = viewType;
                itemView = null;
            }
            // One FrameLayout is created on first use and serves as the parent for every item that
            // is measured.
            if (itemParent == null) {
                itemParent = new FrameLayout(context);
            }
            itemView = adapter.getView(i, itemView, itemParent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);
            int itemWidth = itemView.getMeasuredWidth();
            if (itemWidth >= maxWidth) {
                return maxWidth;
            }
            if (itemWidth > maxItemWidth) {
                maxItemWidth = itemWidth;
            }
        }
        return maxItemWidth;
    }

    protected static MenuListAdapter getMenuAdapter(ListAdapter adapter) {
        // Header wrappers are unwrapped. Any other adapter that is not a MenuListAdapter throws
        // ClassCastException.
        if (adapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
            return (MenuListAdapter) headerAdapter.getWrappedAdapter();
        }
        return (MenuListAdapter) adapter;
    }

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    public abstract void setModal(boolean modal);

    @Override
    public final boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
        return false;
    }
}
