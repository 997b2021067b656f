package unnamed;

/**
 * Holds the graph's binding of the phenotype receiver's BuildInfo, made with no dependencies: eml kind 0.
 */
public final class BuildInfoBindingHolder {
    public static final eml a = new eml(0);

    private BuildInfoBindingHolder() {}
}
