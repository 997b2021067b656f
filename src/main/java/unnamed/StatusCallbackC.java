package unnamed;

/**
 * Callback interface whose single method, onStatusReady, takes no arguments and returns nothing.
 */
public interface StatusCallbackC {
    void onStatusReady();
}
