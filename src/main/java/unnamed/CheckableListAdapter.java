package unnamed;

import android.content.Context;
import android.widget.ListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

public final class CheckableListAdapter extends ArrayAdapter {
    final AlertParams owner;

    final ListView listView;
    public CheckableListAdapter(AlertParams owner, Context ctx, int resId, CharSequence[] items, ListView listView) {
        super(ctx, resId, android.R.id.text1, items);
        this.owner = owner;
        this.listView = listView;
    }

    /**
     * Marks a row as checked when owner.checkedItems[pos] is true but never unchecks one. A null array leaves the
     * check state alone. A non-null array must have an entry for every position shown.
     */
    @Override
    public final View getView(int pos, View conv, ViewGroup parent) {
        AlertParams params = this.owner;
        View view = super.getView(pos, conv, parent);
        if (params.checkedItems == null) {
            return view;
        }

        if (params.checkedItems[pos]) {
            this.listView.setItemChecked(pos, true);
        }

        return view;
    }
}
