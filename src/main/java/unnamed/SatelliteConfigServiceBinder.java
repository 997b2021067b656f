/*
 * Serves a satellite configuration service over Android Binder: onTransact reads each numbered
 * transaction from the incoming Parcel, calls the matching method, and writes the no-exception
 * header and any result to the reply. Every handler first runs checkCallerPermission, which admits
 * only this process's UID or UID 1000, and most also run checkServiceEnabled, which adds the
 * satellite-config flag check. All state lives in the wrapped SatelliteConfigService: the listener
 * collection, the two cached configs guarded by its lock, the pendingUpdate session flag, and the
 * metrics, logging and keep-alive helpers. A session runs satelliteSessionStarted first, which
 * clears the caches and sets pendingUpdate; updateModemState can only start keep-alive while
 * pendingUpdate is set; satelliteSessionEnded clears the caches and the flag again and stops
 * keep-alive. Several handlers block the calling binder thread on futures until a result or a
 * failure arrives.
 */
package unnamed;

import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;
import android.util.StatsEvent;
import android.util.StatsLog;

import com.google.android.apps.scone.satellite.configservice.SatelliteConfigService;

import java.util.Optional;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Binder-side implementation of ISatelliteConfigService that keeps no state of its own and routes
 * every call to the shared service instance.
 */
public final class SatelliteConfigServiceBinder extends AidlBinderBase implements ISatelliteConfigService {
    /**
     * The one service object every handler reads and writes; binder threads may reach it
     * concurrently, which is why the cached configs are only touched under service.lock.
     */
    public final SatelliteConfigService service;

