package unnamed;

/**
 * Signals completion only and carries no result or error.
 */
public abstract interface ModemDialerCodeReceiverInjector {

    void onDone();
}
