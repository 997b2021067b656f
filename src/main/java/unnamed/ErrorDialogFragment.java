/*
 * Shows a caller-supplied dialog when one is set. Otherwise it turns off dialog display and
 * returns a placeholder AlertDialog, created once for the activity. Cancellation is forwarded to
 * cancelListener when one is present.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * A fragment to display an error dialog.
 */
public final class ErrorDialogFragment extends DialogFragment { // android.app.DialogFragment
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    private Dialog defaultDialog;

    @Override
    public final void onCancel(final DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    public final Dialog onCreateDialog(final Bundle bundle) {
        if (this.dialog != null) {
            return this.dialog;
        }

        // With no supplied dialog, the fragment stops showing a dialog, so the placeholder below
        // is not displayed as this fragment's dialog.
        this.setShowsDialog(false);
        if (this.defaultDialog == null) {
            final Activity callingActivity = this.getActivity();
            BuildInfo.checkNotNull(callingActivity);
            this.defaultDialog = new AlertDialog.Builder(callingActivity).create();
        }

        return this.defaultDialog;
    }
}
