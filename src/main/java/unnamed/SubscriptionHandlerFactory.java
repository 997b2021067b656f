package unnamed;

import javax.inject.Provider;

/**
 * The providers a private network telephony manager is built from, one for each subscription the
 * thermal stats reporter's createSubscriptionHandler is given: the context, the executor, the
 * background coroutine context and the subscription manager. The dependency provider is read
 * once for each manager built.
 */
public final class SubscriptionHandlerFactory {
    public final mbw contextProvider;
    public final mcl executorProvider;
    public final mcl coroutineContextProvider;
    public final mcl subscriptionManagerProvider;
    public final Provider dependencyProvider;

    public SubscriptionHandlerFactory(mbw contextProvider, mcl executorProvider,
            mcl coroutineContextProvider, mcl subscriptionManagerProvider, Provider dependencyProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.coroutineContextProvider = coroutineContextProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.dependencyProvider = dependencyProvider;
    }
}
