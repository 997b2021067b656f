/*
 * Stand-in for the alert dialog parameters of the bundled AppCompat copy (AppCompat's
 * AlertController.AlertParams) under its shrunk name, as the checkable list adapter reads them:
 * p is the check state of each item, or null.
 */
package unnamed;

public class db {
    public boolean[] p;
}
