/*
 * Continuation object for the suspending ServiceBinding.withService. Its fields keep locals across
 * suspension, and invokeSuspend records the resume result and re-enters withService with itself as
 * the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;

final class BindServiceStateMachine extends ContinuationBase {
    Object context;
    Object intent;
    Object result;
    ObjectRef resultRef;
    Object scope;
    int label;

    public BindServiceStateMachine(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // the high bit marks that execution resumes from a suspension point
        this.label |= Integer.MIN_VALUE;
        return ServiceBinding.INSTANCE.withService(null, null, 0, null, null, this);
    }
}
