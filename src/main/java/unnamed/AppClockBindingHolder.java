package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 34.
 */
public final class AppClockBindingHolder {
    public static final cqm a = new cqm(34);

    private AppClockBindingHolder() {}
}
