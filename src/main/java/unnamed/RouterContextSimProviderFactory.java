/*
 * Assembles a ConnectivityHelper from a freshly created ThermalStatsReporter and a
 * SubscriptionManager, each drawn from its own provider on every create call.
 */
package unnamed;

import android.telephony.SubscriptionManager;

public final class RouterContextSimProviderFactory implements InstanceFactory {
    private final InstanceProvider routerContextProvider;
    private final InstanceProvider subscriptionManagerProvider;

    public RouterContextSimProviderFactory(InstanceProvider routerContextProvider, InstanceProvider subscriptionManagerProvider) {
        this.routerContextProvider = routerContextProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
    }

    @Override
    public final ConnectivityHelper create() {
        // The first provider must be a ContextProviderFactory and the second must yield a
        // SubscriptionManager; any other type throws ClassCastException here.
        ContextProviderFactory reporterFactory = (ContextProviderFactory) this.routerContextProvider;
        ThermalStatsReporter statsReporter = reporterFactory.create();
        SubscriptionManager subscriptionManager = (SubscriptionManager) this.subscriptionManagerProvider.create();
        return new ConnectivityHelper(statsReporter, subscriptionManager);
    }
}
