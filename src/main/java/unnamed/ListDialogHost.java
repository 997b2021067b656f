/*
 * Interface for a host that shows a list dialog, exposing its title, icon, adapter, selected
 * index, item count, divider height, padding and whether it is showing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ListAdapter;

public interface ListDialogHost {
  int getSelectedIndex();

  int getItemCount();

  Drawable getIcon();

  CharSequence getTitle();

  void setAdapter(ListAdapter adapter);

  void setIcon(Drawable icon);

  void setSelectedIndex(int index);

  void setItemCount(int count);

  void setTitle(CharSequence title);

  void setDividerHeight(int height);

  void clearSelection();

  void setPadding(int left, int top);

  boolean isShowing();
}
