/*
 * Keeps a dialog's multi-choice list in step with its parameters when an item is clicked. The
 * click copies the ListView's checked state for that position into AlertParams.checkedItems, then
 * reports the position and state to the multi-choice listener along with the dialog interface.
 */
package unnamed;

import android.widget.ListView;
import android.view.View;
import android.widget.AdapterView;

public final class MultiChoiceClickListener implements AdapterView.OnItemClickListener {
    final AlertParams alertParams;
    final ListView listView;
    final AlertController dialogHolder;

    public MultiChoiceClickListener(AlertParams alertParams, ListView listView, AlertController dialogHolder) {
        this.alertParams = alertParams;
        this.listView = listView;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        AlertParams alertParams = this.alertParams;
        boolean[] checkedItems = alertParams.checkedItems;
        // A null array skips the copy, and only the listener is notified; otherwise position must
        // lie within the array.
        if (checkedItems != null) {
            checkedItems[position] = this.listView.isItemChecked(position);
        }
        AlertController controller = this.dialogHolder;
        ListView listView = this.listView;
        // The state is read from the ListView again, so the listener gets the same value that was
        // just stored.
        alertParams.multiChoiceListener.onClick(controller.dialogInterface, position, listView.isItemChecked(position));
    }
}
