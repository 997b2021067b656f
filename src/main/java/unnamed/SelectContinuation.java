/*
 * Records a resumed result, sets the sign bit of flags, and calls owner.recover(0, this) again;
 * label and apnSetting are not touched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class SelectContinuation extends ContinuationImpl {
    final ApnRecovererImpl owner;
    int label;
    Object result;
    int flags;
    ApnSetting2 apnSetting;

    public SelectContinuation(ApnRecovererImpl apnRecovererImpl, Continuation completion) {
        super(completion);
        this.owner = apnRecovererImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        flags |= -2147483648;
        return owner.recover(0, this);
    }
}
