package unnamed;

import android.database.DataSetObserver;

final class jq extends DataSetObserver {
    final jt a;

    public jq(jt popup) {
        this.a = popup;
    }

    @Override
    public final void onChanged() {
        jt popup = a;
        if (popup.u()) {
            popup.s();
        }
    }

    @Override
    public final void onInvalidated() {
        this.a.k();
    }
}
