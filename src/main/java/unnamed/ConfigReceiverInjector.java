package unnamed;

/**
 * The application component's entry point for the modem ConfigReceiver: the receiver calls
 * injectConfigReceiver once, before it handles its first broadcast.
 */
public interface ConfigReceiverInjector {
    void injectConfigReceiver();
}
