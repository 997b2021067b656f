/*
 * Stand-in for the bundled coroutine helper's value that tells a channel's reader the forwarded
 * Deferred was cancelled (ChannelForwarder; DaoActionFunction's default kind sends it instead of
 * closing the channel). The channel's sends throw and nothing reads the cancellation, so it
 * is not kept.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledResult {
    public CancelledResult(CancellationException cause) {
    }
}
