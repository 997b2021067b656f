package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The pointing tooltip, shown by TooltipActivity as a dialog over its empty layout. Nothing in the
 * tree shows what the dialog holds, so it keeps the fragment's default dialog.
 */
public final class TooltipDialogFragment extends DialogFragment {

    /** Shows the tooltip in the given fragment manager under tag. */
    public final void showDialog(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }
}
