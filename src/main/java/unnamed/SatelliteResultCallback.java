/*
 * Provides a single OutcomeReceiver implementation for several satellite queries, with its
 * behaviour picked by the integer kind given at construction. Both onResult and onError switch on
 * that kind and cast the untyped target to the type that kind expects. Future-backed kinds
 * complete a CallbackToFutureAdapter.Completer, coroutine-backed kinds resume a Continuation, and
 * the remaining kinds log and forward the outcome to a service, receiver or observer. The caller
 * must pair each kind with a target of the matching type, because a mismatch only surfaces as a
 * ClassCastException when the callback fires.
 */
package unnamed;

import android.os.OutcomeReceiver;
import android.telephony.satellite.SatelliteManager;
import android.telephony.satellite.wrapper.SatelliteAccessConfigurationWrapper;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;
import android.telephony.satellite.wrapper.SatelliteSessionStatsWrapper;
import android.telephony.satellite.wrapper.SatelliteSessionStatsWrapper2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.apps.scone.satellite.configservice.SatelliteConfigService;
import com.google.android.apps.scone.satellite.configservice.recovery.AlarmReceiver;
import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiService;
import kotlin.coroutines.Continuation;

public final class SatelliteResultCallback implements OutcomeReceiver {
    // Selects which satellite request this callback answers and how the target is handled.
    private final int callbackKind;
    /**
     * Kinds 0, 1 and 6 expect a CallbackToFutureAdapter.Completer; 2 to 4 a ResultContinuation; 5 a SatelliteConfigBinder;
     * 7 an AlarmReceiver; 8 a SatellitePointingInfoUpdater; 9 a PointingUiService; 10 and any
     * other value a DeviceProvisionedSettingsObserver.
     */
    public final Object target;

    /**
     * Nothing here checks that the kind and target agree; both are stored as given.
     */
    public SatelliteResultCallback(Object obj, int i) {
        this.callbackKind = i;
        this.target = obj;
    }

