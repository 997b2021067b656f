package unnamed;

import android.content.Context;
import android.telephony.SubscriptionManager;

import java.util.concurrent.ScheduledExecutorService;

/**
 * The bindings the Xfinity manage-service job's manager (XfinityTs43Manager, through
 * ComponentFactory5) reads lazily, by kind: 0 the SIM finder over the subscription manager
 * (ConnectivityHelper, whose findSubscription reads only the manager), 1 the entitlement client
 * over the request logger, 2 the retry handler on the scheduled background executor, 3 the speed
 * boost eligibility logger over the app's log sink (a CurrentLocationHolder, as the settings
 * fragment holds it).
 */
public final class XfinityDependencyProvider implements Provider2 {
    private final Provider3 contextProvider;
    private final Provider3 dependency;
    private final int kind;

    public XfinityDependencyProvider(Provider3 contextProvider, Provider3 dependency, int kind) {
        this.contextProvider = contextProvider;
        this.dependency = dependency;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Context context = ((ContextProvider) contextProvider).getContext();
        switch (kind) {
            case 0:
                return new ConnectivityHelper(new ThermalStatsReporter(context), (SubscriptionManager) dependency.get());
            case 1:
                return new ServiceEntitlementClient((XfinitySpeedBoostRequestLogger) dependency.get());
            case 2:
                return new XfinityRetryHandler((ScheduledExecutorService) dependency.get());
            default:
                return new SpeedBoostEligibility(context, new CurrentLocationHolder((LogSink) dependency.get()));
        }
    }
}
