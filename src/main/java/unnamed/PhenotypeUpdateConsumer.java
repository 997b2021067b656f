/*
 * Adapts one Consumer to many unrelated callbacks: an integer kind, fixed at construction, picks
 * which of twenty numbered branches or the default branch accept runs, and each branch casts both
 * its argument and the stored target to the types it expects. Kinds 0 to 3 copy one or more values
 * into a message builder and set the matching presence bits. Kinds 4 and 5 remove an entry from a
 * collection or from a monitor's map. Kinds 6 to 18 react to a flags update through a Context by
 * sending broadcasts, starting or stopping services or scheduling work, and kind 19 and the
 * default unregister satellite callbacks.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.telephony.satellite.wrapper.SatelliteCommunicationAllowedStateCallbackWrapper;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;
import android.telephony.satellite.wrapper.SatelliteProvisionStateCallbackWrapper;
import android.util.Log;

import com.google.android.apps.scone.audio.AudioEventMonitorService;
import com.google.android.apps.scone.audio.AudioStartupReceiver;
import com.google.android.apps.scone.fwota.OtaUpdateService;
import com.google.android.apps.scone.modem.ConfigService;
import com.google.android.apps.scone.phenotype.SconePhenotypeReceiver;
import com.google.android.apps.scone.uecapa.UeCapaBroadcastReceiver;

import java.time.Duration;
import j$.util.function.Consumer$_CC;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Consumer whose behaviour is chosen by {@code kind}; it serves several unrelated callbacks.
 */
