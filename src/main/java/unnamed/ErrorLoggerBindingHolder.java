package unnamed;

/**
 * Holds the graph's binding of the phenotype receiver's ErrorLogger, made with no dependencies: cqm kind 6.
 */
public final class ErrorLoggerBindingHolder {
    public static final cqm a = new cqm(6);

    private ErrorLoggerBindingHolder() {}
}
