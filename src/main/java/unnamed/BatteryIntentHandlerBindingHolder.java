package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 15.
 */
public final class BatteryIntentHandlerBindingHolder {
    public static final cqm a = new cqm(15);

    private BatteryIntentHandlerBindingHolder() {}
}
