/*
 * Turns each OutcomeReceiver callback into the waiting side's mechanism: a Completer future, a
 * Kotlin Continuation, or a direct call on a service or observer. onResult and onError switch on
 * the same type, so the success and failure paths for one caller sit in the matching case of each
 * method and must be kept in step when a type is added. Futures for types 0 and 1 never fail, type
 * 7 can, and types 2 to 5 resume the coroutine with either the value or a Kotlin failure.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.os.OutcomeReceiver;
import android.telephony.satellite.SatelliteManager;
import android.telephony.satellite.wrapper.SatelliteAccessConfigurationWrapper;
import android.telephony.satellite.wrapper.SatelliteAccessConfigurationWrapper2;
import android.telephony.satellite.wrapper.SatelliteInfoWrapper;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;
import android.telephony.satellite.wrapper.SatelliteSessionStatsWrapper;
import android.telephony.satellite.wrapper.SatelliteSessionStatsWrapper2;

import com.google.android.apps.scone.satellite.configservice.SatelliteConfigService;
import com.google.android.apps.scone.satellite.configservice.recovery.AlarmReceiver;
import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiService;

import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * One OutcomeReceiver shared by many callers; type picks the branch and how target is cast. Types
 * 0, 1 and 7 expect a Completer, 2 to 5 a ResumableCall, 6 a SatelliteConfigServiceBinder, 8
 * an AlarmReceiver, 9 a PointingInfoUpdater and 10 a PointingUiService. Type 11 and every value
 * outside 0 to 11 expect a DeviceProvisionedSettingsObserver. A mismatched pair throws
 * ClassCastException on the first callback.
 */
public final class SatelliteCallback implements OutcomeReceiver {
    // selects which of the callbacks this instance implements
    private final int type;
    /**
     * Cast in every branch to the class its type expects; nothing checks the pairing until a
     * callback arrives.
     */
    public final Object target;

