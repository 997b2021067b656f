package unnamed;

import android.telecom.Call;
import java.util.Set;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Watches a call while the call test waits for it to reach one of successStates or failedStates.
 * Each state change goes to DiagnosticCallTestServiceImpl.evaluateCallStateAndResume, which
 * resumes the waiting continuation and unregisters this callback once a state decides the wait.
 */
public final class CallStateWaitCallback extends Call.Callback {
  private final Set successStates;
  private final Set failedStates;
  private final CancellableContinuation continuation;

  public CallStateWaitCallback(Set successStates, Set failedStates, CancellableContinuation continuation) {
    this.successStates = successStates;
    this.failedStates = failedStates;
    this.continuation = continuation;
  }

  @Override
  public final void onStateChanged(Call call, int state) {
    DiagnosticCallTestServiceImpl.evaluateCallStateAndResume(call, state, successStates, failedStates, continuation, this);
  }
}
