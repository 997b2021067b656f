package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine bodies that several owners launch in their scopes, one per kind: kind 3 starts the
 * private network manager when the app starts, kind 5 runs the suspending block it is given (the
 * satellite access configuration receivers launch their register and unregister steps through it).
 * Kinds 0 and 2 (voice recovery service) and 8 and 9 (the started-state holders run on a started
 * lifecycle) show no body in their callers.
 */
public final class TaskContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  private final Object target;
  private final int kind;
  private Object scope;
  private int label;

  public TaskContinuation(Object target, Continuation continuation, int kind) {
    super(2, continuation);
    this.target = target;
    this.kind = kind;
  }

  public TaskContinuation(Object target, Continuation continuation, int kind, byte[] unused) {
    this(target, continuation, kind);
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    TaskContinuation copy = new TaskContinuation(target, completion, kind);
    copy.scope = value;
    return copy;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((TaskContinuation) create(scope, (Continuation) continuation))
        .invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    switch (label) {
      case 0:
        ResultKt.throwOnFailure(result);
        label = 1;
        Object value;
        switch (kind) {
          case 3:
            value = ((ManagerLauncher) target).manager.start(this);
            break;
          case 5:
            value = ((Function1) target).invoke(this);
            break;
          default:
            throw null;
        }
        if (value == suspended) {
          return suspended;
        }
        return kotlin.Unit.INSTANCE;
      case 1:
        ResultKt.throwOnFailure(result);
        return kotlin.Unit.INSTANCE;
      default:
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
  }
}
