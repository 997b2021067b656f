/*
 * Fetches the satellite enablement state and then the registration status from the progress
 * activity, each of which may suspend, and then hands both to DialerCodeStartCoroutine on the
 * processor's scope and a FinishActivityContinuation on the UI scope. label records which fetch is
 * pending: 0 before the first, 1 after the enablement fetch and 2 after the status fetch. The
 * enablement state is kept in a field so it survives the second suspension.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.scone.satellite.configservice.DialerCodeProgressActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DialerCodeStartCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    final String loopbackAction;
    /**
     * Set before the second suspension so the resumed call at label 2 can read it.
     */
    Object enablementState;
    int label;
    final DialerCodeProgressActivity activity;
    final Context context;

    public DialerCodeStartCoroutine2(DialerCodeProgressActivity activity, Context context, String loopbackAction, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.context = context;
        this.loopbackAction = loopbackAction;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Continuation cont = create((CoroutineScope) a, (Continuation) b);
        Unit r = Unit.INSTANCE;
        return ((DialerCodeStartCoroutine2)cont).invokeSuspend(r);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        final Object enablementState;
        // Label 2, resumed after the status fetch, takes the saved state and treats obj as the
        // status; labels 0 and 1 go through the fetches.
        if (i != 0 && i != 1) {
            enablementState = this.enablementState;
            msp.w(obj);
        } else {
            if (i == 0) {
                msp.w(obj);
                final DialerCodeProgressActivity activity = this.activity;
                // label is advanced before each call, so a suspension resumes at the following
                // step; returning COROUTINE_SUSPENDED hands control back until the result arrives.
                this.label = 1;
                obj = activity.getOrUpdateSatelliteEnablementState(this);
                if (obj == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else {
                // Label 1: resumed with the enablement state as obj.
                msp.w(obj);
            }
            final DialerCodeProgressActivity activity2 = this.activity;
            SatelliteEnablementState state = (SatelliteEnablementState) obj;
            this.enablementState = state;
            this.label = 2;
            Object registration = activity2.getRegistrationStatus(this);
            if (registration == coroutine_suspended) {
                return coroutine_suspended;
            }
            enablementState = state;
            obj = registration;
        }
        RegistrationStatus status = (RegistrationStatus) obj;

        DialerCodeProgressActivity activity = this.activity;
        DialerCodeProcessor processor = activity.dialerCodeProcessor;
        // A processor or uiScope that was never set raises Kotlin's uninitialized-property
        // exception naming the field.
        if (processor == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialerCodeProcessor");
            processor = null;
        }
        Context context = this.context;
        String action = this.loopbackAction;
        DialerCodeStartCoroutine startCoroutine = new DialerCodeStartCoroutine(processor, context,(SatelliteEnablementState) enablementState, status,action, null);
        msr.bb(processor.scope, null, 0, startCoroutine, 3);
        CoroutineScope uiScope = activity.uiScope;
        if (uiScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uiScope");
            uiScope = null;
        }
        // The finish coroutine goes to the UI scope right after the start coroutine goes to the
        // processor's scope, and this body then returns Unit without suspending again.
        msr.bb(uiScope, null, 0, new FinishActivityContinuation(activity, null, 1), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DialerCodeStartCoroutine2(this.activity, this.context, this.loopbackAction, continuation);
    }
}
