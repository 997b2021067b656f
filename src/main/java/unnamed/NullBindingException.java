/*
 * Failure for a bind whose service returned a null binding; the message names the intent URI.
 */
package unnamed;

import android.content.Intent;

public final class NullBindingException extends ServiceBindingException {
    public NullBindingException(Intent intent) {
        super("service returned null binding for " + intent.toUri(0));
    }
}
