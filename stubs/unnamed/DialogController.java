/*
 * Stand-in for the alert dialog controller of the bundled AppCompat copy (AppCompat's
 * AlertController, package-private in the served AppCompat) as the list click listener reads it:
 * the dialog its listeners are told about.
 */
package unnamed;

import android.content.DialogInterface;

public class DialogController {
    public DialogInterface dialogInterface;
}
