package unnamed;

import androidx.activity.ComponentActivity;

import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.scone.satellite.common.enablement.impl.SatelliteDiagnosticActivity;
import com.google.android.apps.scone.satellite.configservice.DialerCodeErrorActivity;
import com.google.android.apps.scone.satellite.configservice.DialerCodeProgressActivity;
import com.google.android.apps.scone.satellite.configservice.notifications.P2PNotificationTrampoline;
import com.google.android.apps.scone.satellite.configservice.notifications.SosNotificationTrampoline;
import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiActivity;
import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiFullscreenActivity;
import com.google.android.apps.scone.satellite.pointingui.ui.compasscalibration.CompassCalibrationActivity;
import com.google.android.apps.scone.satellite.pointingui.ui.foldable.RotateActivity;
import com.google.android.apps.scone.satellite.pointingui.ui.foldable.UnfoldActivity;
import com.google.android.apps.scone.satellite.pointingui.ui.notoucharea.NoTouchAreaActivity;
import com.google.android.apps.scone.satellite.pointingui.ui.sendfailed.SendFailedActivity;
import com.google.android.apps.scone.satellite.pointingui.ui.tooltip.TooltipActivity;
import com.google.android.apps.scone.satellite.pointingui.ui.userinactivity.UserInactivityActivity;
import com.google.android.apps.scone.satellite.settings.gateway.CarrierSettingsGatewayActivity;
import com.google.android.apps.scone.satellite.settings.gateway.SettingsGatewayActivity;
import com.google.android.apps.scone.satellite.settings.gateway.SettingsGatewayPrefActivity;
import com.google.android.apps.scone.speedboost.settings.SettingsActivity;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * One listener type serves many host activities, and caseId picks the branch that runs. Every cast
 * inside a branch assumes the host has the concrete class for that id, so a mismatched pair fails
 * with ClassCastException when run() is called.
 */
public final class DeferredInjector implements HostInitListener {
    private final int caseId;
    final ComponentActivity host;

    /**
     * caseId must be one of the ids handled in run(). Any id outside 0 to 19, negative ones
     * included, falls to the default branch.
     */
    public DeferredInjector(ComponentActivity hostActivity, int caseId) {
        this.caseId = caseId;
        this.host = hostActivity;
    }

