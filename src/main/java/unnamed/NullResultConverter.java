/*
 * Implements PendingResultConverter by ignoring the Result and returning null.
 */
package unnamed;

import com.google.android.gms.common.api.Result;

public final class NullResultConverter implements PendingResultConverter {
    @Override
    public final Object convert(final Result result) {
        return null;
    }
}
