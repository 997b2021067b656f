package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: dmo kind 6.
 */
public final class WifiConfigModemUtilsBindingHolder {
    public static final dmo a = new dmo(6);

    private WifiConfigModemUtilsBindingHolder() {}
}
