package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;
import android.os.Bundle;

import com.google.android.apps.scone.connectivitymonitor.diagnostic.notifications.DiagnosticNotificationActivity;
import com.google.android.apps.scone.privatenetwork.settings.PrivateNetworkSettingsActivity;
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
import com.google.android.apps.scone.satellite.settings.gateway.CarrierSettingsGatewayPrefActivity;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * Runs one fixed setup routine on host, chosen by caseIndex when injectMembers is called. Each
 * routine casts host to one concrete activity type, so pairing an index with the wrong activity
 * fails with ClassCastException.
 */
public final class ComponentInjector implements ContextAvailableCallback {
    final BaseActivity host;
    private final int caseIndex;

    /**
     * The index is not checked here. Any value outside 0 to 19, including a negative one, selects
     * the default routine.
     */
    public ComponentInjector(BaseActivity host, int i) {
        this.caseIndex = i;
        this.host = host;
    }

    @Override
    public final void injectMembers() {
        // Each index selects the setup work for one host activity type.
        switch (caseIndex) {
            // Installs the view factory first so it is already in place when the delegate's
            // onCreate runs. The bundle restored under "androidx:appcompat" is consumed here and
            // its value discarded.
            case 0: {
                BaseActivity activity = host;
                CompatDelegate delegate = ((AppCompatBaseActivity) activity).delegate();
                delegate.installViewFactory();
                activity.savedStateRegistry().consumeRestoredState("androidx:appcompat");
                delegate.onCreate();
                return;
            }
            // The same host callbacks object is passed both as the controller host and as the
            // container, with no parent fragment.
            case 1: {
                Object hostCallbacks = ((FragmentHostingActivity) host).fragments.host;
                FragmentHostCallbacks callbacks = (FragmentHostCallbacks) hostCallbacks;
                callbacks.fragmentManager.attachController(callbacks, (FragmentContainerBase) hostCallbacks, null);
                return;
            }
            // Restores the result registry from the bundle saved under
            // "android:support:activity-result". Nothing changes when that bundle is absent or
            // either registered list is missing. A missing launched-key list or pending-result
            // bundle is only skipped on its own.
            case 2: {
                BaseActivity activity = host;
                Bundle state = activity.savedStateRegistry().consumeRestoredState("android:support:activity-result");
                if (state != null) {
                    ResultRegistry registry = activity.resultRegistry;
                    ArrayList<Integer> integerArrayList = state.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
                    ArrayList<String> stringArrayList = state.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
                    if (stringArrayList != null && integerArrayList != null) {
                        ArrayList<String> stringArrayList2 = state.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
                        if (stringArrayList2 != null) {
                            registry.launchedKeys.addAll(stringArrayList2);
                        }
                        // Pending results are merged before the loop. A restored pending result
                        // then also keeps the reverse mapping of its key's old request code below.
                        Bundle bundle = state.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
                        if (bundle != null) {
                            registry.pendingResults.putAll(bundle);
                        }
                        // The key and code lists are parallel, and entry i of each forms one pair.
                        // A code list shorter than the key list throws IndexOutOfBoundsException,
                        // and a null code throws NullPointerException. Extra codes are ignored.
                        int size = stringArrayList.size();
                        for (int i = 0; i < size; i++) {
                            String str = stringArrayList.get(i);
                            Map keyToRequestCode = registry.keyToRequestCode;
                            // A key already bound in this registry first loses its old binding, so
                            // it ends up with exactly the restored code. The old code's reverse
                            // entry is kept while a pending result waits for that key.
                            if (keyToRequestCode.containsKey(str)) {
                                Integer num = (Integer) keyToRequestCode.remove(str);
                                if (!registry.pendingResults.containsKey(str)) {
                                    Map map = registry.requestCodeToKey;
                                    MapCasts.asMutable(map);
                                    map.remove(num);
                                }
                            }
                            int intValue = integerArrayList.get(i).intValue();
                            String key = stringArrayList.get(i);
                            // Throws NullPointerException on a null key before anything is bound
                            // for it.
                            key.getClass();
                            registry.bindRequestCode(intValue, key);
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            // Cases 3 to 19 and the default share one pattern: a per-instance flag makes the body
            // run at most once, however often the callback fires. The flag is set before the
            // component is fetched, so if fetching throws, a later call does not retry.
            case 3: {
                HiltActivity hiltActivity = (HiltActivity) host;
                if (!hiltActivity.injected) {
                    hiltActivity.injected = true;
                    SconeActivityComponent component = hiltActivity.componentManager().generatedComponent();
                    ((DiagnosticNotificationActivity) host).callNotificationEventHandler = (DiagnosticMonitor) component.appComponent.diagnosticMonitorProvider.get();
                    return;
                }
                return;
            }
            // Here, as in cases 6, 17, 19 and the default, the component is only fetched. The cast
            // still fails fast if host is not the expected activity type.
            case 4: {
                HiltBaseActivity hiltBaseActivity = (HiltBaseActivity) host;
                if (!hiltBaseActivity.injected) {
                    hiltBaseActivity.injected = true;
                    hiltBaseActivity.componentManager().generatedComponent();
                    PrivateNetworkSettingsActivity privateNetworkSettingsActivity = (PrivateNetworkSettingsActivity) host;
                    return;
                }
                return;
            }
            // This routine's once-only flag is the field started rather than injected.
            case 5: {
                InjectedActivityBase injectedActivityBase = (InjectedActivityBase) host;
                if (!injectedActivityBase.started) {
                    injectedActivityBase.started = true;
                    SconeActivityComponent component2 = injectedActivityBase.componentManager().generatedComponent();
                    SatelliteDiagnosticActivity satelliteDiagnosticActivity = (SatelliteDiagnosticActivity) host;
                    SconeAppComponent sconeAppComponent = component2.appComponent;
                    satelliteDiagnosticActivity.satelliteSupportedHelper = (SatelliteSupportedHelper) sconeAppComponent.satelliteSupportedHelperProvider.get();
                    satelliteDiagnosticActivity.executor = (Executor) sconeAppComponent.executorProvider.get();
                    satelliteDiagnosticActivity.registrationService = (RegistrationServiceStub) sconeAppComponent.registrationServiceStubProvider.get();
                    return;
                }
                return;
            }
            case 6: {
                InjectableActivity injectableActivity = (InjectableActivity) host;
                if (!injectableActivity.injected) {
                    injectableActivity.injected = true;
                    injectableActivity.componentManager().generatedComponent();
                    DialerCodeErrorActivity dialerCodeErrorActivity = (DialerCodeErrorActivity) host;
                    return;
                }
                return;
            }
            // A new DialerCodeProcessor is built for each injected activity from the component's
            // error alerter and the dialer-code processing scope. The same scope provider also
            // fills processingScope.
            case 7: {
                InjectableFragmentActivity injectableFragmentActivity = (InjectableFragmentActivity) host;
                if (!injectableFragmentActivity.injected) {
                    injectableFragmentActivity.injected = true;
                    SconeActivityComponent component3 = injectableFragmentActivity.componentManager().generatedComponent();
                    DialerCodeProgressActivity dialerCodeProgressActivity = (DialerCodeProgressActivity) host;
                    component3.dialerCodeErrorAlerter();
                    SconeAppComponent sconeAppComponent2 = component3.appComponent;
                    dialerCodeProgressActivity.satelliteSupportedHelper = (SatelliteSupportedHelper) sconeAppComponent2.satelliteSupportedHelperProvider.get();
                    Object alerter = component3.dialerCodeErrorAlerter();
                    WorkScope dialerCodeProcessingScope = (WorkScope) sconeAppComponent2.dialerCodeProcessingScopeProvider.get();
                    dialerCodeProgressActivity.satelliteSettings = new DialerCodeProcessor((DialerCodeErrorAlerter) alerter, dialerCodeProcessingScope);
                    dialerCodeProgressActivity.registrationService = (RegistrationServiceStub) sconeAppComponent2.registrationServiceStubProvider.get();
                    dialerCodeProgressActivity.backgroundScope = (WorkScope) sconeAppComponent2.backgroundScopeProvider.get();
                    dialerCodeProgressActivity.processingScope = (WorkScope) sconeAppComponent2.dialerCodeProcessingScopeProvider.get();
                    return;
                }
                return;
            }
            // The handler is built here from the satellite client's getVersion2() result. The
            // policy dependency is passed through ProviderUtil.lazy rather than fetched directly.
            case 8: {
                InjectableActivity2 injectableActivity2 = (InjectableActivity2) host;
                if (!injectableActivity2.injected) {
                    injectableActivity2.injected = true;
                    SconeActivityComponent component4 = injectableActivity2.componentManager().generatedComponent();
                    P2PNotificationTrampoline p2PNotificationTrampoline = (P2PNotificationTrampoline) host;
                    SconeAppComponent sconeAppComponent3 = component4.appComponent;
                    p2PNotificationTrampoline.handler = GracePeriodPolicyProvider.createPolicy(((SatelliteManagerClient) sconeAppComponent3.satelliteManagerClientProvider.get()).getVersion2(), ProviderUtil.lazy(sconeAppComponent3.policyDependencyProvider));
                    return;
                }
                return;
            }
            // The state tracker is created from the context held by the app component's
            // AppContextModule, not from host. The two SOS managers come from providers.
            case 9: {
                InjectableBaseActivity injectableBaseActivity = (InjectableBaseActivity) host;
                if (!injectableBaseActivity.injected) {
                    injectableBaseActivity.injected = true;
                    SconeActivityComponent component5 = injectableBaseActivity.componentManager().generatedComponent();
                    SosNotificationTrampoline sosNotificationTrampoline = (SosNotificationTrampoline) host;
                    SconeAppComponent sconeAppComponent4 = component5.appComponent;
                    AppContextModule appContextModule = sconeAppComponent4.appContextModule;
                    sosNotificationTrampoline.notificationState = (SatelliteSosNotificationManager) sconeAppComponent4.sosNotificationManagerProvider.get();
                    sosNotificationTrampoline.reminderManager = (SatelliteSosAvailabilityReminderManager) sconeAppComponent4.sosReminderManagerProvider.get();
                    sosNotificationTrampoline.stateTracker = StateTrackers.create((Context) appContextModule.context);
                    return;
                }
                return;
            }
            case 10: {
                PointingActivityBase pointingActivityBase = (PointingActivityBase) host;
                if (!pointingActivityBase.injected) {
                    pointingActivityBase.injected = true;
                    SconeActivityComponent component6 = pointingActivityBase.componentManager().generatedComponent();
                    PointingUiActivity pointingUiActivity = (PointingUiActivity) host;
                    SconeAppComponent sconeAppComponent5 = component6.appComponent;
                    pointingUiActivity.pointingController = (PointingUiController) sconeAppComponent5.pointingUiControllerProvider.get();
                    pointingUiActivity.enabledSupplier = (Supplier) sconeAppComponent5.enabledSupplierProvider.get();
                    pointingUiActivity.backgroundExecutor = (BackgroundTaskExecutor) sconeAppComponent5.backgroundTaskExecutorProvider.get();
                    pointingUiActivity.mainExecutor = (ListeningExecutorService) sconeAppComponent5.clientFactoryProvider.get();
                    return;
                }
                return;
            }
            case 11: {
                PointingActivityWrapper pointingActivityWrapper = (PointingActivityWrapper) host;
                if (!pointingActivityWrapper.injected) {
                    pointingActivityWrapper.injected = true;
                    SconeActivityComponent component7 = pointingActivityWrapper.componentManager().generatedComponent();
                    PointingUiFullscreenActivity pointingUiFullscreenActivity = (PointingUiFullscreenActivity) host;
                    PointingUiController pointingUiController = (PointingUiController) component7.appComponent.pointingUiControllerProvider.get();
                    return;
                }
                return;
            }
            case 12: {
                CompassCalibrationActivityBase compassCalibrationActivityBase = (CompassCalibrationActivityBase) host;
                if (!compassCalibrationActivityBase.injected) {
                    compassCalibrationActivityBase.injected = true;
                    SconeActivityComponent component8 = compassCalibrationActivityBase.componentManager().generatedComponent();
                    CompassCalibrationActivity compassCalibrationActivity = (CompassCalibrationActivity) host;
                    SconeAppComponent sconeAppComponent6 = component8.appComponent;
                    compassCalibrationActivity.viewModelProvider = (PointingUiController) sconeAppComponent6.pointingUiControllerProvider.get();
                    compassCalibrationActivity.calibrationHelper = (PointingUiLogger) sconeAppComponent6.pointingUiLoggerProvider.get();
                    return;
                }
                return;
            }
            case 13: {
                RotateActivityBase rotateActivityBase = (RotateActivityBase) host;
                if (!rotateActivityBase.injected) {
                    rotateActivityBase.injected = true;
                    SconeActivityComponent component9 = rotateActivityBase.componentManager().generatedComponent();
                    ((RotateActivity) host).viewModelProvider = (PointingUiController) component9.appComponent.pointingUiControllerProvider.get();
                    return;
                }
                return;
            }
            // FoldStateMonitor is a new instance per injection, built from the AppContextModule
            // context rather than from the activity.
            case 14: {
                UnfoldActivityBase unfoldActivityBase = (UnfoldActivityBase) host;
                if (!unfoldActivityBase.injected) {
                    unfoldActivityBase.injected = true;
                    SconeActivityComponent component10 = unfoldActivityBase.componentManager().generatedComponent();
                    UnfoldActivity unfoldActivity = (UnfoldActivity) host;
                    SconeAppComponent sconeAppComponent7 = component10.appComponent;
                    AppContextModule appContextModule = sconeAppComponent7.appContextModule;
                    unfoldActivity.foldState = new FoldStateMonitor((Context) appContextModule.context);
                    unfoldActivity.viewModelProvider = (PointingUiController) sconeAppComponent7.pointingUiControllerProvider.get();
                    return;
                }
                return;
            }
            case 15: {
                BaseSatelliteActivity baseSatelliteActivity = (BaseSatelliteActivity) host;
                if (!baseSatelliteActivity.injected) {
                    baseSatelliteActivity.injected = true;
                    SconeActivityComponent component11 = baseSatelliteActivity.componentManager().generatedComponent();
                    NoTouchAreaActivity noTouchAreaActivity = (NoTouchAreaActivity) host;
                    SconeAppComponent sconeAppComponent8 = component11.appComponent;
                    noTouchAreaActivity.pointingUiController = (PointingUiController) sconeAppComponent8.pointingUiControllerProvider.get();
                    noTouchAreaActivity.touchAreaConfig = sconeAppComponent8.touchAreaConfig();
                    noTouchAreaActivity.pointingUiLogger = (PointingUiLogger) sconeAppComponent8.pointingUiLoggerProvider.get();
                    return;
                }
                return;
            }
            case 16: {
                SendFailedActivityBase sendFailedActivityBase = (SendFailedActivityBase) host;
                if (!sendFailedActivityBase.injected) {
                    sendFailedActivityBase.injected = true;
                    SconeActivityComponent component12 = sendFailedActivityBase.componentManager().generatedComponent();
                    ((SendFailedActivity) host).viewModel = (PointingUiController) component12.appComponent.pointingUiControllerProvider.get();
                    return;
                }
                return;
            }
            case 17: {
                TooltipActivityBase tooltipActivityBase = (TooltipActivityBase) host;
                if (!tooltipActivityBase.injected) {
                    tooltipActivityBase.injected = true;
                    tooltipActivityBase.componentManager().generatedComponent();
                    TooltipActivity tooltipActivity = (TooltipActivity) host;
                    return;
                }
                return;
            }
            case 18: {
                UserInactivityActivityBase userInactivityActivityBase = (UserInactivityActivityBase) host;
                if (!userInactivityActivityBase.injected) {
                    userInactivityActivityBase.injected = true;
                    SconeActivityComponent component13 = userInactivityActivityBase.componentManager().generatedComponent();
                    ((UserInactivityActivity) host).viewModelFactory = (PointingUiController) component13.appComponent.pointingUiControllerProvider.get();
                    return;
                }
                return;
            }
            // Case 19 and the default use the flag injectionDone instead of injected.
            case 19: {
                HiltActivityBase hiltActivityBase = (HiltActivityBase) host;
                if (!hiltActivityBase.injectionDone) {
                    hiltActivityBase.injectionDone = true;
                    hiltActivityBase.componentManager().generatedComponent();
                    CarrierSettingsGatewayActivity carrierSettingsGatewayActivity = (CarrierSettingsGatewayActivity) host;
                    return;
                }
                return;
            }
            // Reached for every index other than 0 to 19.
            default: {
                HiltComponentHost hiltComponentHost = (HiltComponentHost) host;
                if (!hiltComponentHost.injectionDone) {
                    hiltComponentHost.injectionDone = true;
                    hiltComponentHost.componentManager().generatedComponent();
                    CarrierSettingsGatewayPrefActivity carrierSettingsGatewayPrefActivity = (CarrierSettingsGatewayPrefActivity) host;
                    return;
                }
                return;
            }
        }
    }

    // The byte array parameter is unused.
    public ComponentInjector(BaseActivity host, int i, byte[] marker) {
        this.caseIndex = i;
        this.host = host;
    }
}
