/*
 * Stand-in for Play services' GooglePlayServicesRepairableException, under the name its callers
 * use; no registry serves it. Play services cannot be used here, and the intent lets the user fix
 * it (install, update or enable them).
 */
package unnamed;

import android.content.Intent;

public class GooglePlayServicesRepairableException extends Exception {
    public final int connectionStatusCode;
    public final Intent intent;

    public GooglePlayServicesRepairableException(int connectionStatusCode, String message, Intent intent) {
        super(message);
        this.connectionStatusCode = connectionStatusCode;
        this.intent = intent;
    }
}
