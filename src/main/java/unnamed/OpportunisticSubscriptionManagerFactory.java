/*
 * Factory that assembles an OpportunisticSubscriptionManager from six injected providers. Five of
 * them supply, in order, a CoroutineContext, a DataStore, the SubscriptionManager, the UserManager
 * and a ThermalStatsReporter. The sixth is cast to mbw and has b called before construction.
 */
package unnamed;

import android.os.UserManager;
import android.telephony.SubscriptionManager;
import kotlin.coroutines.CoroutineContext;

public final class OpportunisticSubscriptionManagerFactory implements mcg<OpportunisticSubscriptionManager> {
    private final mcl managerProvider;
    private final mcl subscriptionProvider;
    private final mcl configProvider;
    private final mcl subscriptionManagerProvider;
    private final mcl userManagerProvider;
    private final mcl networkManagerProvider;

    public OpportunisticSubscriptionManagerFactory(mcl managerProvider, mcl subscriptionProvider, mcl configProvider, mcl subscriptionManagerProvider, mcl userManagerProvider, mcl networkManagerProvider) {
        this.managerProvider = managerProvider;
        this.subscriptionProvider = subscriptionProvider;
        this.configProvider = configProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.userManagerProvider = userManagerProvider;
        this.networkManagerProvider = networkManagerProvider;
    }

    @Override
    public final OpportunisticSubscriptionManager a() {
        ((mbw) this.managerProvider).b();
        // Each call builds a new manager. The last provider is cast to mch and its field a is read
        // directly instead of calling a().
        return new OpportunisticSubscriptionManager((CoroutineContext) this.subscriptionProvider.a(), (androidx.datastore.core.DataStore) this.configProvider.a(), (SubscriptionManager) this.subscriptionManagerProvider.a(), (UserManager) this.userManagerProvider.a(), (ThermalStatsReporter) ((mch) this.networkManagerProvider).a);
    }
}
