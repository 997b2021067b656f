package unnamed;

/**
 * Signals completion only and carries no result or error.
 */
public abstract interface Callback4 {

    void onDone();
}
