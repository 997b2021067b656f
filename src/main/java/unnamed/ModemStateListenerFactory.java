/*
 * Builds a new ModemStateListenerHolder on every get(), taking its executor from the wrapped
 * provider, which must yield a ListeningScheduledExecutorService or the cast fails.
 */
package unnamed;


import com.google.common.util.concurrent.ListeningScheduledExecutorService;
/** Provides {@link ModemStateListenerHolder} instances. */
public final class ModemStateListenerFactory implements Provider2 {
  private final Provider3 provider;

  public ModemStateListenerFactory(Provider3 provider) {
    this.provider = provider;
  }

  @Override
  public final ModemStateListenerHolder get() {
    ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) provider.get();
    return new ModemStateListenerHolder(executor);
  }
}
