package unnamed;

/**
 * Holds the graph's binding of the phenotype receiver's ModemUtils, made with no dependencies: dmo kind 0.
 */
public final class ExperimentFeatureUpdateBindingHolder {
    public static final dmo a = new dmo(0);

    private ExperimentFeatureUpdateBindingHolder() {}
}
