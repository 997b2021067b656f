/*
 * Keeps the label and resumed value for a suspending call of SuspendLambdaAdapter.invokeSuspend,
 * and re-enters that method with itself when the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AdapterFirstContinuation extends ContinuationBase {
   final SuspendLambdaAdapter adapter;
   public int label;
   public Object result;

   public AdapterFirstContinuation(final SuspendLambdaAdapter adapter, final Continuation completion) {
      super(completion);
      this.adapter = adapter;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Sign bit marks a resume.
      this.label |= Integer.MIN_VALUE;
      return this.adapter.invokeSuspend(null, this);
   }
}
