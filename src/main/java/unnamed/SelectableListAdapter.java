/*
 * Lists the visible items of holder.menu but leaves out its expanded item, shifting later
 * positions past the gap. updateHiddenPosition finds that item by identity. It has to run whenever
 * the menu changes, and the constructor and notifyDataSetChanged both run it before any count is
 * read.
 */
package unnamed;

import com.google.android.apps.scone.R;
import androidx.appcompat.view.menu.MenuItemImpl;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public final class SelectableListAdapter extends BaseAdapter {
  public SelectableListAdapter(CellListHolder cellListHolder) {
    super();
    this.holder = cellListHolder;
    // This call must follow the holder assignment, since it reads holder.menu.
    updateHiddenPosition();
  }

  final CellListHolder holder;

  // Position of the current item, which is left out of the list, or -1.
  private int hiddenPosition = -1;

  @Override
  public final int getCount() {
    int result = holder.menu.getVisibleItems().size();
    if (hiddenPosition < 0)
    return result;
    else
    return result - 1;
  }

  @Override
  public final long getItemId(int paramInt) {
    return paramInt;
  }

  @Override
  public final View getView(int position, View recycledView, ViewGroup parent) {
    if (recycledView == null) {
      recycledView = holder.inflater.inflate(R.layout.abc_list_menu_item_radio, parent, false);
    }
    ((StateHolder) recycledView).setValue(getItem(position));
    return recycledView;
  }

  final void updateHiddenPosition() {
    var currentItem = holder.menu.getExpandedItem();
    if (currentItem != null) {
      ArrayList visibleItems = holder.menu.getVisibleItems();
      var items = visibleItems.size();
      for (int i = 0; i < items; i++) {
        var menuItem = (MenuItemImpl) visibleItems.get(i);
        if (menuItem == currentItem) {
          hiddenPosition = i;
          return;
        }
      }
    }
    hiddenPosition = -1;
  }

  @Override
  public final MenuItemImpl getItem(int position) {
    int rawIndex = hiddenPosition;
    if (rawIndex > -1) {
      // With hiddenPosition 2, positions 0 and 1 read items 0 and 1, while position 2 reads item
      // 3, stepping over the expanded item.
      if (position >= rawIndex) {
        position++;
      }
    }
    return (MenuItemImpl) holder.menu.getVisibleItems().get(position);
  }

  @Override
  public final void notifyDataSetChanged() {
    // The hidden position is recomputed before super, so observers that call getCount see the new
    // value.
    updateHiddenPosition();
    super.notifyDataSetChanged();
  }
}
