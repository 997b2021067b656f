package unnamed;

/**
 * The L3 throughput listener that the internet network evaluator registers with the bandwidth
 * tracker for one transport. When the tracker sees enough throughput it posts the listener's task,
 * which records the reason on the evaluator and unregisters the listener for its transport.
 */
public final class TelephonyMonitor {
    /** The InternetNetworkEvaluator that registered this listener. */
    public final Object evaluator;

    /** The TransportType2 the listener was registered for. */
    public final Object transport;

    public TelephonyMonitor(Object evaluator, Object transport) {
        this.evaluator = evaluator;
        this.transport = transport;
    }
}