    @Override
    public final void run() {
        // Cases 0 to 2 restore framework state for the host. Case 3 and above do one-time field
        // injection for a specific activity class.
        switch (caseId) {
            case 0: {
                ComponentActivity host = this.host;
                AppCompatHost appCompatHost = (AppCompatHost) host;
                CompatDelegate appCompatDelegate = appCompatHost.getDelegate();
                // The view factory is installed before finishCreate, so the delegate is in place
                // by the time creation is completed.
                appCompatDelegate.installViewFactory();
                // Consuming the key takes the saved entry out of the registry, so it is returned
                // at most once. The bundle itself is not read here.
                host.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                appCompatDelegate.finishCreate();
                break;
            }

            case 1: {
                Object hostCallback = ((FragmentHost)host).fragments.hostCallback;

                FragmentStateHolder holder = (FragmentStateHolder)hostCallback;
                // The same callback object is passed in both controller roles, so it must
                // implement FragmentStateHolder and FragmentStateRecord. The null third argument
                // means no parent fragment.
                holder.fragmentManager.attachController(holder, (FragmentStateRecord)hostCallback, null);
                break;
            }

            case 2: {
                    // Restores the registered request codes, launched keys and pending results
                    ComponentActivity host = this.host;
                    Bundle savedState = host.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result");
                    // The result is null when there is no restored entry under this key, for
                    // example on a first launch. In that case nothing is restored.
                    if (savedState != null) {

                        ResultRegistry activityResultRegistry = host.activityResultRegistry;

                        ArrayList<Integer> ints = savedState.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
                        ArrayList<String> keys = savedState.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
                        // Both registered lists are required. If either is missing, the launched
                        // keys and pending results are skipped as well.
                        if (keys != null && ints != null) {
                            ArrayList<String> stringArrayList = savedState.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
                            if (stringArrayList != null) {
                                activityResultRegistry.launchedKeys.addAll(stringArrayList);
                            }

                            Bundle bundle = savedState.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
                            if (bundle != null) {
                                // Pending results are restored before the loop because the loop
                                // checks them to decide whether an old request-code mapping may be
                                // dropped.
                                activityResultRegistry.pendingResults.putAll(bundle);
                            }

                            int j = 0;
                            // keys and ints are parallel lists: index j pairs a key with its saved
                            // request code. If ints is shorter than keys, get(j) throws.
                            for (int size = keys.size(); j < size; ++j) {
                                String key = keys.get(j);
                                // A key that is already registered gives up its current request
                                // code, so the restored code replaces it.
                                if (activityResultRegistry.keyToRc.containsKey(key)) {
                                    Integer requestCode = (Integer)activityResultRegistry.keyToRc.remove(key);
                                    // The reverse mapping for the old code is removed only while
                                    // no result is pending under that key.
                                    if (!activityResultRegistry.pendingResults.containsKey(key)) {
                                        Map a = activityResultRegistry.rcToKey;
                                        TypeChecks.check(a);
                                        a.remove(requestCode);
                                    }
                                }

                                int i = ((Number)ints.get(j)).intValue();
                                String keyI = (String)keys.get(j);
                                // Binds the restored request code to its key at the same index.
                                activityResultRegistry.bindRcToKey(i, keyI);
                            }
                        }
                    }

                    // return has the same effect as break here; nothing follows the switch.
                    return;

            }
            case 3: {
                ComponentActivity host = this.host;
                InjectableDiagnosticActivity diagnosticHost = (InjectableDiagnosticActivity) host;
                // The flag is set before any provider is touched. A repeated run() on the same
                // host does nothing, and a failure part-way still leaves the host marked as
                // injected.
                if (!diagnosticHost.injected) {
                    diagnosticHost.injected = true;
                    ActivityBindings component = (ActivityBindings) diagnosticHost.generatedComponent();
                    SatelliteDiagnosticActivity satelliteDiagnosticActivity = (SatelliteDiagnosticActivity) host;

                    SatelliteComponent satelliteComponent = component.activityHolder;
                    satelliteDiagnosticActivity.enablementStateSource = (EnablementStateSource) satelliteComponent.enablementStateSourceProvider.get();
                    satelliteDiagnosticActivity.backgroundExecutor = (Executor) satelliteComponent.executorProvider.get();
                    satelliteDiagnosticActivity.timeSource = (TimeSource) satelliteComponent.timeSourceProvider.get();
                }
                break;
            }
            case 4: {
                ComponentActivity host = this.host;
                InjectingActivity injectingActivity = (InjectingActivity) host;
                if (!injectingActivity.hasInjected) {
                    injectingActivity.hasInjected = true;
                    // The component is obtained, but no fields are assigned for this activity.
                    injectingActivity.generatedComponent();
                    DialerCodeErrorActivity dialerCodeErrorActivity = (DialerCodeErrorActivity) host;
                }
                break;
            }
            case 5: {
                ComponentActivity host = this.host;
                InjectingComponentActivity injectingActivity = (InjectingComponentActivity) host;
                if (!injectingActivity.hasInjected) {
                    injectingActivity.hasInjected = true;
                    ActivityBindings component = (ActivityBindings) injectingActivity.generatedComponent();
                    DialerCodeProgressActivity dialerCodeActivity = (DialerCodeProgressActivity) host;

                    // The value of this first provideContext() call is not kept. The second call's
                    // value is cast to DialerCodeErrorAlerter below, so the object the component
                    // supplies as context must also implement that type.
                    component.provideContext();

                    SatelliteComponent satelliteComponent = component.activityHolder;
                    dialerCodeActivity.satelliteSupportedHelper = (EnablementStateSource) satelliteComponent.enablementStateSourceProvider.get();

                    Object context = component.provideContext();
                    DialerCodeErrorAlerter errorAlerter = (DialerCodeErrorAlerter) context;
                    // backgroundScopeProvider.get() is called again below for
                    // backgroundDispatcher. Whether both calls yield the same scope is decided by
                    // the provider.
                    ExecutionScope coroutineScope = (ExecutionScope) satelliteComponent.backgroundScopeProvider.get();
                    dialerCodeActivity.satelliteStateHelper = new DialerCodeProcessor(
                            errorAlerter,
                            coroutineScope
                    );
                    dialerCodeActivity.registrationServiceFutureStub = (TimeSource) satelliteComponent.timeSourceProvider.get();
                    dialerCodeActivity.dispatcher = (ExecutionScope) satelliteComponent.applicationScopeProvider.get();
                    dialerCodeActivity.backgroundDispatcher = (ExecutionScope) satelliteComponent.backgroundScopeProvider.get();
                }
                break;
            }


            case 6: {
                ComponentActivity host = this.host;
                InjectableP2PNotificationTrampoline notificationTrampoline = (InjectableP2PNotificationTrampoline) host;
                if (!notificationTrampoline.injected) {
                    notificationTrampoline.injected = true;
                    ActivityBindings component = (ActivityBindings) notificationTrampoline.generatedComponent();
                    P2PNotificationTrampoline p2PNotificationTrampoline = (P2PNotificationTrampoline) host;

                    SatelliteComponent satelliteComponent = component.activityHolder;
                    CbrsServiceMessage contextHolder = satelliteComponent.contextHolder;
                    Object context = contextHolder.context;


                    SatelliteFlags satelliteFlags = (SatelliteFlags) component.activityHolder.satelliteFlagsProvider.get();
                    // Flags are captured as a snapshot when injection runs, so the handler keeps
                    // these values even if the flags change later.
                    ViewFlags snapshot = satelliteFlags.snapshot();
                    InstanceProvider notificationProvider = satelliteComponent.notificationProvider;


                    // The notification provider is wrapped into a Set and passed to the factory
                    // together with the snapshot.
                    Set set = ProviderUtils.wrap(notificationProvider);


                    p2PNotificationTrampoline.notificationHandler = NotificationHandlerFactory.create(snapshot, set);

                }
                break;
            }

            case 7: {
                ComponentActivity host = this.host;
                InjectableSosNotificationTrampoline sosNotificationTrampoline = (InjectableSosNotificationTrampoline) host;
                if (!sosNotificationTrampoline.injected) {
                    sosNotificationTrampoline.injected = true;
                    ActivityBindings component = (ActivityBindings) sosNotificationTrampoline.generatedComponent();
                    SosNotificationTrampoline sosNotificationTrampoline2 = (SosNotificationTrampoline) host;

                    SatelliteComponent satelliteComponent = component.activityHolder;
                    CbrsServiceMessage contextHolder = satelliteComponent.contextHolder;

                    InstanceProvider sosNotificationProvider = satelliteComponent.sosNotificationManagerProvider;


                    Object sosNotificationObj = sosNotificationProvider.get();



                    SosNotificationManager sosNotificationManager = (SosNotificationManager) sosNotificationObj;
                    // Assignment order follows provider order: notification manager, then reminder
                    // manager, then metrics client.
                    sosNotificationTrampoline2.notificationManager = sosNotificationManager;

                    SosReminderManager sosReminderManager = (SosReminderManager) satelliteComponent.sosReminderManagerProvider.get();

                    sosNotificationTrampoline2.reminderManager = sosReminderManager;

                    Object context = contextHolder.context;


                    // The component's context must be an android Context, or this cast throws.
                    Context legitcontext = (Context) context;
                    // A metrics client is created from the context each time a host is injected.
                    ClearcutMetricsClient metricsClient = ParcelCodec.createClient(legitcontext);

                    sosNotificationTrampoline2.metricsLogger = metricsClient;

                }

                break;
            }

            case 8: {
                ComponentActivity host = this.host;
                PointingUiHiltActivity pointingUiHiltActivity = (PointingUiHiltActivity) host;
                if (!pointingUiHiltActivity.injected) {
                    pointingUiHiltActivity.injected = true;
                    ActivityBindings component = (ActivityBindings) pointingUiHiltActivity.generatedComponent();
                    PointingUiActivity pointingUiActivity = (PointingUiActivity) host;

                    SatelliteComponent satelliteComponent = component.activityHolder;

                    pointingUiActivity.pointingUiController = (PointingController) satelliteComponent.pointingControllerProvider.get();
                    pointingUiActivity.featureFlagSupplier = (Supplier) satelliteComponent.featureFlagSupplierProvider.get();
                    pointingUiActivity.overlayExecutor = (ScheduledExecutorService2) satelliteComponent.scheduledExecutorProvider.get();
                    pointingUiActivity.serviceExecutor = (BackgroundExecutor) satelliteComponent.backgroundExecutorProvider.get();

                }
                break;
            }

            case 9: {
                ComponentActivity host = this.host;
                PointingUiSecondaryActivity pointingUiHiltActivity = (PointingUiSecondaryActivity) host;
                if (!pointingUiHiltActivity.injected) {
                    pointingUiHiltActivity.injected = true;
                    ActivityBindings component = (ActivityBindings) pointingUiHiltActivity.generatedComponent();
                    PointingUiFullscreenActivity pointingUiActivity = (PointingUiFullscreenActivity) host;

                    SatelliteComponent satelliteComponent = component.activityHolder;
                    PointingController pointingController = (PointingController) satelliteComponent.pointingControllerProvider.get();

                }
                break;
            }
            case 10: {
                ComponentActivity host = this.host;
                InjectableSatelliteActivity pointingUiHiltActivity = (InjectableSatelliteActivity) host;
                if (!pointingUiHiltActivity.injected) {
                    pointingUiHiltActivity.injected = true;
                    ActivityBindings component = (ActivityBindings) pointingUiHiltActivity.generatedComponent();
                    CompassCalibrationActivity compassCalibrationActivity = (CompassCalibrationActivity) host;

                    SatelliteComponent satelliteComponent = component.activityHolder;
                    compassCalibrationActivity.pointingController = (PointingController) satelliteComponent.pointingControllerProvider.get();
                    compassCalibrationActivity.pointingUiLogger = (PointingUiLogger) satelliteComponent.pointingUiLoggerProvider.get();

                }
                break;
            }
            case 11: {
                ComponentActivity host = this.host;
                InjectableSatelliteActivityB pointingUiHiltActivity = (InjectableSatelliteActivityB) host;
                if (!pointingUiHiltActivity.injected) {
                    pointingUiHiltActivity.injected = true;
                    ActivityBindings component = (ActivityBindings) pointingUiHiltActivity.generatedComponent();
                    RotateActivity compassCalibrationActivity = (RotateActivity) host;

                    SatelliteComponent satelliteComponent = component.activityHolder;
                    compassCalibrationActivity.pointingController = (PointingController) satelliteComponent.pointingControllerProvider.get();

                }
                break;
            }
            case 12: {
                ComponentActivity host = this.host;
                InjectableSatelliteActivityC pointingUiHiltActivity = (InjectableSatelliteActivityC) host;
                if (!pointingUiHiltActivity.injected) {
                    pointingUiHiltActivity.injected = true;
                    ActivityBindings component = (ActivityBindings) pointingUiHiltActivity.generatedComponent();
                    UnfoldActivity compassCalibrationActivity = (UnfoldActivity) host;

                    SatelliteComponent satelliteComponent = component.activityHolder;
                    compassCalibrationActivity.pointingController = (PointingController) satelliteComponent.pointingControllerProvider.get();

                }
                break;
            }


            case 13: {
                ComponentActivity host = this.host;
                PointingActivity pointingUiHiltActivity = (PointingActivity) host;
                if (!pointingUiHiltActivity.injected) {
                    pointingUiHiltActivity.injected = true;
                    ActivityBindings component = (ActivityBindings) pointingUiHiltActivity.generatedComponent();
                    NoTouchAreaActivity compassCalibrationActivity = (NoTouchAreaActivity) host;

                    SatelliteComponent satelliteComponent = component.activityHolder;
                    compassCalibrationActivity.pointingController = (PointingController) satelliteComponent.pointingControllerProvider.get();

                    // A scheduler is created through the component on each injection rather than
                    // read from a provider field.
                    Scheduler scheduler = satelliteComponent.createScheduler();

                    compassCalibrationActivity.scheduler = scheduler;

                    PointingUiLogger pointingUiLogger = (PointingUiLogger) satelliteComponent.pointingUiLoggerProvider.get();
                    // transitionHelper receives the same PointingUiLogger type that the compass
                    // calibration branch stores as pointingUiLogger.
                    compassCalibrationActivity.transitionHelper = pointingUiLogger;

                }
                break;
            }
            case 14: {
                ComponentActivity host = this.host;
                InjectableSendFailedActivity sendFailedActivity = (InjectableSendFailedActivity) host;
                if (!sendFailedActivity.injected) {
                    sendFailedActivity.injected = true;
                    ActivityBindings component = (ActivityBindings) sendFailedActivity.generatedComponent();
                    SendFailedActivity pointingUIHiltActivity = (SendFailedActivity) host;

                    SatelliteComponent satelliteComponent = component.activityHolder;
                    pointingUIHiltActivity.viewModel = (PointingController) satelliteComponent.pointingControllerProvider.get();

                }
                break;
            }
            case 15: {
                ComponentActivity host = this.host;
                InjectableTooltipActivity tooltipHost = (InjectableTooltipActivity) host;
                if (!tooltipHost.injected) {
                    tooltipHost.injected = true;
                    // The component is obtained, but no fields are assigned for this activity.
                    tooltipHost.generatedComponent();
                    TooltipActivity tooltipActivity = (TooltipActivity) host;
                }
                break;
            }
            case 16: {
                ComponentActivity host = this.host;
                InjectableUserInactivityActivity sendFailedActivity = (InjectableUserInactivityActivity) host;
                if (!sendFailedActivity.injected) {
                    sendFailedActivity.injected = true;
                    ActivityBindings component = (ActivityBindings) sendFailedActivity.generatedComponent();
                    UserInactivityActivity pointingUIHiltActivity = (UserInactivityActivity) host;

                    SatelliteComponent satelliteComponent = component.activityHolder;
                    pointingUIHiltActivity.viewModel = (PointingController) satelliteComponent.pointingControllerProvider.get();

                }
                break;
            }


            case 17: {
                ComponentActivity host = this.host;
                InjectableCarrierSettingsGatewayActivity settingsGatewayActivity = (InjectableCarrierSettingsGatewayActivity) host;
                if (!settingsGatewayActivity.injected) {
                    settingsGatewayActivity.injected = true;
                    // The component is obtained, but no fields are assigned for this activity.
                    settingsGatewayActivity.generatedComponent();
                    CarrierSettingsGatewayActivity carrierSettingsGatewayActivity = (CarrierSettingsGatewayActivity) host;
                }
                break;
            }
            case 18: {
                ComponentActivity host = this.host;
                InjectableSettingsGatewayActivity settingsGatewayActivity = (InjectableSettingsGatewayActivity) host;
                if (!settingsGatewayActivity.injected) {
                    settingsGatewayActivity.injected = true;
                    settingsGatewayActivity.generatedComponent();
                    SettingsGatewayActivity satelliteComponent = (SettingsGatewayActivity) host;
                }
                break;
            }
            case 19: {
                ComponentActivity host = this.host;
                InjectableSettingsGatewayPrefActivity settingsGatewayActivity = (InjectableSettingsGatewayPrefActivity) host;
                if (!settingsGatewayActivity.injected) {
                    settingsGatewayActivity.injected = true;
                    settingsGatewayActivity.generatedComponent();
                    SettingsGatewayPrefActivity satelliteComponent = (SettingsGatewayPrefActivity) host;
                }
                break;
            }


            // This branch catches every caseId not matched above, so such a host must be a
            // CarrierAwareActivity.
            default: {
                ComponentActivity host = this.host;
                CarrierAwareActivity carrierAwareActivity = (CarrierAwareActivity) host;
                if (!carrierAwareActivity.injected) {
                    carrierAwareActivity.injected = true;
                    carrierAwareActivity.generatedComponent();
                    SettingsActivity settingsActivity = (SettingsActivity) host;
                }
                break;
            }
        }
    }

    /**
     * The marker array is ignored. This constructor behaves like the two-argument one.
     */
    public DeferredInjector(ComponentActivity host, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.host = host;
    }
}
