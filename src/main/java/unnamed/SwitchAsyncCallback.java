/*
 * Routes the outcome of an asynchronous task to one of many unrelated owner objects. The
 * constructor fixes an integer kind and a target. onFailure and onSuccess both switch on that
 * kind, cast the target to the type that kind expects, and run that owner's logging, state update,
 * retry or forwarding. Cases 0 to 18 are explicit, and any other kind reaches the default branch,
 * which treats the target as a CallResultListener. A kind paired with a target of the wrong type
 * fails only when the callback fires, as a ClassCastException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;

import com.google.android.apps.scone.satellite.common.enablement.impl.SatelliteDiagnosticActivity;
import com.google.android.gms.clearcut.sampler.SamplerDecisionParcelable;

import io.grpc.Status;

import java.time.Duration;
import j$.util.Map$_EL;
import java.util.Objects;
import java.util.Optional;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

/** Shared future callback; {@code kind} selects which owner's handling runs. */
public final class SwitchAsyncCallback implements AsyncCallback {
    /**
     * Set once by the constructor and read by both callback methods, so both outcomes of one
     * future always take the same numbered branch; negative or larger values fall into default.
     */
    private final int kind;
    /**
     * Public because other code reads it back: the wifi stats branch of onSuccess reaches its
     * collector through a dispatcher whose target is cast back to this class.
     */
    public final Object target;

