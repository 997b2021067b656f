package unnamed;

/**
 * The application component's entry point for the modem DialerCodeReceiver: the receiver calls
 * onDone once, before it handles its first broadcast.
 */
public abstract interface ModemDialerCodeReceiverInjector {

    void onDone();
}
