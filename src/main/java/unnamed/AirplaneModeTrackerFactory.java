/*
 * Builds a new AirplaneModeTracker on each a() call from two injected providers.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public final class AirplaneModeTrackerFactory implements mcg {
  private final mcl contextProvider;
  private final mcl scopeProvider;
  
  public AirplaneModeTrackerFactory(mcl contextProvider, mcl scopeProvider) {
      super();
      this.contextProvider = contextProvider;
      this.scopeProvider = scopeProvider;
  }
  
  @Override
  public final AirplaneModeTracker a() {
      // contextProvider must be an mbw, since it is cast and read through b(). The scope
      // provider's value is cast to CoroutineContext.
      Context context = ((mbw)contextProvider).b();
      CoroutineContext scope = (CoroutineContext)scopeProvider.a();
      return new AirplaneModeTracker(context, scope);
  }
}
