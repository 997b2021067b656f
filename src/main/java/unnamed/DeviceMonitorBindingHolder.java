package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 29.
 */
public final class DeviceMonitorBindingHolder {
    public static final cqm a = new cqm(29);

    private DeviceMonitorBindingHolder() {}
}
