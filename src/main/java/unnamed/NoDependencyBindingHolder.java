package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies: cqm kind 21. The first commit names
 * it cxh in the graph, a name its binder proxies use for their base class.
 */
public final class NoDependencyBindingHolder {
    public static final cqm a = new cqm(21);

    private NoDependencyBindingHolder() {}
}
