/*
 * Provider that builds a new CurrentLocationHolder on every call, from the SharedPreferences
 * returned by the wrapped provider.
 */
package unnamed;

import android.content.SharedPreferences;

public final class CurrentLocationHolderFromPreferencesProvider implements mcg {
  private final Provider2 provider;

  public CurrentLocationHolderFromPreferencesProvider(Provider2 preferencesProvider) {
    provider = preferencesProvider;
  }

  @Override
  public final CurrentLocationHolder a() {
    SharedPreferences sharedPreferences = (SharedPreferences) provider.a();
    // The result of sharedInstance() is discarded, and the holder is given null as its second
    // argument.
    ServiceFactory.sharedInstance();
    return new CurrentLocationHolder(sharedPreferences, null);
  }
}
