package unnamed;

/**
 * The modem entry point as the deferral checks of the other version read it: its event history
 * and the subscription state they list active subscriptions from.
 */
public interface ModemComponent extends ModemComponentProvider {
    EventStore getEventStore();

    WrappedState getSubscriptionState();
}
