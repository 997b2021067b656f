/*
 * Holds label, result and a pendingValue slot for SuspendRunner.run and calls run with null and
 * itself whenever the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class RunnerContinuation extends ContinuationBase {
   final SuspendRunner runner;
   public int label;
   public Object pendingValue;
   public Object result;

   public RunnerContinuation(final SuspendRunner runner, final Continuation completion) {
      super(completion);
      this.runner = runner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Sign bit flags a resume.
      this.label |= Integer.MIN_VALUE;
      return this.runner.run(null, this);
   }
}
