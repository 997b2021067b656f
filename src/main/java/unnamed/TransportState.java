package unnamed;

/**
 * The state of a transport that StateChangeRunnable (its default opcode) starts: whether it is
 * enabled, whether a start is still pending, and its keep-alive timer, which restarts on start
 * when the keep-alive time is positive.
 */
public final class TransportState {
    public boolean enabled;
    public boolean pendingStart;
    public long keepAliveTime;
    public TimerCell keepAliveTimer;
}
