/*
 * Unchecked Android runtime exception that carries only a message string.
 */
package unnamed;

import android.util.AndroidRuntimeException;

final class CbrsRuntimeException extends AndroidRuntimeException {
    public CbrsRuntimeException(String str) {
        super(str);
    }
}
