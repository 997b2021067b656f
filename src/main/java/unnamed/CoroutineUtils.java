package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

/**
 * Scope and delay helpers. A duration passes as whole milliseconds, as
 * nmo.z and nmo.A make it.
 */
public final class CoroutineUtils {

  private CoroutineUtils() {}

  public static Object e(long timeMillis, Continuation continuation) {
    return DelayKt.delay(timeMillis, continuation);
  }

  public static Object f(long durationMillis, Continuation continuation) {
    return DelayKt.delay(d(durationMillis), continuation);
  }

  /** The delay a duration asks for: its milliseconds, or 0 for one that is not positive. */
  public static long d(long durationMillis) {
    return durationMillis > 0 ? durationMillis : 0L;
  }

  public static Object m(Function2 block, Continuation continuation) {
    return CoroutineScopeKt.coroutineScope(block, continuation);
  }

  public static CoroutineScope n(CoroutineContext context) {
    return CoroutineScopeKt.CoroutineScope(context);
  }

  public static boolean r(CoroutineScope scope) {
    return CoroutineScopeKt.isActive(scope);
  }
}
