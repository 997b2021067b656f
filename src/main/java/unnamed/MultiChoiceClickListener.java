package unnamed;

import android.widget.ListView;
import android.view.View;
import android.widget.AdapterView;

public final class MultiChoiceClickListener implements AdapterView.OnItemClickListener {
    final DialogParams alertParams;
    final ListView listView;
    final DialogController dialogHolder;

    public MultiChoiceClickListener(DialogParams alertParams, ListView listView, DialogController dialogHolder) {
        this.alertParams = alertParams;
        this.listView = listView;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        DialogParams alertParams = this.alertParams;
        boolean[] checkedItems = alertParams.checkedItems;
        if (checkedItems != null) {
            // Copies the list's check state into checkedItems before notifying, so the listener
            // reads the updated array. A null array is skipped.
            checkedItems[position] = this.listView.isItemChecked(position);
        }
        DialogController controller = this.dialogHolder;
        ListView listView = this.listView;
        // multiChoiceListener must be set, as it is called without a null check.
        alertParams.multiChoiceListener.onClick(controller.dialogInterface, position, listView.isItemChecked(position));
    }
}
