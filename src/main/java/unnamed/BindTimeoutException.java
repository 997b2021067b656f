/*
 * Failure for a bind that timed out; the message names the intent URI.
 */
package unnamed;

import android.content.Intent;

public final class BindTimeoutException extends ServiceBindingException {
    public BindTimeoutException(Intent intent) {
        super("Timed out when binding to " + intent.toUri(0));
    }
}
