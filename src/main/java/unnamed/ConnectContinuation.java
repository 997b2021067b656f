/*
 * Keeps connect's state label and resumed value for BoundConnectionController and calls connect
 * again with itself each time the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

final class ConnectContinuation extends ContinuationBase {
   final BoundConnectionController manager;
   int label;
   Object result;

   public ConnectContinuation(final BoundConnectionController manager, final Continuation completion) {
      super(completion);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Sign bit marks a resume.
      this.label |= Integer.MIN_VALUE;
      return this.manager.connect(this);
   }
}
