/*
 * Runs one of twenty-one one-shot coroutine bodies, each bound to a single captured object and a
 * fixed case number from 0 to 20. The flow is invoke, then create, then invokeSuspend: invoke
 * builds a fresh copy through create and runs it with Unit, and invokeSuspend branches on the
 * case. The cases start a service behind a flag, report a constraint change, clear stored contact
 * IDs, end a call, reboot the modem, restart IWLAN through a content provider, and cancel
 * notifications. Others read airplane mode, ECBM, user profiles, subscriptions and app
 * restrictions. Instances share no state beyond their captured object.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.model.WorkSpec;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.RestrictionsManager;
import android.content.SharedPreferences;
import android.os.UserHandle;
import android.os.UserManager;
import android.provider.Settings;
import android.telecom.Call;
import android.telephony.TelephonyManager;

import com.google.android.apps.scone.aup.AupService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

// Bodies of several suspend lambdas merged into one class; caseIndex selects which one runs.
public final class SuspendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The one object a case works on. create and invokeSuspend cast it to the type that case
     * expects without checking it first, so pairing a target with the wrong case index throws
     * ClassCastException the first time it runs.
     */
    final Object target;
    /**
     * Set once in the constructor. Values 0 through 19 have their own branches, and any other
     * value falls to the default branches. Those treat target as a
     * ManagedConfigurationServiceImpl, so 20 and any larger number all behave as case 20.
     */
    private final int caseIndex;

    /**
     * super(2, continuation) declares arity two to match invoke(Object, Object). The constructors
     * differ only in the declared type of target, so the compiler picks the overload from the
     * argument type alone. Nothing checks that i matches that type.
     */
    public SuspendTask(WorkSpec tracked, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = tracked;
    }

    public SuspendTask(CallContactManager callContactManagerImpl, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = callContactManagerImpl;
    }

    /**
     * AupStartupListener builds this one with case 0 and a null continuation, and create later
     * rebinds it to a real continuation.
     */
    public SuspendTask(Context context, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = context;
    }

    /**
     * The call may be null: case 3 checks for that before disconnecting.
     */
    public SuspendTask(Call call, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = call;
    }

    public SuspendTask(MobileDataRecoveryService diagnosticMobileDataRecoveryServiceImpl, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = diagnosticMobileDataRecoveryServiceImpl;
    }

    public SuspendTask(VoiceRecoveryService diagnosticVoiceRecoveryServiceImpl, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = diagnosticVoiceRecoveryServiceImpl;
    }

    // The extra parameter only gives this constructor a distinct signature.
    public SuspendTask(VoiceRecoveryService diagnosticVoiceRecoveryServiceImpl, Continuation continuation, int i, byte[] marker) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = diagnosticVoiceRecoveryServiceImpl;
    }

    public SuspendTask(AirplaneModeTracker airplaneModeTrackerImpl, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = airplaneModeTrackerImpl;
    }

    public SuspendTask(PrivateNetworkNotifier privateNetworkNotifierImpl, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = privateNetworkNotifierImpl;
    }

    public SuspendTask(DefaultDataSwitchNotifier defaultDataSwitchNotifierImpl, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = defaultDataSwitchNotifierImpl;
    }

    public SuspendTask(WrapperProto serviceInfoProvider, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = serviceInfoProvider;
    }

    public SuspendTask(DefaultPrivateNetworkProfileRepository defaultPrivateNetworkProfileRepository, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = defaultPrivateNetworkProfileRepository;
    }

    public SuspendTask(EmergencyCallbackModeTracker emergencyCallbackModeTrackerImpl, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = emergencyCallbackModeTrackerImpl;
    }

    public SuspendTask(McmPrivateNetworkProfileRepository managedUserProfileSource, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = managedUserProfileSource;
    }

    public SuspendTask(OpportunisticSubscriptionManager opportunisticSubscriptionManagerPrimary, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = opportunisticSubscriptionManagerPrimary;
    }

    public SuspendTask(PrivateNetworkManager defaultDataSubscriptionSource, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = defaultDataSubscriptionSource;
    }

    public SuspendTask(PrivateNetworkSubscriptionMonitor privateNetworkSubscriptionMonitorImpl, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = privateNetworkSubscriptionMonitorImpl;
    }

    // The extra parameter only gives this constructor a distinct signature.
    public SuspendTask(PrivateNetworkTelephonyManager privateNetworkTelephonyManagerImpl, Continuation continuation, int i, byte[] marker) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = privateNetworkTelephonyManagerImpl;
    }

    public SuspendTask(PrivateNetworkTelephonyManager privateNetworkTelephonyManagerImpl, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = privateNetworkTelephonyManagerImpl;
    }

    public SuspendTask(ManagedConfigurationClientProviderImpl managedConfigurationClientProviderImpl, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = managedConfigurationClientProviderImpl;
    }

    public SuspendTask(ManagedConfigurationServiceImpl managedConfigurationServiceImpl, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = managedConfigurationServiceImpl;
    }

    /**
     * Ignores obj and returns a new task with the same target and case bound to the given
     * continuation, so each run gets its own instance. Cases 6 and 18 pass a null marker to reach
     * the four-argument constructors. Those store the same fields as the three-argument ones, so
     * only the case number matters. For example, caseIndex 20 reaches default and casts target to
     * ManagedConfigurationServiceImpl.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new SuspendTask((Context) this.target, continuation, 0);
            case 1:
                return new SuspendTask((WorkSpec) this.target, continuation, 1);
            case 2:
                return new SuspendTask((CallContactManager) this.target, continuation, 2);
            case 3:
                return new SuspendTask((Call) this.target, continuation, 3);
            case 4:
                return new SuspendTask((MobileDataRecoveryService) this.target, continuation, 4);
            case 5:
                return new SuspendTask((VoiceRecoveryService) this.target, continuation, 5);
            case 6:
                return new SuspendTask((VoiceRecoveryService) this.target, continuation, 6, null);
            case 7:
                return new SuspendTask((AirplaneModeTracker) this.target, continuation, 7);
            case 8:
                return new SuspendTask((PrivateNetworkNotifier) this.target, continuation, 8);
            case 9:
                return new SuspendTask((DefaultDataSwitchNotifier) this.target, continuation, 9);
            case 10:
                return new SuspendTask((WrapperProto) this.target, continuation, 10);
            case 11:
                return new SuspendTask((DefaultPrivateNetworkProfileRepository) this.target, continuation, 11);
            case 12:
                return new SuspendTask((EmergencyCallbackModeTracker) this.target, continuation, 12);
            case 13:
                return new SuspendTask((McmPrivateNetworkProfileRepository) this.target, continuation, 13);
            case 14:
                return new SuspendTask((OpportunisticSubscriptionManager) this.target, continuation, 14);
            case 15:
                return new SuspendTask((PrivateNetworkManager) this.target, continuation, 15);
            case 16:
                return new SuspendTask((PrivateNetworkSubscriptionMonitor) this.target, continuation, 16);
            case 17:
                return new SuspendTask((PrivateNetworkTelephonyManager) this.target, continuation, 17);
            case 18:
                return new SuspendTask((PrivateNetworkTelephonyManager) this.target, continuation, 18, null);
            case 19:
                return new SuspendTask((ManagedConfigurationClientProviderImpl) this.target, continuation, 19);
            default:
                return new SuspendTask((ManagedConfigurationServiceImpl) this.target, continuation, 20);
        }
    }

    /**
     * The cast on obj states the receiver each case expects: ConstraintsState for 1, WrapperProto
     * for 10, FlowCollector for 11 and CoroutineScope for the rest. A receiver of another non-null
     * type throws ClassCastException before any work happens. create then drops the receiver, and
     * the value returned is whatever invokeSuspend produces for the case.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendTask) create((ConstraintsState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((SuspendTask) create((WrapperProto) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((SuspendTask) create((FlowCollector) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Each branch first calls ResultKt.throwOnFailure, which rethrows when obj is a failed Result.
     * invoke always passes Unit, so this only fires when the task is resumed with a failure. No
     * branch keeps a resume label, so every case runs to completion in one call and returns its
     * final value.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // With the flag on, the branch returns the value of startService instead of Unit.
                // Callers therefore see a different result type depending on the flag.
                if (AupFlags.instance.flags().enabled()) {
                    AupStartupListener.logger.f().j("com/google/android/apps/scone/aup/AupStartupListener$onApplicationCreate$1", "invokeSuspend", 24, "AupStartupListener.kt").s("AUP enabled, starting service");
                    Context context = (Context) this.target;
                    return context.startService(new Intent(context, AupService.class));
                }
                AupStartupListener.logger.f().j("com/google/android/apps/scone/aup/AupStartupListener$onApplicationCreate$1", "invokeSuspend", 27, "AupStartupListener.kt").s("AUP disabled");
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                // Only reports the change: the WorkSpec is turned into text with String.valueOf,
                // giving "null" for a null target. The message goes to WorkManagerLogger under the
                // tracker tag, and no state changes.
                String str = WorkConstraintsTrackerTag.a;
                WorkManagerLogger logger = WorkManagerLogger.getInstance();
                String concat = "Constraints changed for ".concat(String.valueOf(this.target));
                logger.debug(str, concat);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                CallContactManager callContactManagerImpl = (CallContactManager) this.target;
                // Each stored entry is expected to map a key to a Long contact ID. A key is queued
                // for removal when its value is not a Long, or after a delete attempt that returns
                // true or false. A key stays when the delete throws, so a later run tries it
                // again. Example: {a: 5 deleted, b: "x", c: 7 throws} removes a and b and keeps c.
                Map all = callContactManagerImpl.preferences.getAll();
                ArrayList arrayList = new ArrayList();
                all.getClass();
                Iterator<Map.Entry> it = all.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry next = it.next();
                    String str3 = (String) next.getKey();
                    Object value = next.getValue();
                    Long l = null;
                    if (value instanceof Long) {
                        l = (Long) value;
                    }
                    if (l == null) {
                        CallContactManager.LOGGER.h().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallContactManagerImpl$deleteCallContacts$2", "invokeSuspend", 73, "CallContactManagerImpl.kt").G("Found non-Long value in SharedPreferences for key: %s, value: %s", str3, value);
                        // getClass() throws NullPointerException on a null key before it is
                        // queued.
                        str3.getClass();
                        arrayList.add(str3);
                    } else {
                        try {
                            // deleteContact returning false still counts as done: the ID is taken
                            // to be gone and its key is queued for removal all the same.
                            if (callContactManagerImpl.deleteContact(l.longValue())) {
                                CallContactManager.LOGGER.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallContactManagerImpl$deleteCallContacts$2", "invokeSuspend", 80, "CallContactManagerImpl.kt").u("Successfully deleted call contact with ID %d", l);
                            } else {
                                CallContactManager.LOGGER.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallContactManagerImpl$deleteCallContacts$2", "invokeSuspend", 84, "CallContactManagerImpl.kt").u("Call contact with ID %d not found, it may have been already deleted.", l);
                            }
                            str3.getClass();
                            arrayList.add(str3);
                        } catch (Exception e) {
                            CallContactManager.LOGGER.h().i(e).j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallContactManagerImpl$deleteCallContacts$2", "invokeSuspend", 93, "CallContactManagerImpl.kt").u("Failed to delete call contact with ID %d", l);
                        }
                    }
                }
                // Keys are removed only after the loop, through one editor, so the map being
                // iterated is never edited mid-walk. apply() writes asynchronously, and no editor
                // is opened when nothing qualified.
                if (!arrayList.isEmpty()) {
                    CallContactManager.LOGGER.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallContactManagerImpl$deleteCallContacts$2", "invokeSuspend", 98, "CallContactManagerImpl.kt").t("Cleaned up %d preference entries.", arrayList.size());
                    SharedPreferences sharedPreferences = ((CallContactManager) this.target).preferences;
                    sharedPreferences.getClass();
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.getClass();
                    Iterator it2 = arrayList.iterator();
                    while (it2.hasNext()) {
                        editor.remove((String) it2.next());
                    }
                    editor.apply();
                }
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                Call call = (Call) this.target;
                // A null call does nothing and the branch still returns Unit.
                if (call != null) {
                    DiagnosticCallTestServiceImpl.logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl$disconnectCall$2$1", "invokeSuspend", 591, "DiagnosticCallTestServiceImpl.kt").log("Disconnecting call");
                    call.disconnect();
                }
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                MobileDataRecoveryService.LOGGER.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/DiagnosticMobileDataRecoveryServiceImpl$rebootModem$2", "invokeSuspend", 554, "DiagnosticMobileDataRecoveryServiceImpl.kt").s("Rebooting modem");
                // Any Exception from rebootModem is caught, so this case always returns Unit.
                try {
                    ((MobileDataRecoveryService) this.target).telephonyManager.rebootModem();
                } catch (Exception e2) {
                    MobileDataRecoveryService.LOGGER.h().i(e2).j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/DiagnosticMobileDataRecoveryServiceImpl$rebootModem$2", "invokeSuspend", 561, "DiagnosticMobileDataRecoveryServiceImpl.kt").s("Failed to reboot modem");
                }
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                VoiceRecoveryService.LOG.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$performIwlanRestart$2", "invokeSuspend", 644, "DiagnosticVoiceRecoveryServiceImpl.kt").s("Performing IwlanRestart..");
                // The same authority string is used both for the lookup and for the failure
                // message.
                String str4 = "com.google.android.iwlan.iwlansilentrestart";
                try {
                    ContentProviderClient acquireUnstableContentProviderClient = ((VoiceRecoveryService) this.target).context.getContentResolver().acquireUnstableContentProviderClient("com.google.android.iwlan.iwlansilentrestart");
                    // A null client means the provider could not be acquired. The branch returns
                    // Unit at once, with nothing to close.
                    if (acquireUnstableContentProviderClient == null) {
                        VoiceRecoveryService.LOG.h().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$performIwlanRestart$2", "invokeSuspend", 654, "DiagnosticVoiceRecoveryServiceImpl.kt").v("Failed to acquire unstable ContentProviderClient for %s", str4);
                        return Unit.INSTANCE;
                    }
                    try {
                        // Calls the provider method "restart_iwlan" with no argument and no
                        // extras, and ignores the Bundle it returns.
                        acquireUnstableContentProviderClient.call("restart_iwlan", null, null);
                        VoiceRecoveryService.LOG.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$performIwlanRestart$2", "invokeSuspend", 650, "DiagnosticVoiceRecoveryServiceImpl.kt").s("IWLAN restart method called successfully");
                    } catch (Throwable th) {
                        // The rethrow-and-catch passes the client and the original throwable to
                        // nmc.l, then propagates it. The outer catch handles Exceptions, so the
                        // branch ends with Unit, while Errors escape the task.
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            nmc.l(acquireUnstableContentProviderClient, th);
                            throw th2;
                        }
                    }
                    // On success nmc.l gets the client with a null throwable.
                    nmc.l(acquireUnstableContentProviderClient, null);
                } catch (Exception e3) {
                    VoiceRecoveryService.LOG.h().i(e3).j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$performIwlanRestart$2", "invokeSuspend", 659, "DiagnosticVoiceRecoveryServiceImpl.kt").s("Failed to trigger IWLAN restart");
                }
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(obj);
                VoiceRecoveryService.LOG.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$rebootModem$2", "invokeSuspend", 483, "DiagnosticVoiceRecoveryServiceImpl.kt").s("Rebooting modem");
                // Same steps as case 4, but on the VoiceRecoveryService telephony manager. A
                // failed reboot is caught and still yields Unit.
                try {
                    ((VoiceRecoveryService) this.target).telephonyManager.rebootModem();
                } catch (Exception e4) {
                    VoiceRecoveryService.LOG.h().i(e4).j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl$rebootModem$2", "invokeSuspend", 487, "DiagnosticVoiceRecoveryServiceImpl.kt").s("Failed to reboot modem");
                }
                return Unit.INSTANCE;
            case 7:
                ResultKt.throwOnFailure(obj);
                // Reads the global setting with a default of 0, and any non-zero value counts as
                // on. A stored 1 gives true, while a missing setting gives false.
                return Boolean.valueOf(Settings.Global.getInt(((AirplaneModeTracker) this.target).context.getContentResolver(), "airplane_mode_on", 0) != 0);
            case 8:
                ResultKt.throwOnFailure(obj);
                ((PrivateNetworkNotifier) this.target).getNotificationManager().cancel("PrivateNetworkNotification", 1);
                return Unit.INSTANCE;
            case 9:
                ResultKt.throwOnFailure(obj);
                ((DefaultDataSwitchNotifier) this.target).getNotificationManager().cancel("PrivateNetworkNotification", 1);
                return Unit.INSTANCE;
            case 10:
                ResultKt.throwOnFailure(obj);
                // Hands back the captured object unchanged. The receiver passed to invoke plays no
                // part.
                return this.target;
            case 11:
                ResultKt.throwOnFailure(obj);
                DefaultPrivateNetworkProfileRepository defaultPrivateNetworkProfileRepository = (DefaultPrivateNetworkProfileRepository) this.target;
                // The delegate is cast to McmPrivateNetworkProfileRepository, so any other
                // delegate type throws ClassCastException. Each availabilityFlow value passes
                // through a case-8 SuspendBlock bound to this repository. The resulting flow goes
                // with the repository's scope to nhh.s, and the branch returns Unit.
                nhh.s(FlowKt.onEach(((McmPrivateNetworkProfileRepository) defaultPrivateNetworkProfileRepository.delegate).availabilityFlow, new SuspendBlock(defaultPrivateNetworkProfileRepository, null, 8)), defaultPrivateNetworkProfileRepository.scope);
                return Unit.INSTANCE;
            case 12:
                ResultKt.throwOnFailure(obj);
                // Any Exception, whether from the provider lookup, the cast to TelephonyManager or
                // the ECBM query, gives false rather than an error.
                try {
                    return Boolean.valueOf(((TelephonyManager) ((EmergencyCallbackModeTracker) this.target).telephonyManagerProvider.a()).getEmergencyCallbackMode());
                } catch (Exception e5) {
                    EmergencyCallbackModeTracker.LOGGER.h().h(LogTagKeys.a, "PrivateNetwork").i(e5).j("com/google/android/apps/scone/privatenetwork/EmergencyCallbackModeTracker$isEcbmOn$2", "invokeSuspend", 69, "EmergencyCallbackModeTracker.kt").s("Failed to get ECBM state");
                    return false;
                }
            case 13:
                ResultKt.throwOnFailure(obj);
                McmPrivateNetworkProfileRepository managedUserProfileSource = (McmPrivateNetworkProfileRepository) this.target;
                List userProfiles = managedUserProfileSource.getUserManager().getUserProfiles();
                userProfiles.getClass();
                // Returns true when there are no profiles or none has quiet mode enabled, and
                // false at the first one that does. Example: [main, work] with work in quiet mode
                // gives false. getUserManager() is called again for each profile.
                if (!userProfiles.isEmpty()) {
                    Iterator it3 = userProfiles.iterator();
                    UserHandle userHandle;
                    UserManager userManager;
                    do {
                        if (!it3.hasNext()) {
                            return true;
                        }
                        userHandle = (UserHandle) it3.next();
                        userManager = managedUserProfileSource.getUserManager();
                    } while (!userManager.isQuietModeEnabled(userHandle));
                    return false;
                }
                return true;
            case 14:
                ResultKt.throwOnFailure(obj);
                UserManager userManager2 = ((OpportunisticSubscriptionManager) this.target).userManager;
                Iterable userProfiles2 = userManager2.getUserProfiles();
                userProfiles2.getClass();
                // The first profile for which isManagedProfile is true wins.
                Iterator it4 = userProfiles2.iterator();
                Object obj2;
                Object next;
                while (true) {
                    if (!it4.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    next = it4.next();
                    UserHandle userHandle2 = (UserHandle) next;
                    if (userManager2.isManagedProfile(userHandle2.getIdentifier())) {
                        obj2 = next;
                        break;
                    }
                }
                UserHandle userHandle3 = (UserHandle) obj2;
                // With no managed profile, the branch fetches the profile list again and returns
                // msr.W applied to it.
                if (userHandle3 == null) {
                    List userProfiles3 = userManager2.getUserProfiles();
                    userProfiles3.getClass();
                    return (UserHandle) msr.W(userProfiles3);
                }
                return userHandle3;
            case 15:
                ResultKt.throwOnFailure(obj);
                // Boxes the preferred opportunistic data subscription ID as an Integer so it can
                // be returned as an Object.
                return new Integer(((PrivateNetworkManager) this.target).getTelephonyManager().getPreferredOpportunisticDataSubscription());
            case 16:
                ResultKt.throwOnFailure(obj);
                // Hands back the active subscription list exactly as SubscriptionManager returns
                // it.
                return ((PrivateNetworkSubscriptionMonitor) this.target).subscriptionManager.getActiveSubscriptionInfoList();
            case 17:
                ResultKt.throwOnFailure(obj);
                PrivateNetworkTelephonyManager privateNetworkTelephonyManagerImpl = (PrivateNetworkTelephonyManager) this.target;
                // Cases 17 and 18 run the same lookup for the stored subscriptionId. Both return
                // null when that ID has no active subscription.
                int i = privateNetworkTelephonyManagerImpl.subscriptionId;
                return privateNetworkTelephonyManagerImpl.subscriptionManager.getActiveSubscriptionInfo(i);
            case 18:
                ResultKt.throwOnFailure(obj);
                PrivateNetworkTelephonyManager privateNetworkTelephonyManagerImpl2 = (PrivateNetworkTelephonyManager) this.target;
                int i2 = privateNetworkTelephonyManagerImpl2.subscriptionId;
                return privateNetworkTelephonyManagerImpl2.subscriptionManager.getActiveSubscriptionInfo(i2);
            case 19:
                ResultKt.throwOnFailure(obj);
                // The search matches case 14, but there is no fallback: with no managed profile
                // the branch returns null. obj2 and next are the variables declared in case 14,
                // since all cases share one scope, and both are assigned here before use.
                UserManager userManager3 = ((ManagedConfigurationClientProviderImpl) this.target).context.getSystemService(UserManager.class);
                Iterable userProfiles4 = userManager3.getUserProfiles();
                userProfiles4.getClass();
                Iterator it5 = userProfiles4.iterator();
                while (true) {
                    if (!it5.hasNext()) {
                        obj2 = null;
                        break;
                    }
                    next = it5.next();
                    UserHandle userHandle4 = (UserHandle) next;
                    if (userManager3.isManagedProfile(userHandle4.getIdentifier())) {
                        obj2 = next;
                        break;
                    }
                }
                UserHandle userHandle5 = (UserHandle) obj2;
                if (userHandle5 == null) {
                    ManagedConfigurationClientProviderImpl.logger.f().h(LogTagKeys.a, "PrivateNetwork").j("com/google/android/apps/scone/privatenetwork/enterprise/ManagedConfigurationClientProviderImpl$getManagedProfileHandle$2", "invokeSuspend", 59, "ManagedConfigurationClientProviderImpl.kt").s("No managed profile found");
                    return null;
                }
                ManagedConfigurationClientProviderImpl.logger.f().h(LogTagKeys.a, "PrivateNetwork").j("com/google/android/apps/scone/privatenetwork/enterprise/ManagedConfigurationClientProviderImpl$getManagedProfileHandle$2", "invokeSuspend", 61, "ManagedConfigurationClientProviderImpl.kt").v("Managed profile found: %s", userHandle5);
                return userHandle5;
            default:
                ResultKt.throwOnFailure(obj);
                // getClass() throws NullPointerException if the provider yields null. The value is
                // then cast to RestrictionsManager, and the branch returns the Bundle of
                // restrictions set for this app.
                Object instance2 = ((ManagedConfigurationServiceImpl) this.target).restrictionsManagerProvider.getValue();
                instance2.getClass();
                return ((RestrictionsManager) instance2).getApplicationRestrictions();
        }
    }
}
