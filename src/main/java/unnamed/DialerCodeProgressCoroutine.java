/*
 * Runs the dialer-code progress flow as a suspend state machine. It first awaits the enablement
 * state, then the registration status, and either await may suspend. Both results then go to a
 * CheckEnablementCoroutine launched on the processor's scope, and an ErrorWrapper2 job is launched
 * on the activity's UI scope. label records which await is pending, and enablementState keeps the
 * first result across the second suspension.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.scone.satellite.configservice.DialerCodeProgressActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DialerCodeProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final DialerCodeProgressActivity activity;

    final Context context;
    final String loopbackAction;
    /**
     * Keeps the first await's result alive across the second suspension; it is read back when
     * label is 2.
     */
    Object enablementState;
    /**
     * 0 before the first await, 1 while waiting for the enablement state, 2 while waiting for the
     * registration status.
     */
    int label;

    public DialerCodeProgressCoroutine(DialerCodeProgressActivity activity, Context context, String loopbackAction, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.context = context;
        this.loopbackAction = loopbackAction;
    }


    @Override
    public final Object invoke(Object scope, Object obj) {
        Continuation create = this.create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        return ((DialerCodeProgressCoroutine) create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Object satelliteEnablementState;
        resumed: {
            // Label 2 resumes with the status in obj and the state in the field. Label 1 resumes
            // with the state in obj and goes on to the second await.
            if (label != 0) {
                if (label != 1) {
                    satelliteEnablementState = this.enablementState;
                    ResultHelper.throwOnFailure(obj);
                    break resumed;
                }
                ResultHelper.throwOnFailure(obj);
            } else {
                ResultHelper.throwOnFailure(obj);
                DialerCodeProgressActivity activity = this.activity;
                // label is set before the call so that a later resume enters the right branch. If
                // the call returns COROUTINE_SUSPENDED, that value is returned and work continues
                // on resume.
                this.label = 1;
                obj = activity.getOrUpdateSatelliteEnablementState(this);
                if (obj == coroutineState) {
                    return coroutineState;
                }
            }
            DialerCodeProgressActivity activity2 = this.activity;
            // When the first call did not suspend, execution reaches this point directly with obj
            // holding its result, just as after a label-1 resume.
            SatelliteEnablementState state = (SatelliteEnablementState) (this.enablementState = (SatelliteEnablementState) obj);
            this.label = 2;
            Object registrationStatus = activity2.getRegistrationStatus(this);
            if (registrationStatus == coroutineState) {
                return coroutineState;
            }
            satelliteEnablementState = state;
            obj = registrationStatus;
        }

        DialerCodeProgressActivity activity = this.activity;
        RegistrationStatus stargateStatus = (RegistrationStatus) obj;
        DialerCodeProcessor processor = activity.dialerCodeProcessor;
        if (processor == null) {
            Strings.throwUninitialized("dialerCodeProcessor");
            processor = null;
        }

        Context context = this.context;
        String loopbackAction = this.loopbackAction;
        CheckEnablementCoroutine coroutine = new CheckEnablementCoroutine(processor, context, (SatelliteEnablementState) satelliteEnablementState, stargateStatus, loopbackAction, null);
        // The decision coroutine runs on the processor's scope, which is separate from the UI
        // scope used for the next launch.
        CoroutineLauncher.launch(processor.scope, null, 0, coroutine, 3);
        CoroutineScope coroutineScope = activity.uiScope;
        if (coroutineScope == null) {
            Strings.throwUninitialized("uiScope");
            coroutineScope = null;
        }
        CoroutineLauncher.launch(coroutineScope, null, 0, new ErrorWrapper2(activity, null, 5), 3);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DialerCodeProgressCoroutine(this.activity, this.context, this.loopbackAction, continuation);
    }
}
