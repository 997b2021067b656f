/*
 * Runs one coroutine step chosen by caseId for a satellite client. The steps relay signal-strength
 * and access-configuration changes, pass a value through a registration holder, and add or remove
 * listeners for communication-allowed and modem-state events. Each constructor stores the id and
 * two operands in primary and secondary, with the client in primary for some ids and in secondary
 * for others, so invokeSuspend and invoke must cast them in the order the constructor used. The
 * sets pendingListeners and pendingStates work as reference counts: the first add registers a
 * platform callback, and the removal that empties a set unregisters it and clears the stored
 * callback.
 */
package unnamed;

import android.content.Context;
import android.telephony.satellite.wrapper.NtnSignalStrengthWrapper;
import android.telephony.satellite.wrapper.PointingInfoWrapper;
import android.telephony.satellite.wrapper.SatelliteAccessConfigurationWrapper;
import android.telephony.satellite.wrapper.SatelliteCommunicationAllowedStateCallbackWrapper2;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;
import android.telephony.satellite.wrapper.SatelliteModemStateCallbackWrapper;

import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class SatelliteCallbackContinuation extends SuspendLambda implements Function1<Object, Object> {

    /**
     * Selects the branch in both invokeSuspend and invoke. Ids 0 to 7 have their own cases; any
     * other value falls to the default modem-state removal, and invoke passes 8 for it.
     */
    private final int caseId;

    /**
     * In ids 0, 2, 3, 6 and the default this holds the client. In ids 4, 5 and 7 it holds the
     * argument, and in id 1 it holds the value to transform.
     */
    final Object primary;

    /**
     * Holds the counterpart of primary: the wrapper or listener when primary is the client, and
     * the client or holder otherwise.
     */
    final Object secondary;

    public SatelliteCallbackContinuation(SatelliteClient client, NtnSignalStrengthWrapper wrapper, Continuation continuation, int i) {
        super(1, continuation);
        caseId = i;

        primary = client;
        secondary = wrapper;
    }

    public SatelliteCallbackContinuation(SatelliteClient client, PointingInfoWrapper wrapper, Continuation continuation, int i) {
        super(1, continuation);
        caseId = i;

        primary = client;
        secondary = wrapper;
    }

    public SatelliteCallbackContinuation(SatelliteClient client, SatelliteAccessConfigurationWrapper wrapper, Continuation continuation, int i) {
        super(1, continuation);
        caseId = i;

        primary = client;
        secondary = wrapper;
    }

    public SatelliteCallbackContinuation(SatelliteClient client, IntListener listener, Continuation continuation, int i) {
        super(1, continuation);
        caseId = i;

        primary = client;
        secondary = listener;
    }

    /**
     * The trailing byte array is never read; it only separates this signature from the one above,
     * and invoke passes null to it for the removal case.
     */
    public SatelliteCallbackContinuation(SatelliteClient client, IntListener listener, Continuation continuation, int i, byte[] overloadMarker) {
        super(1, continuation);
        caseId = i;

        primary = client;
        secondary = listener;
    }

    /**
     * Here the client goes into secondary and the registrar into primary, the reverse of the
     * listener constructors.
     */
    public SatelliteCallbackContinuation(SatelliteClient client, SatelliteAccessConfigurationRegistrar registrar, Continuation continuation, int i) {
        super(1, continuation);
        caseId = i;

        secondary = client;
        primary = registrar;
    }

    /**
     * Same field layout as the constructor above; the unused byte array marks the removal variant
     * that invoke calls with null.
     */
    public SatelliteCallbackContinuation(SatelliteClient client, SatelliteAccessConfigurationRegistrar registrar, Continuation continuation, int i, byte[] overloadMarker) {
        super(1, continuation);
        caseId = i;

        secondary = client;
        primary = registrar;
    }

    public SatelliteCallbackContinuation(SatelliteClient client, AwarenessInput scope, Continuation continuation, int i) {
        super(1, continuation);
        caseId = i;

        secondary = client;
        primary = scope;
    }

    /**
     * The holder goes into secondary and the value to transform into primary.
     */
    public SatelliteCallbackContinuation(SatelliteRegistrationHolder arg, Object value, Continuation continuation, int i) {
        super(1, continuation);
        caseId = i;

        secondary = arg;
        primary = value;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every case first calls throwOnFailure, so a failed result passed in is rethrown before
        // any client state changes.
        switch (caseId) {
            case 0: {
                ResultHelper.throwOnFailure(obj);
                SatelliteClient client = (SatelliteClient) primary;
                NtnSignalStrengthWrapper strength = (NtnSignalStrengthWrapper) secondary;
                // case 4 of this class is what assigns scope; while scope is null the signal
                // update is dropped and null returned.
                AwarenessInput input = client.scope;
                if (input != null) {
                    int levelInt = strength.getLevel();

                    LogBuilder builder = (LogBuilder) ((LogBuilder)
                            ((LogBuilder) SatelliteManagerRegistrar.LOGGER.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
                            .withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/data"
                            + "/impl/SatelliteManagerRegistrationImpl", "onNtnSignalStrengthLevelChanged", 339, "SatelliteManagerRegistrationImpl.java"));

                    // Levels 0 to 4 get names for the log, and any other level is logged as its
                    // number, so level 7 logs "7".
                    String levelString;
                    switch (levelInt) {
                        case 0: levelString = "none"; break;
                        case 1: levelString = "poor"; break;
                        case 2: levelString = "moderate"; break;
                        case 3: levelString = "good"; break;
                        case 4: levelString = "great"; break;
                        default: levelString = String.valueOf(levelInt);
                    }
                    SatelliteManagerRegistrar service = (SatelliteManagerRegistrar) input.registration;
                    builder.log("signal strength level: %s", levelString);
                    // Metrics are recorded before the enum mapping below, so an out-of-range level
                    // is still logged and recorded before the step fails.
                    if (PerfstatsFlags.getFlagValues().signalStrengthLoggingEnabled()) {
                        PointingUiLogger logger = service.metrics;
                        logger.logNtnSignalStrengthLevel(levelInt);
                    }

                    // orElseThrow fails when no updater is present, ending the step with an
                    // exception before any notification is sent.
                    SatellitePointingInfoUpdater updater = (SatellitePointingInfoUpdater) service.pointingUpdater.orElseThrow();
                    SignalStrength3 signalStrength;
                    // Unlike the log text, this mapping accepts only 0 to 4; level 7 throws
                    // IllegalArgumentException with the level appended to the message.
                    switch (levelInt) {
                        case 0: signalStrength = SignalStrength3.SIGNAL_STRENGTH_NONE; break;
                        case 1: signalStrength = SignalStrength3.SIGNAL_STRENGTH_POOR; break;
                        case 2: signalStrength = SignalStrength3.SIGNAL_STRENGTH_MODERATE; break;
                        case 3: signalStrength = SignalStrength3.SIGNAL_STRENGTH_GOOD; break;
                        case 4: signalStrength = SignalStrength3.SIGNAL_STRENGTH_GREAT; break;
                        default: throw new IllegalArgumentException(SupportUtils.prefixInt(levelInt, "Invalid integer value for SignalStrength: "));
                    }

                    // The updater is notified through a task on its own executor; a failure of
                    // that task is only logged under the given message, and this step still
                    // returns Unit.
                    Checks.logOnFailure(FutureUtils2.submit(new TaskDispatcher(updater, signalStrength, 4), updater.executor), "failed to notify signal strength changes");
                    return Unit.INSTANCE;
                }
                return null;
            }
            case 1: {
                ResultHelper.throwOnFailure(obj);
                // Order matters: prepare runs before transform, and the transformed value reaches
                // the relay before onResult sees it.
                SatelliteRegistrationHolder receiver = (SatelliteRegistrationHolder) secondary;

                receiver.prepare();
                ReceiverRelay relay = receiver.relay;
                Object result = receiver.transform(primary);
                relay.accept(result);
                receiver.onResult(result);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultHelper.throwOnFailure(obj);
                SatelliteClient client = (SatelliteClient) primary;
                SatelliteAccessConfigurationWrapper config = (SatelliteAccessConfigurationWrapper) secondary;

                // Each listener is handled in its own try, so when converting the config or
                // launching the task fails for one listener, the failure is logged and the loop
                // moves on to the next. A null config skips the conversion.
                Iterator it = client.pendingListeners.iterator();
                while (it.hasNext()) {
                    SatelliteAccessConfigurationRegistrar listener = (SatelliteAccessConfigurationRegistrar) it.next();

                    try {
                        if (config != null) {
                            SatelliteClient.toAccessConfiguration(config);
                        }
                        listener.launchWithFailureMessage(new SatelliteEnablementTask(listener, null, 5), "onSatelliteAccessConfigurationChanged: Update failed.");
                    } catch (Exception e) {
                        ((LogBuilder) ((LogBuilder) SatelliteClient.LOG.atWarning()).withCause(e).withInjectedLogSite("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl$createSatelliteCommunicationAllowedStateCallbackWrapper$1$onSatelliteAccessConfigurationChanged$1", "invokeSuspend", 463, "SequentialSatelliteManagerClientImpl.kt")).log("Failed to pass down satellite access configuration to %s", listener);
                    }
                }
                return Unit.INSTANCE;
            }

            case 3: {
                // Id 3 only rethrows a failed result and otherwise does nothing.
                ResultHelper.throwOnFailure(obj);
                return null;
            }

            case 4: {
                ResultHelper.throwOnFailure(obj);
                SatelliteClient client = (SatelliteClient) secondary;
                AwarenessInput arg = (AwarenessInput) primary;
                // scope is replaced on every call, but the signal-strength receiver is registered
                // only while none is stored; later calls reuse it.
                client.scope = arg;

                if (client.signalStrengthCallback == null) {
                    NtnSignalStrengthReceiver receiver = new NtnSignalStrengthReceiver(client);
                    Context context = client.context;
                    BackgroundExecutor executor = client.callbackExecutor;
                    SatelliteManagerWrapper mgrWrapper = SatelliteManagerWrapper.getInstance(context);
                    mgrWrapper.registerForNtnSignalStrengthChanged(executor, receiver);

                    client.signalStrengthCallback = receiver;
                }
                return null;
            }

            case 5: {
                ResultHelper.throwOnFailure(obj);
                // result starts at 0, so when a callback is already registered the caller gets 0
                // and the listener is simply added to the set.
                int result = 0;
                SatelliteClient client = (SatelliteClient) secondary;

                if (client.allowedStateCallback == null) {
                    AccessConfigCallback callback = new AccessConfigCallback(secondary, 0);
                    Context context = client.context;
                    BackgroundExecutor executor = client.callbackExecutor;
                    SatelliteManagerWrapper mgrWrapper = SatelliteManagerWrapper.getInstance(context);
                    result = mgrWrapper.registerForCommunicationAllowedStateChanged2(executor, callback);

                    // A return code of 0 counts as success, and only then are the listener and the
                    // callback stored. On any other code neither is kept, so the next call tries
                    // the registration again and the caller sees that code.
                    if (result == 0) {
                        client.pendingListeners.add(primary);
                        client.allowedStateCallback = callback;
                    }
                } else {
                    client.pendingListeners.add(primary);
                }
                return new Integer(result);
            }

            case 6: {
                ResultHelper.throwOnFailure(obj);
                int result = 0;
                SatelliteClient client = (SatelliteClient) primary;

                // Same scheme as id 5, but for modem-state events, using pendingStates and
                // modemStateCallback.
                if (client.modemStateCallback == null) {
                    SatelliteModemStateReceiver receiver = new SatelliteModemStateReceiver(client);

                    Context context = client.context;
                    BackgroundExecutor executor = client.callbackExecutor;
                    SatelliteManagerWrapper mgrWrapper = SatelliteManagerWrapper.getInstance(context);

                    result = mgrWrapper.registerForModemStateChanged(executor, receiver);
                    if (result == 0) {
                        // The listener joins pendingStates only after a successful registration,
                        // so a failed attempt leaves the set unchanged.
                        client.pendingStates.add(secondary);
                        client.modemStateCallback = receiver;
                    }
                } else {
                    client.pendingStates.add(secondary);
                }
                return new Integer(result);
            }

            case 7: {
                ResultHelper.throwOnFailure(obj);
                Object arg = primary;
                SatelliteClient client = (SatelliteClient) secondary;

                // Removing a listener that is not in the set changes nothing. The callback is
                // unregistered only when the set ends up empty and a callback is stored, and
                // clearing it lets id 5 register anew on the next add.
                Set set = client.pendingListeners;
                set.remove(arg);

                SatelliteCommunicationAllowedStateCallbackWrapper2 callback = client.allowedStateCallback;
                if (set.isEmpty() && callback != null) {
                    SatelliteManagerWrapper mgrWrapper = SatelliteManagerWrapper.getInstance(client.context);
                    mgrWrapper.unregisterForCommunicationAllowedStateChanged2(callback);
                    client.allowedStateCallback = null;
                }
                return null;
            }

            default: {
                ResultHelper.throwOnFailure(obj);
                Object arg = secondary;
                SatelliteClient client = (SatelliteClient) primary;

                // Mirrors id 7 for modem-state listeners: the last removal unregisters the
                // modem-state callback and clears it, so id 6 registers again later.
                Set newFields = client.pendingStates;
                newFields.remove(arg);

                SatelliteModemStateCallbackWrapper callback = client.modemStateCallback;
                if (newFields.isEmpty() && callback != null) {
                    SatelliteManagerWrapper mgrWrapper = SatelliteManagerWrapper.getInstance(client.context);
                    mgrWrapper.unregisterForModemStateChanged(callback);
                    client.modemStateCallback = null;
                }
            }
        }

        // Only the default case reaches this point, and it returns null.
        return null;
    }

    @Override
    public final Object invoke(Object p1) {
        Continuation completion;

        // Each case builds a fresh instance with the same operands, the given continuation and the
        // same id, then runs invokeSuspend immediately with Unit. Ids 3, 4, 7 and the default
        // discard that result and return null.
        switch (caseId) {
            case 0:
                completion = (Continuation) p1;
                Object tmp0 = primary;
                Object strength = secondary;
                strength = (NtnSignalStrengthWrapper) secondary;
                // Both operands are cast back to the types of the id-0 constructor, with the
                // client taken from primary.
                return new SatelliteCallbackContinuation((SatelliteClient) tmp0, (NtnSignalStrengthWrapper) strength, completion, 0).invokeSuspend(Unit.INSTANCE);

            case 1:
                completion = (Continuation) p1;
                Object tmp1 = secondary;
                Object value = primary;
                // The holder sits in secondary and the value in primary, matching the holder
                // constructor.
                return new SatelliteCallbackContinuation((SatelliteRegistrationHolder) tmp1, value, completion, 1).invokeSuspend(Unit.INSTANCE);

            case 2:
                completion = (Continuation) p1;
                Object tmp2 = primary;
                Object config = secondary;
                config = (SatelliteAccessConfigurationWrapper) secondary;
                return new SatelliteCallbackContinuation((SatelliteClient) tmp2, (SatelliteAccessConfigurationWrapper) config, completion, 2).invokeSuspend(Unit.INSTANCE);

            case 3:
                completion = (Continuation) p1;
                Object tmp3 = primary;
                Object info = secondary;
                info = (PointingInfoWrapper) secondary;
                new SatelliteCallbackContinuation((SatelliteClient) tmp3, (PointingInfoWrapper) info, completion, 3).invokeSuspend(Unit.INSTANCE);
                return null;

            case 4:
                completion = (Continuation) p1;
                Object tmp4 = secondary;
                Object scope = primary;
                scope = (AwarenessInput) primary;
                new SatelliteCallbackContinuation((SatelliteClient) tmp4, (AwarenessInput) scope, completion, 4).invokeSuspend(Unit.INSTANCE);
                return null;

            case 5:
                completion = (Continuation) p1;
                Object tmp5 = secondary;
                Object registrar = primary;
                registrar = (SatelliteAccessConfigurationRegistrar) registrar;
                // The client is read from secondary and the registrar from primary, matching the
                // constructor that stores them that way; the Integer result from id 5 is passed
                // back.
                return new SatelliteCallbackContinuation((SatelliteClient) tmp5, (SatelliteAccessConfigurationRegistrar) registrar, completion, 5).invokeSuspend(Unit.INSTANCE);

            case 6:
                completion = (Continuation) p1;
                Object tmp6 = primary;
                Object listener = secondary;
                listener = (IntListener) secondary;
                return new SatelliteCallbackContinuation((SatelliteClient) tmp6, (IntListener) listener, completion, 6).invokeSuspend(Unit.INSTANCE);

            case 7:
                completion = (Continuation) p1;
                Object tmp7 = secondary;
                Object removedRegistrar = primary;
                removedRegistrar = (SatelliteAccessConfigurationRegistrar) removedRegistrar;
                // The null byte array selects the removal constructor, which keeps the same
                // operand order as the adding one.
                new SatelliteCallbackContinuation((SatelliteClient) tmp7, (SatelliteAccessConfigurationRegistrar) removedRegistrar, completion, 7, null).invokeSuspend(Unit.INSTANCE);
                return null;

            default:
                completion = (Continuation) p1;
                Object tmp8 = primary;
                Object removedListener = secondary;
                removedListener = (IntListener) secondary;
                // Passes id 8, which invokeSuspend handles in its default branch.
                new SatelliteCallbackContinuation((SatelliteClient) tmp8, (IntListener) removedListener, completion, 8, null).invokeSuspend(Unit.INSTANCE);
                return null;
        }
    }
}