    public SatelliteConfigServiceBinder(SatelliteConfigService service) {
        super("com.google.android.apps.scone.satellite.configservice.aidl.ISatelliteConfigService");
        this.service = service;
    }

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply) throws android.os.RemoteException {
        boolean handled = true;
        switch (code) {
            case 1: {
                SatelliteConfigListener listener = null;
                // A null binder is allowed here: listener then stays null and is passed to
                // registerListener unchanged.
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    // When the listener object lives in this same process, queryLocalInterface
                    // returns it and calls go to it directly. Otherwise the raw binder is wrapped
                    // in a proxy, so callbacks travel back over Binder.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.apps.scone.satellite.configservice.aidl.ISatelliteConfigListener");
                    if (localInterface instanceof SatelliteConfigListener) {
                        listener = (SatelliteConfigListener) localInterface;
                    } else {
                        listener = new SatelliteConfigListenerProxy(binder);
                    }
                }
                // The trailing int is read and discarded. Consuming it before the end-of-data
                // check keeps that check from seeing unread bytes.
                data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                this.registerListener(listener);
                reply.writeNoException();
                break;
            }
            case 2: {
                SatelliteConfigListener listener = null;
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    // For a remote caller this builds a new proxy rather than reusing the one
                    // stored by registerListener, so whether listeners.remove finds a match
                    // depends on how the proxy compares for equality.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.apps.scone.satellite.configservice.aidl.ISatelliteConfigListener");
                    if (localInterface instanceof SatelliteConfigListener) {
                        listener = (SatelliteConfigListener) localInterface;
                    } else {
                        listener = new SatelliteConfigListenerProxy(binder);
                    }
                }
                ParcelUtils.enforceNoDataAvail(data);
                this.unregisterListener(listener);
                reply.writeNoException();
                break;
            }
            case 3:
                // The exception header is written before the parcelable because the caller reads
                // them in that order. The config may be null when no config has been cached.
                SatelliteModemConfig satelliteModemConfig = this.getCurrentSatelliteModemConfig();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, satelliteModemConfig);
                break;
            case 4:
                SatellitePointingConfig satellitePointingConfig = this.getCurrentPointingConfig();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, satellitePointingConfig);
                break;
            case 5:
                this.selectFirstSatellite();
                reply.writeNoException();
                break;
            case 6:
                this.selectNextSatellite();
                reply.writeNoException();
                break;
            case 7:
                this.selectNextAntenna();
                reply.writeNoException();
                break;
            case 8: {
                int modemState = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                this.updateModemState(modemState);
                reply.writeNoException();
                break;
            }
            case 9: {
                // The SessionStats argument is rebuilt through its CREATOR before the end-of-data
                // check runs.
                SessionStats sessionStats = (SessionStats)ParcelUtils.readParcelable(data, SessionStats.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.updateSatelliteSessionStats(sessionStats);
                reply.writeNoException();
                break;
            }
            case 10:
                Location location = this.getCurrentLocation();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, location);
                break;
            case 11: {
                boolean supported = this.isSatelliteSupported();
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                // The boolean goes over the wire as an int, 1 for true and 0 for false.
                reply.writeInt(supported ? 1 : 0);
                break;
            }
            case 12:
                this.satelliteSessionStarted();
                reply.writeNoException();
                break;
            case 13:
                this.satelliteSessionEnded();
                reply.writeNoException();
                break;
            case 14: {
                boolean enabled = this.isPersistentLoggingEnabled();
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                reply.writeInt(enabled ? 1 : 0);
                break;
            }
            case 15:
                // Reads the metrics parcelable the same way as case 9; a null value is handled by
                // updateSatelliteModemMetrics.
                ModemPssMetrics modemPssMetrics = (ModemPssMetrics)ParcelUtils.readParcelable(data, ModemPssMetrics.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                this.updateSatelliteModemMetrics(modemPssMetrics);
                reply.writeNoException();
                break;
            case 16: {
                // The two ints are read in the same order modemMetricEventReceived takes them:
                // eventId first, then eventValue.
                int eventId = data.readInt();
                int eventValue = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                this.modemMetricEventReceived(eventId, eventValue);
                reply.writeNoException();
                break;
            }
            case 17:
                int sarRuleCode = this.getCurrentSarRuleCode();
                reply.writeNoException();
                // The reply carries 0 when the region config lookup failed, because that is
                // getCurrentSarRuleCode's starting value.
                reply.writeInt(sarRuleCode);
                break;
            default:
                handled = false;
        }
        return handled;
    }

    /**
     * Runs at both session start and session end. configsLoaded is set to false so the next
     * tryLoadSatelliteConfigsBlocking treats the configs as not loaded. The two cached configs are
     * then nulled under the same lock the getters and registerListener take, so no reader sees one
     * cleared while the other is still set.
     */
    private final void resetSatelliteConfigs() {
        ((LoggingApi)SatelliteConfigService.logger.atInfo().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCallSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "resetSatelliteConfigs", 599, "SatelliteConfigService.java").log("resetSatelliteConfigs");
        this.service.configsLoaded = false;
        Object object = this.service.lock;
        synchronized (object) {
            this.service.satelliteStarter = null;
            this.service.configRepository = null;
        }
    }

    /**
     * Triggers a blocking load first and then returns the cached pointing config. The result is
     * null if the load left configRepository unset or a reset ran in between.
     */
    @Override
    public final SatellitePointingConfig getCurrentPointingConfig() {
        ((LoggingApi)SatelliteConfigService.logger.atInfo().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCallSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "getCurrentSatellitePointingConfig", 614, "SatelliteConfigService.java").log("getCurrentSatellitePointingConfig");
        SatelliteConfigServiceBinder.checkServiceEnabled();
        this.service.tryLoadSatelliteConfigsBlocking();
        Object object = this.service.lock;
        synchronized (object) {
            // Read under the lock because resetSatelliteConfigs writes this field under the same
            // lock from another binder thread.
            SatellitePointingConfig satellitePointingConfig = this.service.configRepository;
            return satellitePointingConfig;
        }
    }

    /**
     * Checks only the caller's UID and skips the enabled check, so listeners can still be removed
     * while the config flag is off.
     */
    @Override
    public final void unregisterListener(SatelliteConfigListener listener) {
        ((LoggingApi)SatelliteConfigService.logger.atInfo().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCallSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "unRegisterListener", 485, "SatelliteConfigService.java").log("unRegisterListener");
        SatelliteConfigServiceBinder.checkCallerPermission();
        this.service.listeners.remove(listener);
    }

    /**
     * Adds the listener and then brings it up to date. The supported state and the
     * persistent-logging state are pushed later on the service executor, once their futures
     * complete, and a failure there is only logged. The cached configs are pushed right away.
     */
    @Override
    public final void registerListener(SatelliteConfigListener listener) throws android.os.RemoteException {
        ((LoggingApi)SatelliteConfigService.logger.atInfo().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCallSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "registerListener", 436, "SatelliteConfigService.java").log("registerListener");
        SatelliteConfigServiceBinder.checkCallerPermission();
        this.service.listeners.add(listener);
        // The supported-state future is the same enablementManager.getInputs source that
        // isSatelliteSupported blocks on, but here nothing waits for it.
        Checks.logOnFailure(FutureTransforms.transform(FutureTransforms.from(this.service.enablementManager.getInputs()), new ListenerCallback(listener, 1), this.service.executor), "listener.onSatelliteSupportedStateChanged failed");
        Checks.logOnFailure(FutureTransforms.transform(FutureTransforms.from(this.service.loggingHelper.getPersistentLoggingAsync()), new ListenerCallback(listener, 0), this.service.executor), "listener.onPersistentLoggingStateChanged failed");
        // Both callbacks run while the lock is held, so a slow or remote listener also holds up
        // the getters and resetSatelliteConfigs until it returns. A cache that is null, for
        // example right after a session start, is not pushed.
        Object object = this.service.lock;
        synchronized (object) {
            SatelliteModemConfig satelliteModemConfig = this.service.satelliteStarter;
            if (satelliteModemConfig != null) {
                listener.onModemConfigChanged(satelliteModemConfig);
            }
            SatellitePointingConfig satellitePointingConfig = this.service.configRepository;
            if (satellitePointingConfig != null) {
                listener.onCurrentSatellitePointingConfigChanged(satellitePointingConfig);
            }
        }
    }

    /**
     * Same sequence as getCurrentPointingConfig: checks, blocking load, then a read of
     * satelliteStarter under the lock. It also reaches the service through transaction code 3.
     */
    private final SatelliteModemConfig getCurrentSatelliteModemConfig() {
        ((LoggingApi)SatelliteConfigService.logger.atInfo().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCallSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "getCurrentSatelliteModemConfig", 498, "SatelliteConfigService.java").log("getCurrentSatelliteModemConfig");
        SatelliteConfigServiceBinder.checkServiceEnabled();
        this.service.tryLoadSatelliteConfigsBlocking();
        // When modem image monitoring is on, backgroundTasks runs before the cached modem config
        // is read.
        if (SatelliteConfigHolder.INSTANCE.getFlags().isEnableModemImageMonitoring()) {
            this.service.backgroundTasks.run();
        }
        Object object = this.service.lock;
        synchronized (object) {
            SatelliteModemConfig satelliteModemConfig = this.service.satelliteStarter;
            return satelliteModemConfig;
        }
    }

    /**
     * Logs and runs the caller and enabled checks. It changes no state, so a call ends either in
     * one of those exceptions or with no effect.
     */
    private final void selectFirstSatellite() {
        ((LoggingApi)SatelliteConfigService.logger.atInfo().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCallSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "selectFirstSatellite", 628, "SatelliteConfigService.java").log("selectFirstSatellite");
        SatelliteConfigServiceBinder.checkServiceEnabled();
    }

    /**
     * Like selectFirstSatellite, this only logs and runs the checks.
     */
    @Override
    public final void selectNextSatellite() {
        ((LoggingApi)SatelliteConfigService.logger.atInfo().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCallSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "selectNextSatellite", 638, "SatelliteConfigService.java").log("selectNextSatellite");
        SatelliteConfigServiceBinder.checkServiceEnabled();
    }

    /**
     * Like the two methods above, this only logs and runs the checks.
     */
    private final void selectNextAntenna() {
        ((LoggingApi)SatelliteConfigService.logger.atInfo().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCallSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "selectNextAntenna", 647, "SatelliteConfigService.java").log("selectNextAntenna");
        SatelliteConfigServiceBinder.checkServiceEnabled();
    }

    /**
     * Handles a raw modem state code in three steps. First it optionally forwards the code to the
     * metrics collector. Then it may start keep-alive. Last it maps the code to a KeepAliveState,
     * passes that on, and records the code as the latest state.
     */
    private final void updateModemState(int state) {
        ((LoggingApi)SatelliteConfigService.logger.atInfo().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCallSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "updateModemState", 667, "SatelliteConfigService.java").log("updateModemState: %d", state);
        SatelliteConfigServiceBinder.checkServiceEnabled();
        // The collector gets the raw code on its own executor, so this binder call does not wait
        // for the metrics work.
        if (FeatureFlags6.INSTANCE.get().isModemMetricsEnabled()) {
            SconeSatelliteMetricsCollector sconeSatelliteMetricsCollector = this.service.satelliteManager;
            sconeSatelliteMetricsCollector.executor.execute(new SwitchedTaskRunnable(sconeSatelliteMetricsCollector, state, 16));
        }
        // All four conditions must hold: the keep-alive flag is on, keep-alive has not started, a
        // session is in progress (pendingUpdate, set by satelliteSessionStarted), and the code is
        // 7. For example, code 7 arriving after satelliteSessionEnded does nothing here because
        // pendingUpdate is false.
        if (SatelliteConfigHolder.isEnableSatelliteKeepAlive() && !this.service.keepAliveStarted && this.service.pendingUpdate && state == 7) {
            // If the flag covers every session type, keep-alive starts at once. Otherwise the
            // emergency-mode query is sent off and the SatelliteCallback receives the answer
            // later, so this method does not wait for the decision.
            if (SatelliteConfigHolder.INSTANCE.getFlags().isKeepAliveForAllSessions()) {
                ((LoggingApi)SatelliteConfigService.logger.atFine().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCallSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "updateModemState", 678, "SatelliteConfigService.java").log("Keep alive is enabled for all session types");
                this.service.startKeepAliveService();
            } else {
                ((LoggingApi)SatelliteConfigService.logger.atFine().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCallSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "updateModemState", 681, "SatelliteConfigService.java").log("Keep alive is enabled only for emergency sessions");
                SatelliteManagerClient satelliteManagerClient = this.service.stateMonitor;
                SatelliteCallback satelliteCallback = new SatelliteCallback(this, 6);
                // The SatelliteManagerWrapper is fetched with the state monitor's context, and the
                // answer comes back on that monitor's executor through the OutcomeReceiverAdapter.
                SatelliteManagerWrapper satelliteManagerWrapper = SatelliteManagerWrapper.getInstance(satelliteManagerClient.context);
                java.util.concurrent.Executor executor = satelliteManagerClient.executor;
                OutcomeReceiverAdapter outcomeReceiverAdapter = new OutcomeReceiverAdapter(satelliteCallback);
                satelliteManagerWrapper.requestIsEmergencyModeEnabled(executor, outcomeReceiverAdapter);
            }
            state = 7;
        }
        // The tracker's currentState holds the code from the previous call, which case 0 reads.
        ModemStateTracker modemStateTracker = this.service.enablementHelper;
        Optional optional;
        // Maps the raw modem state code to a KeepAliveState. 0 becomes ACTIVE_IMMEDIATE if the last
        // recorded code was 6, and ACTIVE otherwise, including when nothing has been recorded yet.
        // 1 to 3 become SUSPENDED, 4 and 5 become INACTIVE, and 6 and 7 become ACTIVE. Any other
        // code yields an empty Optional. For example, the sequence 6 then 0 gives
        // ACTIVE_IMMEDIATE, while 5 then 0 gives ACTIVE.
        switch (state) {
            case 0: {
                // A previous state of 6 makes the return to idle an immediate activation.
                Optional previousState = modemStateTracker.currentState;
                // previousState holds the code from the previous call; this call's code is not
                // stored until the end of the method. orElse supplies ACTIVE when nothing was
                // recorded, so Optional.of always gets a non-null value.
                optional = Optional.of((KeepAliveState) (true == previousState.isPresent()
                        ? Optional.ofNullable(((Integer) previousState.get()).intValue() == 6 ? KeepAliveState.ACTIVE_IMMEDIATE
                        : KeepAliveState.ACTIVE) : previousState).orElse(KeepAliveState.ACTIVE));
                break;
            }
            case 1:
            case 2:
            case 3:
                optional = Optional.of(KeepAliveState.SUSPENDED);
                break;
            case 4:
            case 5:
                optional = Optional.of(KeepAliveState.INACTIVE);
                break;
            case 6:
            case 7:
                optional = Optional.of(KeepAliveState.ACTIVE);
                break;
            default:
                optional = Optional.empty();
                break;
        }
        // A mapped state goes to a StateConsumer along with the tracker and the raw code. An
        // unmapped code such as 9 only reaches ModemStateLogTask.
        optional.ifPresentOrElse(new StateConsumer(modemStateTracker, state, 1), new ModemStateLogTask(state));
        // The code is recorded after the mapping so that case 0 compares against the previous
        // code. Moving this line up would make a 0 compare against itself and always give ACTIVE.
        // Codes that did not map are recorded too.
        modemStateTracker.currentState = Optional.of(state);
    }

    /**
     * Turns a session report into a SatelliteSessionStatsProto and writes its fields to statsd as
     * one atom. Every time in the report is taken relative to its startTime.
     */
    private final void updateSatelliteSessionStats(SessionStats sessionStats) {
        ((LoggingApi)SatelliteConfigService.logger.atInfo().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCallSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "updateSatelliteSessionStats", 707, "SatelliteConfigService.java").log("updateSatelliteSessionStats: %s", sessionStats);
        SatelliteConfigServiceBinder.checkServiceEnabled();
        // The builder starts from the default instance, so every field not set below keeps its
        // default value of 0 or false.
        SatelliteSessionStatsProtoBuilder builder = SatelliteSessionStatsProto.DEFAULT_INSTANCE.newBuilder();
        // Each field write is preceded by this check so the builder's message is made mutable
        // before it is changed.
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x40;
        ((SatelliteSessionStatsProto) builder.message).emergency = true;
        // emergency is preset to true with its bit 0x40. For an emergency session only that preset
        // is kept, so the atom carries emergency true and every time as 0. All other fields are
        // filled only for non-emergency sessions.
        if (!sessionStats.emergency) {
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x1;
            ((SatelliteSessionStatsProto) builder.message).startTime = 0L;
            // Each time field below is stored as that timestamp minus sessionStats.startTime. For
            // example, startTime 1000 and time1 1250 give 250, and a timestamp earlier than
            // startTime gives a negative value. startTime itself is stored as 0, since it is the
            // reference point.
            long endTime = sessionStats.time1;
            long startTime = sessionStats.startTime;
            long delta = endTime - startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x2;
            ((SatelliteSessionStatsProto) builder.message).time1 = delta;
            // Same pattern for time2, and likewise for the rest: subtract startTime, then set the
            // field together with its own presence bit, each step one bit above the last.
            delta = sessionStats.time2 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x4;
            ((SatelliteSessionStatsProto) builder.message).time2 = delta;
            delta = sessionStats.time3 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x8;
            ((SatelliteSessionStatsProto) builder.message).time3 = delta;
            delta = sessionStats.time4 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x10;
            ((SatelliteSessionStatsProto) builder.message).time4 = delta;
            // In this branch sessionStats.emergency is false, so this replaces the preset true
            // with false.
            boolean flag = sessionStats.emergency;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x40;
            ((SatelliteSessionStatsProto) builder.message).emergency = flag;
            // ntn is copied unchanged with its presence bit 0x80; it is a flag, not a time, so
            // nothing is subtracted.
            flag = sessionStats.ntn;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x80;
            ((SatelliteSessionStatsProto) builder.message).ntn = flag;
            delta = sessionStats.time5 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x100;
            ((SatelliteSessionStatsProto) builder.message).time5 = delta;
            delta = sessionStats.time6 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x200;
            ((SatelliteSessionStatsProto) builder.message).time6 = delta;
            delta = sessionStats.time7 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x400;
            ((SatelliteSessionStatsProto) builder.message).time7 = delta;
            delta = sessionStats.time8 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x800;
            ((SatelliteSessionStatsProto) builder.message).time8 = delta;
            delta = sessionStats.time9 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x1000;
            ((SatelliteSessionStatsProto) builder.message).time9 = delta;
            delta = sessionStats.time10 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x2000;
            ((SatelliteSessionStatsProto) builder.message).time10 = delta;
            delta = sessionStats.time11 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x4000;
            ((SatelliteSessionStatsProto) builder.message).time11 = delta;
            delta = sessionStats.time12 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x8000;
            ((SatelliteSessionStatsProto) builder.message).time12 = delta;
            delta = sessionStats.time13 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x10000;
            ((SatelliteSessionStatsProto) builder.message).time13 = delta;
            delta = sessionStats.time14 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x20000;
            ((SatelliteSessionStatsProto) builder.message).time14 = delta;
            delta = sessionStats.time15 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x40000;
            ((SatelliteSessionStatsProto) builder.message).time15 = delta;
            delta = sessionStats.time16 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x80000;
            ((SatelliteSessionStatsProto) builder.message).time16 = delta;
            delta = sessionStats.time17 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x100000;
            ((SatelliteSessionStatsProto) builder.message).time17 = delta;
            delta = sessionStats.time18 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x200000;
            ((SatelliteSessionStatsProto) builder.message).time18 = delta;
            delta = sessionStats.time19 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x400000;
            ((SatelliteSessionStatsProto) builder.message).time19 = delta;
            delta = sessionStats.time20 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x800000;
            ((SatelliteSessionStatsProto) builder.message).time20 = delta;
            delta = sessionStats.time21 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x1000000;
            ((SatelliteSessionStatsProto) builder.message).time21 = delta;
            delta = sessionStats.time22 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x2000000;
            ((SatelliteSessionStatsProto) builder.message).time22 = delta;
            delta = sessionStats.time23 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x4000000;
            ((SatelliteSessionStatsProto) builder.message).time23 = delta;
            delta = sessionStats.time24 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x8000000;
            ((SatelliteSessionStatsProto) builder.message).time24 = delta;
            delta = sessionStats.time25 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x10000000;
            ((SatelliteSessionStatsProto) builder.message).time25 = delta;
            delta = sessionStats.time26 - sessionStats.startTime;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x20000000;
            ((SatelliteSessionStatsProto) builder.message).time26 = delta;
            // keepAlive is the last field, at bit 0x40000000. Bit 0x20 and the reserved field are
            // never set in this method.
            flag = sessionStats.keepAlive;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            ((SatelliteSessionStatsProto) builder.message).bitField0_ |= 0x40000000;
            ((SatelliteSessionStatsProto) builder.message).keepAlive = flag;
        }
        // The fields are read back from the built proto instead of from sessionStats, so the
        // emergency case reports the defaults set above.
        SatelliteSessionStatsProto stats = (SatelliteSessionStatsProto)builder.build();
        long startTime = stats.startTime;
        long time1 = stats.time1;
        long time2 = stats.time2;
        long time3 = stats.time3;
        long time4 = stats.time4;
        // reserved was never assigned, so it is read back at its default.
        long reserved = stats.reserved;
        boolean emergency = stats.emergency;
        boolean ntn = stats.ntn;
        long time5 = stats.time5;
        long time6 = stats.time6;
        long time7 = stats.time7;
        long time8 = stats.time8;
        long time9 = stats.time9;
        long time10 = stats.time10;
        long time11 = stats.time11;
        long time12 = stats.time12;
        long time13 = stats.time13;
        long time14 = stats.time14;
        long time15 = stats.time15;
        long time16 = stats.time16;
        long time17 = stats.time17;
        long time18 = stats.time18;
        long time19 = stats.time19;
        long time20 = stats.time20;
        long time21 = stats.time21;
        long time22 = stats.time22;
        long time23 = stats.time23;
        long time24 = stats.time24;
        long time25 = stats.time25;
        long time26 = stats.time26;
        boolean keepAlive = stats.keepAlive;
        // Reports the session stats as a statsd atom.
        StatsEvent.Builder builder2 = StatsEvent.newBuilder();
        // Values are written in atom field order. Moving or dropping a write shifts every later
        // value into the wrong atom field.
        builder2.setAtomId(210711);
        builder2.writeLong(startTime);
        builder2.writeLong(time1);
        builder2.writeLong(time2);
        builder2.writeLong(time3);
        builder2.writeLong(time4);
        builder2.writeLong(reserved);
        builder2.writeBoolean(emergency);
        builder2.writeBoolean(ntn);
        builder2.writeLong(time5);
        builder2.writeLong(time6);
        builder2.writeLong(time7);
        builder2.writeLong(time8);
        builder2.writeLong(time9);
        builder2.writeLong(time10);
        builder2.writeLong(time11);
        builder2.writeLong(time12);
        builder2.writeLong(time13);
        builder2.writeLong(time14);
        builder2.writeLong(time15);
        builder2.writeLong(time16);
        builder2.writeLong(time17);
        builder2.writeLong(time18);
        builder2.writeLong(time19);
        builder2.writeLong(time20);
        builder2.writeLong(time21);
        builder2.writeLong(time22);
        builder2.writeLong(time23);
        builder2.writeLong(time24);
        builder2.writeLong(time25);
        builder2.writeLong(time26);
        builder2.writeBoolean(keepAlive);
        // The pooled-buffer choice is made before build, and the built event is then handed to
        // StatsLog.
        builder2.usePooledBuffer();
        StatsLog.write(builder2.build());
    }

    /**
     * Blocks until the fused-location future completes. It returns null, after a severe log, if
     * the wait is interrupted or the future fails.
     */
    private final Location getCurrentLocation() {
        ((LoggingApi)SatelliteConfigService.logger.atInfo().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCallSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "getCurrentLocation", 518, "SatelliteConfigService.java").log("getCurrentLocation");
        SatelliteConfigServiceBinder.checkServiceEnabled();
        try {
            if (false) {
                throw (InterruptedException) null;
            }
            if (false) {
                throw (ExecutionException) null;
            }
            // get() has no timeout, so the binder thread waits as long as the location lookup
            // takes.
            Location location = (Location)((Future)this.service.satelliteConfigFetcher.getLastFusedLocation()).get();
            return location;
        }
        catch (InterruptedException | ExecutionException exception) {
            ErrorLogger.logError(SatelliteConfigService.logger.atSevere().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"), "getCurrentLocation failed", "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "getCurrentLocation", '\u020b', "SatelliteConfigService.java", exception);
            return null;
        }
    }

    /**
     * Checks only the caller's UID and skips the enabled check, so it still answers while the
     * config flag is off. It blocks on the enablement inputs and returns false, after a log, if
     * that wait fails.
     */
    private final boolean isSatelliteSupported() {
        ((LoggingApi)SatelliteConfigService.logger.atInfo().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCallSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "isSatelliteSupported", 546, "SatelliteConfigService.java").log("isSatelliteSupported");
        SatelliteConfigServiceBinder.checkCallerPermission();
        try {
            if (false) {
                throw (InterruptedException) null;
            }
            if (false) {
                throw (ExecutionException) null;
            }
            SatelliteEnablementInputs satelliteEnablementInputs = (SatelliteEnablementInputs)((Future)this.service.enablementManager.getInputs()).get();
            // The answer is true only when the inputs report fully enabled; anything short of that
            // gives false.
            return satelliteEnablementInputs.isFullyEnabled();
        }
        catch (InterruptedException | ExecutionException exception) {
            ErrorLogger.logError(SatelliteConfigService.logger.atSevere().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"), "getSatelliteEnablementInputs failed", "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "isSatelliteSupported", '\u0228', "SatelliteConfigService.java", exception);
            return false;
        }
    }

    /**
     * Order matters here. Resetting the caches makes the next getter reload the configs for the
     * new session. Setting pendingUpdate is what lets a later updateModemState with code 7 start
     * keep-alive. Metrics collection is switched on before the collector task is queued.
     */
    private final void satelliteSessionStarted() {
        ((LoggingApi)SatelliteConfigService.logger.atInfo().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCallSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "satelliteSessionStarted", 574, "SatelliteConfigService.java").log("satelliteSessionStarted");
        SatelliteConfigServiceBinder.checkServiceEnabled();
        this.resetSatelliteConfigs();
        this.service.pendingUpdate = true;
        if (FeatureFlags6.INSTANCE.get().isModemMetricsEnabled()) {
            this.service.metricsHelper.setCollectionEnabled(true);
            SconeSatelliteMetricsCollector sconeSatelliteMetricsCollector = this.service.satelliteManager;
            sconeSatelliteMetricsCollector.executor.execute(new MultiTaskRunnable(sconeSatelliteMetricsCollector, 12));
        }
    }

    /**
     * Mirrors satelliteSessionStarted: caches are cleared, pendingUpdate is cleared so code 7 can
     * no longer start keep-alive, and metrics collection is switched off. Keep-alive is stopped on
     * every session end, including when it never started.
     */
    private final void satelliteSessionEnded() {
        ((LoggingApi)SatelliteConfigService.logger.atInfo().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCallSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "satelliteSessionEnded", 587, "SatelliteConfigService.java").log("satelliteSessionEnded");
        SatelliteConfigServiceBinder.checkServiceEnabled();
        this.resetSatelliteConfigs();
        this.service.pendingUpdate = false;
        if (FeatureFlags6.INSTANCE.get().isModemMetricsEnabled()) {
            this.service.metricsHelper.setCollectionEnabled(false);
            SconeSatelliteMetricsCollector sconeSatelliteMetricsCollector = this.service.satelliteManager;
            sconeSatelliteMetricsCollector.executor.execute(new MultiTaskRunnable(sconeSatelliteMetricsCollector, 15));
        }
        this.service.stopKeepAliveService();
    }

    /**
     * Blocks on the persistent-logging future and returns false, after a severe log, if the wait
     * is interrupted or the future fails.
     */
    private final boolean isPersistentLoggingEnabled() {
        ((LoggingApi)SatelliteConfigService.logger.atInfo().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCallSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "isPersistentLoggingEnabled", 561, "SatelliteConfigService.java").log("isPersistentLoggingEnabled");
        SatelliteConfigServiceBinder.checkServiceEnabled();
        try {
            if (false) {
                throw (InterruptedException) null;
            }
            if (false) {
                throw (ExecutionException) null;
            }
            boolean enabled = ((Boolean)((Future)this.service.loggingHelper.getPersistentLoggingAsync()).get()).booleanValue();
            return enabled;
        }
        catch (InterruptedException | ExecutionException exception) {
            ErrorLogger.logError(SatelliteConfigService.logger.atSevere().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"), "isPersistentLoggingEnabled failed", "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "isPersistentLoggingEnabled", '\u0236', "SatelliteConfigService.java", exception);
            return false;
        }
    }

    /**
     * Ignores the call when modem metrics are disabled or the metrics are null.
     */
    private final void updateSatelliteModemMetrics(ModemPssMetrics modemPssMetrics) {
        ((LoggingApi)SatelliteConfigService.logger.atInfo().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCallSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "updateSatelliteModemMetrics", 776, "SatelliteConfigService.java").log("updateSatelliteModemMetrics");
        SatelliteConfigServiceBinder.checkServiceEnabled();
        if (FeatureFlags6.INSTANCE.get().isModemMetricsEnabled() && modemPssMetrics != null) {
            SatelliteMetricsHelper satelliteMetricsHelper = this.service.metricsHelper;
            ((LoggingApi)SatelliteMetricsHelper.logger.atFine()).withCallSite("com/google/android/apps/scone/perfstats/SatelliteMetricsHelperImpl", "setCurrentModemPssMetricsSnapshot", 136, "SatelliteMetricsHelperImpl.java").log("[SatelliteMetrics] Response from modem received.setCurrentModemPssMetricsSnapshot");
            // The snapshot is delivered only if a consumer is registered. resetPending is cleared
            // either way, so the request is treated as answered even when nobody receives it.
            MetricsListener metricsSnapshotConsumer = satelliteMetricsHelper.snapshotConsumer;
            if (metricsSnapshotConsumer != null) {
                metricsSnapshotConsumer.deliver(modemPssMetrics);
            }
            satelliteMetricsHelper.resetPending.set(false);
        }
    }

    /**
     * When the flag is on, two tasks are queued on separate executors, one for the collector with
     * eventId and one for the metrics helper. Neither is awaited. eventValue is only used in the
     * log line above.
     */
    private final void modemMetricEventReceived(int eventId, int eventValue) {
        ((LoggingApi)SatelliteConfigService.logger.atInfo().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCallSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "modemMetricEventReceived", 801, "SatelliteConfigService.java").log("modemMetricEventReceived: %d, %d", eventId, eventValue);
        SatelliteConfigServiceBinder.checkServiceEnabled();
        if (FeatureFlags6.INSTANCE.get().isSatelliteMetricsModemEventEnabled()) {
            SconeSatelliteMetricsCollector sconeSatelliteMetricsCollector = this.service.satelliteManager;
            sconeSatelliteMetricsCollector.executor.execute(new SwitchedTaskRunnable(sconeSatelliteMetricsCollector, eventId, 17));
            SatelliteMetricsHelper satelliteMetricsHelper = this.service.metricsHelper;
            satelliteMetricsHelper.executor.execute(new MultiTaskRunnable(satelliteMetricsHelper, 8));
        }
    }

    /**
     * Starts from 0 and keeps it when the region config wait is interrupted or fails.
     */
    private final int getCurrentSarRuleCode() {
        ((LoggingApi)SatelliteConfigService.logger.atInfo().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withCallSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "getCurrentSarRuleCode", 532, "SatelliteConfigService.java").log("getCurrentSarRuleCode");
        SatelliteConfigServiceBinder.checkServiceEnabled();
        int sarRuleCode = 0;
        try {
            // forNumber yields null for a number with no matching SarRule, and that case is
            // replaced by UNRECOGNIZED before getNumber is taken.
            SarRule sarRule = SarRule.forNumber(((SatelliteStatus)this.service.regionConfigManager.getConfig().get()).flags);
            sarRuleCode = (sarRule == null ? SarRule.UNRECOGNIZED : sarRule).getNumber();
        }
        catch (InterruptedException | ExecutionException exception) {
            ErrorLogger.logError(SatelliteConfigService.logger.atSevere().withTag(LogMetadataKeys.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"), "getCurrentSarRuleCode failed", "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "getCurrentSarRuleCode", '\u0219', "SatelliteConfigService.java", exception);
        }
        return sarRuleCode;
    }

    /**
     * Allows calls from this process's own UID or from UID 1000. A call made inside the same
     * process, not over Binder, reports the process's own UID and so passes. Any other UID gets a
     * SecurityException whose message includes that UID.
     */
    private static void checkCallerPermission() {
        int uid = Binder.getCallingUid();
        if (uid == android.os.Process.myUid() || uid == 1000) return;
        throw new SecurityException(ErrorLogger.concat(uid, "Calling UID is not allowed: "));
    }

    /**
     * The caller check runs first, so a disallowed caller gets a SecurityException even while the
     * service is disabled. An allowed caller gets an IllegalStateException when the
     * satellite-config flag is off.
     */
    private static final void checkServiceEnabled() {
        SatelliteConfigServiceBinder.checkCallerPermission();
        if (SatelliteConfigHolder.isEnableSatelliteConfig()) return;
        throw new IllegalStateException("SatelliteConfigService is currently disabled");
    }
}
