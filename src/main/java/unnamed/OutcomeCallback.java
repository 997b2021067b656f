/*
 * One OutcomeReceiver with five branches chosen by kind, which decides how source and target are
 * read and how each result or error becomes an outcome. Kinds 0, 2 and 3 answer satellite queries
 * by completing a CallbackToFutureAdapter completer and tag their logs with the trace UUID; kind 1
 * answers a call endpoint change by removing its continuation from the InCallServiceProxy and
 * resuming it; any other kind serves PointingUiActivity, finishing it when the modem is off or its
 * state can't be read, and otherwise handing the intent to the activity's main executor.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.content.Intent;
import android.os.OutcomeReceiver;
import android.telecom.CallEndpointException;
import android.telephony.satellite.SatelliteManager;

import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiActivity;

import java.util.UUID;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

public final class OutcomeCallback implements OutcomeReceiver {
    // Selects which request this callback answers.
    private final int kind;
    /**
     * Depends on the constructor: source is the Intent, the InCallServiceProxy or the Completer,
     * and target is the activity, the continuation or the trace UUID.
     */
    final Object source;
    public final Object target;

    /**
     * Nothing ties kind to the constructor used; kind must select the branch whose casts match the
     * stored objects, or onResult and onError throw ClassCastException. This constructor suits the
     * default branch.
     */
    public OutcomeCallback(PointingUiActivity activity, Intent intent, int kind) {
        this.kind = kind;
        this.source = intent;
        this.target = activity;
    }

    /**
     * Suits kind 1: the proxy whose listeners hold the continuation, and the continuation to
     * resume.
     */
    public OutcomeCallback(InCallServiceProxy proxy, CancellableContinuation continuation, int kind) {
        this.kind = kind;
        this.source = proxy;
        this.target = continuation;
    }

    /**
     * Suits kinds 0, 2 and 3; the UUID goes into target and the completer into source, the reverse
     * of the parameter order.
     */
    public OutcomeCallback(UUID traceId, CallbackToFutureAdapter.Completer callback, int kind) {
        this.kind = kind;
        this.target = traceId;
        this.source = callback;
    }

    /**
     * Removes the continuation from proxy.listeners while holding proxy.lock; kind 1 runs it on
     * both success and failure, before resuming, so the entry is gone by the time the waiting
     * coroutine continues.
     */
    private final void removePendingContinuation() {
        InCallServiceProxy proxy = (InCallServiceProxy) this.source;
        synchronized (proxy.lock) {
            proxy.listeners.remove(this.target);
        }
    }

    @Override // android.os.OutcomeReceiver
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0: {
                // Kind 0 unboxes the Boolean: true completes with LOCATION_SUPPORTED, false with
                // LOCATION_UNSUPPORTED.
                Boolean allowed = (Boolean) result;
                boolean isAllowed = allowed;
                ((LogRecord) ((LogRecord) CommunicationAllowedChecker.LOG.atInfo()).with(TraceConstants.TRACE_ID_KEY, this.target).withInjectedLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/CommunicationAllowedForCurrentLocationChecker$getCommunicationAllowedForCurrentLocation$future$1$1", "onResult", 57, "CommunicationAllowedForCurrentLocationChecker.kt")).logWithArg("requestIsCommunicationAllowedForCurrentLocation result: %b", allowed);
                ((CallbackToFutureAdapter.Completer) this.source).set(isAllowed ? LocationSupportStatus.LOCATION_SUPPORTED : LocationSupportStatus.LOCATION_UNSUPPORTED);
                return;
            }
            case 1:
                removePendingContinuation();
                ((LogRecord) InCallServiceProxy.TAG.atFine().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/InCallServiceProxy$requestCallEndpointChange$2$3", "onResult", 195, "InCallServiceProxy.kt")).log("Call endpoint change successful");
                ((Continuation) this.target).resumeWith(new SuccessState(Unit.INSTANCE));
                return;
            case 2: {
                // Kinds 2 and 3 pass the Boolean to the completer unchanged.
                Boolean provisioned = (Boolean) result;
                ((LogRecord) ((LogRecord) ProvisionStateChecker.logger.atInfo()).with(TraceConstants.TRACE_ID_KEY, this.target).withInjectedLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteProvisionStateChecker$isProvisioned$future$1$1", "onResult", 48, "SatelliteProvisionStateChecker.kt")).logWithArg("requestIsProvisioned result: %b", provisioned);
                ((CallbackToFutureAdapter.Completer) this.source).set(provisioned);
                return;
            }
            case 3: {
                Boolean supported = (Boolean) result;
                ((LogRecord) ((LogRecord) SatelliteSupportedStateChecker.LOGGER.atInfo()).with(TraceConstants.TRACE_ID_KEY, this.target).withInjectedLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedStateChecker$isSupported$future$1$1", "onResult", 51, "SatelliteSupportedStateChecker.kt")).logWithArg("requestIsSupported result: %b", supported);
                ((CallbackToFutureAdapter.Completer) this.source).set(supported);
                return;
            }
            default: {
                Boolean enabled = (Boolean) result;
                Logger5 logger5 = PointingUiActivity.LOGGER;
                LogApi logApi = logger5.atFine();
                LogTag logTag = LogConfigAnnotation.LOG_CONFIG_KEY;
                ((LogRecord) ((LogRecord) logApi.with(logTag, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiActivity$2", "onResult", 112, "PointingUiActivity.java")).logWithArg("satellite modem enabled state: %b", enabled);
                // A disabled modem closes the activity at once, and the intent is never processed.
                if (!enabled) {
                    ((LogRecord) ((LogRecord) logger5.atSevere().with(logTag, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiActivity$2", "onResult", 114, "PointingUiActivity.java")).log("Close the pointing UI activity as the satellite modem is disable.");
                    ((PointingUiActivity) this.target).finish();
                    return;
                }
                Object intent = this.source;
                // Intent processing moves to the activity's main-thread executor, as it sets the
                // view model's values and shows the screen; a failure there is only logged.
                Checks.logOnFailure(FutureUtils.submit(new MultiTaskRunnable3(this, intent, 1), ((PointingUiActivity) this.target).mainExecutor), "failed to process the intent");
                return;
            }
        }
    }

    /**
     * Each branch casts the Throwable to the exception type its request reports:
     * CallEndpointException for kind 1, SatelliteException for all others.
     */
    @Override // android.os.OutcomeReceiver
    public final void onError(Throwable error) {
        switch (this.kind) {
            case 0: {
                SatelliteManager.SatelliteException satelliteException = (SatelliteManager.SatelliteException) error;
                int errorCode = satelliteException.getErrorCode();
                ((LogRecord) ((LogRecord) CommunicationAllowedChecker.LOG.atSevere()).with(TraceConstants.TRACE_ID_KEY, this.target).withInjectedLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/CommunicationAllowedForCurrentLocationChecker$getCommunicationAllowedForCurrentLocation$future$1$1", "onError", 76, "CommunicationAllowedForCurrentLocationChecker.kt")).logWithInt("requestIsCommunicationAllowedForCurrentLocation error: %d", errorCode);
                // Kind 0 maps some error codes to outcomes instead of failing: 20 resolves to
                // LOCATION_UNSUPPORTED, the same as a false result, 25 to LOCATION_DISABLED and 26
                // to LOCATION_NOT_AVAILABLE; any other code, say 5, fails the future with the
                // exception.
                switch (errorCode) {
                    case 20:
                        ((CallbackToFutureAdapter.Completer) this.source).set(LocationSupportStatus.LOCATION_UNSUPPORTED);
                        return;
                    case 25:
                        ((CallbackToFutureAdapter.Completer) this.source).set(LocationSupportStatus.LOCATION_DISABLED);
                        return;
                    case 26:
                        ((CallbackToFutureAdapter.Completer) this.source).set(LocationSupportStatus.LOCATION_NOT_AVAILABLE);
                        return;
                    default:
                        ((CallbackToFutureAdapter.Completer) this.source).setException(satelliteException);
                        return;
                }
            }
            case 1: {
                CallEndpointException callEndpointException = (CallEndpointException) error;
                removePendingContinuation();
                ((LogRecord) ((LogRecord) InCallServiceProxy.TAG.atWarning()).withCause(callEndpointException).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/InCallServiceProxy$requestCallEndpointChange$2$3", "onError", 201, "InCallServiceProxy.kt")).log("Call endpoint change failed");
                ((Continuation) this.target).resumeWith(new ApiFailure(callEndpointException));
                return;
            }
            case 2: {
                SatelliteManager.SatelliteException satelliteException2 = (SatelliteManager.SatelliteException) error;
                int errorCode = satelliteException2.getErrorCode();
                // Kind 2 treats code 20 as not provisioned and completes with false at warning
                // level; other codes are logged as severe and fail the future.
                if (errorCode == 20) {
                    ((LogRecord) ((LogRecord) ProvisionStateChecker.logger.atWarning()).with(TraceConstants.TRACE_ID_KEY, this.target).withInjectedLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteProvisionStateChecker$isProvisioned$future$1$1", "onError", 58, "SatelliteProvisionStateChecker.kt")).log("requestIsProvisioned not supported, defaulting to false");
                    ((CallbackToFutureAdapter.Completer) this.source).set(false);
                    return;
                } else {
                    ((LogRecord) ((LogRecord) ProvisionStateChecker.logger.atSevere()).with(TraceConstants.TRACE_ID_KEY, this.target).withInjectedLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteProvisionStateChecker$isProvisioned$future$1$1", "onError", 64, "SatelliteProvisionStateChecker.kt")).logWithInt("requestIsProvisioned error: %d", errorCode);
                    ((CallbackToFutureAdapter.Completer) this.source).setException(satelliteException2);
                    return;
                }
            }
            case 3: {
                // Kind 3 fails the future for every error code.
                SatelliteManager.SatelliteException satelliteException3 = (SatelliteManager.SatelliteException) error;
                ((LogRecord) ((LogRecord) SatelliteSupportedStateChecker.LOGGER.atSevere()).with(TraceConstants.TRACE_ID_KEY, this.target).withInjectedLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedStateChecker$isSupported$future$1$1", "onError", 59, "SatelliteSupportedStateChecker.kt")).logWithInt("requestIsSupported error: %d", satelliteException3.getErrorCode());
                ((CallbackToFutureAdapter.Completer) this.source).setException(satelliteException3);
                return;
            }
            default: {
                // Any error in the default branch closes the activity, as a disabled result does.
                SatelliteManager.SatelliteException satelliteException4 = (SatelliteManager.SatelliteException) error;
                ((LogRecord) ((LogRecord) ((LogRecord) PointingUiActivity.LOGGER.atSevere().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCause(satelliteException4)).withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiActivity$2", "onError", 126, "PointingUiActivity.java")).log("Close the pointing UI activity as the satellite session enable state cannot be obtained.");
                ((PointingUiActivity) this.target).finish();
            }
        }
    }
}