    @Override // android.os.OutcomeReceiver
    public final void onError(Throwable th) {
        // Every branch casts th to one specific exception type, so any other Throwable reaching a
        // branch throws a ClassCastException.
        switch (this.callbackKind) {
            // On failure, the session-stats future is completed successfully with Optional.empty()
            // rather than failed, so consumers must treat an empty Optional as the error case.
            // Only the cast touches the exception.
            case 0:
                SatelliteManager.SatelliteException satelliteException = (SatelliteManager.SatelliteException) th;
                LoggerFactory loggerFactory = SatelliteMetricsAggregator.LOGGER;
                ((LogBuilder) ((LogBuilder) loggerFactory.atInfo()).withLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator$4", "onError", 308, "SatelliteMetricsAggregator.java")).log("Telephony API failure");
                ((CallbackToFutureAdapter.Completer) this.target).set(java.util.Optional.empty());
                return;
            // Same as kind 0, but for the version-2 session-stats query.
            case 1:
                SatelliteManager.SatelliteException satelliteException2 = (SatelliteManager.SatelliteException) th;
                LoggerFactory loggerFactory2 = SatelliteMetricsAggregator.LOGGER;
                ((LogBuilder) ((LogBuilder) loggerFactory2.atInfo()).withLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator$3", "onError", 289, "SatelliteMetricsAggregator.java")).log("Telephony API failure");
                ((CallbackToFutureAdapter.Completer) this.target).set(java.util.Optional.empty());
                return;
            // The getClass() call throws NullPointerException on a null wrapper. The continuation
            // is resumed with a failure built around a new SatelliteException that carries only
            // the wrapper's error code.
            case 2:
                SatelliteManagerWrapper.SatelliteExceptionWrapper satelliteExceptionWrapper = (SatelliteManagerWrapper.SatelliteExceptionWrapper) (Object) th;
                ((Object) satelliteExceptionWrapper).getClass();
                ((Continuation) this.target).resumeWith(ResultHelper.failure(new SatelliteManager.SatelliteException(satelliteExceptionWrapper.getErrorCode())));
                return;
            // Same failure translation as kind 2; kinds 2 to 4 differ only in what they deliver on
            // success.
            case 3:
                SatelliteManagerWrapper.SatelliteExceptionWrapper satelliteExceptionWrapper2 = (SatelliteManagerWrapper.SatelliteExceptionWrapper) (Object) th;
                ((Object) satelliteExceptionWrapper2).getClass();
                ((Continuation) this.target).resumeWith(ResultHelper.failure(new SatelliteManager.SatelliteException(satelliteExceptionWrapper2.getErrorCode())));
                return;
            case 4:
                SatelliteManagerWrapper.SatelliteExceptionWrapper satelliteExceptionWrapper3 = (SatelliteManagerWrapper.SatelliteExceptionWrapper) (Object) th;
                ((Object) satelliteExceptionWrapper3).getClass();
                ((Continuation) this.target).resumeWith(ResultHelper.failure(new SatelliteManager.SatelliteException(satelliteExceptionWrapper3.getErrorCode())));
                return;
            // Only logs, so keep-alive is not started, which is the same outcome as a false
            // result.
            case 5:
                ((LogBuilder) ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atWarning().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withCause((SatelliteManager.SatelliteException) th)).withLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder$1", "onError", 637, "SatelliteConfigService.java")).log("Unable to determine if emergency mode is enabled; not starting keep alive");
                return;
            // Unlike kinds 0 and 1, this kind fails the future with the exception itself.
            case 6:
                ((CallbackToFutureAdapter.Completer) this.target).setException((SatelliteManager.SatelliteException) th);
                return;
            // The error code is logged, then reported as a false result, so AlarmReceiver handles
            // the failure exactly as "satellite not enabled".
            case 7:
                int errorCode = ((SatelliteManager.SatelliteException) th).getErrorCode();
                LoggerFactory loggerFactory3 = AlarmReceiver.LOGGER;
                ((LogBuilder) ((LogBuilder) loggerFactory3.atSevere().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/configservice/recovery/AlarmReceiver$1", "onError", 82, "AlarmReceiver.java")).logWithInt("Exception thrown: %d", errorCode);
                ((AlarmReceiver) this.target).onSatelliteEnabledResult(false);
                return;
            // Only logs. No modem-off notification is sent here, unlike a false result in
            // onResult.
            case 8:
                ((LogBuilder) ((LogBuilder) ((LogBuilder) SatellitePointingInfoUpdater.LOGGER.atWarning().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withCause((SatelliteManager.SatelliteException) th)).withLogSite("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater$1", "onError", 1140, "SatellitePointingInfoUpdater.java")).log("failed to obtain the enabled state of the satellite.");
                return;
            // On error the service is stopped, just as it is for a false result.
            case 9:
                ((LogBuilder) ((LogBuilder) ((LogBuilder) PointingUiService.LOGGER.atWarning().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withCause((SatelliteManager.SatelliteException) th)).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiService$1", "onError", 178, "PointingUiService.java")).log("stop the service due to failure in obtaining the enabled state of the satellite.");
                ((PointingUiService) this.target).stopSelf();
                return;
            // Logs the failed supported-state query; the observer is not told.
            case 10:
                ((LogBuilder) ((LogBuilder) ((LogBuilder) DeviceProvisionedSettingsObserver.LOGGER.atWarning()).withCause((SatelliteManager.SatelliteException) th)).withLogSite("com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver$1", "onError", 145, "DeviceProvisionedSettingsObserver.java")).log("Failed to get satellite supported state");
                return;
            // Every kind above 10, and any negative kind, lands here; the provisioned-state
            // failure is only logged.
            default:
                ((LogBuilder) ((LogBuilder) ((LogBuilder) DeviceProvisionedSettingsObserver.LOGGER.atWarning()).withCause((SatelliteManager.SatelliteException) th)).withLogSite("com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver$2", "onError", 228, "DeviceProvisionedSettingsObserver.java")).log("Failed to get satellite provisioned state");
                return;
        }
    }

    @Override // android.os.OutcomeReceiver
    public final void onResult(Object obj) {
        switch (this.callbackKind) {
            // The stats wrapper is wrapped in a SessionStatsHolder inside Optional.of, so success
            // always yields a non-empty Optional.
            case 0:
                SatelliteSessionStatsWrapper satelliteSessionStatsWrapper = (SatelliteSessionStatsWrapper) obj;
                LoggerFactory loggerFactory = SatelliteMetricsAggregator.LOGGER;
                ((LogBuilder) ((LogBuilder) loggerFactory.atInfo()).withLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator$4", "onResult", 299, "SatelliteMetricsAggregator.java")).log("Telephony API completed fine");
                ((CallbackToFutureAdapter.Completer) this.target).set(java.util.Optional.of(new SessionStatsHolder(satelliteSessionStatsWrapper)));
                return;
            // Kind 1 builds the same holder type from the version-2 wrapper.
            case 1:
                SatelliteSessionStatsWrapper2 satelliteSessionStatsWrapper2 = (SatelliteSessionStatsWrapper2) obj;
                LoggerFactory loggerFactory2 = SatelliteMetricsAggregator.LOGGER;
                ((LogBuilder) ((LogBuilder) loggerFactory2.atInfo()).withLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsAggregator$3", "onResult", 280, "SatelliteMetricsAggregator.java")).log("Telephony API version 2 completed fine");
                ((CallbackToFutureAdapter.Completer) this.target).set(java.util.Optional.of(new SessionStatsHolder(satelliteSessionStatsWrapper2)));
                return;
            case 2:
                // Unboxing throws NullPointerException if obj is null. The continuation then
                // resumes with the plain value, which is treated as success.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((Continuation) this.target).resumeWith(Boolean.valueOf(booleanValue));
                return;
            case 3:
                SatelliteAccessConfigurationWrapper satelliteAccessConfigurationWrapper = (SatelliteAccessConfigurationWrapper) obj;
                // Null check before the wrapper is converted into the AccessConfigInfo the
                // continuation receives.
                satelliteAccessConfigurationWrapper.getClass();
                AccessConfigInfo accessConfiguration = SatelliteClient.toAccessConfiguration(satelliteAccessConfigurationWrapper);
                ((Continuation) this.target).resumeWith(accessConfiguration);
                return;
            case 4:
                // obj is read through Number, so any numeric box is accepted and narrowed to an
                // int.
                int intValue = ((Number) obj).intValue();
                ((Continuation) this.target).resumeWith(Integer.valueOf(intValue));
                return;
            case 5:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                // Only a true result starts keep-alive, through the binder's configService; false
                // only logs.
                if (booleanValue2) {
                    ((SatelliteConfigBinder) this.target).configService.startKeepAliveService();
                    return;
                } else {
                    ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atInfo().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder$1", "onResult", 631, "SatelliteConfigService.java")).log("Non-emergency session, not starting keep alive");
                    return;
                }
            case 6:
                SatelliteAccessConfigurationWrapper satelliteAccessConfigurationWrapper2 = (SatelliteAccessConfigurationWrapper) obj;
                // The parsed region config completes the future; the parse itself runs on the
                // callback's thread.
                SarConfig parseRegionConfig = FrameworkRegionConfigProvider.parseRegionConfig(satelliteAccessConfigurationWrapper2);
                ((CallbackToFutureAdapter.Completer) this.target).set(parseRegionConfig);
                return;
            case 7:
                // The boolean is forwarded unchanged, so true and false reach the same receiver
                // method.
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                ((AlarmReceiver) this.target).onSatelliteEnabledResult(booleanValue3);
                return;
            case 8:
                boolean booleanValue4 = ((Boolean) obj).booleanValue();
                LoggerFactory loggerFactory3 = SatellitePointingInfoUpdater.LOGGER;
                ((LogBuilder) ((LogBuilder) loggerFactory3.atInfo().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater$1", "onResult", 1127, "SatellitePointingInfoUpdater.java")).logWithArg("satellite modem enabled state: %b", Boolean.valueOf(booleanValue4));
                // Only a false state acts. The modem-off notification is sent, and if its future
                // fails, that failure is only logged, not rethrown.
                if (!booleanValue4) {
                    ((LogBuilder) ((LogBuilder) loggerFactory3.atWarning().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater$1", "onResult", 1129, "SatellitePointingInfoUpdater.java")).log("close PUI as satellite mode is disabled");
                    SatelliteFutureProcessor.addFailureLogger(((SatellitePointingInfoUpdater) this.target).notifyModemState(ModemState2.MODEM_STATE_OFF), "failed to close PUI via modem off event notification");
                    return;
                }
                // A true state needs no action beyond the log above.
                return;
            case 9:
                boolean booleanValue5 = ((Boolean) obj).booleanValue();
                LoggerFactory loggerFactory4 = PointingUiService.LOGGER;
                ((LogBuilder) ((LogBuilder) loggerFactory4.atInfo().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiService$1", "onResult", 156, "PointingUiService.java")).logWithArg("is satellite enabled: %b", Boolean.valueOf(booleanValue5));
                // A false state stops the service immediately, the same path onError takes.
                if (!booleanValue5) {
                    ((LogBuilder) ((LogBuilder) loggerFactory4.atWarning().withMetadata(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/pointingui/ui/PointingUiService$1", "onResult", 158, "PointingUiService.java")).log("stop service as satellite is disabled");
                    ((PointingUiService) this.target).stopSelf();
                    return;
                } else {
                    // The restart is PointingUiRestartTask's, which reads the service from its callback.
                    SatelliteFutureProcessor.addFailureLogger(TaskFutures.submit(new PointingUiRestartTask(new SatelliteCallback(this.target, 10), 14), ((PointingUiService) this.target).executor), "Failed to restart");
                    return;
                }
            // The boolean is forwarded unchanged to the observer's supported-state handler.
            case 10:
                boolean booleanValue6 = ((Boolean) obj).booleanValue();
                ((DeviceProvisionedSettingsObserver) this.target).onSatelliteSupportedStateChanged(booleanValue6);
                return;
            default:
                boolean booleanValue7 = ((Boolean) obj).booleanValue();
                // Only true calls the observer's provision-state handler; a false result just logs
                // at fine level and returns without any further call here.
                if (booleanValue7) {
                    ((LogBuilder) ((LogBuilder) DeviceProvisionedSettingsObserver.LOGGER.atInfo()).withLogSite("com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver$2", "onResult", 215, "DeviceProvisionedSettingsObserver.java")).log("Satellite is already provisioned, calling onSatelliteProvisionStateChanged to unregister observer and callbacks");
                    ((DeviceProvisionedSettingsObserver) this.target).onSatelliteProvisionStateChanged(booleanValue7);
                    return;
                }
                ((LogBuilder) ((LogBuilder) DeviceProvisionedSettingsObserver.LOGGER.atFine()).withLogSite("com/google/android/apps/scone/satellite/settings/gateway/DeviceProvisionedSettingsObserver$2", "onResult", 221, "DeviceProvisionedSettingsObserver.java")).log("Satellite is not provisioned, attempting to initiate satellite registration");
                return;
        }
    }
}
