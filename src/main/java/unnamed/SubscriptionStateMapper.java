package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Maps each subscription change the private network subscription monitor reports to the current
 * private network state for the managed profiles
 * (PrivateNetworkSubscriptionMonitor.getPrivateNetworkSubscriptionState); the change itself is not
 * read (PrivateNetworkSuspendLambda kind 0).
 */
public final class SubscriptionStateMapper implements Function2 {
    private final PrivateNetworkSubscriptionMonitor monitor;
    private final SubscriptionProfiles profiles;

    public SubscriptionStateMapper(PrivateNetworkSubscriptionMonitor monitor, SubscriptionProfiles profiles) {
        this.monitor = monitor;
        this.profiles = profiles;
    }

    @Override
    public final Object invoke(Object change, Object continuation) {
        return monitor.getPrivateNetworkSubscriptionState(profiles, (Continuation) continuation);
    }
}
