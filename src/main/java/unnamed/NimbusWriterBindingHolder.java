package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 30.
 */
public final class NimbusWriterBindingHolder {
    public static final cqm a = new cqm(30);

    private NimbusWriterBindingHolder() {}
}
