/*
 * Creates a new DefaultPrivateNetworkProfileRepository on each a() call from a DataStore, a
 * profile-source factory and a coroutine scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class DefaultPrivateNetworkProfileRepositoryFactory implements mcg {
  private final mcl dataStoreProvider;
  private final mcl profileSourceProvider;
  private final mcl scopeProvider;
  
  public DefaultPrivateNetworkProfileRepositoryFactory(mcl dataStoreProvider, mcl profileSourceProvider, mcl scopeProvider) {
      super();
      this.dataStoreProvider = dataStoreProvider;
      this.profileSourceProvider = profileSourceProvider;
      this.scopeProvider = scopeProvider;
  }
  
  @Override
  public final DefaultPrivateNetworkProfileRepository a() {
      androidx.datastore.core.DataStore settings = ((androidx.datastore.core.DataStore)dataStoreProvider.a());
      // profileSourceProvider is cast straight to McmPrivateNetworkProfileRepositoryFactory, so it
      // must be of that type. Its result becomes the repository's delegate.
      McmPrivateNetworkProfileRepository profileSource = ((McmPrivateNetworkProfileRepositoryFactory)profileSourceProvider).a();
      CoroutineScope scope = ((CoroutineScope)scopeProvider.a());
      return new DefaultPrivateNetworkProfileRepository(settings, profileSource, scope);
  }
}
