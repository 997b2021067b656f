package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation of a compiled suspend function: kotlin's ContinuationImpl, with b for
 * invokeSuspend.
 */
public abstract class nkj extends ContinuationImpl {

  public nkj(Continuation completion) {
    super(completion);
  }

  public abstract Object b(Object result);

  @Override
  protected Object invokeSuspend(Object result) {
    return b(result);
  }
}
