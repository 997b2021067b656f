/*
 * Packs eight SatelliteClient tasks into one suspendable function chosen by caseId. Case 0 passes
 * an access-configuration change to every registrar, 1 forwards a signal level to the pointing
 * service, 2 and 3 take a pointing update, 4 installs a signal-strength listener, 5 adds a
 * registrar and registers the framework access-config callback, 6 removes a registrar, and 7
 * removes a modem-state listener. A framework callback is registered only while its client field
 * is null, and it is dropped once its set empties. invoke rebuilds the instance and runs b at
 * once.
 */
package unnamed;

import android.content.Context;
import android.telephony.satellite.wrapper.NtnSignalStrengthWrapper;
import android.telephony.satellite.wrapper.PointingInfoWrapper;
import android.telephony.satellite.wrapper.SatelliteAccessConfigurationWrapper;
import android.telephony.satellite.wrapper.SatelliteCommunicationAllowedStateCallbackWrapper2;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import com.google.common.util.concurrent.ListeningExecutorService;

public final class SignalStrengthUpdate extends nkn implements Function1<Object, Object> {
    // Selects which client task this lambda runs.
    private final int caseId;
    /**
     * Holds the SatelliteClient for cases 0 to 3 and 7, but the registrar for cases 5 and 6 and
     * the RecyclerViewDelegate for case 4; the constructor used decides the slot.
     */
    final Object firstArg;
    /**
     * The payload for cases 0 to 3 (a wrapper) and 7 (a listener), and the SatelliteClient for
     * cases 4 to 6.
     */
    final Object secondArg;

    /**
     * Used with caseId 1 for signal strength updates.
     */
    public SignalStrengthUpdate(SatelliteClient client, NtnSignalStrengthWrapper wrapper, Continuation completion, int caseId) {
        super(1, completion);
        this.caseId = caseId;
        this.firstArg = client;
        this.secondArg = wrapper;
    }

