/*
 * Decides what happens once the enablement state and registration status are known, and runs as a
 * one-shot coroutine body. It logs both inputs, then does one of three things: launches the
 * loopback activity, shows an alert through the processor's DialerCodeErrorAlerter, or shows a
 * toast. create copies the captured inputs into each new instance. Nothing in the body suspends,
 * so one invokeSuspend call does all the work and returns Unit.
 */
package unnamed;

import com.google.android.apps.scone.R;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class CheckEnablementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    final DialerCodeProcessor processor;

    final SatelliteEnablementState enablementState;

    final RegistrationStatus stargateStatus;
    final Context context;
    /**
     * Intent action used to build the launch intent and also as the format argument of the
     * not-installed alert.
     */
    final String loopbackAction;

    public CheckEnablementCoroutine(DialerCodeProcessor processor, Context context, SatelliteEnablementState enablementState, RegistrationStatus stargateStatus, String loopbackAction, Continuation continuation) {
        super(2, continuation);
        this.processor = processor;
        this.context = context;
        this.enablementState = enablementState;
        this.stargateStatus = stargateStatus;
        this.loopbackAction = loopbackAction;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // create builds a new instance bound to the given continuation, and that instance runs the
        // body rather than this one.
        Continuation create = this.create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        return ((CheckEnablementCoroutine) create).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The only resume value this body ever receives is the Unit passed by invoke, because
        // nothing in it suspends.
        ResultHelper.throwOnFailure(obj);
        LoggerFactory logger = DialerCodeProcessor.logger;

        LogBuilder logBuilder = (LogBuilder) logger.atSevere()
                .withSource("com/google/android/apps/scone/satellite/configservice/DialerCodeProcessor", "checkEnablementAndStartStargateOnMainThread$java_com_google_android_apps_scone_satellite_configservice_dialer_code_lib", 63, "DialerCodeProcessor.kt");
        SatelliteEnablementState enablementState = this.enablementState;
        RegistrationStatus stargateStatus = this.stargateStatus;
        logBuilder.logWithArgs("checkEnablementAndStartStargate enablementState = %s stargateRegistrationStatus = %s", enablementState, stargateStatus);

        Context context = this.context;
        DialerCodeProcessor processor = this.processor;
        // A launch is tried only when all three hold: the status is STATUS_REGISTERED, a state
        // object exists, and its outputs allow it. A registered status with a null state still
        // falls to the branches below.
        if (stargateStatus == RegistrationStatus.STATUS_REGISTERED && enablementState != null && enablementState.outputs.isAllowed()) {
            // startStargate
            String loopbackAction = this.loopbackAction;
            Intent intent = new Intent(loopbackAction);
            intent.addFlags(268468224);
            // resolveActivity returns null when no installed activity handles the action. Checking
            // first avoids the ActivityNotFoundException that startActivity would throw.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                ((LogBuilder) logger.atSevere()
                        .withSource("com/google/android/apps/scone/satellite/configservice/DialerCodeProcessor", "startStargate$java_com_google_android_apps_scone_satellite_configservice_dialer_code_lib", 86, "DialerCodeProcessor.kt"))
                        .logWithArg("starting Stargate with loopback action: %s", loopbackAction);
                context.startActivity(intent);
            } else {
                DialerCodeErrorAlerter alerter = processor.alerter;
                // The loopback action is substituted into the alert text, so the message names the
                // action that could not be handled.
                alerter.notifyWithMessage(alerter.context.getResources().getString(R.string.esos_loopback_application_not_installed, loopbackAction));

                ((LogBuilder) logger.atSevere()
                        .withSource("com/google/android/apps/scone/satellite/configservice/DialerCodeProcessor", "startStargate$java_com_google_android_apps_scone_satellite_configservice_dialer_code_lib", 92, "DialerCodeProcessor.kt"))
                        .log("loopbackAction not supported, please update Stargate app to latest version.");
            }
        } else if (SatelliteConfigHolder.isEnableSatelliteDiagnosticActivity()) {
            // Reached when the launch conditions fail and the diagnostic-activity flag is set; the
            // user gets the gated-error alert and nothing is logged on this path.
            DialerCodeErrorAlerter alerter = processor.alerter;
            alerter.notifyWithMessage(alerter.getString3(R.string.esos_1p_gated_error_dialog_text));
        } else {
            ((LogBuilder) logger.atWarning()
                    .withSource("com/google/android/apps/scone/satellite/configservice/DialerCodeProcessor", "checkEnablementAndStartStargateOnMainThread$java_com_google_android_apps_scone_satellite_configservice_dialer_code_lib", 78, "DialerCodeProcessor.kt"))
                    .log("Aborting: Satellite enablement conditions not all met.");
            // Duration 1 is Toast.LENGTH_LONG, and the message is a literal rather than a string
            // resource.
            Toast.makeText(context, "Satellite isn't available right now", 1).show();
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies all five captured inputs into the new instance; only the continuation differs.
        return new CheckEnablementCoroutine(this.processor, this.context, this.enablementState, this.stargateStatus, this.loopbackAction, continuation);
    }
}
