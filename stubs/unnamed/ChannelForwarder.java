/*
 * Stand-in for a bundled coroutine helper (a library copy under a shrunk name; no registry serves
 * a class of this shape) that forwards a Deferred's outcome into a channel: DaoActionFunction's
 * default kind is its completion handler. It reads the channel and sets closed; nothing builds
 * the forwarder and the channel's own code is not in the first commit, so its sends throw.
 */
package unnamed;

public final class ChannelForwarder {
    public final Channel channel;
    public boolean closed;

    public ChannelForwarder(Channel channel) {
        this.channel = channel;
    }

    /** The channel the outcome goes to: a value (or a CancelledResult) is sent, a failure closes it. */
    public static final class Channel {
        public void send(Object element) {
            throw new UnsupportedOperationException("bundled channel not in the first commit");
        }

        public boolean close(Throwable cause) {
            throw new UnsupportedOperationException("bundled channel not in the first commit");
        }
    }
}
