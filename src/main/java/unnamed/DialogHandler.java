package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Delivers an alert dialog's button messages: a button's message (what is the button, obj its
 * click listener) calls the listener with the dialog, and message 1 (obj the dialog) dismisses it.
 */
public final class DialogHandler extends Handler {
    private static final int MSG_DISMISS_DIALOG = 1;

    // Held weakly, so a message still queued does not keep a closed dialog alive.
    private final WeakReference<DialogInterface> dialog;

    public DialogHandler(DialogInterface dialog) {
        this.dialog = new WeakReference<>(dialog);
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case DialogInterface.BUTTON_NEUTRAL:
            case DialogInterface.BUTTON_NEGATIVE:
            case DialogInterface.BUTTON_POSITIVE:
                ((DialogInterface.OnClickListener) msg.obj).onClick(dialog.get(), msg.what);
                return;
            case MSG_DISMISS_DIALOG:
                ((DialogInterface) msg.obj).dismiss();
                return;
            default:
                return;
        }
    }
}
