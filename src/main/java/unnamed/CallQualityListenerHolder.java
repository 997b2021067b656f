package unnamed;

/**
 * Holds the call quality listener of one IMS registration detector. SubscriptionStateMachine adds
 * it to the event dispatcher on start and removes it on quitting, both only while
 * ConnectivityMonitorFlags.isCallQualityListenerEnabled() is on.
 */
public final class CallQualityListenerHolder {

    /**
     * The listener, a ConnectivityMonitorListener once set. Nothing in the app sets it yet, so it
     * stays null.
     */
    public Object listener;
}
