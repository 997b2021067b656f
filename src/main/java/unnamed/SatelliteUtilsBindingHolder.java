package unnamed;

/**
 * Holds the graph's binding of the phenotype receiver's SatelliteUtils, made with no dependencies: eml kind 1.
 */
public final class SatelliteUtilsBindingHolder {
    public static final eml a = new eml(1);

    private SatelliteUtilsBindingHolder() {}
}
