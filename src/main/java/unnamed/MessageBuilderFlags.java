package unnamed;

/**
 * The flags the insight poller (SuspendBlock variant 4, run by OverlayVisibilityController's
 * second form while request ids are pending) reads on every pass: the seconds to wait between two
 * queries and the value each request carries. The first commit holds neither flag's name nor its
 * default, so each read throws.
 */
public final class MessageBuilderFlags {
    public static final MessageBuilderFlags INSTANCE = new MessageBuilderFlags();

    private MessageBuilderFlags() {
    }

    public MessageBuilderFlags flags() {
        return this;
    }

    public long intervalSeconds() {
        throw new UnsupportedOperationException("insight poll interval flag not known");
    }

    public long requestValue() {
        throw new UnsupportedOperationException("insight request value flag not known");
    }
}
