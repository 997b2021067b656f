/*
 * Suspend lambda that adds a SatelliteStateListener to the client's pendingCallbacks set and
 * returns an Integer code. The platform modem-state callback is registered only when the set is
 * empty. On a zero result the listener is added; on a nonzero result it is not, and the
 * error-handling flag may clear the client's callback wrapper. When the set already has members,
 * the listener is first replayed the last recorded modem state and then added, and the result is
 * 0. Two near-identical branches, chosen by useAlternateModemStateCallback, differ only in which
 * wrapper field they clear on failure.
 */
package unnamed;

import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

final class RegisterModemCallbackContinuation extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Client whose pendingCallbacks, lastResultCode and wrapper fields this lambda reads and
     * writes.
     */
    final SatelliteClient manager;
    /**
     * Listener being registered.
     */
    final SatelliteStateListener callback;

    public RegisterModemCallbackContinuation(SatelliteClient sequentialSatelliteManagerClient, SatelliteStateListener callback, Continuation continuation) {
        super(1, continuation);
        this.manager = sequentialSatelliteManagerClient;
        this.callback = callback;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the lambda was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        // Stays 0 whenever no platform registration is attempted, so adding to a non-empty set
        // always reports success.
        int errorFlag = 0;

        Logger6 logger;
        // Flag off: on failure this branch clears modemStateCallback. Flag on: the branch starting
        // below clears wrappedModemStateCallback.
        if (!(SatelliteConfigHolder.getSatelliteFlags().useAlternateModemStateCallback())) {
            Set callbacks = this.manager.pendingCallbacks;
            // An empty set means this is the first listener, so the client's own modem-state
            // callback must be registered with the platform on clientExecutor first.
            if (callbacks.isEmpty()) {
                logger = SatelliteClient.logger;
                ((LogRecord) logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl$registerForSatelliteModemStateChangedFuture$1", "invokeSuspend", 171, "SequentialSatelliteManagerClientImpl.kt")).log("The modem state change callbacks list is empty, registering the callback");

                SatelliteClient client = this.manager;
                errorFlag = client.registerModemStateCallback(client.clientExecutor);
                // Zero from registerModemStateCallback counts as success. Any other value is
                // returned to the caller as is, and the listener is not stored.
                if ((errorFlag == 0)) {
                    SatelliteStateListener listener = this.callback;
                    ((LogRecord) logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl$registerForSatelliteModemStateChangedFuture$1", "invokeSuspend", 176, "SequentialSatelliteManagerClientImpl.kt")).logWithArg("Modem state change callback registered successfully; adding new callback to the callback list, callback: %s", listener);
                    callbacks.add(listener);
                } else {
                    // The wrapper is cleared only when this flag is on; otherwise
                    // modemStateCallback keeps its value after a failed registration.
                    if ((SatelliteConfigHolder.isRegisterForModemStateChangedErrorHandlingFix())) {
                        ((LogRecord) logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl$registerForSatelliteModemStateChangedFuture$1", "invokeSuspend", 184, "SequentialSatelliteManagerClientImpl.kt")).log("registerForModemStateChangedErrorHandlingFix clearing callback wrapper");
                        client.modemStateCallback = null;
                    }
                }
            } else {
                // The contains check only selects the log message. A listener already in the set
                // is still replayed the last state, and adding it again leaves the set unchanged.
                if (callbacks.contains(callback)) {
                    ((LogRecord) SatelliteClient.logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl$registerForSatelliteModemStateChangedFuture$1", "invokeSuspend", 190, "SequentialSatelliteManagerClientImpl.kt")).logWithArg("The callback already exists in the list, callback: %s", callback);
                } else {
                    ((LogRecord) SatelliteClient.logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl$registerForSatelliteModemStateChangedFuture$1", "invokeSuspend", 194, "SequentialSatelliteManagerClientImpl.kt")).logWithArg("Notify the newly added callback with the most recent state, callback: %s", callback);
                }

                // Bring the new callback up to date with the last known modem state.
                Number lastState = this.manager.lastResultCode;
                // A null lastResultCode means no modem state has been recorded yet, so nothing is
                // replayed.
                if (lastState != null) {
                    this.callback.onModeChanged(lastState.intValue());
                }

                // The listener is added after the replay, so it gets the recorded state before any
                // later broadcast can reach it through the set.
                callbacks.add(this.callback);
            }
        } else {
            // Same flow as the first branch, except that a failed registration clears
            // wrappedModemStateCallback instead of modemStateCallback.
            Set callbacks = this.manager.pendingCallbacks;
            if (callbacks.isEmpty()) {
                logger = SatelliteClient.logger;
                ((LogRecord) logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl$registerForSatelliteModemStateChangedFuture$1", "invokeSuspend", 209, "SequentialSatelliteManagerClientImpl.kt")).log("The modem state change callbacks list is empty, registering the callback");
                SatelliteClient client = this.manager;
                errorFlag = client.registerModemStateCallback(client.clientExecutor);
                if (errorFlag == 0) {
                    SatelliteStateListener listener = this.callback;
                    ((LogRecord) logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl$registerForSatelliteModemStateChangedFuture$1", "invokeSuspend", 214, "SequentialSatelliteManagerClientImpl.kt")).logWithArg("Modem state change callback registered successfully; adding new callback to the callback list, callback: %s", listener);
                    callbacks.add(listener);
                } else {
                    if ((SatelliteConfigHolder.isRegisterForModemStateChangedErrorHandlingFix())) {
                        ((LogRecord) logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl$registerForSatelliteModemStateChangedFuture$1", "invokeSuspend", 222, "SequentialSatelliteManagerClientImpl.kt")).log("registerForModemStateChangedErrorHandlingFix clearing callback wrapper");
                        // The wrapper is cleared only when the error-handling flag is on.
                        client.wrappedModemStateCallback = null;
                    }
                }
            } else {
                if (callbacks.contains(callback)) {
                    ((LogRecord) SatelliteClient.logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl$registerForSatelliteModemStateChangedFuture$1", "invokeSuspend", 228, "SequentialSatelliteManagerClientImpl.kt")).logWithArg("The callback already exists in the list, callback: %s", callback);
                } else {
                    ((LogRecord) SatelliteClient.logger.atInfo().withLogSite("com/google/android/apps/scone/satellite/common/client/impl/SequentialSatelliteManagerClientImpl$registerForSatelliteModemStateChangedFuture$1", "invokeSuspend", 232, "SequentialSatelliteManagerClientImpl.kt")).logWithArg("Notify the newly added callback with the most recent state, callback: %s", callback);
                }

                // Same replay as the first branch: the newcomer receives lastResultCode, when
                // present, before it joins the set.
                Number lastState = this.manager.lastResultCode;
                if (lastState != null) {
                    this.callback.onModeChanged(lastState.intValue());
                }

                callbacks.add(this.callback);
            }
        }

        // Boxed code: 0 for success or an existing set, and otherwise the value returned by
        // registerModemStateCallback.
        return Integer.valueOf(errorFlag);
    }

    /**
     * Builds a fresh instance bound to the given continuation and runs its body at once, returning
     * whatever invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object object1) {
        Continuation continuation = (Continuation) object1;
        return new RegisterModemCallbackContinuation(this.manager, this.callback, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
