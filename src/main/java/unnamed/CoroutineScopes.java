/*
 * Static forwarders to kotlinx's scope functions: three names build a scope from a context, and
 * the rest add a job, test activity, delay, cancel or run a child scope, the suspending ones
 * taking the caller's continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.Job;

/** The scope helpers that the compiled code calls from Java: kotlinx's CoroutineScopeKt. */
public final class CoroutineScopes {

  private CoroutineScopes() {}

  public static CoroutineScope scopeOf(CoroutineContext context) {
    // CoroutineScope adds a new Job when the context has none, so the scope can later be
    // cancelled.
    return CoroutineScopeKt.CoroutineScope(context);
  }

  public static CoroutineScope create(CoroutineContext context) {
    return CoroutineScopeKt.CoroutineScope(context);
  }

  public static CoroutineScope fromContext(CoroutineContext context) {
    return CoroutineScopeKt.CoroutineScope(context);
  }

  public static CoroutineScope withJob(CoroutineScope scope, Job job) {
    return CoroutineScopeKt.plus(scope, job);
  }

  public static boolean isActive(CoroutineScope scope) {
    return CoroutineScopeKt.isActive(scope);
  }

  public static Object delay(long timeMillis, Continuation continuation) {
    return DelayKt.delay(timeMillis, continuation);
  }

  public static void cancel(CoroutineScope scope) {
    // Throws IllegalStateException when the scope's context holds no Job.
    CoroutineScopeKt.cancel(scope, null);
  }

  public static Object coroutineScope(Function2 block, Continuation continuation) {
    return CoroutineScopeKt.coroutineScope(block, continuation);
  }
}
