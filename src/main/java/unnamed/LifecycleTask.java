package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine bodies that the watch UI's foreground session service launches in its lifecycle
 * scope when it is created, one per kind (18, 19 and 20). The service shows only that they run
 * until it is destroyed; no file shows what they collect, so each kind throws when it runs.
 */
public final class LifecycleTask extends SuspendLambda implements Function2<Object, Object, Object> {
  private final Object target;
  private final int kind;

  public LifecycleTask(Object target, Continuation continuation, int kind) {
    super(2, continuation);
    this.target = target;
    this.kind = kind;
  }

  public LifecycleTask(Object target, Continuation continuation, int kind, byte[] unused) {
    this(target, continuation, kind);
  }

  public LifecycleTask(Object target, Continuation continuation, int kind, char[] unused) {
    this(target, continuation, kind);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new LifecycleTask(target, completion, kind);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((LifecycleTask) create(scope, (Continuation) continuation))
        .invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    throw new UnsupportedOperationException(
        "lifecycle task kind " + kind + " of " + target.getClass().getName() + ": no body known");
  }
}
