/*
 * Decides, from an already fetched enablement state and registration status, whether to start the
 * satellite app through its loopback action or tell the user why not. The body runs to its end
 * without suspending. A start happens only when registration is STATUS_REGISTERED, the enablement
 * inputs are fully enabled and an activity resolves the action; an unresolved action goes to an
 * error notification, and unmet conditions go to a notification when diagnostics are enabled or to
 * a toast otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class DialerCodeStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final DialerCodeProcessor processor;
    final Context context;
    final SatelliteEnablementState enablementState;
    final RegistrationStatus stargateRegistrationStatus;
    final String loopbackAction;

    public DialerCodeStartCoroutine(DialerCodeProcessor processor, Context context,
                                    SatelliteEnablementState enablementState, RegistrationStatus stargateRegistrationStatus,
                                    String loopbackAction, Continuation continuation) {
        super(2, continuation);
        this.processor = processor;
        this.context = context;
        this.enablementState = enablementState;
        this.stargateRegistrationStatus = stargateRegistrationStatus;
        this.loopbackAction = loopbackAction;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        // create copies the captured values into a new instance with the given continuation, and
        // that instance runs the body; the scope argument is not read.
        Continuation cont = create((CoroutineScope) a, (Continuation) b);
        Unit r = Unit.INSTANCE;
        return ((DialerCodeStartCoroutine)cont).invokeSuspend(r);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        msp.w(obj);

        Unit r;
        kkf logger = DialerCodeProcessor.logger;
        ((kkm) logger.g().j("com/google/android/apps/scone/satellite/configservice/DialerCodeProcessor", "checkEnablementAndStartStargateOnMainThread$java_com_google_android_apps_scone_satellite_configservice_dialer_code_lib", 63, "DialerCodeProcessor.kt")).G("checkEnablementAndStartStargate enablementState = %s stargateRegistrationStatus = %s", this.enablementState, this.stargateRegistrationStatus);
        // A null enablement state counts as not enabled and takes the diagnostic or toast branch.
        if (this.stargateRegistrationStatus == RegistrationStatus.STATUS_REGISTERED &&
                this.enablementState != null &&
                this.enablementState.inputs.isFullyEnabled()) {
            String action = this.loopbackAction;
            Context context = this.context;
            Intent intent = new Intent(action);
            intent.addFlags(268468224);
            // resolveActivity returns null when no installed activity handles the action, which
            // leads to a notification naming the action instead of a start.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                ((kkm) logger.g().j("com/google/android/apps/scone/satellite/configservice/DialerCodeProcessor", "startStargate$java_com_google_android_apps_scone_satellite_configservice_dialer_code_lib", 86, "DialerCodeProcessor.kt")).v("starting Stargate with loopback action: %s", action);
                context.startActivity(intent);
                r = Unit.INSTANCE;
            } else {
                DialerCodeErrorAlerter alerter = this.processor.alerter;
                // notifyWithMessage posts only when the diagnostic flag is on, so with the flag
                // off this failure is only logged.
                alerter.notifyWithMessage(alerter.context.getResources().getString(2131886218, action));
                ((kkm) logger.g().j("com/google/android/apps/scone/satellite/configservice/DialerCodeProcessor", "startStargate$java_com_google_android_apps_scone_satellite_configservice_dialer_code_lib", 92, "DialerCodeProcessor.kt")).s("loopbackAction not supported, please update Stargate app to latest version.");
                r = Unit.INSTANCE;
            }
        } else if (SatelliteConfigHolder.isEnableSatelliteDiagnosticActivity()) {
            DialerCodeErrorAlerter alerter = this.processor.alerter;
            alerter.notifyWithMessage(alerter.getString3(2131886217));
            r = Unit.INSTANCE;
        } else {
            ((kkm) logger.c().j("com/google/android/apps/scone/satellite/configservice/DialerCodeProcessor", "checkEnablementAndStartStargateOnMainThread$java_com_google_android_apps_scone_satellite_configservice_dialer_code_lib", 78, "DialerCodeProcessor.kt")).s("Aborting: Satellite enablement conditions not all met.");
            // Shown only when diagnostics are off; its text is a literal string rather than a
            // string resource.
            Toast.makeText(this.context, "Satellite isn't available right now", 1).show();
            r = Unit.INSTANCE;
        }
        return r;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Passes the same captured values on, so every created copy acts on the same inputs.
        return new DialerCodeStartCoroutine(this.processor, this.context, this.enablementState, this.stargateRegistrationStatus, this.loopbackAction, continuation);
    }
}
