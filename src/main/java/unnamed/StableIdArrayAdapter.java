/*
 * ArrayAdapter over a CharSequence array that binds each item into android.R.id.text1 and reports
 * the item's position as its stable id.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class StableIdArrayAdapter extends ArrayAdapter {
    public StableIdArrayAdapter(Context context, int resource, CharSequence[] charSequences) {
        super(context, resource, android.R.id.text1, charSequences);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }
}