    /**
     * No check ties kind to the target's type, so the pairing is the caller's responsibility.
     */
    public SwitchAsyncCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles a failed future; most branches log the throwable with an owner-specific tag, and
     * some also reset state, retry or notify a listener.
     */
    @Override
    public void onFailure(Throwable thrown) {
        switch (this.kind) {
            case 0:
                // The outer valueOf on a String returns it unchanged; the inner one turns a null
                // throwable into "null" instead of throwing.
                String valueOf = String.valueOf(String.valueOf(thrown));
                ModemTrafficMonitor modemTrafficMonitor = (ModemTrafficMonitor) this.target;
                modemTrafficMonitor.log("PMS TrafficStatsManager initialization exception: ".concat(valueOf));
                // The flag ends up false here and on a false success result alike, so readers of
                // pmsInitialized cannot tell an exception from a reported failure.
                modemTrafficMonitor.pmsInitialized.set(false);
                return;
            case 1:
                // After logging, the monitor retries by posting a kind-18 SwitchRunnable on its
                // own handler, delayed 60000 ms, which is one minute.
                LogUtil.logWithCause(CbrsCoverageMonitor.logger.atWarning().with(LogSites.tagKey, "CbrsCoverageMonitor"), "Failed to schedule MDD tasks ", "com/google/android/apps/scone/cbrs/CbrsCoverageMonitor$1", "onFailure", (char) 151, "CbrsCoverageMonitor.java", thrown);
                ((CbrsCoverageMonitor) this.target).handler.postDelayed(new SwitchRunnable(this.target, 18), 60000L);
                return;
            case 2:
                // Failing to obtain the PMS debug manager switches to GRIL; onSuccess does the
                // same when registering the listener throws a RuntimeException.
                Log.e("RadioIssueHandler", "Failed to initialize PMS DebugManager. Falling back to GRIL.", thrown);
                ((RadioIssueHandler) this.target).fallbackToGril();
                return;
            case 3:
                // Only logged, with no retry or state change.
                Log.e("WifiPowerOptimiserStatsCollector", "Failed to collect and create new period: ".concat(String.valueOf(String.valueOf(thrown))));
                return;
            case 4:
                // A failed validation future still ends in onValidated, the same call an
                // EmptyValidationOutcome gets on success, rather than onFailed.
                LogUtil.logWithCause(GoogleGenerate204Checker.logger.atError().with(LogSites.tagKey, "InsNetworkValidator"), "Validation future failed", "com/google/android/apps/scone/ins/NetworkValidator$1", "onFailure", (char) 229, "NetworkValidator.java", thrown);
                ((NetworkValidationListener) this.target).onValidated();
                return;
            case 5:
                Log.e("SconeCbrsFileGroupPopulator", "Failed to add file group", thrown);
                return;
            case 6:
                // Both outcomes of this future call scheduleRetry with the unchanged retryCount,
                // so neither a write failure nor a success changes the count here.
                LogUtil.logWithCause(ExperimentOverlayUpdateHandler.log.atWarning(), "Failed to write recovery changes for experiment overlays", "com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler$DeployExperimentForActiveSubscriptionCallback$2", "onFailure", (char) 437, "ExperimentOverlayUpdateHandler.java", thrown);
                ((ExperimentOverlayCallback) this.target).scheduleRetry(((ExperimentOverlayCallback) this.target).retryCount);
                return;
            case 7:
                // On failure an explicit Intent for receiverClass with the ATTEMPT_UPDATE_CONFIG
                // action is armed as an alarm after CONFIG_TIMEOUT; a success for this kind does
                // nothing.
                ParisUpdateHandler parisUpdateHandler = (ParisUpdateHandler) this.target;
                Class<?> cls = parisUpdateHandler.receiverClass;
                Context context = parisUpdateHandler.context;
                Intent intent = new Intent(context, cls);
                intent.setAction("com.google.android.apps.scone.modem.ATTEMPT_UPDATE_CONFIG");
                Duration d = ParisUpdateHandler.CONFIG_TIMEOUT;
                parisUpdateHandler.parisVersions.startAlarm(d, intent);
                return;
            case 8:
                // The controller gets true after a failed first request and false after a
                // successful one, so scheduleCollectionUpdate decides the follow-up from that
                // flag.
                LogUtil.logWithCause(RelayMetricsController.logger.atError(), "First request to CP failed", "com/google/android/apps/scone/perfstats/RelayMetricsController$2", "onFailure", (char) 406, "RelayMetricsController.java", thrown);
                ((RelayMetricsController) this.target).scheduleCollectionUpdate(true);
                return;
            case 9:
                // Kinds 9 and 10 only log failures; no file is written, so any earlier dump file
                // stays as it was.
                LogUtil.logWithCause(RelayMetricsGrilPlugin.LOGGER.atError(), "Metrics dump failed", "com/google/android/apps/scone/perfstats/RelayMetricsCpGrilPlugin$1", "onFailure", (char) 145, "RelayMetricsCpGrilPlugin.java", thrown);
                return;
            case 10:
                LogUtil.logWithCause(RelayMetricsCpMintPlugin.logger.atError(), "Metrics dump failed", "com/google/android/apps/scone/perfstats/RelayMetricsCpMintPlugin$1", "onFailure", (char) 295, "RelayMetricsCpMintPlugin.java", thrown);
                return;
            case 11:
                // Loading ends on both outcomes; errorState takes the throwable's message, which
                // is null when the throwable carries none.
                LogUtil.logWithCause(SatelliteDiagnosticActivity.logger.atError(), "Failed to get satellite enablement state.", "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteDiagnosticActivity$1", "onFailure", (char) 134, "SatelliteDiagnosticActivity.java", thrown);
                String message = thrown.getMessage();
                SatelliteDiagnosticActivity satelliteDiagnosticActivity = (SatelliteDiagnosticActivity) this.target;
                satelliteDiagnosticActivity.errorState.setValue(message);
                satelliteDiagnosticActivity.loadingState.setValue(false);
                return;
            case 12:
                // Unlike kind 11, loadingState is left untouched here.
                LogUtil.logWithCause(SatelliteDiagnosticActivity.logger.atError(), "Failed to get registration status.", "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteDiagnosticActivity$2", "onFailure", (char) 156, "SatelliteDiagnosticActivity.java", thrown);
                String message2 = thrown.getMessage();
                SatelliteDiagnosticActivity satelliteDiagnosticActivity2 = (SatelliteDiagnosticActivity) this.target;
                satelliteDiagnosticActivity2.errorState.setValue(message2);
                return;
            // Clearing pendingFuture on both outcomes leaves the task with no pending future once
            // this one completes, whatever its result.
            case 13:
                ((RestartableDelayedTask) this.target).pendingFuture = Optional.empty();
                return;
            // A failed sampling decision is ignored, so nothing is added to the decision cache.
            case 14:
                return;
            case 15:
                // A missing groupKey is replaced by ErrorMessage.DEFAULT_INSTANCE, so the log
                // message always has a code to print.
                ErrorMessage groupKey = ((NetworkUsageUpdate) this.target).entry.groupKey;
                Logger4.logError(thrown, "%s: Unable to increment LoggingStateStore network usage for %s", "NetworkUsageMonitor", (groupKey == null ? ErrorMessage.DEFAULT_INSTANCE : groupKey).code_);
                return;
            case 16:
                // Only logged; the success branch for this kind also reports a false result as a
                // failure.
                Log.e("PhFileGroupPop", "Failed to add file group", thrown);
                return;
            // Kinds 17 and 18 send failures to the same onError, while their successes go to
            // different status methods.
            case 17:
                ((CallStateHandler) this.target).onError(thrown);
                return;
            case 18:
                ((CallStateHandler) this.target).onError(thrown);
                return;
            default:
                List emptyList = Collections.EMPTY_LIST;
                CallHeaders headers = CallHeaders.EMPTY;
                // The failure is turned into an RpcCallResult holding the throwable's status, with
                // empty headers. The listener therefore gets one onResult path for both outcomes.
                RpcCallResult callResult = new RpcCallResult(CallFailure.of(Status.fromThrowable(thrown)), headers, null);
                ((CallResultListener) this.target).onResult(callResult);
                return;
        }
    }

