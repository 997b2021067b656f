package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 12.
 */
public final class AccessNetworkUtilsBindingHolder {
    public static final cqm a = new cqm(12);

    private AccessNetworkUtilsBindingHolder() {}
}
