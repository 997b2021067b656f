package unnamed;

/**
 * Holds the graph's binding of the phenotype receiver's TelephonyStatsWriter, made with no dependencies: dmo kind 1.
 */
public final class PerfStatsFlagsUpdateBindingHolder {
    public static final dmo a = new dmo(1);

    private PerfStatsFlagsUpdateBindingHolder() {}
}
