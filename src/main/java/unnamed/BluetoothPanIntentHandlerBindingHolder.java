package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 17.
 */
public final class BluetoothPanIntentHandlerBindingHolder {
    public static final cqm a = new cqm(17);

    private BluetoothPanIntentHandlerBindingHolder() {}
}
