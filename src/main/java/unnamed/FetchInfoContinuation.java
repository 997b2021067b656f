/*
 * Holds the state label and resumed value for ThermalStatsReporter.fetchInfo, calling fetchInfo
 * again with itself on every resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FetchInfoContinuation extends ContinuationBase {
   final ThermalStatsReporter reporter;
   public int label;
   public Object result;

   public FetchInfoContinuation(final ThermalStatsReporter reporter, final Continuation completion) {
      super(completion);
      this.reporter = reporter;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // Sign bit distinguishes a resume from a first call.
      this.label |= Integer.MIN_VALUE;
      return this.reporter.fetchInfo(this);
   }
}
