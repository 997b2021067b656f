package unnamed;

/**
 * The application component's entry point for the modem BootReceiver: the receiver calls
 * injectBootReceiver once, before it handles its first broadcast.
 */
public interface BootReceiverInjector {
    void injectBootReceiver();
}
