package unnamed;

/**
 * Callback interface whose single method, onStatusChanged, takes no arguments and returns nothing.
 */
public interface StatusCallbackA {
    void onStatusChanged();
}
