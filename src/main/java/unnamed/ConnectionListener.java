package unnamed;

/**
 * Told when the GRIL service connects or disconnects, and when it cannot be bound; a listener
 * that does not care about a failed bind ignores it.
 */
public interface ConnectionListener {
    void onConnected();

    void onDisconnected();

    default void onBindFailed() {
    }
}
