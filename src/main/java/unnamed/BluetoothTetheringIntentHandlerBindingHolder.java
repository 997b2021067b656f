package unnamed;

/**
 * Holds the graph's binding of a value made with no dependencies, made with no dependencies: cqm kind 18.
 */
public final class BluetoothTetheringIntentHandlerBindingHolder {
    public static final cqm a = new cqm(18);

    private BluetoothTetheringIntentHandlerBindingHolder() {}
}
