package unnamed;

/**
 * The application component's entry point for the eUICC modem receiver: the receiver calls
 * injectEuiccModemReceiver once, before it handles its first broadcast.
 */
public interface EuiccModemReceiverInjector {
    void injectEuiccModemReceiver();
}
