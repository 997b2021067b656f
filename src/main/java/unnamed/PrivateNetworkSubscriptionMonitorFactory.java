/*
 * Builds a new PrivateNetworkSubscriptionMonitor on each get call from six providers. get asks the
 * context provider for its context and discards it, then fetches the executor, coroutine context,
 * subscription manager, carrier config manager and opportunistic subscription manager in that
 * order and passes them to the constructor.
 */
package unnamed;

import android.telephony.CarrierConfigManager;
import android.telephony.SubscriptionManager;

import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext;

public final class PrivateNetworkSubscriptionMonitorFactory implements Provider2 {
   private final Provider3 carrierConfigProvider;
   /**
    * Cast to ContextProvider in get, so it must be of that type.
    */
   private final Provider3 contextProvider;
   private final Provider3 executorProvider;
   /**
    * Cast itself to OpportunisticSubscriptionManagerFactory in get, so that factory's own typed
    * get is called.
    */
   private final Provider3 opportunisticSubscriptionManagerProvider;
   private final Provider3 scopeProvider;
   private final Provider3 subscriptionManagerProvider;

   public PrivateNetworkSubscriptionMonitorFactory(Provider3 contextProvider, Provider3 executorProvider, Provider3 scopeProvider, Provider3 subscriptionManagerProvider, Provider3 carrierConfigProvider, Provider3 opportunisticSubscriptionManagerProvider) {
      this.contextProvider = contextProvider;
      this.executorProvider = executorProvider;
      this.scopeProvider = scopeProvider;
      this.subscriptionManagerProvider = subscriptionManagerProvider;
      this.carrierConfigProvider = carrierConfigProvider;
      this.opportunisticSubscriptionManagerProvider = opportunisticSubscriptionManagerProvider;
   }

   @Override
   public final PrivateNetworkSubscriptionMonitor get() {
      ((ContextProvider)this.contextProvider).getContext();
      Executor executor = (Executor)this.executorProvider.get();
      // The scope provider yields a CoroutineContext here, not a scope object.
      CoroutineContext coroutineContext = (CoroutineContext)this.scopeProvider.get();
      SubscriptionManager subscriptionManager = (SubscriptionManager)this.subscriptionManagerProvider.get();
      CarrierConfigManager carrierConfigManager = (CarrierConfigManager)this.carrierConfigProvider.get();
      OpportunisticSubscriptionManager opportunisticSubscriptionManager = ((OpportunisticSubscriptionManagerFactory)this.opportunisticSubscriptionManagerProvider).get();
      // A new monitor per call; nothing is cached.
      return new PrivateNetworkSubscriptionMonitor(executor, coroutineContext, subscriptionManager, carrierConfigManager, opportunisticSubscriptionManager);
   }
}
