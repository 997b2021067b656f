package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A compiled suspend lambda's base: kotlin's SuspendLambda. */
public abstract class SuspendingLambda extends SuspendLambda {

  public SuspendingLambda(int arity, Continuation completion) {
    super(arity, completion);
  }
}
