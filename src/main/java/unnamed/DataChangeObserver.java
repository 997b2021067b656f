/*
 * Keeps a ListPopupWindow in step with its adapter's data: a change re-shows the popup only while
 * it is already showing, and invalidation dismisses it.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;

final class DataChangeObserver extends DataSetObserver {
    final ListPopupWindow owner;

    public DataChangeObserver(ListPopupWindow owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onChanged() {
        ListPopupWindow popup = this.owner;
        if (popup.isShowing()) {
            popup.show();
        }
    }

    @Override
    public final void onInvalidated() {
        this.owner.dismiss();
    }
}
