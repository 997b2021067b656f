/*
 * Builds a new EmergencyCallbackModeTracker on each a() call from an injected context provider and
 * an injected coroutine-context provider.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public final class EmergencyCallbackModeTrackerFactory implements mcg {
  private final mcl contextProvider;
  private final mcl scopeProvider;
  
  public EmergencyCallbackModeTrackerFactory(mcl contextProvider, mcl scopeProvider) {
      super();
      this.contextProvider = contextProvider;
      this.scopeProvider = scopeProvider;
  }
  
  @Override
  public final EmergencyCallbackModeTracker a() {
      // The context provider is cast to mbw and read through b(), so it must be of that type.
      Context context = ((mbw)contextProvider).b();
      CoroutineContext scope = ((CoroutineContext)scopeProvider.a());
      return new EmergencyCallbackModeTracker(context, scope);
  }
}