public final class PhenotypeUpdateConsumer implements Consumer {
    /**
     * Selects the branch of accept; values 0 to 19 have their own case and every other value runs
     * the default branch, which unregisters a provision-state callback.
     */
    private final int kind;
    /**
     * Its expected type depends on kind: a MessageBuilder for 0 to 3, a Collection for 4, a
     * VoiceCallStatsMonitor for 5, a Context for 6 to 18, and a SatelliteManagerClient for 19 and
     * the default.
     */
    public final Object target;
    /**
     * Nothing is checked here, so a target or kind that doesn't match only fails later, as a
     * ClassCastException thrown by the first call to accept.
     */
    public PhenotypeUpdateConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object p) {
        // Each case casts p and target to fixed types, so the caller must pass an argument of the
        // type that the chosen kind expects.
        switch (this.kind) {
            case 0: {
                // Stores the modem state's number in the metrics message and sets presence bit
                // 0x100 (bit 8, value 256) to mark that field as set.
                ModemState4 nullable = (ModemState4) p;
                MessageBuilder builder = (MessageBuilder) this.target;
                // Calls copyOnWrite when the builder's current instance reports it is not mutable,
                // before any field is written into it.
                if(!builder.instance.isMutable()) builder.copyOnWrite();
                ModemMetrics2 modemMetrics = (ModemMetrics2) builder.instance;
                ModemMetrics2 defaultInstance = ModemMetrics2.DEFAULT_INSTANCE;
                modemMetrics.modemState = nullable.number;
                modemMetrics.presence1 |= 0x100;
                return;
            }
            case 1: {
                SconeSatelliteMetrics sconeSatelliteMetrics = (SconeSatelliteMetrics) p;
                LoggerFactory logger = SatelliteMetricsAtomHelper.LOGGER;
                int sconeUid = sconeSatelliteMetrics.sconeUid;
                MessageBuilder builder2 = (MessageBuilder) this.target;
                if(!builder2.instance.isMutable()) builder2.copyOnWrite();
                ProtoMessage proto = builder2.instance;
                CellSampleProto cellSampleProto = (CellSampleProto) proto;
                CellSampleProto defaultSample = CellSampleProto.DEFAULT_INSTANCE;
                // 0x80000000 is bit 31, the sign bit of an int, so after this OR bitField1 reads
                // as negative whatever its other bits hold.
                cellSampleProto.bitField1 |= 0x80000000;
                cellSampleProto.sconeUid = sconeUid;
                int stargateUid = sconeSatelliteMetrics.stargateUid;
                // Each of the four uid writes repeats the mutability check and re-reads
                // builder2.instance before casting and writing.
                if (!proto.isMutable()) builder2.copyOnWrite();
                ProtoMessage proto2 = builder2.instance;
                CellSampleProto cellSampleProto2 = (CellSampleProto) proto2;
                // The three uid writes set bits 1, 4 and 2 of bitField2; starting from 0 they
                // leave it at 7, one presence bit per uid.
                cellSampleProto2.bitField2 |= 1;
                cellSampleProto2.stargateUid = stargateUid;
                int dialerUid = sconeSatelliteMetrics.dialerUid;
                if (!proto2.isMutable()) builder2.copyOnWrite();
                ProtoMessage proto3 = builder2.instance;
                CellSampleProto cellSampleProto3 = (CellSampleProto) proto3;
                cellSampleProto3.bitField2 |= 4;
                cellSampleProto3.dialerUid = dialerUid;
                int bugleUid = sconeSatelliteMetrics.bugleUid;
                if (!proto3.isMutable()) builder2.copyOnWrite();
                CellSampleProto cellSampleProto4 = (CellSampleProto) builder2.instance;
                cellSampleProto4.bitField2 |= 2;
                cellSampleProto4.bugleUid = bugleUid;
                return;
            }
            case 2: {
                ModemState4 modemState = (ModemState4) p;
                MessageBuilder builder3 = (MessageBuilder) this.target;
                if(!builder3.instance.isMutable()) builder3.copyOnWrite();
                ExtraInfo extraInfo = (ExtraInfo) builder3.instance;
                ExtraInfo defaultInfo = ExtraInfo.DEFAULT_INSTANCE;
                // Sets bit 4 (value 4) of bitField0 together with the modem state number, so the
                // field counts as present.
                extraInfo.modemState = modemState.number;
                extraInfo.bitField0 |= 4;
                return;
            }
            case 3: {
                SessionType2 session = (SessionType2) p;
                MessageBuilder builder4 = (MessageBuilder) this.target;
                if(!builder4.instance.isMutable()) builder4.copyOnWrite();
                ServiceState3 serviceState = (ServiceState3) builder4.instance;
                ServiceState3 defaultState = ServiceState3.DEFAULT_INSTANCE;
                // The session's enum number goes into retryCount, and bit 4 of bitField records
                // that the field is set.
                serviceState.retryCount = session.number;
                serviceState.bitField |= 4;
                return;
            }
            case 4: {
                // Removes at most one element equal to the atom from the target collection; if no
                // such element is present the collection stays as it was.
                TimedAtom timedAtom = (TimedAtom) p;
                ((Collection) this.target).remove(timedAtom);
                return;
            }
            case 5: {
                // Only the entry's key is used; it looks up the call wrapper in the monitor's
                // callWrappers map.
                Object key = ((Map.Entry) p).getKey();
                VoiceCallStatsMonitor monitor = (VoiceCallStatsMonitor) this.target;
                // The wrapper leaves the map before its metrics are written, so a second call for
                // the same key finds nothing.
                VoiceCallTerminatedWrapper wrapper = (VoiceCallTerminatedWrapper) monitor.callWrappers.remove(key);
                // Throws NullPointerException when no wrapper was stored under the key, so
                // nothing is written for it.
                wrapper.getClass();
                // Writes the call metrics with the subscription id the monitor holds at this moment.
                int subId = monitor.subscriptionInfo.getSubscriptionId();
                wrapper.writeVoiceCallMetrics(subId);
                return;
            }
            case 6: {
                SconeSettings settings = (SconeSettings) p;
                String[] packages = SconePhenotypeReceiver.PACKAGES;
                // The intent names its receiver class in the sender's own package, so only that
                // receiver gets the update.
                Intent intent = new Intent("com.google.android.apps.scone.checkin.PHENOTYPE_FLAGS_UPDATED");
                Context context = (Context) this.target;
                context.sendBroadcast(intent.setClassName(context, "com.google.android.apps.scone.checkin.CheckinBroadcastReceiver"));
                return;
            }
            case 7: {
                SconeUtil sconeUtil = (SconeUtil) p;
                String[] packages = SconePhenotypeReceiver.PACKAGES;
                SsbServiceHelper.handleSsbService((Context) this.target);
                return;
            }
            case 8: {
                PhoneSatellitePhenotypeInterface satelliteImpl = (PhoneSatellitePhenotypeInterface) p;
                String[] packages = SconePhenotypeReceiver.PACKAGES;
                // Logs the update before any of the asynchronous work is submitted.
                PhoneSatellitePhenotypeInterface.LOGGER.atInfo()
                        .with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")
                        .withInjectedLogSite("com/google/android/apps/scone/satellite/phenotype/impl/phone/PhoneSatellitePhenotypeInterfaceImpl",
                                "updateFlags", 90, "PhoneSatellitePhenotypeInterfaceImpl.java")
                        .log("updateFlags, satellite phenotype flags");
                // The four jobs below all run on satelliteImpl.executor, and nothing here waits
                // for one before the next is submitted; each gets its own failure message for
                // logging.
                SatelliteTaskRunnable runnable = new SatelliteTaskRunnable(satelliteImpl, 1);
                Executor executor = satelliteImpl.executor;
                SatelliteFutureProcessor.addFailureLogger(AsyncTasks.runAsync(runnable, executor),"failed to register settings observer");
                Context context = (Context) this.target;
                SatelliteSettingsApplier settingsApplier = new SatelliteSettingsApplier(satelliteImpl, context);
                SatelliteFutureProcessor.addFailureLogger(AsyncTasks.runAsync(settingsApplier, executor), "failed to toggle UI components");
                mad proxy = satelliteImpl.satelliteSupportedProvider;
                // Throws NullPointerException if the provider is null; by then the two jobs above
                // have already been submitted, but the two provider jobs are not.
                proxy.getClass();
                SatelliteFutureProcessor.addFailureLogger(
                        FutureChain.transformAsync(AsyncTasks.callAsync(new ProviderTask(proxy, 19), executor), new TaskDispatcher2(1), executor),
                        "failed to update satellite supported state");
                mad proxy2 = satelliteImpl.persistentLoggingProvider;
                proxy2.getClass();
                SatelliteFutureProcessor.addFailureLogger(
                        FutureChain.transformAsync(AsyncTasks.callAsync(new ProviderTask(proxy2, 20), executor), new TaskDispatcher2(0), executor),
                        "failed to update persistent logging state");
                return;
            }
            case 9: {
                AccessNetworkUtils networkUtils = (AccessNetworkUtils) p;
                String[] packages = SconePhenotypeReceiver.PACKAGES;
                BluetoothFlagsUpdater.flagsChanged((Context) this.target);
                return;
            }
            case 10: {
                AccessNetworkUtils networkUtils2 = (AccessNetworkUtils) p;
                String[] packages = SconePhenotypeReceiver.PACKAGES;
                Log.i("ConnectivityMonitorServiceManager", "Phenotype flags changed");
                // The flag decides the target state of the connectivity service: start it when
                // enabled, stop it when disabled, and do nothing if it is already in that state.
                boolean enabled = FeatureFlags2.isConnectivityMonitorEnabled();
                Log.i("ConnectivityMonitorServiceManager", "Flag isConnectivityMonitorEnabled is " + enabled + ".");
                Context context2 = (Context) this.target;
                if (enabled) {
                    // Returns early so that a service that is already running is not started a
                    // second time.
                    if (AccessNetworkUtils.isConnectivityServiceRunning(context2))
                        return;
                    AccessNetworkUtils.startConnectivityService(context2);
                    return;
                }
                else {
                    if (!AccessNetworkUtils.isConnectivityServiceRunning(context2))
                        return;
                    String serviceClassName = AccessNetworkUtils.getConnectivityServiceName();
                    Log.i("ConnectivityMonitorServiceManager", "Stopping service " + serviceClassName);
                    // The service is named by the app's own package name together with the class
                    // name reported by AccessNetworkUtils.
                    ComponentName componentName = new ComponentName(context2.getPackageName(), serviceClassName);
                    Intent intent2 = new Intent();
                    Intent component = intent2.setComponent(componentName);
                    boolean stopped = context2.stopService(component);
                    // Context.stopService returns true when a running service was stopped; a false
                    // result is only logged, with no retry.
                    if (stopped) return;
                    Log.i("ConnectivityMonitorServiceManager", "Could not stop service ".concat(componentName.toString()));
                    return;
                }
            }
            case 11: {
                ModemConfigUtil configUtil = (ModemConfigUtil) p;
                String[] packages = SconePhenotypeReceiver.PACKAGES;
                Intent cqeIntent = new Intent("com.google.android.apps.scone.cqe.PHENOTYPE_FLAGS_UPDATED");
                Context context3 = (Context) this.target;
                // Like the checkin broadcast, this one is addressed by explicit class name within
                // the sender's package.
                context3.sendBroadcast(cqeIntent.setClassName(context3, "com.google.android.apps.scone.cqe.CqeBroadcastReceiver"));
                return;
            }
            case 12: {
                ModemConfigUtil configUtil2 = (ModemConfigUtil) p;
                String[] packages = SconePhenotypeReceiver.PACKAGES;
                ModemConfigUtil.onFlagsChanged((Context) this.target);
                return;
            }
            case 13: {
                SconeUtil sconeUtil2 = (SconeUtil) p;
                String[] packages = SconePhenotypeReceiver.PACKAGES;
                ModemUtil instance = ModemUtil.getInstance();
                Context context4 = (Context) this.target;
                // Excluded devices get no experiment-feature update at all.
                if (instance.isExcludedDevice(context4)) {
                    return;
                }
                Duration duration = ConfigService.staggerDelay;
                Intent configIntent = new Intent(context4, ConfigService.class);
                configIntent.setAction("com.google.android.apps.scone.modem.UPDATE_EXPERIMENT_FEATURES");
                // The intent's action tells ConfigService to update experiment features; the work
                // is queued through enqueueWork rather than handled at once.
                ConfigService.enqueueWork(context4, configIntent);
                return;
            }
            case 14: {
                AwarenessInput input = (AwarenessInput) p;
                String[] packages = SconePhenotypeReceiver.PACKAGES;
                Object config = input.value;
                Context context5 = (Context) this.target;
                // Throws ClassCastException if input.value is not an Optional.
                ScorerUtil.onFlagsChanged(context5, (com.google.common.base.Optional) config, false);
                return;
            }
            case 15: {
                SconeUtil util = (SconeUtil) p;
                String[] packages = SconePhenotypeReceiver.PACKAGES;
                Context appContext = (Context) this.target;
                // The job is scheduled with the application context taken from the target, not
                // with the target Context itself.
                OtaUpdateService.scheduleJob(appContext.getApplicationContext(), 201, 0L);
                return;
            }
            case 16: {
                SconeSettings sett = (SconeSettings) p;
                String[] packages = SconePhenotypeReceiver.PACKAGES;
                Object t = this.target;
                // When CcaConfig is disabled the update is only broadcast inside the app's
                // package; when it is enabled it either starts the audio service or, if the
                // service is already running, broadcasts the same action.
                if (!CcaConfig.isEnabled()) {
                    Intent filterIntent = new Intent("com.google.android.apps.scone.audio.ACTION_PHENOTYPE_UPDATE");
                    Context context6 = (Context) t;
                    filterIntent.setPackage(context6.getPackageName());
                    context6.sendBroadcast(filterIntent);
                    return;
                }
                Context context7 = (Context) t;
                // A service that is not running is started with the update action on its intent
                // instead of being told through the broadcast.
                if (!AudioStartupReceiver.isServiceRunning(context7)) {
                    Intent startIntent = new Intent(context7, AudioEventMonitorService.class);
                    startIntent.setAction("com.google.android.apps.scone.audio.ACTION_PHENOTYPE_UPDATE");
                    // Android's startService throws IllegalStateException when the app may not
                    // start a service at that moment; the failure is logged and the update is
                    // dropped.
                    try {
                        ((Context) t).startService(startIntent);
                    } catch (IllegalStateException e) {
                        Log.w("AudioPhenotypeInterfaceImpl", "Failed to start AudioEventMonitorService!", e);
                    }
                    return;
                }
                Intent filterIntent2 = new Intent("com.google.android.apps.scone.audio.ACTION_PHENOTYPE_UPDATE");
                Context context9 = (Context) t;
                filterIntent2.setPackage(context9.getPackageName());
                context9.sendBroadcast(filterIntent2);
                return;
            }
            case 17: {
                SconeUtil sconeUtil3 = (SconeUtil) p;
                String[] packages = SconePhenotypeReceiver.PACKAGES;
                Intent intent2 = new Intent("com.google.android.apps.scone.uecapa.PHENOTYPE_FLAGS_UPDATED");
                // The receiver class name comes from the class literal, so it follows that class
                // if it is renamed.
                String className = UeCapaBroadcastReceiver.class.getName();
                Context context8 = (Context) this.target;
                context8.sendBroadcast(intent2.setClassName(context8, className));
                return;
            }
            case 18: {
                Defaults defaults = (Defaults) p;
                String[] packages = SconePhenotypeReceiver.PACKAGES;
                PerfStatsFlagsUpdater.updateServices((Context) this.target);
                return;
            }
            case 19: {
                SatelliteCommunicationAllowedStateCallbackWrapper wrapper2 = (SatelliteCommunicationAllowedStateCallbackWrapper) p;
                SatelliteManagerClient satCtx = (SatelliteManagerClient) this.target;
                Context telephonyCtx = (Context) satCtx.context;
                // Gets the satellite manager wrapper for the client's context and removes the
                // communication-allowed callback passed in p.
                SatelliteManagerWrapper instance2 = SatelliteManagerWrapper.getInstance(telephonyCtx);
                instance2.unregisterForCommunicationAllowedStateChanged(wrapper2);
                return;
            }
            default: {
                SatelliteProvisionStateCallbackWrapper wrapper3 = (SatelliteProvisionStateCallbackWrapper) p;
                Object t9 = this.target;
                SatelliteManagerClient satelliteContext = (SatelliteManagerClient) t9;
                Context ctx = (Context) satelliteContext.context;
                // The default branch does the same for a provision-state callback, and it runs for
                // every kind not listed above.
                SatelliteManagerWrapper instance3 = SatelliteManagerWrapper.getInstance(ctx);
                instance3.unregisterForProvisionStateChanged(wrapper3);
                return;
            }
        }
    }

    /**
     * Every kind takes the same path: the result runs this consumer's accept and then the given
     * consumer with the same argument.
     */
    @Override
    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 1:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 2:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 3:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 4:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 5:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 6:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 7:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 8:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 9:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 10:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 11:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 12:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 13:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 14:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 15:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 16:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 17:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 18:
                return Consumer$_CC.$default$andThen(this, consumer);
            case 19:
                return Consumer$_CC.$default$andThen(this, consumer);
            default:
                return Consumer$_CC.$default$andThen(this, consumer);
        }
    }
}
