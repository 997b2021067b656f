/*
 * Stand-in for Play services' ResolvableApiException, under its shrunk name; no registry serves
 * it. A failed API call whose status holds a pending intent that can resolve it.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class hiy extends ApiException {
    public hiy(Status status) {
        super(status);
    }
}
