package unnamed;

/**
 * Holds the graph's binding of the awareness activity updates (ActivityAwarenessManager), made with no dependencies: cqm kind 8.
 */
public final class ActivityAwarenessManagerBindingHolder {
    public static final cqm a = new cqm(8);

    private ActivityAwarenessManagerBindingHolder() {}
}
