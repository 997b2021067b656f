package unnamed;

import com.google.android.apps.scone.R;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * The pointing tooltip, shown by TooltipActivity as a dialog over its empty layout; the dialog
 * shows the fragment's content layout, the tooltip text.
 */
public final class TooltipDialogFragment extends DialogFragment {

    public TooltipDialogFragment() {
        super(R.layout.tooltip_dialog);
    }

    /** Shows the tooltip in the given fragment manager under tag. */
    public final void showDialog(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }
}
