package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 20.
 */
public final class WifiApIntentHandlerBindingHolder {
    public static final cqm a = new cqm(20);

    private WifiApIntentHandlerBindingHolder() {}
}
