package unnamed;

import androidx.appcompat.app.AppCompatDialog;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
  final di dialog;
  final dl controller;

  public DialogItemClickListener(di dialog, dl controller) {
    this.dialog = dialog;
    this.controller = controller;
  }

  /**
   * Passes the clicked position to the item listener, then dismisses the dialog unless r is true.
   */
  @Override
  public final void onItemClick(AdapterView parent, View view, int position, long id) {
    AppCompatDialog dialog = this.controller.b;
    di params = this.dialog;
    DialogInterface.OnClickListener onClickListener = params.n;
    onClickListener.onClick(dialog, position);
    if (!params.r) {
      dialog.dismiss();
    }
  }
}
