package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public final class CheckableListAdapter extends ArrayAdapter {
    final db owner;

    final ListView listView;
    public CheckableListAdapter(db owner, Context ctx, int resId, CharSequence[] items, ListView listView) {
        super(ctx, resId, android.R.id.text1, items);
        this.owner = owner;
        this.listView = listView;
    }

    /**
     * Marks a row as checked when owner.p[pos] is true but never unchecks one. A null p leaves the
     * check state alone. A non-null p must have an entry for every position shown.
     */
    @Override
    public final View getView(int pos, View conv, ViewGroup parent) {
        db params = this.owner;
        View view = super.getView(pos, conv, parent);
        if (params.p == null) {
            return view;
        }

        if (params.p[pos]) {
            this.listView.setItemChecked(pos, true);
        }

        return view;
    }
}
