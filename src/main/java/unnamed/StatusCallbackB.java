package unnamed;

/**
 * Callback interface whose single method, onStatusUpdated, takes no arguments and returns nothing.
 */
public interface StatusCallbackB {
    void onStatusUpdated();
}
