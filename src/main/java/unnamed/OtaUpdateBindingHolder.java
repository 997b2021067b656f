package unnamed;

/**
 * Holds the graph's binding of the phenotype receiver's OTA update hook (SconeUtil), made with no dependencies: cqm kind 5.
 */
public final class OtaUpdateBindingHolder {
    public static final cqm a = new cqm(5);

    private OtaUpdateBindingHolder() {}
}
