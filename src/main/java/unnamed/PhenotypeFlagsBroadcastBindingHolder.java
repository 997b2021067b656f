package unnamed;

/**
 * Holds the graph's binding of the phenotype receiver's flags broadcast (SconeUtil), made with no dependencies: cqm kind 3.
 */
public final class PhenotypeFlagsBroadcastBindingHolder {
    public static final cqm a = new cqm(3);

    private PhenotypeFlagsBroadcastBindingHolder() {}
}
