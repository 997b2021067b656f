package unnamed;

import android.database.DataSetObserver;

final class DataChangeObserver extends DataSetObserver {
    final ListPopup owner;

    public DataChangeObserver(ListPopup owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onChanged() {
        ListPopup popup = this.owner;
        if (popup.isShowing()) {
            popup.show();
        }
    }

    @Override
    public final void onInvalidated() {
        this.owner.dismiss();
    }
}
