package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 16.
 */
public final class BluetoothIntentHandlerBindingHolder {
    public static final cqm a = new cqm(16);

    private BluetoothIntentHandlerBindingHolder() {}
}
