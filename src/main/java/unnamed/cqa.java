package unnamed;

/**
 * Holds the graph's binding of the phenotype receiver's Bits, made with no dependencies: cqm kind 0.
 */
public final class cqa {
    public static final cqm a = new cqm(0);

    private cqa() {}
}
