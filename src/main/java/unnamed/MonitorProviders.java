/*
 * Holds one shared SwitchProvider with id 0; each call to its get() returns a newly created
 * object.
 */
package unnamed;

public final class MonitorProviders {
    // Provider for MonitorStateMachine
    public static final SwitchProvider MONITOR_PROVIDER = new SwitchProvider(0);
}