    /**
     * Handles a completed future; result's runtime type depends on kind, and each branch casts it
     * before use.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                // Unboxing throws NullPointerException on a null result; true marks PMS as
                // initialized, false logs and clears the flag just as onFailure does.
                boolean success = ((Boolean) result).booleanValue();
                Object obj = this.target;
                if (success) {
                    ModemTrafficMonitor modemTrafficMonitor = (ModemTrafficMonitor) obj;
                    modemTrafficMonitor.log("PMS TrafficStatsManager initialized successfully.");
                    modemTrafficMonitor.pmsInitialized.set(true);
                    return;
                }
                ModemTrafficMonitor modemTrafficMonitor2 = (ModemTrafficMonitor) obj;
                modemTrafficMonitor2.log("PMS TrafficStatsManager initialization failed!");
                modemTrafficMonitor2.pmsInitialized.set(false);
                return;
            // Success only logs; the one-minute retry exists only on the failure path.
            case 1:
                ((LogRecord) ((LogRecord) CbrsCoverageMonitor.logger.atInfo().with(LogSites.tagKey, "CbrsCoverageMonitor")).withLogSite("com/google/android/apps/scone/cbrs/CbrsCoverageMonitor$1", "onSuccess", 145, "CbrsCoverageMonitor.java")).log("Successfully scheduled MDD tasks");
                return;
            case 2:
                // The outer try sends RuntimeExceptions from setup or registration to the GRIL
                // fallback, while a RemoteException is caught inside and only logged, with no
                // fallback.
                try {
                    RadioIssueHandler radioIssueHandler = (RadioIssueHandler) this.target;
                    PmsDebugManager debugManager = radioIssueHandler.debugManager;
                    Executor executor = radioIssueHandler.executor;
                    RadioIssueListener registration = radioIssueHandler.listener;
                    // The stub is stored on the listener before the binder call, so the listener
                    // keeps it even when registration fails.
                    registration.stub = new ModemStateCallbackStub(registration, executor, 1);
                    // Registers the listener stub with the PMS debug manager service over binder.
                    try {
                        RemoteProxy proxy = debugManager.service();
                        ModemStateCallbackStub stub = registration.stub;
                        Parcel data = proxy.obtainData();
                        ParcelHelper.writeBinder(data, stub);
                        // Transaction code 2 carries the stub written into data; the int in the
                        // reply is read and discarded before the parcel is recycled.
                        Parcel reply = proxy.transact(2, data);
                        reply.readInt();
                        reply.recycle();
                        return;
                    } catch (RemoteException remoteException) {
                        Log.e(PmsDebugManager.TAG, "Call registerRadioIssueListener failed!", remoteException);
                        return;
                    }
                } catch (RuntimeException e2) {
                    Log.e("RadioIssueHandler", "Failed to register PMS RadioIssueListener. Falling back to GRIL.", e2);
                    ((RadioIssueHandler) this.target).fallbackToGril();
                    return;
                }
            case 3:
                // An empty Optional means no period was produced, so nothing is sent.
                Optional periodData = (Optional) result;
                ConsumerDispatcher2 consumerDispatcher2 = new ConsumerDispatcher2(this, 10);
                if (periodData.isPresent()) {
                    PeriodData periodData2 = (PeriodData) periodData.get();
                    WifiStatsCollector wifiStatsCollector = (WifiStatsCollector) ((SwitchAsyncCallback) consumerDispatcher2.target).target;
                    // A builder is obtained from the period data and filled with a copy of it, so
                    // the fields set below are added on top of the collected values.
                    ProtoBuilder log = (ProtoBuilder) periodData2.dynamicMethod(5, (Object) null);
                    log.mergeFromInstance(periodData2);
                    ContentResolver contentResolver = wifiStatsCollector.context.getContentResolver();
                    String wifiSetting = Settings.System.getString(contentResolver, "clockwork_wifi_setting");
                    // A present clockwork_wifi_setting wins: "on" gives true and any other string,
                    // such as "off", gives false even if wifi_on is 1; without it, wifi_on is read
                    // with default 1, so a missing value counts as enabled.
                    boolean enabled = wifiSetting != null ? Objects.equals(wifiSetting, "on") : Settings.System.getInt(contentResolver, "wifi_on", 1) != 0;
                    // Each write is preceded by ensureMutable when the builder's message is
                    // immutable, so writes never touch the instance built from.
                    if (!log.message.isMutable()) {
                        log.ensureMutable();
                    }
                    PeriodData periodData3 = (PeriodData) log.message;
                    // Each field write is paired with its own distinct bit ORed into bitField0.
                    periodData3.bitField0 |= 131072;
                    periodData3.wifiEnabledByUser = enabled;
                    CallDropHandler callDropHandler = wifiStatsCollector.dataSource;
                    int i = wifiStatsCollector.collectionId;
                    // Wi-Fi calling counts as enabled only if the carrier supports it and the user
                    // setting is on for this collectionId.
                    boolean isWifiCallingEnabled = callDropHandler.isVoWifiEnabledForCarrier(i) && callDropHandler.isVoWifiSettingEnabled(i);
                    if (!log.message.isMutable()) {
                        log.ensureMutable();
                    }
                    PeriodData periodData4 = (PeriodData) log.message;
                    periodData4.bitField0 |= 262144;
                    periodData4.wifiCallingEnabledByUser = isWifiCallingEnabled;
                    // Fields are copied from the collector as follows: statsEnabled to
                    // powerOptimiserEnabled, sampleLimit to the modem-off idle RSSI, samplePeriod
                    // to the modem-on idle RSSI.
                    boolean isPowerOptimiserEnabled = wifiStatsCollector.statsEnabled;
                    if (!log.message.isMutable()) {
                        log.ensureMutable();
                    }
                    PeriodData periodData5 = (PeriodData) log.message;
                    periodData5.bitField0 |= 524288;
                    periodData5.powerOptimiserEnabled = isPowerOptimiserEnabled;
                    int wifiIdleRssiOff = wifiStatsCollector.sampleLimit;
                    if (!log.message.isMutable()) {
                        log.ensureMutable();
                    }
                    PeriodData periodData6 = (PeriodData) log.message;
                    periodData6.bitField0 |= 1048576;
                    periodData6.wifiIdleRssiForModemOff = wifiIdleRssiOff;
                    int wifiIdleRssiOn = wifiStatsCollector.samplePeriod;
                    if (!log.message.isMutable()) {
                        log.ensureMutable();
                    }
                    PeriodData periodData7 = (PeriodData) log.message;
                    periodData7.bitField0 |= 2097152;
                    periodData7.wifiIdleRssiForModemOn = wifiIdleRssiOn;
                    PeriodData wifiPowerOptimiserPeriodData = (PeriodData) log.build();
                    // The finished period data is wrapped in a SessionMessage built from the
                    // default instance.
                    ProtoBuilder sessionBuilder = SessionMessage.DEFAULT_INSTANCE.createBuilder();
                    long dailySessionIssueType = IssueType.VOWIFI_POWER_OPTIMISER_PER_DAY_INFO.code;
                    if (!sessionBuilder.message.isMutable()) {
                        sessionBuilder.ensureMutable();
                    }
                    SessionMessage sessionMessage = (SessionMessage) sessionBuilder.message;
                    sessionMessage.bitField0 |= 1;
                    sessionMessage.startTimeMs = dailySessionIssueType;
                    if (!sessionBuilder.message.isMutable()) {
                        sessionBuilder.ensureMutable();
                    }
                    SessionMessage sessionMessage2 = (SessionMessage) sessionBuilder.message;
                    // getClass throws NullPointerException if build returned null, before the
                    // value is stored.
                    wifiPowerOptimiserPeriodData.getClass();
                    sessionMessage2.mediaStats = wifiPowerOptimiserPeriodData;
                    sessionMessage2.bitField0 |= 67108864;
                    SessionMessage sessionMessage3 = (SessionMessage) sessionBuilder.build();
                    Log.d("WifiPowerOptimiserStatsCollector", "sendMetrics, is_wifi_enabled_by_user=" + wifiPowerOptimiserPeriodData.wifiEnabledByUser + ", is_wifi_calling_enabled_by_user=" + wifiPowerOptimiserPeriodData.wifiCallingEnabledByUser + ", is_power_optimiser_enabled=" + wifiPowerOptimiserPeriodData.powerOptimiserEnabled + ", wifi_idle_rssi_for_modem_off=" + wifiPowerOptimiserPeriodData.wifiIdleRssiForModemOff + ", wifi_idle_rssi_for_modem_on=" + wifiPowerOptimiserPeriodData.wifiIdleRssiForModemOn);
                    // The log line mirrors the five added fields, and the wrapped session message
                    // is handed to the data store.
                    wifiStatsCollector.dataStore.sendLog(null, sessionMessage3);
                    return;
                }
                return;
            case 4:
                ValidationOutcome validationOutcome = (ValidationOutcome) result;
                Objects.checkIndex(0, 3);
                // Three outcomes: a metrics holder calls onFailed with the observed transport RTT,
                // or the estimate if none was observed, or null without metrics; an empty outcome
                // calls onValidated; any other type is logged and also treated as validated.
                if (validationOutcome instanceof ValidationMetricsHolder) {
                    ValidationMetrics validationMetrics = ((ValidationMetricsHolder) validationOutcome).metrics;
                    ((NetworkValidationListener) this.target).onFailed(new WrappedState((Object) (validationMetrics != null ? validationMetrics.observedTransportRtt != null ? validationMetrics.observedTransportRtt : validationMetrics.estimateTransportRtt : null), (byte[]) null));
                    return;
                } else if (validationOutcome instanceof EmptyValidationOutcome) {
                    ((NetworkValidationListener) this.target).onValidated();
                    return;
                } else {
                    ((LogRecord) ((LogRecord) GoogleGenerate204Checker.logger.atError().with(LogSites.tagKey, "InsNetworkValidator")).withLogSite("com/google/android/apps/scone/ins/NetworkValidator$1", "onSuccess", 219, "NetworkValidator.java")).log("Unexpected validation result type: %s", validationOutcome.getClass());
                    ((NetworkValidationListener) this.target).onValidated();
                    return;
                }
            case 5:
                // Both results are logged at debug level with the group name; the target for this
                // kind is the DataFileGroup itself.
                boolean success2 = ((Boolean) result).booleanValue();
                Object target2 = this.target;
                if (success2) {
                    Log.d("SconeCbrsFileGroupPopulator", "Added file groups ".concat(String.valueOf(((DataFileGroup) target2).groupName)));
                    return;
                } else {
                    Log.d("SconeCbrsFileGroupPopulator", "Failed to add file group ".concat(String.valueOf(((DataFileGroup) target2).groupName)));
                    return;
                }
            case 6:
                ((LogRecord) ((LogRecord) ExperimentOverlayUpdateHandler.log.atDebug()).withLogSite("com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler$DeployExperimentForActiveSubscriptionCallback$2", "onSuccess", 431, "ExperimentOverlayUpdateHandler.java")).log("Experiment overlays recovery changes written: %s", (Map) result);
                ((ExperimentOverlayCallback) this.target).scheduleRetry(((ExperimentOverlayCallback) this.target).retryCount);
                return;
            // Only failure arms the config-update alarm.
            case 7:
                return;
            case 8:
                ((RelayMetricsController) this.target).scheduleCollectionUpdate(false);
                return;
            case 9:
                // The raw CP bytes are written to relay_metrics_cp_gril.bin before their length is
                // logged.
                RelayMetricsController.writePrivateDataFile(((RelayMetricsGrilPlugin) this.target).context, "relay_metrics_cp_gril.bin", (byte[]) result);
                LogRecord logRecord = (LogRecord) ((LogRecord) RelayMetricsGrilPlugin.LOGGER.atVerbose()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsCpGrilPlugin$1", "onSuccess", 140, "RelayMetricsCpGrilPlugin.java");
                byte[] bArr = (byte[]) result;
                byte[] bArr2 = bArr;
                logRecord.log("Metrics dumped, %d bytes CP", bArr2.length);
                return;
            case 10:
                // Here the result is a builder; it is built into CollectionMetrics and serialized
                // before being written to relay_metrics_cp_mint.bin.
                byte[] metricsBytes = ((CollectionMetrics) ((ProtoBuilder) result).build()).toByteArray();
                RelayMetricsController.writePrivateDataFile(((RelayMetricsCpMintPlugin) this.target).context, "relay_metrics_cp_mint.bin", metricsBytes);
                ((LogRecord) ((LogRecord) RelayMetricsCpMintPlugin.logger.atVerbose()).withLogSite("com/google/android/apps/scone/perfstats/RelayMetricsCpMintPlugin$1", "onSuccess", 290, "RelayMetricsCpMintPlugin.java")).log("Metrics dumped, %d bytes CP", metricsBytes.length);
                return;
            // The received state is published and loading ends, matching the failure branch, which
            // also clears loadingState.
            case 11:
                ((SatelliteDiagnosticActivity) this.target).enablementState.setValue((SatelliteEnablementState) result);
                ((SatelliteDiagnosticActivity) this.target).loadingState.setValue(false);
                return;
            case 12:
                RegistrationResponse registrationResponse = (RegistrationResponse) result;
                LogRecord logRecord2 = (LogRecord) SatelliteDiagnosticActivity.logger.atDebug();
                LogRecord logRecord3 = (LogRecord) logRecord2.withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteDiagnosticActivity$2", "onSuccess", 150, "SatelliteDiagnosticActivity.java");
                // Values fromValue does not recognize map to UNRECOGNIZED, for both the log and
                // the published status, which is resolved again below.
                RegistrationStatus status = RegistrationStatus.fromValue(registrationResponse.statusValue);
                if (status == null) {
                    status = RegistrationStatus.UNRECOGNIZED;
                }
                logRecord3.log("Successfully got registration status: %s", status);
                Object obj3 = this.target;
                RegistrationStatus status2 = RegistrationStatus.fromValue(registrationResponse.statusValue);
                if (status2 == null) {
                    status2 = RegistrationStatus.UNRECOGNIZED;
                }
                ((SatelliteDiagnosticActivity) obj3).statusState.setValue(status2);
                return;
            case 13:
                ((RestartableDelayedTask) this.target).pendingFuture = Optional.empty();
                return;
            case 14:
                // The first decision per config hashCode wins: putIfAbsent keeps an existing
                // entry, and the lock on the shared cache serializes writers.
                SamplerDecisionParcelable samplerDecisionParcelable = (SamplerDecisionParcelable) result;
                WeakHashMap weakHashMap = ConfigSampler.decisionCache;
                synchronized (weakHashMap) {
                    Map$_EL.putIfAbsent(weakHashMap, ((ConfigSampler) this.target).config.hashCode(), samplerDecisionParcelable);
                }
                return;
            case 15:
                // Uses the same null-to-default fallback for the group key as the failure branch.
                ErrorMessage key = ((NetworkUsageUpdate) this.target).entry.groupKey;
                Logger4.logInfo("%s: Successfully incremented LoggingStateStore network usage for %s", "NetworkUsageMonitor", (key == null ? ErrorMessage.DEFAULT_INSTANCE : key).code_);
                return;
            case 16:
                Object obj4 = this.target;
                boolean success3 = ((Boolean) result).booleanValue();
                // For this kind the target is a ValueProvider whose get() yields the file group; a
                // false result is logged as an error, unlike kind 5, which logs it at debug level.
                String fileGroupName = ((DataFileGroup) ((ValueProvider) obj4).get()).groupName;
                if (success3) {
                    Log.d("PhFileGroupPop", "Added file groups ".concat(String.valueOf(fileGroupName)));
                    return;
                } else {
                    Log.e("PhFileGroupPop", "Failed to add file group ".concat(String.valueOf(fileGroupName)));
                    return;
                }
            // Kind 17 reports an intermediate status via onStatus, while kind 18 below reports via
            // onFinalStatus.
            case 17:
                CallStateHandler callHandler = (CallStateHandler) this.target;
                callHandler.onStatus((Status) result);
                return;
            case 18:
                CallStateHandler callHandler2 = (CallStateHandler) this.target;
                callHandler2.onFinalStatus((Status) result);
                return;
            // The RpcCallResult is forwarded as is; onFailure builds one from the throwable so the
            // listener sees a single onResult entry point.
            default:
                RpcCallResult callResult = (RpcCallResult) result;
                ((CallResultListener) this.target).onResult(callResult);
                return;
        }
    }
}
