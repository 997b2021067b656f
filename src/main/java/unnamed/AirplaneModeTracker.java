/*
 * Holds the Android context and coroutine context used for airplane-mode tracking, plus the static
 * logger that AirplaneModeReceiver also writes through; only scope is null-checked.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;

public final class AirplaneModeTracker {
  public static final kko logger;
  
  public final Context context;
  public final CoroutineContext scope;
  
  static{
      logger=kko.m("com/google/android/apps/scone/privatenetwork/AirplaneModeTracker");
  }
  
  public AirplaneModeTracker(Context context, CoroutineContext scope) {
      scope.getClass();
      this.context = context;
      this.scope = scope;
  }
}
