/*
 * Runs one of twenty-one setup routines on a host activity, chosen by an index fixed at
 * construction, when injectMembers is called through the ContextAvailableCallback interface.
 * Indexes 0 to 2 prepare framework pieces: the AppCompat delegate, the fragment controller, and
 * activity-result registrations rebuilt from saved state. Indexes 3 to 19 and the default branch
 * each do the same steps. They cast the host to a base activity type, test and set a per-instance
 * flag, fetch the generated component, and copy provider outputs into fields of one concrete
 * activity. The index and the host type must agree; a mismatched pair fails with
 * ClassCastException at the first cast.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentActivityAccess;
import androidx.fragment.app.FragmentContainer;
import androidx.fragment.app.FragmentHostCallback;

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

import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Supplier;

/**
 * One instance serves exactly one routine, and both fields are final, so that choice cannot change
 * after construction.
 */
public final class ComponentInjector implements ContextAvailableCallback {
    /**
     * Package-private, so code in this package can read the activity; every branch casts it to a
     * narrower type before using it.
     */
    final ComponentActivity host;
    /**
     * Values 0 to 19 pick a numbered case; any other value, negative ones included, falls through
     * to the default branch.
     */
    private final int caseIndex;

    public ComponentInjector(ComponentActivity host, int i) {
        this.caseIndex = i;
        this.host = host;
    }

