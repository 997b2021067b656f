package unnamed;

/**
 * Builds a new ConnectionController on every get call. The provider must supply the settings DataStore.
 */
public final class ConnectionControllerFactory implements Provider2 {
   private final Provider3 settingsProvider;

   public ConnectionControllerFactory(Provider3 settingsProvider) {
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final ConnectionController get() {
      androidx.datastore.core.DataStore settings = (androidx.datastore.core.DataStore)this.settingsProvider.get();
      return new ConnectionController(settings);
   }
}
