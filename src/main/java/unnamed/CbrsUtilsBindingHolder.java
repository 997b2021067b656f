package unnamed;

/**
 * Holds the graph's binding of the phenotype receiver's CbrsUtils, made with no dependencies: cqm kind 1.
 */
public final class CbrsUtilsBindingHolder {
    public static final cqm a = new cqm(1);

    private CbrsUtilsBindingHolder() {}
}
