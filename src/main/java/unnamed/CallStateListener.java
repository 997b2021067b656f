/*
 * Call.Callback that hands every state change of a telecom call to
 * DiagnosticCallTestServiceImpl.evaluateCallStateAndResume. It passes along the shared connected
 * and disconnected call sets, the waiting continuation and itself.
 */
package unnamed;

import android.telecom.Call;

import java.util.Set;
import kotlinx.coroutines.CancellableContinuation;

public final class CallStateListener extends Call.Callback {
    final Set connectedCalls;
    final Set disconnectedCalls;
    final CancellableContinuation scope;

    public CallStateListener(Set set, Set set2, CancellableContinuation continuation) {
        super();
        this.connectedCalls = set;
        this.disconnectedCalls = set2;
        this.scope = continuation;
    }

    @Override
    public final void onStateChanged(Call call, int i) {
        // A null call throws NullPointerException here before anything is forwarded.
        call.getClass();
        DiagnosticCallTestServiceImpl.evaluateCallStateAndResume(call, i, this.connectedCalls, this.disconnectedCalls, this.scope, this);
    }
}