    /**
     * Every branch returns without a value, so a caller cannot tell whether work happened; the
     * flag-guarded branches do nothing on a repeat call.
     */
    @Override
    public final void injectMembers() {
        // Each index selects the setup work for one host activity type.
        switch (caseIndex) {
            case 0: {
                ComponentActivity activity = host;
                // The delegate is fetched once and reused, so the calls below all act on the same
                // object.
                AppCompatDelegate delegate = ((AppCompatActivity) activity).getDelegate();
                // The view factory is installed before the delegate's onCreate, in line with
                // AppCompat's rule that it be in place before any layout is inflated.
                delegate.installViewFactory();
                // Consuming the bundle stored under this key removes it from the registry; the
                // returned bundle is dropped, and the delegate below receives null instead.
                activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                delegate.onCreate(null);
                return;
            }
            case 1: {
                // One object from the activity fills two roles: it is passed as the host callback
                // and also as the fragment container, with null as the third argument.
                Object hostCallbacks = FragmentActivityAccess.hostCallbacks((FragmentActivity) host);
                FragmentHostCallback callbacks = (FragmentHostCallback) hostCallbacks;
                FragmentActivityAccess.attachController(callbacks, (FragmentContainer) hostCallbacks, null);
                return;
            }
            case 2: {
                ComponentActivity activity = host;
                // Consuming the key means a second run of this branch finds null and leaves the
                // registry untouched.
                Bundle state = activity.getSavedStateRegistry().consumeRestoredStateForKey("android:support:activity-result");
                if (state != null) {
                    ResultRegistry registry = ResultRegistry.of(activity);
                    ArrayList<Integer> integerArrayList = state.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
                    ArrayList<String> stringArrayList = state.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
                    // Restoration needs both the registered-key list and the request-code list; if
                    // either is missing, nothing is restored, not even launched keys or pending
                    // results.
                    if (stringArrayList != null && integerArrayList != null) {
                        ArrayList<String> stringArrayList2 = state.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
                        if (stringArrayList2 != null) {
                            // Launched keys are added to whatever the registry already holds
                            // rather than replacing it.
                            registry.launchedKeys.addAll(stringArrayList2);
                        }
                        Bundle bundle = state.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
                        if (bundle != null) {
                            // putAll copies every saved pending result into the registry's bundle,
                            // overwriting entries with the same key.
                            registry.pendingResults.putAll(bundle);
                        }
                        // The two lists are read in parallel by index, so the code list must hold
                        // at least as many entries as the key list, or integerArrayList.get(i)
                        // throws IndexOutOfBoundsException.
                        int size = stringArrayList.size();
                        for (int i = 0; i < size; i++) {
                            String str = stringArrayList.get(i);
                            Map keyToRequestCode = registry.keyToRequestCode;
                            // A key already bound in this registry is unbound first. Example: if
                            // "a" maps to code 3 and no pending result exists for "a", both "a"→3
                            // and 3→"a" are dropped before the rebind below. If a pending result
                            // for "a" exists, the 3→"a" entry stays.
                            if (keyToRequestCode.containsKey(str)) {
                                Integer num = (Integer) keyToRequestCode.remove(str);
                                if (!registry.pendingResults.containsKey(str)) {
                                    Map map = registry.requestCodeToKey;
                                    TypeIntrinsics.asMutableMap(map);
                                    map.remove(num);
                                }
                            }
                            // Example: keys ["a", "b"] with codes [5, 9] lead to
                            // bindRequestCode(5, "a") and then bindRequestCode(9, "b").
                            int intValue = integerArrayList.get(i).intValue();
                            String key = stringArrayList.get(i);
                            // getClass() on a null key throws NullPointerException, so a null
                            // entry stops restoration at that index; keys bound earlier in the
                            // loop stay bound.
                            key.getClass();
                            registry.bindRequestCode(intValue, key);
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                HiltActivity hiltActivity = (HiltActivity) host;
                // The flag is set before the component is fetched, so any repeat call on the same
                // activity skips this block, even one made after the fetch threw.
                if (!hiltActivity.injected) {
                    hiltActivity.injected = true;
                    // The value from the component's activityHolder provider is cast to
                    // DiagnosticMonitor and stored in the activity's callNotificationEventHandler
                    // field.
                    ActivityBindings component = (ActivityBindings) hiltActivity.componentManager().generatedComponent();
                    ((DiagnosticNotificationActivity) host).callNotificationEventHandler = (DiagnosticMonitor) component.activityHolder.diagnosticMonitorProvider.get();
                    return;
                }
                return;
            }
            case 4: {
                HiltBaseActivity hiltBaseActivity = (HiltBaseActivity) host;
                // Beyond the flag and the component lookup, this branch assigns nothing; the cast
                // to PrivateNetworkSettingsActivity still throws ClassCastException for any other
                // host type.
                if (!hiltBaseActivity.injected) {
                    hiltBaseActivity.injected = true;
                    hiltBaseActivity.componentManager().generatedComponent();
                    PrivateNetworkSettingsActivity privateNetworkSettingsActivity = (PrivateNetworkSettingsActivity) host;
                    return;
                }
                return;
            }
            case 5: {
                InjectedActivityBase injectedActivityBase = (InjectedActivityBase) host;
                // This base type names its guard started rather than injected, but it plays the
                // same once-only role.
                if (!injectedActivityBase.started) {
                    injectedActivityBase.started = true;
                    ActivityBindings component2 = (ActivityBindings) injectedActivityBase.componentManager().generatedComponent();
                    SatelliteDiagnosticActivity satelliteDiagnosticActivity = (SatelliteDiagnosticActivity) host;
                    SatelliteComponent sconeAppComponent = component2.activityHolder;
                    // The same ey and gl providers also fill DialerCodeProgressActivity in case 7,
                    // under the field names satelliteSupportedHelper and
                    // registrationServiceFutureStub.
                    satelliteDiagnosticActivity.enablementManager = (EnablementStateSource) sconeAppComponent.ey.get();
                    // Its callbacks set live values, so they run on the main thread's executor (fc).
                    satelliteDiagnosticActivity.backgroundExecutor = (Executor) sconeAppComponent.fc.get();
                    satelliteDiagnosticActivity.registrationService = (RegistrationServiceStub) sconeAppComponent.gl.get();
                    return;
                }
                return;
            }
            case 6: {
                InjectableActivity injectableActivity = (InjectableActivity) host;
                // As in case 4, only the flag and the component lookup take effect;
                // DialerCodeErrorActivity gets no fields here.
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
            // fills uiScope.
            case 7: {
                InjectableFragmentActivity injectableFragmentActivity = (InjectableFragmentActivity) host;
                if (!injectableFragmentActivity.injected) {
                    injectableFragmentActivity.injected = true;
                    ActivityBindings component3 = (ActivityBindings) injectableFragmentActivity.componentManager().generatedComponent();
                    DialerCodeProgressActivity dialerCodeProgressActivity = (DialerCodeProgressActivity) host;
                    component3.provideContext();
                    SatelliteComponent sconeAppComponent2 = component3.activityHolder;
                    // ey.get() is cast to EnablementStateSource here as in case 5, where it fills
                    // enablementManager.
                    dialerCodeProgressActivity.satelliteSupportedHelper = (EnablementStateSource) sconeAppComponent2.ey.get();
                    // The object returned by provideContext() is cast to DialerCodeErrorAlerter,
                    // so any other runtime type throws ClassCastException before the processor is
                    // built.
                    Object alerter = component3.provideContext();
                    CoroutineScope dialerCodeProcessingScope = (CoroutineScope) sconeAppComponent2.ff.get();
                    dialerCodeProgressActivity.dialerCodeProcessor = new DialerCodeProcessor((DialerCodeErrorAlerter) alerter, dialerCodeProcessingScope);
                    dialerCodeProgressActivity.registrationServiceFutureStub = (RegistrationServiceStub) sconeAppComponent2.gl.get();
                    // backgroundScope is read from backgroundScopeProvider, a provider distinct
                    // from ff.
                    dialerCodeProgressActivity.backgroundScope = (CoroutineScope) sconeAppComponent2.backgroundScopeProvider.get();
                    dialerCodeProgressActivity.uiScope = (CoroutineScope) sconeAppComponent2.ff.get();
                    return;
                }
                return;
            }
            // The handler is built here from the satellite client's getVersion2() result. The
            // policy binding is handed over as a provider rather than fetched directly.
            case 8: {
                InjectableActivity2 injectableActivity2 = (InjectableActivity2) host;
                if (!injectableActivity2.injected) {
                    injectableActivity2.injected = true;
                    ActivityBindings component4 = (ActivityBindings) injectableActivity2.componentManager().generatedComponent();
                    P2PNotificationTrampoline p2PNotificationTrampoline = (P2PNotificationTrampoline) host;
                    SatelliteComponent sconeAppComponent3 = component4.activityHolder;
                    // getVersion2() is called during injection; if it throws, the flag set above
                    // stays true and the handler is left unassigned, so a later call will not
                    // retry.
                    p2PNotificationTrampoline.handler = P2PNotificationManagerProvider.createPolicy(((SatelliteManagerClient) sconeAppComponent3.eu.get()).getVersion2(), ProviderUtil.toControllerProvider(sconeAppComponent3.eL));
                    return;
                }
                return;
            }
            case 9: {
                InjectableBaseActivity injectableBaseActivity = (InjectableBaseActivity) host;
                if (!injectableBaseActivity.injected) {
                    injectableBaseActivity.injected = true;
                    ActivityBindings component5 = (ActivityBindings) injectableBaseActivity.componentManager().generatedComponent();
                    SosNotificationTrampoline sosNotificationTrampoline = (SosNotificationTrampoline) host;
                    SatelliteComponent sconeAppComponent4 = component5.activityHolder;
                    AppContextModule appContextModule = sconeAppComponent4.contextHolder;
                    // notificationState and reminderManager are read from two providers.
                    // stateTracker is a new CbrsFactory around a new ContextHolder over the
                    // Context in appContextModule.a, so each injection gets fresh objects for it.
                    sosNotificationTrampoline.notificationState = (SatelliteSosNotificationManager) sconeAppComponent4.eH.get();
                    sosNotificationTrampoline.reminderManager = (SatelliteSosAvailabilityReminderManager) sconeAppComponent4.eI.get();
                    sosNotificationTrampoline.stateTracker = new CbrsFactory(new ContextHolder((Context) appContextModule.a));
                    return;
                }
                return;
            }
            // Cases 10 to 16 and 18 all cast ft.get() to PointingUiController and store it under
            // differing field names, such as pointingController, viewModelProvider, viewModel and
            // viewModelFactory.
            case 10: {
                PointingActivityBase pointingActivityBase = (PointingActivityBase) host;
                if (!pointingActivityBase.injected) {
                    pointingActivityBase.injected = true;
                    ActivityBindings component6 = (ActivityBindings) pointingActivityBase.componentManager().generatedComponent();
                    PointingUiActivity pointingUiActivity = (PointingUiActivity) host;
                    SatelliteComponent sconeAppComponent5 = component6.activityHolder;
                    pointingUiActivity.pointingController = (PointingUiController) sconeAppComponent5.ft.get();
                    // The value from enabledSupplierProvider is stored as a raw Supplier in a
                    // field named disabledSupplier.
                    pointingUiActivity.disabledSupplier = (Supplier) sconeAppComponent5.enabledSupplierProvider.get();
                    // dD supplies the scheduled executor, a provider separate from fc.
                    pointingUiActivity.backgroundExecutor = (ListeningScheduledExecutorService) sconeAppComponent5.dD.get();
                    // fc is the provider that case 5 casts to Executor; here its value must also
                    // be a ListeningExecutorService, or this cast throws.
                    pointingUiActivity.mainExecutor = (ListeningExecutorService) sconeAppComponent5.fc.get();
                    return;
                }
                return;
            }
            case 11: {
                PointingActivityWrapper pointingActivityWrapper = (PointingActivityWrapper) host;
                if (!pointingActivityWrapper.injected) {
                    pointingActivityWrapper.injected = true;
                    ActivityBindings component7 = (ActivityBindings) pointingActivityWrapper.componentManager().generatedComponent();
                    PointingUiFullscreenActivity pointingUiFullscreenActivity = (PointingUiFullscreenActivity) host;
                    PointingUiController pointingUiController = (PointingUiController) component7.activityHolder.ft.get();
                    return;
                }
                return;
            }
            case 12: {
                CompassCalibrationActivityBase compassCalibrationActivityBase = (CompassCalibrationActivityBase) host;
                if (!compassCalibrationActivityBase.injected) {
                    compassCalibrationActivityBase.injected = true;
                    ActivityBindings component8 = (ActivityBindings) compassCalibrationActivityBase.componentManager().generatedComponent();
                    CompassCalibrationActivity compassCalibrationActivity = (CompassCalibrationActivity) host;
                    SatelliteComponent sconeAppComponent6 = component8.activityHolder;
                    compassCalibrationActivity.viewModelProvider = (PointingUiController) sconeAppComponent6.ft.get();
                    // fh.get() is also cast to PointingUiLogger in case 15 for pointingUiLogger;
                    // here that same type goes into a field named calibrationHelper.
                    compassCalibrationActivity.calibrationHelper = (PointingUiLogger) sconeAppComponent6.fh.get();
                    return;
                }
                return;
            }
            case 13: {
                RotateActivityBase rotateActivityBase = (RotateActivityBase) host;
                if (!rotateActivityBase.injected) {
                    rotateActivityBase.injected = true;
                    ActivityBindings component9 = (ActivityBindings) rotateActivityBase.componentManager().generatedComponent();
                    ((RotateActivity) host).viewModelProvider = (PointingUiController) component9.activityHolder.ft.get();
                    return;
                }
                return;
            }
            // The MountSide is a new instance per injection, built from the AppContextModule
            // context rather than from the activity.
            case 14: {
                UnfoldActivityBase unfoldActivityBase = (UnfoldActivityBase) host;
                if (!unfoldActivityBase.injected) {
                    unfoldActivityBase.injected = true;
                    ActivityBindings component10 = (ActivityBindings) unfoldActivityBase.componentManager().generatedComponent();
                    UnfoldActivity unfoldActivity = (UnfoldActivity) host;
                    SatelliteComponent sconeAppComponent7 = component10.activityHolder;
                    AppContextModule appContextModule = sconeAppComponent7.contextHolder;
                    // foldState gets a new MountSide on every injection.
                    unfoldActivity.foldState = new MountSide((Context) appContextModule.a);
                    unfoldActivity.viewModelProvider = (PointingUiController) sconeAppComponent7.ft.get();
                    return;
                }
                return;
            }
            case 15: {
                BaseSatelliteActivity baseSatelliteActivity = (BaseSatelliteActivity) host;
                if (!baseSatelliteActivity.injected) {
                    baseSatelliteActivity.injected = true;
                    ActivityBindings component11 = (ActivityBindings) baseSatelliteActivity.componentManager().generatedComponent();
                    NoTouchAreaActivity noTouchAreaActivity = (NoTouchAreaActivity) host;
                    SatelliteComponent sconeAppComponent8 = component11.activityHolder;
                    noTouchAreaActivity.pointingUiController = (PointingUiController) sconeAppComponent8.ft.get();
                    // thermalStatsReporter comes from a method call on the component, S(), not
                    // from a provider's get().
                    noTouchAreaActivity.thermalStatsReporter = sconeAppComponent8.S();
                    noTouchAreaActivity.pointingUiLogger = (PointingUiLogger) sconeAppComponent8.fh.get();
                    return;
                }
                return;
            }
            case 16: {
                SendFailedActivityBase sendFailedActivityBase = (SendFailedActivityBase) host;
                if (!sendFailedActivityBase.injected) {
                    sendFailedActivityBase.injected = true;
                    ActivityBindings component12 = (ActivityBindings) sendFailedActivityBase.componentManager().generatedComponent();
                    ((SendFailedActivity) host).viewModel = (PointingUiController) component12.activityHolder.ft.get();
                    return;
                }
                return;
            }
            case 17: {
                TooltipActivityBase tooltipActivityBase = (TooltipActivityBase) host;
                // As in cases 4, 6, 19 and the default branch, only the flag and the component
                // lookup take effect here.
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
                    ActivityBindings component13 = (ActivityBindings) userInactivityActivityBase.componentManager().generatedComponent();
                    ((UserInactivityActivity) host).viewModelFactory = (PointingUiController) component13.activityHolder.ft.get();
                    return;
                }
                return;
            }
            case 19: {
                HiltActivityBase hiltActivityBase = (HiltActivityBase) host;
                // This base type, like the default branch's HiltComponentHost, names its guard
                // injectionDone.
                if (!hiltActivityBase.injectionDone) {
                    hiltActivityBase.injectionDone = true;
                    hiltActivityBase.componentManager().generatedComponent();
                    CarrierSettingsGatewayActivity carrierSettingsGatewayActivity = (CarrierSettingsGatewayActivity) host;
                    return;
                }
                return;
            }
            default: {
                // Reached for any caseIndex outside 0 to 19, so an out-of-range index is handled
                // as the CarrierSettingsGatewayPrefActivity routine.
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
    public ComponentInjector(ComponentActivity host, int i, byte[] marker) {
        // Stores host and index exactly as the two-argument constructor does, so injectors built
        // by either constructor behave the same.
        this.caseIndex = i;
        this.host = host;
    }
}
