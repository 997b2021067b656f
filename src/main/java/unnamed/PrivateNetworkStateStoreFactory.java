package unnamed;

/**
 * Builds a new PrivateNetworkStateStore on every get call. The provider must supply the state DataStore.
 */
public final class PrivateNetworkStateStoreFactory implements Provider2<PrivateNetworkStateStore> {
   private final Provider3 settingsProvider;

   public PrivateNetworkStateStoreFactory(Provider3 settingsProvider) {
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final PrivateNetworkStateStore get() {
      androidx.datastore.core.DataStore settings = (androidx.datastore.core.DataStore)this.settingsProvider.get();
      return new PrivateNetworkStateStore(settings);
   }
}
