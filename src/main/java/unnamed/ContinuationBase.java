package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** The continuation of a compiled suspend function: kotlin's ContinuationImpl. */
public abstract class ContinuationBase extends ContinuationImpl {

  public ContinuationBase(Continuation completion) {
    super(completion);
  }
}
