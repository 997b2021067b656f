/*
 * Failure raised when the bind call returns false; the message names the intent URI.
 */
package unnamed;

import android.content.Intent;

public final class BindFalseException extends ServiceBindingException {
    public BindFalseException(Intent intent) {
        super("bindService returned false for " + intent.toUri(0));
    }
}
