/*
 * Holds the settings for one alert dialog as public mutable fields that callers fill in before the
 * dialog is built. Only context and inflater are fixed, both set by the constructor; the rest stay
 * null, false or -1 until assigned.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

// Parameters for building an alert dialog
public final class AlertParams {
    /**
     * Starts at -1, below any valid list index, so no item counts as checked until a caller sets
     * one.
     */
    public int checkedItem = -1;
    public final Context context;
    public Drawable icon;
    public boolean[] checkedItems;
    public boolean hasCheckedItems;
    /** A single-choice list keeps the dialog open when an item is clicked. */
    public boolean isSingleChoice;
    public final LayoutInflater inflater;
    public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
    public DialogInterface.OnKeyListener keyListener;
    public boolean cancelable;
    public ListAdapter adapter;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemClickListener;
    public View customView;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public CharSequence title;
    public CharSequence message;
    public View headerView;

    public AlertParams(Context context) {
        this.context = context;
        // Gets the inflater from the given context through the "layout_inflater" system service,
        // so the context must be able to supply that service.
        inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