    /**
     * No argument is checked here; a null target goes unnoticed until a branch dereferences it,
     * and the log-only error branches of types 6, 9, 11 and the default never do.
     */
    public SatelliteCallback(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.os.OutcomeReceiver
    public final void onError(Throwable th) {
        // Every case returns, so no branch falls through; the cast of th in each case means any
        // Throwable other than the expected exception class throws ClassCastException before the
        // target hears of the failure.
        switch (this.type) {
            case 0:
                SatelliteManager.SatelliteException satelliteException = (SatelliteManager.SatelliteException) th;
                ((LogRecord) ((LogRecord) SatelliteMetricsAggregator.logger.atInfo()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator$4", "onError", 313, "SatelliteMetricsAggregator.java")).log("Telephony API failure");
                // Types 0 and 1 report failure as an empty Optional, so the future completes
                // normally and its consumer must treat absence as the failure signal; the two
                // cases differ only in the log line.
                Optional empty = Optional.empty();
                ((CallbackToFutureAdapter.Completer) this.target).set(empty);
                return;
            case 1:
                SatelliteManager.SatelliteException satelliteException2 = (SatelliteManager.SatelliteException) th;
                ((LogRecord) ((LogRecord) SatelliteMetricsAggregator.logger.atInfo()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator$3", "onError", 294, "SatelliteMetricsAggregator.java")).log("Telephony API failure");
                Optional empty2 = Optional.empty();
                ((CallbackToFutureAdapter.Completer) this.target).set(empty2);
                return;
            case 2:
                // The wrapper is cast through Object and its error code copied into a platform
                // SatelliteManager.SatelliteException, so the coroutine sees the platform
                // exception type with the same code.
                SatelliteManagerWrapper.SatelliteExceptionWrapper exceptionWrapper = (SatelliteManagerWrapper.SatelliteExceptionWrapper) (Object) th;
                // createFailure wraps the exception as a Kotlin Result failure; resumeWith then
                // makes the suspended call throw it at its resume point instead of returning a
                // value. Types 3 to 5 repeat this exactly.
                Object failure = kotlin.ResultKt.createFailure(new SatelliteManager.SatelliteException(exceptionWrapper.getErrorCode()));
                ((Continuation) this.target).resumeWith(failure);
                return;
            case 3:
                SatelliteManagerWrapper.SatelliteExceptionWrapper exceptionWrapper2 = (SatelliteManagerWrapper.SatelliteExceptionWrapper) (Object) th;
                Object failure2 = kotlin.ResultKt.createFailure(new SatelliteManager.SatelliteException(exceptionWrapper2.getErrorCode()));
                ((Continuation) this.target).resumeWith(failure2);
                return;
            case 4:
                SatelliteManagerWrapper.SatelliteExceptionWrapper exceptionWrapper3 = (SatelliteManagerWrapper.SatelliteExceptionWrapper) (Object) th;
                Object failure3 = kotlin.ResultKt.createFailure(new SatelliteManager.SatelliteException(exceptionWrapper3.getErrorCode()));
                ((Continuation) this.target).resumeWith(failure3);
                return;
            case 5:
                SatelliteManagerWrapper.SatelliteExceptionWrapper exceptionWrapper4 = (SatelliteManagerWrapper.SatelliteExceptionWrapper) (Object) th;
                Object failure4 = kotlin.ResultKt.createFailure(new SatelliteManager.SatelliteException(exceptionWrapper4.getErrorCode()));
                ((Continuation) this.target).resumeWith(failure4);
                return;
            case 6:
                // Only logged: the keep-alive service is not started, the same outcome as a false
                // result in onResult.
                SatelliteManager.SatelliteException satelliteException9 = (SatelliteManager.SatelliteException) th;
                ((LogRecord) ((LogRecord) ((LogRecord) SatelliteConfigService.logger.atWarning().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCause(satelliteException9)).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder$1", "onError", 695, "SatelliteConfigService.java")).log("Unable to determine if emergency mode is enabled; not starting keep alive");
                return;
            case 7:
                // Unlike types 0 and 1, this future fails with the original exception, so the
                // consumer's failure path runs.
                SatelliteManager.SatelliteException satelliteException10 = (SatelliteManager.SatelliteException) th;
                ((CallbackToFutureAdapter.Completer) this.target).setException(satelliteException10);
                return;
            case 8:
                // A failed query is reported to the AlarmReceiver as false, so it takes the same
                // path as a modem that answered not enabled.
                SatelliteManager.SatelliteException satelliteException11 = (SatelliteManager.SatelliteException) th;
                ((LogRecord) ((LogRecord) AlarmReceiver.LOGGER.atSevere().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/recovery/AlarmReceiver$1", "onError", 82, "AlarmReceiver.java")).logWithIntArg("Exception thrown: %d", satelliteException11.getErrorCode());
                ((AlarmReceiver) this.target).onSatelliteEnabledResult(false);
                return;
            case 9:
                // Only logged; unlike a false result in onResult, no modem-off event is sent.
                SatelliteManager.SatelliteException satelliteException12 = (SatelliteManager.SatelliteException) th;
                ((LogRecord) ((LogRecord) ((LogRecord) PointingInfoUpdater.LOGGER.atWarning().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCause(satelliteException12)).withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater$1", "onError", 1188, "SatellitePointingInfoUpdater.java")).log("failed to obtain the enabled state of the satellite.");
                return;
            case 10:
                // Stops the service on error, the same end state as a disabled result in onResult.
                SatelliteManager.SatelliteException satelliteException13 = (SatelliteManager.SatelliteException) th;
                ((LogRecord) ((LogRecord) ((LogRecord) PointingUiService.logger.atWarning().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCause(satelliteException13)).withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiService$1", "onError", 180, "PointingUiService.java")).log("stop the service due to failure in obtaining the enabled state of the satellite.");
                ((PointingUiService) this.target).stopSelf();
                return;
            case 11:
                // Log-only; the observer's supported state is not updated on failure.
                SatelliteManager.SatelliteException satelliteException14 = (SatelliteManager.SatelliteException) th;
                ((LogRecord) ((LogRecord) ((LogRecord) DeviceProvisionedSettingsObserver.log.atWarning()).withCause(satelliteException14)).withInjectedLogSite("com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver$1", "onError", 147, "DeviceProvisionedSettingsObserver.java")).log("Failed to get satellite supported state");
                return;
            default:
                // Log-only; the observer's provisioned state is not updated on failure.
                SatelliteManager.SatelliteException satelliteException15 = (SatelliteManager.SatelliteException) th;
                ((LogRecord) ((LogRecord) ((LogRecord) DeviceProvisionedSettingsObserver.log.atWarning()).withCause(satelliteException15)).withInjectedLogSite("com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver$2", "onError", 230, "DeviceProvisionedSettingsObserver.java")).log("Failed to get satellite provisioned state");
                return;
        }
    }

    @Override // android.os.OutcomeReceiver
    public final void onResult(Object obj) {
        // Each case casts obj to the result type its request produces; a mismatch throws
        // ClassCastException and the target is never completed or called.
        switch (this.type) {
            case 0: {
                SatelliteSessionStatsWrapper statsWrapper = (SatelliteSessionStatsWrapper) obj;
                ((LogRecord) ((LogRecord) SatelliteMetricsAggregator.logger.atInfo()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator$4", "onResult", 304, "SatelliteMetricsAggregator.java")).log("Telephony API completed fine");
                // Both stats versions are wrapped in SessionStatsHolder, so the future's consumer
                // handles one type whichever API version answered.
                Optional optional = Optional.of(new SessionStatsHolder(statsWrapper));
                ((CallbackToFutureAdapter.Completer) this.target).set(optional);
                return;
            }
            case 1: {
                // Same as type 0, but for the version 2 stats wrapper.
                SatelliteSessionStatsWrapper2 statsWrapper = (SatelliteSessionStatsWrapper2) obj;
                ((LogRecord) ((LogRecord) SatelliteMetricsAggregator.logger.atInfo()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator$3", "onResult", 285, "SatelliteMetricsAggregator.java")).log("Telephony API version 2 completed fine");
                Optional optional = Optional.of(new SessionStatsHolder(statsWrapper));
                ((CallbackToFutureAdapter.Completer) this.target).set(optional);
                return;
            }
            case 2: {
                // resumeWith with a plain value resumes the coroutine successfully with that
                // Boolean.
                Boolean enabled = (Boolean) obj;
                ((Continuation) this.target).resumeWith(enabled);
                return;
            }
            case 3: {
                SatelliteAccessConfigurationWrapper configWrapper = (SatelliteAccessConfigurationWrapper) obj;
                // Converted to AccessConfigInfo before resuming, so the coroutine never sees the
                // wrapper type.
                AccessConfigInfo accessConfigInfo = SatelliteClient.toAccessConfiguration(configWrapper);
                ((Continuation) this.target).resumeWith(accessConfigInfo);
                return;
            }
            case 4: {
                SatelliteAccessConfigurationWrapper2 configWrapper = (SatelliteAccessConfigurationWrapper2) obj;
                Iterable satelliteInfos = configWrapper.getSatelliteInfos();
                Collection collection = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(satelliteInfos, 10));
                for (SatelliteInfoWrapper infoWrapper : (Iterable<SatelliteInfoWrapper>) satelliteInfos) {
                    collection.add(SatelliteConversions.toSatelliteInfo(infoWrapper));
                }
                Object call = this.target;
                // The resumed AccessConfigInfo carries only the wrapper's tag ids and carrier ids.
                List tagIds = configWrapper.getTagIds();
                List carrierIds = configWrapper.getCarrierIds();
                ((Continuation) call).resumeWith(new AccessConfigInfo(tagIds, carrierIds));
                return;
            }
            case 5: {
                // Any Number is narrowed with intValue, so a Long outside int range wraps:
                // 4294967297L resumes as 1.
                Integer integer = ((Number) obj).intValue();
                ((Continuation) this.target).resumeWith(integer);
                return;
            }
            case 6:
                // Unboxing means a null result throws NullPointerException; true starts keep-alive
                // on the binder's service, false only logs.
                if ((Boolean) obj) {
                    ((SatelliteConfigServiceBinder) this.target).service.startKeepAliveService();
                    return;
                }
                ((LogRecord) ((LogRecord) SatelliteConfigService.logger.atInfo().withTag(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder$1", "onResult", 689, "SatelliteConfigService.java")).log("Non-emergency session, not starting keep alive");
                return;
            case 7: {
                // This future gets the parsed SatelliteStatus directly, not an Optional as in
                // types 0 and 1.
                SatelliteStatus accessConfigState = FrameworkRegionConfigProviderImpl.parseRegionConfig((SatelliteAccessConfigurationWrapper) obj);
                ((CallbackToFutureAdapter.Completer) this.target).set(accessConfigState);
                return;
            }
            case 8: {
                // Unboxed, so a null result throws NullPointerException before the receiver is
                // called; true and false both go to onSatelliteEnabledResult.
                boolean booleanValue = (Boolean) obj;
                ((AlarmReceiver) this.target).onSatelliteEnabledResult(booleanValue);
                return;
            }
            case 9: {
                // Kept boxed, so a null result is logged and then throws NullPointerException at
                // the !enabled test.
                Boolean enabled = (Boolean) obj;
                AppLogger logger = PointingInfoUpdater.LOGGER;
                LoggingApi loggingApi = logger.atInfo();
                LogTag key = LogConfigAnnotation.LOG_CONFIG_KEY;
                ((LogRecord) ((LogRecord) loggingApi.withTag(key, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater$1", "onResult", 1174, "SatellitePointingInfoUpdater.java")).logWithArg("satellite modem enabled state: %b", enabled);
                // Enabled only logs. Disabled sends MODEM_STATE_OFF through notifyPointingAsync; a
                // failure of that future is logged by Checks.logOnFailure and not rethrown.
                if (!enabled) {
                    ((LogRecord) ((LogRecord) logger.atWarning().withTag(key, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater$1", "onResult", 1176, "SatellitePointingInfoUpdater.java")).log("close PUI as satellite mode is disabled");
                    Object updater = this.target;
                    ModemState2 event = ModemState2.MODEM_STATE_OFF;
                    Checks.logOnFailure(((PointingInfoUpdater) updater).notifyPointingAsync(event), "failed to close PUI via modem off event notification");
                }
                return;
            }
            case 10: {
                // Kept boxed, so a null result is logged and then throws NullPointerException at
                // the !enabled test.
                Boolean enabled = (Boolean) obj;
                AppLogger logger = PointingUiService.logger;
                LoggingApi loggingApi = logger.atInfo();
                LogTag key = LogConfigAnnotation.LOG_CONFIG_KEY;
                ((LogRecord) ((LogRecord) loggingApi.withTag(key, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiService$1", "onResult", 158, "PointingUiService.java")).logWithArg("is satellite enabled: %b", enabled);
                // Disabled stops the service and returns. Enabled submits a PointingUiRestartTask on the
                // service's executor, and its failure is only logged.
                if (!enabled) {
                    ((LogRecord) ((LogRecord) logger.atWarning().withTag(key, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiService$1", "onResult", 160, "PointingUiService.java")).log("stop service as satellite is disabled");
                    ((PointingUiService) this.target).stopSelf();
                    return;
                }
                Checks.logOnFailure(AsyncTasks.submit(new PointingUiRestartTask(this, 14), ((PointingUiService) this.target).executor), "Failed to restart");
                return;
            }
            case 11: {
                // Unboxed, so a null result throws NullPointerException before the observer is
                // called.
                boolean booleanValue = (Boolean) obj;
                ((DeviceProvisionedSettingsObserver) this.target).onSatelliteSupportedStateChanged(booleanValue);
                return;
            }
            default: {
                // Cast to Boolean and unboxed at the test, so a null result throws
                // NullPointerException before either branch logs.
                Boolean provisioned = (Boolean) obj;
                // Only true reaches the observer; false logs at fine level and returns without any
                // further call.
                if (provisioned) {
                    ((LogRecord) ((LogRecord) DeviceProvisionedSettingsObserver.log.atInfo()).withInjectedLogSite("com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver$2", "onResult", 217, "DeviceProvisionedSettingsObserver.java")).log("Satellite is already provisioned, calling onSatelliteProvisionStateChanged to unregister observer and callbacks");
                    Object observer = this.target;
                    boolean booleanValue = provisioned;
                    ((DeviceProvisionedSettingsObserver) observer).onSatelliteProvisionStateChanged(booleanValue);
                    return;
                }
                ((LogRecord) ((LogRecord) DeviceProvisionedSettingsObserver.log.atFine()).withInjectedLogSite("com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver$2", "onResult", 223, "DeviceProvisionedSettingsObserver.java")).log("Satellite is not provisioned, attempting to initiate satellite registration");
                return;
            }
        }
    }
}
