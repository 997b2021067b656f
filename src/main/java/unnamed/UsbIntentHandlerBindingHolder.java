package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 19.
 */
public final class UsbIntentHandlerBindingHolder {
    public static final cqm a = new cqm(19);

    private UsbIntentHandlerBindingHolder() {}
}
