/*
 * Holds the resume state for a suspended getRegistrationStatus call and, when resumed, calls that
 * method again with itself.
 */
package unnamed;

import com.google.android.apps.scone.satellite.configservice.DialerCodeProgressActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DialerCodeDisplayContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    final DialerCodeProgressActivity activity;

    public DialerCodeDisplayContinuation(DialerCodeProgressActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value, sets the sign bit of label and passes this same continuation
        // back into getRegistrationStatus, so resuming re-enters that method with the state held
        // here.
        this.label |= Integer.MIN_VALUE;
        return this.activity.getRegistrationStatus(this);
    }
}
