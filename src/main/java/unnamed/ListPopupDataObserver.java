/*
 * Keeps a ListPopupWindow in step with its adapter's data.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ListPopupWindow;

final class ListPopupDataObserver extends DataSetObserver {
    final ListPopupWindow a;

    public ListPopupDataObserver(ListPopupWindow popup) {
        this.a = popup;
    }

    @Override
    public final void onChanged() {
        ListPopupWindow popup = a;
        // show() would also open a hidden popup, so only a popup already showing is refreshed.
        if (popup.isShowing()) {
            popup.show();
        }
    }

    @Override
    public final void onInvalidated() {
        this.a.dismiss();
    }
}
