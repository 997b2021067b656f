package unnamed;

/**
 * Holds the graph's binding of the phenotype receiver's last value, made with no dependencies: cqm kind 7.
 */
public final class crh {
    public static final cqm a = new cqm(7);

    private crh() {}
}
