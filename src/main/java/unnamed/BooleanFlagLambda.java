/*
 * Each call goes through create, which copies the owner into a new instance and stores the Boolean
 * argument in muted before invokeSuspend reads it. In mode 0 the result is a Boolean that is true
 * when the flag was already true or when the mute request reached a bound in-call service. In mode
 * 1 the result is Unit.
 */
package unnamed;

import android.content.Context;
import android.telecom.InCallService;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;
import androidx.work.impl.utils.PackageManagerHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * In mode 1 the owner is a Context, and the flag enables or disables WorkManager's
 * RescheduleReceiver. In mode 0 the owner is the controller, and a false flag triggers a mute
 * request through the in-call service.
 */
public final class BooleanFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    final Object owner;
    private final int mode;
    /**
     * Holds the flag passed to invoke; only create writes it.
     */
    boolean muted;

    public BooleanFlagLambda(CallAudioController callAudioController, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = callAudioController;
    }

    public BooleanFlagLambda(Context context, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.owner = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches are the same. The unboxing fails fast on a null or non-Boolean argument,
        // and then a fresh copy runs with Unit.
        if (mode != 0) {
            ((Boolean) p1).booleanValue();
            Continuation continuation = create(p1, (Continuation) p2);
            Unit unit = Unit.INSTANCE;
            return ((BooleanFlagLambda) continuation).invokeSuspend(unit);
        }
        ((Boolean) p1).booleanValue();
        Continuation continuation = create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        return ((BooleanFlagLambda) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ThermalStatsReporter thermalStatsReporter;
        if (mode != 0) {
            ResultKt.throwOnFailure(obj);
            PackageManagerHelper.setComponentEnabled((Context) owner, RescheduleReceiver.class, muted);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(obj);
        // A true flag needs no request, so the result is true without contacting the service.
        if (muted) {
            return true;
        }
        thermalStatsReporter = ((CallAudioController) owner).endpoint.getInCallService();
        MetricEvent proxyResult;
        // A null service means none is bound, and the failure is logged and wrapped in a
        // ProxyFailure instead of thrown. Otherwise setMuted(true) is called, which asks for mute
        // whatever the flag was, and the call counts as success.
        if (thermalStatsReporter == null) {
            ((kkm) InCallServiceProxy.logger.h()
                    .j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/InCallServiceProxy",
                    "setMuted", 152, "InCallServiceProxy.kt")).s("InCallService not bound, cannot set mute");
            proxyResult = new ProxyFailure(Idle.INSTANCE);
        } else {
            ((kkm) InCallServiceProxy.logger.f()
                    .j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/InCallServiceProxy",
                    "setMuted", 155, "InCallServiceProxy.kt")).v("Setting mute state to: %s", true);
            ((InCallService) thermalStatsReporter.service).setMuted(true);
            proxyResult = new SuccessState(Unit.INSTANCE);
        }
        // Only a SuccessState counts as success; anything else is logged and gives false.
        boolean isSuccess = proxyResult instanceof SuccessState;
        if (!isSuccess) {
            ((kkm) CallAudioController.logger.h()
                    .j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallAudioControllerImpl$startKeepingMuted$2",
                    "invokeSuspend", 40, "CallAudioControllerImpl.kt"))
                    .s("Mute request failed during monitoring, stopping");
        }
        return isSuccess;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        // Mode 1 copies keep the Context owner and mode 0 copies keep the controller, and in both
        // the argument becomes muted.
        if (mode != 0) {
            BooleanFlagLambda e = new BooleanFlagLambda((Context) owner, continuation, 1);
            e.muted = (Boolean) p1;
            return e;
        }
        BooleanFlagLambda a = new BooleanFlagLambda((CallAudioController) owner, continuation, 0);
        a.muted = (Boolean) p1;
        return a;
    }

}
