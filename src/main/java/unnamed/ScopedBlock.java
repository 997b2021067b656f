package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The body given to coroutineScope by a lifecycle-bound runner: it runs the caller's block in the
 * new scope and completes with what the block returns, so the scope waits for every child the
 * block launched.
 */
public final class ScopedBlock extends SuspendLambda implements Function2<Object, Object, Object> {
  private final Function2 block;
  private final int kind;
  private Object scope;
  private int label;

  public ScopedBlock(Function2 block, Continuation continuation, int kind) {
    super(2, continuation);
    this.block = block;
    this.kind = kind;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    ScopedBlock copy = new ScopedBlock(block, completion, kind);
    copy.scope = value;
    return copy;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((ScopedBlock) create((CoroutineScope) scope, (Continuation) continuation))
        .invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
    switch (label) {
      case 0:
        ResultKt.throwOnFailure(result);
        label = 1;
        Object value = block.invoke(scope, this);
        return value == suspended ? suspended : value;
      case 1:
        ResultKt.throwOnFailure(result);
        return result;
      default:
        throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
    }
  }
}
