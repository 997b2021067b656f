/*
 * Stand-in for the alert dialog parameters of the bundled AppCompat copy (AppCompat's
 * AlertController.AlertParams, package-private in the served AppCompat) as its list click listener
 * and submenu presenter read them.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogParams {
    /** The check state of each item of a multi-choice list, or null. */
    public boolean[] checkedItems;
    public DialogInterface.OnMultiChoiceClickListener multiChoiceListener;
}
