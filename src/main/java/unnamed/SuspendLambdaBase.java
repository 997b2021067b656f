package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A compiled suspend lambda's base: kotlin's SuspendLambda. */
public abstract class SuspendLambdaBase extends SuspendLambda {

  public SuspendLambdaBase(int arity, Continuation completion) {
    super(arity, completion);
  }
}
