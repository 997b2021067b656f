package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 14.
 */
public final class CheckinEnabledBindingHolder {
    public static final cqm a = new cqm(14);

    private CheckinEnabledBindingHolder() {}
}
