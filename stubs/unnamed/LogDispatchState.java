/*
 * Stand-in for Play services' Clearcut send state (no registry serves it): whether a send is under
 * way; ErrorLoggingStatusCallback clears it when a send ends without success.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class LogDispatchState {
    public static final AtomicBoolean isSending = new AtomicBoolean();

    private LogDispatchState() {}
}
