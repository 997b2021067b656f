package unnamed;

/**
 * Holds the graph's binding of the perf stats category config (CategoryConfigHolder), made with no dependencies: cqm kind 9.
 */
public final class CategoryConfigBindingHolder {
    public static final cqm a = new cqm(9);

    private CategoryConfigBindingHolder() {}
}
