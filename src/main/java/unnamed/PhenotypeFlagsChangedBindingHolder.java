package unnamed;

/**
 * Holds the graph's binding of the phenotype receiver's flags-changed hook (SconeUtil), made with no dependencies: cqm kind 4.
 */
public final class PhenotypeFlagsChangedBindingHolder {
    public static final cqm a = new cqm(4);

    private PhenotypeFlagsChangedBindingHolder() {}
}
