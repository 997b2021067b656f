package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;

/**
 * A compiled restricted suspend lambda of two arguments (a receiver and its continuation):
 * kotlin's RestrictedSuspendLambda.
 */
public abstract class RestrictedSuspendBlock extends RestrictedSuspendLambda {

  public RestrictedSuspendBlock(Continuation completion) {
    super(2, completion);
  }
}
