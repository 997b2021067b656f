/*
 * Stand-in for the bundled coroutine helper's value that tells a channel's reader the forwarded
 * Deferred was cancelled (ChannelForwarder; DaoActionFunction's default kind sends it instead of
 * closing the channel). It holds the cancellation.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledResult {
    public final CancellationException cause;

    public CancelledResult(CancellationException cause) {
        this.cause = cause;
    }
}
