/*
 * One coroutine class whose caseId picks one of eleven suspend bodies. The bodies update the
 * telephony available-network list, collect session and settings flows, and handle the two
 * notification-suppression broadcasts. Others keep settings switches fed while a fragment is
 * started, or await a startup future. first and second hold two captured objects whose types
 * depend on caseId, and label records where a suspended body resumes. a() makes a copy through c()
 * and starts it with b(Unit). b() runs one step and returns COROUTINE_SUSPENDED when it has to
 * wait.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.telephony.TelephonyManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;
import androidx.preference.SwitchPreferenceCompat;

import com.google.android.apps.scone.privatenetwork.SuppressDefaultDataSwitchNotificationReceiver;
import com.google.android.apps.scone.privatenetwork.SuppressLocationNotificationReceiver;
import com.google.android.apps.scone.privatenetwork.settings.RestrictedSwitchPreference;

import java.util.List;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class PrivateNetworkCoroutine extends nkn implements Function2<Object, Object, Object> {
    /**
     * The types of first and second depend on caseId, and several constructors store their
     * arguments in reverse order, so c() and b() must read each object from the field its
     * constructor wrote.
     */
    final Object first;
    final Object second;
    /**
     * Resume point: 0 on the first run. Each case sets it before its suspending call, so a resumed
     * b() takes the branch for the later step.
     */
    int label;
    /**
     * Selects the body in a(), b() and c(); copies made by c() keep the same value, except that
     * anything above 9 becomes 10.
     */
    private final int caseId;

    /**
     * Used for case 9: the lifecycle to observe goes in first and the StartedStateHolder in
     * second; arity 2 matches Function2.
     */
    public PrivateNetworkCoroutine(Lifecycle lifecycle, StartedStateHolder stateHolder, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = lifecycle;
        this.second = stateHolder;
    }

    /**
     * p1 is the CoroutineScope and p2 the caller's continuation. Every branch does the same thing:
     * each call works on a new copy from c(), so this instance's label is never advanced, and the
     * copy is started with Unit.
     */
    @Override
    public final Object a(Object p1, Object p2) {
        switch (caseId) {
            case 0:
                Continuation continuation = c((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return ((PrivateNetworkCoroutine) continuation).b(unit);
            case 1:
                continuation = c((CoroutineScope) p1, (Continuation) p2);
                unit = Unit.INSTANCE;
                return ((PrivateNetworkCoroutine) continuation).b(unit);
            case 2:
                continuation = c((CoroutineScope) p1, (Continuation) p2);
                unit = Unit.INSTANCE;
                return ((PrivateNetworkCoroutine) continuation).b(unit);
            case 3:
                continuation = c((CoroutineScope) p1, (Continuation) p2);
                unit = Unit.INSTANCE;
                return ((PrivateNetworkCoroutine) continuation).b(unit);
            case 4:
                continuation = c((CoroutineScope) p1, (Continuation) p2);
                unit = Unit.INSTANCE;
                return ((PrivateNetworkCoroutine) continuation).b(unit);
            case 5:
                continuation = c((CoroutineScope) p1, (Continuation) p2);
                unit = Unit.INSTANCE;
                return ((PrivateNetworkCoroutine) continuation).b(unit);
            case 6:
                continuation = c((CoroutineScope) p1, (Continuation) p2);
                unit = Unit.INSTANCE;
                return ((PrivateNetworkCoroutine) continuation).b(unit);
            case 7:
                continuation = c((CoroutineScope) p1, (Continuation) p2);
                unit = Unit.INSTANCE;
                return ((PrivateNetworkCoroutine) continuation).b(unit);
            case 8:
                continuation = c((CoroutineScope) p1, (Continuation) p2);
                unit = Unit.INSTANCE;
                return ((PrivateNetworkCoroutine) continuation).b(unit);
            case 9:
                continuation = c((CoroutineScope) p1, (Continuation) p2);
                unit = Unit.INSTANCE;
                return ((PrivateNetworkCoroutine) continuation).b(unit);
            default:
                continuation = c((CoroutineScope) p1, (Continuation) p2);
                unit = Unit.INSTANCE;
                return ((PrivateNetworkCoroutine) continuation).b(unit);
        }
    }

    @Override
    public final Object b(Object object) {
        int caseId = this.caseId;
        // Cases 2 and 3 fill this from the receiver's settingsStore; when that is null, nmc.c is
        // called with the property name instead.
        ConnectionController privateNetworkSettingsRepository = null;
        switch (caseId) {
            // Turns the callback-based TelephonyManager.updateAvailableNetworks into a suspending
            // call. A cancellable continuation is created, and an IntegerConsumer built on it
            // receives the platform's Integer result. A resumed call with label 1 returns the
            // delivered value unchanged.
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        msp.w(object);
                        PrivateNetworkTelephonyManager privateNetworkTelephonyManager = (PrivateNetworkTelephonyManager) this.first;
                        List list = (List) this.second;
                        label = 1;
                        CancellableContinuationImpl cancellableContinuation = new CancellableContinuationImpl(nhh.h(this), 1);
                        cancellableContinuation.initCancellability();
                        TelephonyManager telephonyManager = privateNetworkTelephonyManager.getTelephonyManager();
                        telephonyManager.updateAvailableNetworks(list, privateNetworkTelephonyManager.executor, new IntegerConsumer(cancellableContinuation, 1));
                        // getResult returns COROUTINE_SUSPENDED if the callback has not fired yet,
                        // or the value itself if it already has.
                        object = cancellableContinuation.getResult();
                        if (object == coroutineSingletons)
                            return coroutineSingletons;
                        return object;
                    default:
                        msp.w(object);
                        return object;
                }
            // Collects the session handle's flow into a CollectorAdapter that wraps the
            // measurement session from first; Unit is returned only after that flow completes.
            case 1:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        msp.w(object);
                        Object measurementSession = this.first;
                        Flow mutableStateFlow = ((SessionHandle) this.second).asFlow();
                        CollectorAdapter collectorAdapter = new CollectorAdapter(measurementSession, 4);
                        label = 1;
                        if (mutableStateFlow.collect(collectorAdapter, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                    default:
                        msp.w(object);
                        break;
                }
                return Unit.INSTANCE;
            // Default-data-switch suppression in two suspending steps: cancel the notification
            // (label 1), then set opted-out in settings (label 2). A resume with label 1 goes
            // straight to the second step. A resume with label 2 skips both steps and only
            // finishes the broadcast.
            case 2: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = label;
                if (currentLabel == 0) {
                    msp.w(object);
                }
                // The pending broadcast is finished once the work completes or fails, not while suspended.
                try {
                    if (currentLabel == 0) {
                        DefaultDataSwitchNotifier defaultDataSwitchNotifier = ((SuppressDefaultDataSwitchNotificationReceiver) second).notificationManager;
                        if (defaultDataSwitchNotifier == null) {
                            nmc.c("defaultDataSwitchNotificationSender");
                            defaultDataSwitchNotifier = null;
                        }
                        label = 1;
                        if (defaultDataSwitchNotifier.cancelNotification(this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        msp.w(object);
                    }
                    if (currentLabel == 0 || currentLabel == 1) {
                        ConnectionController settingsStore = ((SuppressDefaultDataSwitchNotificationReceiver) second).settingsStore;
                        if (settingsStore == null) {
                            nmc.c("privateNetworkSettingsRepository");
                        } else {
                            privateNetworkSettingsRepository = settingsStore;
                        }
                        label = 2;
                        if (privateNetworkSettingsRepository.setOptedOut(true, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                } catch (Throwable e) {
                    if (first != null) {
                        ((BroadcastReceiver.PendingResult) first).finish();
                    }
                    throw e;
                }
                // The null checks let this body run without a pending broadcast result in first.
                if (first != null) {
                    ((BroadcastReceiver.PendingResult) first).finish();
                }
                return Unit.INSTANCE;
            }
            // Location suppression in one suspending step: set location-suppressed to true in
            // settings. Label 1 on resume skips to the finish, and the pending result is finished
            // whether the step completes or throws.
            case 3: {
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int currentLabel = label;
                if (currentLabel == 0) {
                    msp.w(object);
                }
                try {
                    if (currentLabel != 0) {
                        msp.w(object);
                    } else {
                        ConnectionController settingsStore = ((SuppressLocationNotificationReceiver) second).settingsStore;
                        if (settingsStore == null) {
                            nmc.c("privateNetworkSettingsRepository");
                        } else {
                            privateNetworkSettingsRepository = settingsStore;
                        }
                        label = 1;
                        if (privateNetworkSettingsRepository.setLocationSuppressed(true, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                } catch (Throwable e) {
                    if (first != null) {
                        ((BroadcastReceiver.PendingResult) first).finish();
                    }
                    throw e;
                }
                if (first != null) {
                    ((BroadcastReceiver.PendingResult) first).finish();
                }
                return Unit.INSTANCE;
            }
            // Collects the settings repository's settingsFlow, passing each emission to a
            // CollectorAdapter that wraps the switch preference held in first. It returns Unit
            // only when that flow completes.
            case 4:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        msp.w(object);
                        Object settingsFlow = ((PrivateNetworkSettingsFragment) second).getPrivateNetworkSettingsRepository().settingsFlow;
                        Object switchPreferenceCompat = first;
                        CollectorAdapter collectorAdapter = new CollectorAdapter(switchPreferenceCompat, 5);
                        label = 1;
                        if (((Flow) settingsFlow).collect(collectorAdapter, this) == coroutineSingletons)
                            return coroutineSingletons;
                        break;
                    default:
                        msp.w(object);
                        break;
                }
                return Unit.INSTANCE;
            // Outer loop for case 4. repeatOnLifecycle starts a new case-4 coroutine each time the
            // fragment's lifecycle reaches STARTED and cancels it when the lifecycle drops below
            // STARTED. The call returns only once the lifecycle is destroyed, so the switch is fed
            // only while the fragment is started.
            case 5:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        msp.w(object);
                        Lifecycle lifecycle = ((Fragment) second).getLifecycle();
                        Lifecycle.State state = Lifecycle.State.STARTED;
                        SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) first;
                        // This overload puts the fragment in second and the switch in first, which
                        // is where case 4 reads them.
                        PrivateNetworkCoroutine block = new PrivateNetworkCoroutine((PrivateNetworkSettingsFragment) second, switchPreferenceCompat, null, 4);
                        label = 1;
                        if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, block, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                    default:
                        msp.w(object);
                        break;
                }
                return Unit.INSTANCE;
            // Builds two WrappedFlows over the profile repository's profileFlow (with 11 and 14)
            // and passes them, with the settings repository's delegate flow, to nmc.t. A
            // PreferenceUpdate bound to the restricted switch in second goes with them. Collecting
            // into UnitCallback.INSTANCE keeps the combined flow running until it completes or is
            // cancelled.
            case 6:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        msp.w(object);
                        PrivateNetworkSettingsFragment fragment = (PrivateNetworkSettingsFragment) first;
                        Flow profileFlow = ((DefaultPrivateNetworkProfileRepository) fragment.getPrivateNetworkProfileRepository()).profileFlow;
                        WrappedFlow countryFlowSource = new WrappedFlow(profileFlow, 11);
                        Flow profileFlow2 = ((DefaultPrivateNetworkProfileRepository) fragment.getPrivateNetworkProfileRepository()).profileFlow;
                        WrappedFlow countryFlowSource2 = new WrappedFlow(profileFlow2, 14);
                        Object mutableStateFlow2 = fragment.getPrivateNetworkSettingsRepository().delegate;
                        Flow combined = nmc.t(countryFlowSource, countryFlowSource2, (Flow) mutableStateFlow2, new PreferenceUpdate((RestrictedSwitchPreference) second, null));
                        UnitCallback collector = UnitCallback.INSTANCE;
                        label = 1;
                        if (combined.collect(collector, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                    default:
                        msp.w(object);
                        break;
                }
                return Unit.INSTANCE;
            // Outer loop for case 6, tied to the fragment's lifecycle. Unlike case 5, the fragment
            // stays in first and the preference in second, matching case 6's constructor.
            case 7:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        msp.w(object);
                        Lifecycle lifecycle = ((Fragment) first).getLifecycle();
                        Lifecycle.State state = Lifecycle.State.STARTED;
                        RestrictedSwitchPreference restrictedSwitchPreference = (RestrictedSwitchPreference) second;
                        PrivateNetworkCoroutine block = new PrivateNetworkCoroutine((PrivateNetworkSettingsFragment) first, restrictedSwitchPreference, null, 6);
                        label = 1;
                        if (RepeatOnLifecycleKt.repeatOnLifecycle(lifecycle, state, block, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                    default:
                        msp.w(object);
                        break;
                }
                return Unit.INSTANCE;
            // Calls the listener's startup with the context and hands the returned
            // ListenableFuture to nmo.aF, which may suspend. The resumed call returns the
            // delivered value as the coroutine's result.
            case 8:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        msp.w(object);
                        ListenableFuture listenableFuture = ((StartupListener) second).startup((Context) first);
                        label = 1;
                        object = nmo.aF(listenableFuture, this);
                        if (object != coroutineSingletons)
                            return object;
                        return coroutineSingletons;
                    default:
                        msp.w(object);
                        return object;
                }
            // Each time the lifecycle in first reaches STARTED, a new TaskContinuation is run for
            // the StartedStateHolder, built with 8; it is cancelled when the lifecycle drops below
            // STARTED.
            case 9:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        msp.w(object);
                        Lifecycle.State state = Lifecycle.State.STARTED;
                        TaskContinuation taskContinuation = new TaskContinuation((StartedStateHolder) second, null, 8);
                        label = 1;
                        if (RepeatOnLifecycleKt.repeatOnLifecycle((Lifecycle) this.first, state, taskContinuation, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                    default:
                        msp.w(object);
                        break;
                }
                return Unit.INSTANCE;
            // Same as case 9, but for a StartedTaskHolder with TaskContinuation 9; every caseId of
            // 10 or more lands here.
            default:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        msp.w(object);
                        Lifecycle.State state = Lifecycle.State.STARTED;
                        TaskContinuation taskContinuation = new TaskContinuation((StartedTaskHolder) second, null, 9);
                        label = 1;
                        if (RepeatOnLifecycleKt.repeatOnLifecycle((Lifecycle) this.first, state, taskContinuation, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break;
                    default:
                        msp.w(object);
                        break;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Returns a new instance with the same caseId (10 for any higher value) and the same captured
     * objects, bound to the completion p2; the scope p1 is not stored. Each case picks the
     * overload whose field layout matches where b() reads the objects.
     */
    @Override
    public final Continuation c(Object p1, Continuation p2) {
        int i = caseId;
        switch (i) {
            case 0:
                return new PrivateNetworkCoroutine((PrivateNetworkTelephonyManager) first, (List) second, p2, 0);
            case 1:
                return new PrivateNetworkCoroutine((SessionHandle) second, (MeasurementSession) first, p2, 1);
            case 2:
                return new PrivateNetworkCoroutine((SuppressDefaultDataSwitchNotificationReceiver) second, (BroadcastReceiver.PendingResult) first, p2, 2);
            case 3:
                return new PrivateNetworkCoroutine((SuppressLocationNotificationReceiver) second, (BroadcastReceiver.PendingResult) first, p2, 3);
            case 4:
                return new PrivateNetworkCoroutine((PrivateNetworkSettingsFragment) second, (SwitchPreferenceCompat) first, p2, 4);
            case 5:
                // The trailing null selects the overload with an ignored byte[] parameter; it
                // fills the fields the same way as the case-4 overload.
                return new PrivateNetworkCoroutine((PrivateNetworkSettingsFragment) second, (SwitchPreferenceCompat) first, p2, 5, null);
            case 6:
                return new PrivateNetworkCoroutine((PrivateNetworkSettingsFragment) first, (RestrictedSwitchPreference) second, p2, 6);
            case 7:
                return new PrivateNetworkCoroutine((PrivateNetworkSettingsFragment) first, (RestrictedSwitchPreference) second, p2, 7, null);
            case 8:
                return new PrivateNetworkCoroutine((StartupListener) second, (Context) first, p2, 8);
            case 9:
                return new PrivateNetworkCoroutine((Lifecycle) first, (StartedStateHolder) second, p2, 9);
            default:
                return new PrivateNetworkCoroutine((Lifecycle) first, (StartedTaskHolder) second, p2, 10);
        }
    }

    /**
     * Default case (10): the lifecycle goes in first and the StartedTaskHolder in second.
     */
    public PrivateNetworkCoroutine(Lifecycle lifecycle, StartedTaskHolder taskHolder, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = lifecycle;
        this.second = taskHolder;
    }

    /**
     * Case 2: the receiver goes in second and the pending result in first; first may be null, and
     * b() checks for that before finishing.
     */
    public PrivateNetworkCoroutine(SuppressDefaultDataSwitchNotificationReceiver receiver, BroadcastReceiver.PendingResult result,
            Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = receiver;
        this.first = result;
    }

    /**
     * Case 3: same layout as the case-2 overload, with the location receiver in second.
     */
    public PrivateNetworkCoroutine(SuppressLocationNotificationReceiver receiver, BroadcastReceiver.PendingResult result,
            Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = receiver;
        this.first = result;
    }

    /**
     * Case 1: the session handle goes in second and the measurement session in first, the reverse
     * of parameter order.
     */
    public PrivateNetworkCoroutine(SessionHandle sessionHandle, MeasurementSession measurementSession, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = sessionHandle;
        this.first = measurementSession;
    }

    /**
     * Case 0: the telephony wrapper goes in first and the network list for updateAvailableNetworks
     * in second.
     */
    public PrivateNetworkCoroutine(PrivateNetworkTelephonyManager telephonyManager, List list, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = telephonyManager;
        this.second = list;
    }

    /**
     * Cases 4 and 5: the fragment goes in second and the switch preference in first.
     */
    public PrivateNetworkCoroutine(PrivateNetworkSettingsFragment fragment, SwitchPreferenceCompat compat, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = fragment;
        this.first = compat;
    }

    /**
     * Same layout as the overload above; the byte[] is not stored.
     */
    public PrivateNetworkCoroutine(PrivateNetworkSettingsFragment fragment, SwitchPreferenceCompat compat, Continuation continuation, int caseId,
            byte[] bs) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = fragment;
        this.first = compat;
    }

    /**
     * Cases 6 and 7: the fragment goes in first and the restricted switch in second.
     */
    public PrivateNetworkCoroutine(PrivateNetworkSettingsFragment fragment, RestrictedSwitchPreference preference, Continuation continuation,
            int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = fragment;
        this.second = preference;
    }

    /**
     * Same layout as the overload above; the byte[] is not stored.
     */
    public PrivateNetworkCoroutine(PrivateNetworkSettingsFragment fragment, RestrictedSwitchPreference preference, Continuation continuation,
            int caseId, byte[] bs) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = fragment;
        this.second = preference;
    }

    /**
     * Case 8: the context goes in first and the startup listener in second, where b() reads them.
     */
    public PrivateNetworkCoroutine(StartupListener startupListener, Context context, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = startupListener;
        this.first = context;
    }
}
