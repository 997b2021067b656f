package unnamed;

import kotlin.coroutines.Continuation;

final class ThreeFieldContinuation extends ContinuationBase {
    Object result;
    RecoveryProgressTracker handler;
    int label;
    int savedIndex;
    LabeledMessage session;
    RecoverMobileDataServiceCallbackProxy config;
    final MobileDataRecoveryService owner;

    public ThreeFieldContinuation(MobileDataRecoveryService mobileDataRecoveryService, Continuation continuation) {
        super(continuation);
        this.owner = mobileDataRecoveryService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so handleRecoveryFailure continues from label using the
        // handler, session and config saved here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleRecoveryFailure(0, null, null, null, null, this);
    }
}
