/*
 * Saves the label and resumed value for SuspendLambdaAdapter.invokeSuspend; each resume calls back
 * into it with a null first argument and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AdapterThirdContinuation extends ContinuationBase {
   final SuspendLambdaAdapter adapter;
   public int label;
   public Object result;

   public AdapterThirdContinuation(final SuspendLambdaAdapter adapter, final Continuation completion) {
      super(completion);
      this.adapter = adapter;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Sign bit flags a resumed call.
      this.label |= Integer.MIN_VALUE;
      return this.adapter.invokeSuspend(null, this);
   }
}