    @Override
    public final Object b(Object result) {
        int caseId = this.caseId;
        // Stays 0 when case 5 finds a callback already registered. Adding a registrar to an
        // existing registration therefore reports 0, the status case 5 treats as success.
        int status = 0;
        switch (caseId) {
            case 0:
                msp.w(result);
                // The set is shared with cases 5 and 6, which add and remove registrars. Every
                // registrar in it at this moment gets its own SatelliteEnablementTask launched.
                for (SatelliteAccessConfigurationRegistrar registrar : (Set<SatelliteAccessConfigurationRegistrar>) (Set) ((SatelliteClient) this.firstArg).activeCallbacks) {
                    // The try sits inside the loop, so one registrar's exception is logged and the
                    // others are still notified.
                    try {
                        Object accessConfig = this.secondArg;
                        // A null configuration skips the conversion, but the registrar's task is
                        // still launched.
                        if (accessConfig != null) {
                            SatelliteClient.toAccessConfiguration((SatelliteAccessConfigurationWrapper) accessConfig);
                        }
                        registrar.launchWithFailureMessage(new SatelliteEnablementTask(registrar, null, 5), "onSatelliteAccessConfigurationChanged: Update failed.");
                    } catch (Exception e) {
                        ((kkm) ((kkm) SatelliteClient.logger.g()).i(e)
                                .j("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl$createSatelliteCommunicationAllowedStateCallbackWrapper$1$onSatelliteAccessConfigurationChanged$1",
                                "invokeSuspend", 760, "SequentialSatelliteManagerClientImpl.kt"))
                                .v("Failed to pass down satellite access configuration to %s", registrar);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                {
                    msp.w(result);
                    RecyclerViewDelegate callbackDispatcher = ((SatelliteClient) this.firstArg).callbackDispatcher;
                    // callbackDispatcher is set by case 4; until then a signal level is dropped
                    // and null is returned.
                    if (callbackDispatcher != null) {
                        int level = ((NtnSignalStrengthWrapper) this.secondArg).getLevel();
                        kkm logSite = (kkm) ((kkm) SatelliteRegistrationManager.LOGGER.e().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                                .j("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl",
                                "onNtnSignalStrengthLevelChanged", 345, "SatelliteManagerRegistrationImpl.java");
                        // This label is only for the log. For example, level 2 gives moderate and
                        // level 7 gives 7.
                        String string = level != 0 ? (level != 1 ? (level != 2 ? (level != 3 ? (level != 4 ? String.valueOf(level) : "great") : "good") : "moderate") : "poor") : "none";
                        Object wrapped = callbackDispatcher.delegate;
                        logSite.v("signal strength level: %s", string);
                        SatelliteRegistrationManager satelliteRegistrationManager = (SatelliteRegistrationManager) wrapped;
                        // The raw level is logged to metrics before the mapping below, so a level
                        // outside 0 to 4 is still recorded before the exception.
                        satelliteRegistrationManager.metricsStore.logNtnSignalStrengthLevel(level);
                        PointingInfoUpdater pointingInfoUpdater = (PointingInfoUpdater) satelliteRegistrationManager.satelliteService.orElseThrow();
                        SignalStrength3 signalStrength;
                        // Maps levels 0 to 4 onto SignalStrength3, from NONE up to GREAT. Any
                        // other level throws IllegalArgumentException, and no update is queued.
                        if (level != 0) {
                            if (level != 1) {
                                if (level != 2) {
                                    if (level != 3) {
                                        if (level != 4) {
                                            throw new IllegalArgumentException(ErrorLogger.describe(level,
                                                    "Invalid integer value for SignalStrength: "));
                                        }
                                        signalStrength = SignalStrength3.SIGNAL_STRENGTH_GREAT;
                                    } else {
                                        signalStrength = SignalStrength3.SIGNAL_STRENGTH_GOOD;
                                    }
                                } else {
                                    signalStrength = SignalStrength3.SIGNAL_STRENGTH_MODERATE;
                                }
                            } else {
                                signalStrength = SignalStrength3.SIGNAL_STRENGTH_POOR;
                            }
                        } else {
                            signalStrength = SignalStrength3.SIGNAL_STRENGTH_NONE;
                        }
                        // The DispatchRunnable6, carrying the updater and the mapped strength,
                        // goes with the updater's sequentialExecutor to kox.r. Its result is
                        // passed to Checks.logOnFailure with the failure text.
                        Checks.logOnFailure(kox.r(new DispatchRunnable6(pointingInfoUpdater, signalStrength, 17), pointingInfoUpdater.sequentialExecutor), "failed to notify signal strength changes");
                        return Unit.INSTANCE;
                    }
                    return null;
                }
            // Cases 2 and 3 receive a PointingInfoWrapper but do not read it; after the first call
            // they return null.
            case 2:
                msp.w(result);
                return null;
            case 3:
                msp.w(result);
                return null;
            // Here firstArg is the dispatcher and secondArg the client, because that constructor
            // stores them swapped.
            case 4:
                {
                    msp.w(result);
                    Object firstArg = this.firstArg;
                    SatelliteClient satelliteClient = (SatelliteClient) this.secondArg;
                    // The dispatcher is replaced on every call, so the latest one receives later
                    // signal levels through case 1.
                    satelliteClient.callbackDispatcher = (RecyclerViewDelegate) firstArg;
                    // The framework listener is registered once per client; later calls only swap
                    // the dispatcher.
                    if (satelliteClient.signalStrengthCallback == null) {
                        NtnSignalStrengthListener listener = new NtnSignalStrengthListener(satelliteClient);
                        Context context = satelliteClient.context;
                        ListeningExecutorService clientExecutor = satelliteClient.clientExecutor;
                        SatelliteManagerWrapper.getInstance(context).registerForNtnSignalStrengthChanged(clientExecutor, listener);
                        // Stored only after registration returns, so if registration throws, the
                        // field stays null and the next call tries again.
                        satelliteClient.signalStrengthCallback = listener;
                    }
                    return null;
                }
            // firstArg is the registrar and secondArg the client. For example, the first registrar
            // triggers registration and gets its status back; a second registrar finds the
            // callback already set, is added, and gets status 0.
            case 5:
                {
                    msp.w(result);
                    Object target = this.secondArg;
                    SatelliteClient client = (SatelliteClient) target;
                    if (client.communicationAllowedCallback == null) {
                        // caseId 0 makes the callback treat the target as a SatelliteClient and
                        // route changes into case 0 of this class.
                        AccessConfigCallback callback = new AccessConfigCallback(target, 0);
                        Context context = client.context;
                        ListeningExecutorService clientExecutor = client.clientExecutor;
                        status = SatelliteManagerWrapper.getInstance(context)
                                .registerForCommunicationAllowedStateChanged2(clientExecutor, callback);
                        // On a non-zero status the registrar is not added and the field stays
                        // null, so the next case 5 call tries to register again.
                        if (status == 0) {
                            client.activeCallbacks.add(this.firstArg);
                            client.communicationAllowedCallback = callback;
                        }
                    } else {
                        client.activeCallbacks.add(this.firstArg);
                    }
                    // Returned boxed so that invoke can hand the status back to its caller.
                    return new Integer(status);
                }
            case 6:
                {
                    msp.w(result);
                    Object firstArg = this.firstArg;
                    SatelliteClient satelliteClient2 = (SatelliteClient) this.secondArg;
                    Set activeCallbacks = satelliteClient2.activeCallbacks;
                    // Removing a registrar that is not in the set changes nothing, but the empty
                    // check below still runs.
                    activeCallbacks.remove(firstArg);
                    SatelliteCommunicationAllowedStateCallbackWrapper2 callback = satelliteClient2.communicationAllowedCallback;
                    // The framework callback is dropped only when the last registrar leaves.
                    // Clearing the field lets a later case 5 register a new one.
                    if (activeCallbacks.isEmpty() && callback != null) {
                        SatelliteManagerWrapper.getInstance(satelliteClient2.context).unregisterForCommunicationAllowedStateChanged2(callback);
                        satelliteClient2.communicationAllowedCallback = null;
                    }
                    return null;
                }
            default:
                {
                    msp.w(result);
                    // The flag only chooses which of two log sites reports remaining callbacks;
                    // the removal steps are the same either way.
                    boolean flagEnabled = SatelliteConfigHolder.getSatelliteFlags().isModemStateUnregistrationEnabled();
                    Object firstArg = this.firstArg;
                    if (!flagEnabled) {
                        Object listener = this.secondArg;
                        SatelliteClient client2 = (SatelliteClient) firstArg;
                        Set pendingCallbacks = client2.pendingCallbacks;
                        // Listeners are tracked in pendingCallbacks, the same set that
                        // ModemStateContinuation walks to deliver modem states.
                        pendingCallbacks.remove(listener);
                        if (pendingCallbacks.isEmpty()) {
                            client2.unregisterModemStateCallback();
                            // Clears the modem state that ModemStateContinuation recorded, so no
                            // old value remains after the callback is unregistered.
                            client2.lastResultCode = null;
                        } else {
                            ((kkm) SatelliteClient.logger.f()
                                    .j("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl$unregisterForSatelliteModemStateChangedFuture$1",
                                    "invokeSuspend", 294, "SequentialSatelliteManagerClientImpl.kt"))
                                    .v("Ignoring modem state change unregistration since there are remaining callbacks: %s",
                                    pendingCallbacks);
                        }
                    } else {
                        Object listener = this.secondArg;
                        SatelliteClient client = (SatelliteClient) firstArg;
                        Set pendingCallbacks = client.pendingCallbacks;
                        pendingCallbacks.remove(listener);
                        if (pendingCallbacks.isEmpty()) {
                            client.unregisterModemStateCallback();
                            client.lastResultCode = null;
                        } else {
                            ((kkm) SatelliteClient.logger.f()
                                    .j("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl$unregisterForSatelliteModemStateChangedFuture$1",
                                    "invokeSuspend", 309, "SequentialSatelliteManagerClientImpl.kt"))
                                    .v("Ignoring modem state change unregistration since there are remaining callbacks: %s",
                                    pendingCallbacks);
                        }
                    }
                    return null;
                }
        }
    }

    @Override
    public final Object invoke(Object object) {
        // Each branch builds a fresh instance with the same arguments and the supplied completion,
        // then runs b at once. Cases 0, 1 and 5 return the result of b; the rest return null.
        switch (this.caseId) {
            case 0:
                {
                    Continuation completion = (Continuation) object;
                    Object firstArg = this.firstArg;
                    Object secondArg = this.secondArg;
                    SatelliteAccessConfigurationWrapper accessConfig = (SatelliteAccessConfigurationWrapper) secondArg;
                    return new SignalStrengthUpdate((SatelliteClient) firstArg, accessConfig, completion, 0).b(Unit.INSTANCE);
                }
            case 1:
                {
                    Continuation completion = (Continuation) object;
                    Object firstArg = this.firstArg;
                    Object secondArg = this.secondArg;
                    NtnSignalStrengthWrapper signalStrength = (NtnSignalStrengthWrapper) secondArg;
                    return new SignalStrengthUpdate((SatelliteClient) firstArg, signalStrength, completion, 1).b(Unit.INSTANCE);
                }
            case 2:
                {
                    Continuation completion = (Continuation) object;
                    Object firstArg = this.firstArg;
                    Object secondArg = this.secondArg;
                    PointingInfoWrapper pointingInfo = (PointingInfoWrapper) secondArg;
                    new SignalStrengthUpdate((SatelliteClient) firstArg, pointingInfo, completion, 2).b(Unit.INSTANCE);
                    return null;
                }
            case 3:
                {
                    Continuation completion = (Continuation) object;
                    Object firstArg = this.firstArg;
                    Object secondArg = this.secondArg;
                    PointingInfoWrapper pointingInfo = (PointingInfoWrapper) secondArg;
                    new SignalStrengthUpdate((SatelliteClient) firstArg, pointingInfo, completion, 3, null).b(Unit.INSTANCE);
                    return null;
                }
            // Passes secondArg as the client and firstArg as the dispatcher, so the swapped
            // constructor restores the same slots.
            case 4:
                {
                    Continuation completion = (Continuation) object;
                    Object secondArg = this.secondArg;
                    Object firstArg = this.firstArg;
                    RecyclerViewDelegate dispatcher = (RecyclerViewDelegate) firstArg;
                    new SignalStrengthUpdate((SatelliteClient) secondArg, dispatcher, completion, 4).b(Unit.INSTANCE);
                    return null;
                }
            // Cases 5 and 6 likewise swap back, so the copy keeps the registrar in firstArg and
            // the client in secondArg. Case 5 returns the status.
            case 5:
                {
                    Continuation completion = (Continuation) object;
                    Object secondArg = this.secondArg;
                    Object firstArg = this.firstArg;
                    SatelliteAccessConfigurationRegistrar registrar = (SatelliteAccessConfigurationRegistrar) firstArg;
                    return new SignalStrengthUpdate((SatelliteClient) secondArg, registrar, completion, 5).b(Unit.INSTANCE);
                }
            case 6:
                {
                    Continuation completion = (Continuation) object;
                    Object secondArg = this.secondArg;
                    Object firstArg = this.firstArg;
                    SatelliteAccessConfigurationRegistrar registrar2 = (SatelliteAccessConfigurationRegistrar) firstArg;
                    new SignalStrengthUpdate((SatelliteClient) secondArg, registrar2, completion, 6, null).b(Unit.INSTANCE);
                    return null;
                }
            // Every caseId above 6 is rebuilt as 7, which b also handles in its default branch.
            default:
                {
                    Continuation completion = (Continuation) object;
                    Object firstArg = this.firstArg;
                    Object secondArg = this.secondArg;
                    new SignalStrengthUpdate((SatelliteClient) firstArg, (SatelliteStateListener) secondArg, completion, 7).b(Unit.INSTANCE);
                    return null;
                }
        }
    }

    /**
     * Used with caseId 2 from TransmissionUpdateCallback.
     */
    public SignalStrengthUpdate(SatelliteClient client, PointingInfoWrapper wrapper, Continuation completion, int caseId) {
        super(1, completion);
        this.caseId = caseId;
        this.firstArg = client;
        this.secondArg = wrapper;
    }

    /**
     * Used with caseId 3 from TransmissionUpdateCallback2.
     */
    public SignalStrengthUpdate(SatelliteClient client, PointingInfoWrapper wrapper, Continuation completion, int caseId, byte[] marker) {
        super(1, completion);
        this.caseId = caseId;
        this.firstArg = client;
        this.secondArg = wrapper;
    }

    /**
     * Used with caseId 0 by AccessConfigCallback when its owner is a client.
     */
    public SignalStrengthUpdate(SatelliteClient client, SatelliteAccessConfigurationWrapper wrapper, Continuation completion, int caseId) {
        super(1, completion);
        this.caseId = caseId;
        this.firstArg = client;
        this.secondArg = wrapper;
    }

    /**
     * invoke builds with this constructor and caseId 7 for the listener-removal task.
     */
    public SignalStrengthUpdate(SatelliteClient client, SatelliteStateListener listener, Continuation completion, int caseId) {
        super(1, completion);
        this.caseId = caseId;
        this.firstArg = client;
        this.secondArg = listener;
    }

    /**
     * Stores the client in secondArg and the registrar in firstArg; used with caseId 5.
     */
    public SignalStrengthUpdate(SatelliteClient client, SatelliteAccessConfigurationRegistrar registrar, Continuation completion, int caseId) {
        super(1, completion);
        this.caseId = caseId;
        this.secondArg = client;
        this.firstArg = registrar;
    }

    /**
     * Same slot layout as the constructor above; used with caseId 6.
     */
    public SignalStrengthUpdate(SatelliteClient client, SatelliteAccessConfigurationRegistrar registrar, Continuation completion, int caseId, byte[] marker) {
        super(1, completion);
        this.caseId = caseId;
        this.secondArg = client;
        this.firstArg = registrar;
    }

    /**
     * Stores the client in secondArg and the dispatcher in firstArg; used with caseId 4.
     */
    public SignalStrengthUpdate(SatelliteClient client, RecyclerViewDelegate dispatcher, Continuation completion, int caseId) {
        super(1, completion);
        this.caseId = caseId;
        this.secondArg = client;
        this.firstArg = dispatcher;
    }
}
