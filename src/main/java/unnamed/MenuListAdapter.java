package unnamed;

import androidx.appcompat.view.menu.MenuItemImpl;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.appcompat.view.menu.ListMenuItemView;
import androidx.appcompat.view.menu.MenuView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Lists a menu's items for a list view, leaving out the menu's expanded item when it is among the
 * visible items.
 */
public final class MenuListAdapter extends BaseAdapter {
    private final boolean includeHidden;
    private final LayoutInflater inflater;
    private final int itemLayoutRes;
    public final MenuBuilder menu;
    /**
     * Index of the expanded item within getVisibleItems(), or -1 when there is none; the adapter
     * skips that position.
     */
    private int selectedIndex = -1;
    public boolean forceShowIcons;

    public MenuListAdapter(MenuBuilder menuBuilder, LayoutInflater layoutInflater, boolean includeHidden, int itemLayoutRes) {
        this.includeHidden = includeHidden;
        this.inflater = layoutInflater;
        this.menu = menuBuilder;
        this.itemLayoutRes = itemLayoutRes;
        updateSelectedIndex();
    }

    @Override // android.widget.Adapter
    public final MenuItemImpl getItem(int position) {
        ArrayList arrayList;
        MenuItemImpl menuItem2;
        if (this.includeHidden) {
            arrayList = this.menu.getVisibleItems();
        } else {
            arrayList = this.menu.getNonActionItems();
        }
        int i = this.selectedIndex;
        // The selected item is left out of the list, so later positions shift by one.
        if (i >= 0 && position >= i) {
            menuItem2 = (MenuItemImpl) arrayList.get(position + 1);
        } else {
            menuItem2 = (MenuItemImpl) arrayList.get(position);
        }
        return menuItem2;
    }

    /**
     * Matches by identity; falls back to -1 when no item is expanded or it is not visible.
     */
    final void updateSelectedIndex() {
        MenuItemImpl menuItem2 = this.menu.getExpandedItem();
        if (menuItem2 != null) {
            ArrayList<MenuItemImpl> visibleItems = this.menu.getVisibleItems();
            int size = visibleItems.size();
            for (int i = 0; i < size; i++) {
                if (((MenuItemImpl) visibleItems.get(i)) == menuItem2) {
                    this.selectedIndex = i;
                    return;
                }
            }
        }
        this.selectedIndex = -1;
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        ArrayList arrayList;
        if (this.includeHidden) {
            arrayList = this.menu.getVisibleItems();
        } else {
            arrayList = this.menu.getNonActionItems();
        }
        if (this.selectedIndex < 0) {
            return arrayList.size();
        }
        // One row fewer because the expanded item is not shown.
        return arrayList.size() - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        // Ids are positions, so a row's id changes whenever an earlier row is added or removed.
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        boolean showDivider;
        int previousGroupId;
        if (convertView == null) {
            convertView = this.inflater.inflate(this.itemLayoutRes, parent, false);
        }
        int groupId = getItem(position).getGroupId();
        int previousPosition = position - 1;
        if (previousPosition >= 0) {
            previousGroupId = getItem(previousPosition).getGroupId();
        } else {
            // The first row compares with itself, so it never gets a divider.
            previousGroupId = groupId;
        }
        if (this.menu.isGroupDividerEnabled() && groupId != previousGroupId) {
            showDivider = true;
        } else {
            showDivider = false;
        }
        ListMenuItemView listMenuItemView = (ListMenuItemView) convertView;
        // The divider shows only when the view has no list divider of its own.
        listMenuItemView.setGroupDividerEnabled(showDivider);
        if (this.forceShowIcons) {
            listMenuItemView.setForceShowIcon(true);
        }
        ((MenuView.ItemView) convertView).initialize(getItem(position), 0);
        return convertView;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        // Recompute the skipped index first so observers that call getCount see the new value.
        updateSelectedIndex();
        super.notifyDataSetChanged();
    }
}
