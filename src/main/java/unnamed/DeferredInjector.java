/*
 * Runs one deferred setup step for a single activity, chosen by the case number fixed at
 * construction. Cases 0 to 2 set up framework pieces: the AppCompat delegate, the fragment
 * controller, and the activity-result registry state saved under
 * "android:support:activity-result". Every other case performs one-time member injection: it
 * checks and sets a flag on the host, obtains the host's generated component, and copies objects
 * from the component's SatelliteComponent providers into fields of the concrete activity class.
 * Each branch casts the host to the types that case expects, so the case number and the host's
 * class must agree or run() throws ClassCastException.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentActivityAccess;
import androidx.fragment.app.FragmentContainer;
import androidx.fragment.app.FragmentHostCallback;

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

import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScope;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

public final class DeferredInjector implements HostInitListener {
    /**
     * Selects the branch of run() and is fixed for the object's lifetime, so one instance always
     * performs the same step. Numbers 0 to 19 have their own branches, and any other value,
     * negative ones included, reaches the default branch.
     */
    private final int caseId;
    /**
     * The activity the step acts on; it is package-private and final. Each case reads it into a
     * local and casts it to the classes that case requires.
     */
    final ComponentActivity host;

    /**
     * Stores the pair without checking that hostActivity fits the case; a mismatch shows up only
     * when run() casts the host.
     */
    public DeferredInjector(ComponentActivity hostActivity, int caseId) {
        this.caseId = caseId;
        this.host = hostActivity;
    }

    /**
     * For the injection cases, repeated calls on the same host do nothing after the first, because
     * the host's flag is set before anything is resolved. If a provider throws midway, the flag
     * stays set and later calls skip injection.
     */
    @Override
    public final void run() {
        switch (caseId) {
            case 0: {
                ComponentActivity host = this.host;
                // Throws ClassCastException if the host is not an AppCompatActivity.
                AppCompatActivity appCompatHost = (AppCompatActivity) host;
                AppCompatDelegate appCompatDelegate = appCompatHost.getDelegate();
                // The view factory is installed before onCreate, so the delegate is in place
                // by the time creation is completed.
                appCompatDelegate.installViewFactory();
                // Takes the state saved under "androidx:appcompat" out of the saved-state
                // registry; the returned bundle is not used, and a later consume of the same key
                // returns null.
                host.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                // The delegate's onCreate receives null instead of a saved-state bundle.
                appCompatDelegate.onCreate(null);
                break;
            }

            case 1: {
                // Reads the host's fragment host callbacks through the access helper; the host
                // must be a FragmentActivity.
                Object hostCallback = FragmentActivityAccess.hostCallbacks((FragmentActivity) host);

                FragmentHostCallback holder = (FragmentHostCallback)hostCallback;
                // The same callback object is passed in both controller roles, so it must
                // be a FragmentHostCallback and a FragmentContainer. The null third argument
                // means no parent fragment.
                FragmentActivityAccess.attachController(holder, (FragmentContainer)hostCallback, null);
                break;
            }

            case 2: {
                    // Restores the registered request codes, launched keys and pending results
                    ComponentActivity host = this.host;
                    // Consuming removes the entry from the registry, so only the first run after a
                    // restore finds the bundle; later calls get null and restore nothing.
                    Bundle savedState = host.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result");
                    if (savedState != null) {

                        // The registry's maps and sets are updated in place below, so the restored
                        // values land in the host's own registry.
                        ResultRegistry activityResultRegistry = ResultRegistry.of(host);

                        ArrayList<Integer> ints = savedState.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
                        ArrayList<String> keys = savedState.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
                        // Both the request codes and the keys must be present. If either list is
                        // missing, nothing is restored, not even the launched keys or the pending
                        // results.
                        if (keys != null && ints != null) {
                            ArrayList<String> stringArrayList = savedState.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
                            if (stringArrayList != null) {
                                activityResultRegistry.launchedKeys.addAll(stringArrayList);
                            }

                            // Saved pending results are merged into the registry; for a key that
                            // is already present, Bundle.putAll overwrites the value with the
                            // saved one.
                            Bundle bundle = savedState.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
                            if (bundle != null) {
                                activityResultRegistry.pendingResults.putAll(bundle);
                            }

                            // The two lists are parallel: entry j of ints is the request code for
                            // entry j of keys, so ints needs at least as many entries as keys.
                            int j = 0;
                            for (int size = keys.size(); j < size; ++j) {
                                String key = keys.get(j);
                                // A key that is already registered loses its current code first,
                                // and its reverse entry is removed only when no pending result
                                // waits for that key. Example: "k" now maps to 5 and the saved
                                // pair is 7 and "k"; k→5 is removed, 5→k is removed if "k" has no
                                // pending result, and the call below binds 7 to "k".
                                if (activityResultRegistry.keyToRequestCode.containsKey(key)) {
                                    Integer requestCode = (Integer)activityResultRegistry.keyToRequestCode.remove(key);
                                    if (!activityResultRegistry.pendingResults.containsKey(key)) {
                                        Map a = activityResultRegistry.requestCodeToKey;
                                        // The Kotlin intrinsic checks that the map may be treated
                                        // as mutable before remove is called on it.
                                        TypeIntrinsics.asMutableMap(a);
                                        a.remove(requestCode);
                                    }
                                }

                                int i = ((Number)ints.get(j)).intValue();
                                String keyI = (String)keys.get(j);
                                // Binds the saved request code to its key in the registry, after
                                // any old binding for that key has been cleared above.
                                activityResultRegistry.bindRequestCode(i, keyI);
                            }
                        }
                    }

                    // Returns instead of breaking; both end run() here, since nothing follows the
                    // switch.
                    return;

            }
            case 3: {
                ComponentActivity host = this.host;
                InjectedActivity diagnosticHost = (InjectedActivity) host;
                if (!diagnosticHost.injected) {
                    diagnosticHost.injected = true;
                    // The generated component must be an ActivityBindings, because its
                    // activityHolder supplies the providers used below.
                    ActivityBindings component = (ActivityBindings) diagnosticHost.generatedComponent();
                    SatelliteDiagnosticActivity satelliteDiagnosticActivity = (SatelliteDiagnosticActivity) host;

                    SatelliteComponent satelliteComponent = component.activityHolder;
                    // Three members are filled from the same SatelliteComponent: the enablement
                    // state source, an executor for background work, and the registration service
                    // stub from provider gl. Each cast throws if a provider returns another type.
                    satelliteDiagnosticActivity.enablementManager = (EnablementStateSource) satelliteComponent.enablementStateSourceProvider.get();
                    satelliteDiagnosticActivity.backgroundExecutor = (Executor) satelliteComponent.executorProvider.get();
                    satelliteDiagnosticActivity.registrationService = (RegistrationServiceStub) satelliteComponent.gl.get();
                }
                break;
            }
            case 4: {
                ComponentActivity host = this.host;
                InjectingActivity injectingActivity = (InjectingActivity) host;
                if (!injectingActivity.hasInjected) {
                    injectingActivity.hasInjected = true;
                    // This case stores no members, but the host must still be a
                    // DialerCodeErrorActivity or the cast below throws.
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

                    component.provideContext();

                    SatelliteComponent satelliteComponent = component.activityHolder;
                    dialerCodeActivity.satelliteSupportedHelper = (EnablementStateSource) satelliteComponent.enablementStateSourceProvider.get();

                    // The object returned by provideContext is used as the error alerter, so the
                    // provided context must implement DialerCodeErrorAlerter.
                    Object context = component.provideContext();
                    DialerCodeErrorAlerter errorAlerter = (DialerCodeErrorAlerter) context;
                    // backgroundScopeProvider.get() is called again below for
                    // backgroundScope. Whether both calls yield the same scope is decided by
                    // the provider.
                    CoroutineScope coroutineScope = (CoroutineScope) satelliteComponent.backgroundScopeProvider.get();
                    // The processor receives the alerter and the scope just taken from
                    // backgroundScopeProvider.
                    dialerCodeActivity.dialerCodeProcessor = new DialerCodeProcessor(
                            errorAlerter,
                            coroutineScope
                    );
                    dialerCodeActivity.registrationServiceFutureStub = (RegistrationServiceStub) satelliteComponent.gl.get();
                    // uiScope comes from provider ff, which is separate from the provider that
                    // supplies the background scope.
                    dialerCodeActivity.uiScope = (CoroutineScope) satelliteComponent.ff.get();
                    dialerCodeActivity.backgroundScope = (CoroutineScope) satelliteComponent.backgroundScopeProvider.get();
                }
                break;
            }


            case 6: {
                ComponentActivity host = this.host;
                InjectableActivity2 notificationTrampoline = (InjectableActivity2) host;
                if (!notificationTrampoline.injected) {
                    notificationTrampoline.injected = true;
                    ActivityBindings component = (ActivityBindings) notificationTrampoline.generatedComponent();
                    P2PNotificationTrampoline p2PNotificationTrampoline = (P2PNotificationTrampoline) host;

                    SatelliteComponent satelliteComponent = component.activityHolder;
                    AppContextModule contextHolder = satelliteComponent.contextHolder;
                    Object context = contextHolder.a;


                    // component.activityHolder here is the same object held in satelliteComponent,
                    // so the client comes from the same component's eu provider.
                    SatelliteManagerClient satelliteFlags = (SatelliteManagerClient) component.activityHolder.eu.get();
                    // The client version is read once when injection runs, so the handler keeps
                    // its policy choice even if the version changes later.
                    int snapshot = satelliteFlags.getVersion2();
                    // get() is not called on eL in this method; it is passed on as a provider to
                    // the wrapper below.
                    jni notificationProvider = satelliteComponent.eL;


                    // The notification provider is wrapped as a provider and passed to the factory
                    // together with the snapshot.
                    ControllerProvider set = ProviderUtil.wrap(notificationProvider);


                    p2PNotificationTrampoline.handler = P2PNotificationManagerProvider.createPolicy(snapshot, set);

                }
                break;
            }

            case 7: {
                ComponentActivity host = this.host;
                InjectableBaseActivity sosNotificationTrampoline = (InjectableBaseActivity) host;
                if (!sosNotificationTrampoline.injected) {
                    sosNotificationTrampoline.injected = true;
                    ActivityBindings component = (ActivityBindings) sosNotificationTrampoline.generatedComponent();
                    SosNotificationTrampoline sosNotificationTrampoline2 = (SosNotificationTrampoline) host;

                    SatelliteComponent satelliteComponent = component.activityHolder;
                    AppContextModule contextHolder = satelliteComponent.contextHolder;

                    // eH is the provider of the SOS notification manager; the cast below requires
                    // a SatelliteSosNotificationManager.
                    jni sosNotificationProvider = satelliteComponent.eH;


                    Object sosNotificationObj = sosNotificationProvider.get();



                    SatelliteSosNotificationManager sosNotificationManager = (SatelliteSosNotificationManager) sosNotificationObj;
                    // Assignment order follows provider order: notification manager, then reminder
                    // manager, then state tracker.
                    sosNotificationTrampoline2.notificationState = sosNotificationManager;

                    // The reminder manager comes from provider eI of the same component.
                    SatelliteSosAvailabilityReminderManager sosReminderManager = (SatelliteSosAvailabilityReminderManager) satelliteComponent.eI.get();

                    sosNotificationTrampoline2.reminderManager = sosReminderManager;

                    Object context = contextHolder.a;


                    // The value in the app context module must be an android Context, because the
                    // state tracker is built from it.
                    Context legitcontext = (Context) context;
                    // A state tracker is created from the context each time a host is injected.
                    CbrsFactory metricsClient = new CbrsFactory(new ContextHolder(legitcontext));

                    sosNotificationTrampoline2.stateTracker = metricsClient;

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

                    // Four members are filled: the pointing controller, a supplier, a scheduled
                    // background executor and a main executor from provider fc. Each cast throws
                    // if a provider returns another type.
                    pointingUiActivity.pointingController = (PointingUiController) satelliteComponent.pointingControllerProvider.get();
                    pointingUiActivity.disabledSupplier = (Supplier) satelliteComponent.enabledSupplierProvider.get();
                    pointingUiActivity.backgroundExecutor = (ListeningScheduledExecutorService) satelliteComponent.backgroundExecutorProvider.get();
                    pointingUiActivity.mainExecutor = (ListeningExecutorService) satelliteComponent.fc.get();

                }
                break;
            }

            case 9: {
                ComponentActivity host = this.host;
                PointingUiSecondaryActivity pointingUiHiltActivity = (PointingUiSecondaryActivity) host;
                if (!pointingUiHiltActivity.injected) {
                    pointingUiHiltActivity.injected = true;
                    ActivityBindings component = (ActivityBindings) pointingUiHiltActivity.generatedComponent();
                    // The host must also be a PointingUiFullscreenActivity. The controller below
                    // is obtained from its provider, but no field of the host is set.
                    PointingUiFullscreenActivity pointingUiActivity = (PointingUiFullscreenActivity) host;

                    SatelliteComponent satelliteComponent = component.activityHolder;
                    PointingUiController pointingController = (PointingUiController) satelliteComponent.pointingControllerProvider.get();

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
                    // The compass calibration activity receives two objects from the pointing
                    // providers: the controller, stored as viewModelProvider, and the logger,
                    // stored as calibrationHelper.
                    compassCalibrationActivity.viewModelProvider = (PointingUiController) satelliteComponent.pointingControllerProvider.get();
                    compassCalibrationActivity.calibrationHelper = (PointingUiLogger) satelliteComponent.pointingUiLoggerProvider.get();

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
                    // RotateActivity, like UnfoldActivity in the next case, receives only the
                    // pointing controller.
                    compassCalibrationActivity.viewModelProvider = (PointingUiController) satelliteComponent.pointingControllerProvider.get();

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
                    compassCalibrationActivity.viewModelProvider = (PointingUiController) satelliteComponent.pointingControllerProvider.get();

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
                    compassCalibrationActivity.pointingUiController = (PointingUiController) satelliteComponent.pointingControllerProvider.get();

                    // The thermal stats reporter is produced by calling S() on the component, not
                    // by reading a provider field.
                    ThermalStatsReporter scheduler = satelliteComponent.S();

                    compassCalibrationActivity.thermalStatsReporter = scheduler;

                    // The same logger provider also serves the compass calibration case.
                    PointingUiLogger pointingUiLogger = (PointingUiLogger) satelliteComponent.pointingUiLoggerProvider.get();
                    compassCalibrationActivity.pointingUiLogger = pointingUiLogger;

                }
                break;
            }
            case 14: {
                ComponentActivity host = this.host;
                SendFailedActivityBase sendFailedActivity = (SendFailedActivityBase) host;
                if (!sendFailedActivity.injected) {
                    sendFailedActivity.injected = true;
                    ActivityBindings component = (ActivityBindings) sendFailedActivity.generatedComponent();
                    SendFailedActivity pointingUIHiltActivity = (SendFailedActivity) host;

                    SatelliteComponent satelliteComponent = component.activityHolder;
                    // SendFailedActivity receives the pointing controller in its viewModel field.
                    pointingUIHiltActivity.viewModel = (PointingUiController) satelliteComponent.pointingControllerProvider.get();

                }
                break;
            }
            case 15: {
                ComponentActivity host = this.host;
                TooltipActivityBase tooltipHost = (TooltipActivityBase) host;
                if (!tooltipHost.injected) {
                    tooltipHost.injected = true;
                    // As in case 4, only the flag, the component lookup and the host cast run
                    // here.
                    tooltipHost.generatedComponent();
                    TooltipActivity tooltipActivity = (TooltipActivity) host;
                }
                break;
            }
            case 16: {
                ComponentActivity host = this.host;
                UserInactivityActivityBase sendFailedActivity = (UserInactivityActivityBase) host;
                if (!sendFailedActivity.injected) {
                    sendFailedActivity.injected = true;
                    ActivityBindings component = (ActivityBindings) sendFailedActivity.generatedComponent();
                    UserInactivityActivity pointingUIHiltActivity = (UserInactivityActivity) host;

                    SatelliteComponent satelliteComponent = component.activityHolder;
                    // The viewModelFactory field receives the pointing controller.
                    pointingUIHiltActivity.viewModelFactory = (PointingUiController) satelliteComponent.pointingControllerProvider.get();

                }
                break;
            }


            case 17: {
                ComponentActivity host = this.host;
                HiltActivityBase settingsGatewayActivity = (HiltActivityBase) host;
                // This base class keeps its flag in injectionDone, not injected.
                if (!settingsGatewayActivity.injectionDone) {
                    settingsGatewayActivity.injectionDone = true;
                    settingsGatewayActivity.generatedComponent();
                    CarrierSettingsGatewayActivity carrierSettingsGatewayActivity = (CarrierSettingsGatewayActivity) host;
                }
                break;
            }
            case 18: {
                ComponentActivity host = this.host;
                SettingsGatewayBaseActivity settingsGatewayActivity = (SettingsGatewayBaseActivity) host;
                if (!settingsGatewayActivity.injected) {
                    settingsGatewayActivity.injected = true;
                    // Cases 18 and 19 follow the same pattern as case 17, each with its own base
                    // class and concrete activity.
                    settingsGatewayActivity.generatedComponent();
                    SettingsGatewayActivity satelliteComponent = (SettingsGatewayActivity) host;
                }
                break;
            }
            case 19: {
                ComponentActivity host = this.host;
                SettingsGatewayPrefBaseActivity settingsGatewayActivity = (SettingsGatewayPrefBaseActivity) host;
                if (!settingsGatewayActivity.injected) {
                    settingsGatewayActivity.injected = true;
                    settingsGatewayActivity.generatedComponent();
                    SettingsGatewayPrefActivity satelliteComponent = (SettingsGatewayPrefActivity) host;
                }
                break;
            }


            // This branch catches every caseId not matched above, so such a host must be a
            // HiltSettingsActivityBase.
            default: {
                ComponentActivity host = this.host;
                // The host must be a HiltSettingsActivityBase and also a SettingsActivity, or one
                // of the two casts throws.
                HiltSettingsActivityBase carrierAwareActivity = (HiltSettingsActivityBase) host;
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
     * Sets the same two fields as the two-argument constructor; marker does not take part in them.
     */
    public DeferredInjector(ComponentActivity host, int caseId, byte[] marker) {
        this.caseId = caseId;
        this.host = host;
    }
}
