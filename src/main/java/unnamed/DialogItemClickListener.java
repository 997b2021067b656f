package unnamed;

import androidx.appcompat.app.AppCompatDialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
  final AlertParams dialog;
  final AlertController controller;

  public DialogItemClickListener(AlertParams dialog, AlertController controller) {
    this.dialog = dialog;
    this.controller = controller;
  }

  /**
   * Passes the clicked position to the item listener, then dismisses the dialog unless it is a single-choice list.
   */
  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    AppCompatDialog dialog = this.controller.dialogInterface;
    AlertParams params = this.dialog;
    DialogInterface.OnClickListener onClickListener = params.itemClickListener;
    onClickListener.onClick(dialog, position);
    if (!params.isSingleChoice) {
      dialog.dismiss();
    }
  }
}
