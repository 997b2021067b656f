/*
 * Stand-in for Play services' Clearcut error logger (no registry serves it): ErrorLoggingStatusCallback
 * reports a failed send to it as a LogErrorParcelable. Where the error goes is not shown in the
 * tree, so logError throws.
 */
package unnamed;

import com.google.android.gms.clearcut.internal.LogErrorParcelable;

public final class ErrorLogDispatcher {
    private static final ErrorLogDispatcher INSTANCE = new ErrorLogDispatcher();

    private ErrorLogDispatcher() {}

    public static ErrorLogDispatcher getInstance() {
        return INSTANCE;
    }

    public void logError(LogErrorParcelable error) {
        throw new UnsupportedOperationException("The Clearcut error logger is not shown");
    }
}
