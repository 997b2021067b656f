package unnamed;

/**
 * Holds the graph's binding of the satellite phenotype interface's last lazy value, made with no dependencies: eml kind 3.
 */
public final class ManagedConfigurationBindingHolder {
    public static final eml a = new eml(3);

    private ManagedConfigurationBindingHolder() {}
}
