package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 13.
 */
public final class CbrsDebugSwitchBindingHolder {
    public static final cqm a = new cqm(13);

    private CbrsDebugSwitchBindingHolder() {}
}
