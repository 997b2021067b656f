package unnamed;

/**
 * Holds the graph's binding of the recovery monitor state machine (MonitorStateMachine), made with no dependencies: cqm kind 10.
 */
public final class MonitorStateMachineBindingHolder {
    public static final cqm a = new cqm(10);

    private MonitorStateMachineBindingHolder() {}
}
