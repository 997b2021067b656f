/*
 * A checked exception that passes a message, a cause, or both straight to Exception.
 */
package unnamed;

public class WrappedException extends Exception {
    public WrappedException(String str) {
        super(str);
    }

    public WrappedException(String str, Throwable th) {
        super(str, th);
    }

    public WrappedException(Throwable th) {
        super(th);
    }
}
