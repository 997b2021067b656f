package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 36.
 */
public final class ModemStateTrackerBindingHolder {
    public static final cqm a = new cqm(36);

    private ModemStateTrackerBindingHolder() {}
}
