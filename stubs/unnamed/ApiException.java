/*
 * Stand-in for Play services' ApiException, under the name its callers use; no registry serves
 * it. A failed call to a Play services API: it carries the call's status, and a() gives the status
 * code.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {
    /** The failed call's status. */
    public final Status a;

    public ApiException(Status status) {
        super(status.statusCode + ": " + (status.statusMessage != null ? status.statusMessage : ""));
        this.a = status;
    }

    /** The status code. */
    public int a() {
        return a.statusCode;
    }
}
