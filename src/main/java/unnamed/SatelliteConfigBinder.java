/*
 * Serves a satellite configuration interface over Binder: handleTransaction unpacks transactions
 * from the Parcel, runs caller and enablement checks, works on state held by a
 * SatelliteConfigService and then writes a reply. That service caches a modem config and a
 * pointing config; the two getters call tryLoadSatelliteConfigsBlocking and then read them under
 * the service lock, where resetSatelliteConfigs clears them. Codes 12 and 13 (session start and
 * end) clear those caches and set or clear pendingUpdate, which code 8 requires before it starts
 * keep-alive. Several queries block the binder thread on futures and answer 0 or null when those
 * fail.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.location.Location;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;
import android.util.StatsEvent;
import android.util.StatsLog;

import com.google.android.apps.scone.satellite.configservice.SatelliteConfigService;

import java.util.Optional;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Operations are reachable two ways: the public overrides can be called directly in-process, and
 * handleTransaction dispatches incoming codes. Codes 1, 2, 4 and 6 reuse those overrides, so for
 * those four operations direct and remote callers share the same checks. Every other code carries
 * its logic inline in the switch.
 */
public final class SatelliteConfigBinder extends RemoteInterfaceStub implements ISatelliteConfigService {
    /**
     * The service whose cached configs, lock, listeners, flags and helpers most handlers read and
     * write. It is public and non-final, and the no-argument constructor leaves it null, so it
     * must be set before any handler that dereferences it runs.
     */
    public SatelliteConfigService configService;

    /**
     * Binds this stub to one service instance. The descriptor passed to RemoteInterfaceStub is the
     * same string that the no-argument constructor uses.
     */
    public SatelliteConfigBinder(SatelliteConfigService service) {
        super("com.google.android.apps.scone.satellite.configservice.aidl.ISatelliteConfigService");
        this.configService = service;
    }

    /**
     * Drops the cached modem and pointing configs; the session start and end handlers (codes 12
     * and 13) call it right after their checks. configsLoaded is cleared first and outside the
     * lock. Both references are then nulled together inside service.lock, the same lock that
     * getCurrentPointingConfig, registerListener and code 3 hold while reading them. A reader
     * holding the lock therefore sees both cleared or neither.
     */
    private final void resetSatelliteConfigs() {
        ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atTrace().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "resetSatelliteConfigs", 541, "SatelliteConfigService.java")).log("resetSatelliteConfigs");
        SatelliteConfigService service = this.configService;
        // Written without the lock, so a thread that reads configsLoaded between this write and
        // the block below can still find the old config references in place.
        service.configsLoaded = false;
        synchronized (service.lock) {
            // satelliteStarter holds the SatelliteModemConfig (code 3 and registerListener read it
            // as that type), and configRepository holds the SatellitePointingConfig. Keep each
            // field paired with its type when editing.
            service.satelliteStarter = null;
            service.configRepository = null;
        }
    }

    // Only this app's own UID and the system UID (1000) may call in.
    private static final void checkCallerPermission() {
        // Binder.getCallingUid gives the sender's UID while a transaction is being handled. For a
        // direct in-process call outside a transaction it returns this process's own UID, which
        // the first comparison accepts.
        int callingUid = Binder.getCallingUid();
        if (callingUid != android.os.Process.myUid() && callingUid != 1000) {
            // Thrown before any reply data is written for the current code.
            throw new SecurityException(SupportUtils.prefixInt(callingUid, "Calling UID is not allowed: "));
        }
    }

    /**
     * Guards every operation except register (code 1), unregister (code 2) and the supported query
     * (code 11), which run only checkCallerPermission. Listeners can therefore register, and the
     * supported query can answer, while the service is disabled. The UID check runs first, so a
     * rejected caller gets SecurityException even when the service is also disabled.
     */
    private static final void checkServiceEnabled() {
        checkCallerPermission();
        if (!SatelliteConfigHolder.isEnableSatelliteConfig()) {
            throw new IllegalStateException("SatelliteConfigService is currently disabled");
        }
    }

    /**
     * Trace-logs, checks caller and enablement, asks the service to load its configs, and then
     * returns configRepository as read under service.lock. The result can be null, for instance
     * after resetSatelliteConfigs has cleared it and the load attempt left it unset. Code 4 passes
     * that null straight into the reply.
     */
    @Override
    public final SatellitePointingConfig getCurrentPointingConfig() {
        ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atTrace().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "getCurrentSatellitePointingConfig", 556, "SatelliteConfigService.java")).log("getCurrentSatellitePointingConfig");
        SatelliteConfigBinder.checkServiceEnabled();
        SatelliteConfigService service = this.configService;
        // Runs before and outside the synchronized block below; only the field read itself is done
        // under service.lock.
        service.tryLoadSatelliteConfigsBlocking();
        synchronized (service.lock) {
            return service.configRepository;
        }
    }

    /**
     * Its only effects are the trace log and checkServiceEnabled. A call either returns with no
     * state change or throws SecurityException or IllegalStateException. Code 6 forwards here.
     */
    @Override
    public final void selectNextSatellite() {
        ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atTrace().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "selectNextSatellite", 580, "SatelliteConfigService.java")).log("selectNextSatellite");
        SatelliteConfigBinder.checkServiceEnabled();
    }

    /**
     * Needs only the UID check, so a listener can be removed while the service is disabled. The
     * removal is not done under service.lock, matching follows the listeners collection's own
     * rules, and nothing is sent to the listener.
     */
    @Override
    public final void unregisterListener(SatelliteConfigListener listener) {
        ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atTrace().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "unRegisterListener", 427, "SatelliteConfigService.java")).log("unRegisterListener");
        SatelliteConfigBinder.checkCallerPermission();
        this.configService.listeners.remove(listener);
    }

    /**
     * Adds the listener and then brings it up to date. Two pushes, matching the supported-state
     * and persistent-logging failure messages, are chained on service.executor. The cached modem
     * and pointing configs are delivered synchronously under service.lock. The chained pushes can
     * therefore reach the listener after the synchronous ones, and after this method returns.
     */
    @Override
    public final void registerListener(SatelliteConfigListener listener) throws RemoteException {
        ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atTrace().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "registerListener", 378, "SatelliteConfigService.java")).log("registerListener");
        SatelliteConfigBinder.checkCallerPermission();
        SatelliteConfigService service = this.configService;
        // Added before any initial state is sent, so by the time a push is delivered the listener
        // is already in listeners. Adding the same listener twice is left to the collection's own
        // rules.
        service.listeners.add(listener);
        // addFailureLogger attaches the quoted message to the chain so that a failed push is
        // logged with it rather than thrown back to the caller. Neither chain's result is awaited
        // here.
        SatelliteFutureProcessor.addFailureLogger(FutureChain.transform(FutureTransforms.from(service.enablementManager.getInputs()), new SwitchingFunction(listener, 15), service.executor), "listener.onSatelliteSupportedStateChanged failed");
        SatelliteFutureProcessor.addFailureLogger(FutureChain.transform(FutureTransforms.from(service.loggingHelper.getPersistentLoggingAsync()), new SwitchingFunction(listener, 16), service.executor), "listener.onPersistentLoggingStateChanged failed");
        // Both callbacks run while service.lock is held, so resetSatelliteConfigs cannot clear a
        // config between its null check and the call. A callback that throws RemoteException ends
        // registerListener after the listener has already been added.
        synchronized (service.lock) {
            SatelliteModemConfig modemConfig = service.satelliteStarter;
            if (modemConfig != null) {
                listener.onModemConfigChanged(modemConfig);
            }
            // Each config is delivered only when non-null. A listener that registers before the
            // first load, or after a reset, receives neither here.
            SatellitePointingConfig pointingConfig = service.configRepository;
            if (pointingConfig != null) {
                listener.onCurrentSatellitePointingConfigChanged(pointingConfig);
            }
        }
    }

    @Override
    protected final boolean handleTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // Each handled case reads its arguments, runs its checks, does its work, and only then
        // writes writeNoException followed by any result. An exception thrown by a check or by the
        // work therefore leaves the reply empty.
        switch (code) {
            case 1: {
                SatelliteConfigListener listener;
                // A null strong binder is passed on as a null listener rather than rejected here.
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    listener = null;
                } else {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.apps.scone.satellite.configservice.aidl.ISatelliteConfigListener");
                    // queryLocalInterface returns the listener object itself when the binder
                    // belongs to this process, so no proxy is built. Otherwise
                    // SatelliteConfigListenerProxy wraps the remote binder, and listener calls
                    // become transactions to the other process.
                    listener = queryLocalInterface instanceof SatelliteConfigListener ? (SatelliteConfigListener) queryLocalInterface : new SatelliteConfigListenerProxy(iBinder);
                }
                // An int follows the binder in code 1's payload. It is read and discarded so that
                // the parcel is consumed to its end before enforceNoDataAvail runs; removing this
                // read would leave data unread.
                data.readInt();
                // Placed after the last argument read and before registerListener, so whatever it
                // does about leftover data happens before any state changes.
                ParcelUtils.enforceNoDataAvail(data);
                this.registerListener(listener);
                reply.writeNoException();
                return true;
            }
            case 2: {
                SatelliteConfigListener listener;
                // Same unmarshalling as code 1, but this payload ends right after the binder, with
                // no trailing int to consume.
                IBinder iBinder = data.readStrongBinder();
                if (iBinder == null) {
                    listener = null;
                } else {
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.apps.scone.satellite.configservice.aidl.ISatelliteConfigListener");
                    listener = queryLocalInterface instanceof SatelliteConfigListener ? (SatelliteConfigListener) queryLocalInterface : new SatelliteConfigListenerProxy(iBinder);
                }
                ParcelUtils.enforceNoDataAvail(data);
                this.unregisterListener(listener);
                reply.writeNoException();
                return true;
            }
            // getCurrentSatelliteModemConfig, handled inline. It runs the same checks, load and
            // locked read as getCurrentPointingConfig, but reads satelliteStarter, and it can run
            // backgroundTasks in between.
            case 3: {
                SatelliteModemConfig currentSatelliteModemConfig;
                ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atTrace().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "getCurrentSatelliteModemConfig", 440, "SatelliteConfigService.java")).log("getCurrentSatelliteModemConfig");
                SatelliteConfigBinder.checkServiceEnabled();
                SatelliteConfigService service = this.configService;
                service.tryLoadSatelliteConfigsBlocking();
                if (SatelliteConfigHolder.INSTANCE.getFlags().isEnableModemImageMonitoring()) {
                    // Invoked directly when the modem image monitoring flag is on, so its work
                    // happens before the modem config is read and counts toward this transaction's
                    // time.
                    service.backgroundTasks.run();
                }
                // Read under service.lock to pair with resetSatelliteConfigs, which nulls this
                // field inside the same lock.
                synchronized (service.lock) {
                 currentSatelliteModemConfig = service.satelliteStarter;
                } 
                reply.writeNoException();
                // May write a null config; how null is encoded is up to
                // ParcelUtils.writeParcelable.
                ParcelUtils.writeParcelable(reply, currentSatelliteModemConfig);
                return true;
            }
            case 4: {
                // Delegates to the override, so code 4 and direct callers share one path of
                // checks, load and locked read.
                SatellitePointingConfig currentPointingConfig = SatelliteConfigBinder.this.getCurrentPointingConfig();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, currentPointingConfig);
                return true;
            }
            // selectFirstSatellite: like selectNextSatellite, it only logs and runs
            // checkServiceEnabled, then replies with no result.
            case 5: {
                ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atTrace().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "selectFirstSatellite", 570, "SatelliteConfigService.java")).log("selectFirstSatellite");
                checkServiceEnabled();
                reply.writeNoException();
                return true;
            }
            case 6: {
                // Reaches selectNextSatellite, and the reply carries no result.
                SatelliteConfigBinder.this.selectNextSatellite();
                reply.writeNoException();
                return true;
            }
            // selectNextAntenna follows the same log-and-check pattern as code 5 and sends an
            // empty reply.
            case 7: {
                ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atTrace().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "selectNextAntenna", 589, "SatelliteConfigService.java")).log("selectNextAntenna");
                checkServiceEnabled();
                reply.writeNoException();
                return true;
            }
            case 8: {
                // The reported modem state, read before the checks. The metrics task, the
                // keep-alive decision and the state mapping below all route on it.
                int n = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atTrace().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "updateModemState", 609, "SatelliteConfigService.java")).log("updateModemState: %d", n);
                SatelliteConfigBinder.checkServiceEnabled();
                if (ConnectivityFlagsAccessor.isSatelliteMetricsEnabled()) {
                    SconeSatelliteMetricsCollector satelliteMetricsCollector = this.configService.satelliteManager;
                    // With satellite metrics on, the state value is handed to a
                    // SwitchedTaskRunnable on the collector's executor, so the collector's work
                    // runs off this thread and before any keep-alive handling here.
                    satelliteMetricsCollector.executor.execute(new SwitchedTaskRunnable(satelliteMetricsCollector, n, 16));
                }
                if (SatelliteConfigHolder.isEnableSatelliteKeepAlive()) {
                    SatelliteConfigService service = this.configService;
                    // Keep-alive starts only when the flag is on, keep-alive has not started yet,
                    // a session is pending and the state is 7. pendingUpdate is set by code 12 and
                    // cleared by code 13. For example, after code 12 a state of 7 enters this
                    // branch, while the same 7 after code 13 does not.
                    if (!service.keepAliveStarted && service.pendingUpdate && n == 7) {
                        if (SatelliteConfigHolder.INSTANCE.getFlags().isKeepAliveForAllSessions()) {
                            ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "updateModemState", 620, "SatelliteConfigService.java")).log("Keep alive is enabled for all session types");
                            // With keep-alive for all session types, the service is started
                            // directly on this binder thread.
                            service.startKeepAliveService();
                            n = 7;
                        } else {
                            ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atInfo().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "updateModemState", 623, "SatelliteConfigService.java")).log("Keep alive is enabled only for emergency sessions");
                            // For emergency-only keep-alive nothing is started here. The
                            // emergency-mode flag is requested from SatelliteManagerWrapper on
                            // stateMonitor's executor, and the answer reaches
                            // SatelliteResultCallback, built with this binder, through
                            // OutcomeReceiverAdapter. Whatever follows from that answer may happen
                            // after this transaction has replied.
                            SatelliteManagerClient satelliteContext = service.stateMonitor;
                            SatelliteResultCallback satelliteResultCallback = new SatelliteResultCallback(this, 5);
                            SatelliteManagerWrapper satelliteManagerWrapper = SatelliteManagerWrapper.getInstance((Context)satelliteContext.context);
                            satelliteManagerWrapper.requestIsEmergencyModeEnabled((Executor)satelliteContext.executor, new OutcomeReceiverAdapter(satelliteResultCallback));
                            n = 7;
                        }
                    }
                }
                // enablementHelper keeps currentState, the previous raw state value. The mapping
                // for state 0 reads it before it is overwritten at the end of this case.
                ModemStateTracker configHelper = this.configService.enablementHelper;
                // Values outside 0 to 7, negative ones included, fall to the default branch and
                // yield an empty Optional.
                Optional optional = switch (n) {
                    default -> Optional.empty();
                    case 1, 2, 3 -> Optional.of(KeepAliveState.SUSPENDED);
                    case 4, 5 -> Optional.of(KeepAliveState.INACTIVE);
                    case 6, 7 -> Optional.of(KeepAliveState.ACTIVE);
                    // State 0 carries no state of its own. A previous 6 gives ACTIVE_IMMEDIATE and any other previously
                    // recorded state ACTIVE; it falls back to ACTIVE when nothing has been recorded yet.
                    case 0 -> Optional.of((KeepAliveState) configHelper.currentState.map(previous -> ((Integer) previous).intValue() == 6 ? KeepAliveState.ACTIVE_IMMEDIATE : KeepAliveState.ACTIVE).orElse(KeepAliveState.ACTIVE));
                };
                // Exactly one of the two runs. A mapped state goes to ModemStateConsumer with the
                // helper and the raw value, while an empty result runs ModemStateLogTask with the
                // raw value. ifPresentOrElse invokes either one on this binder thread.
                optional.ifPresentOrElse(new ModemStateConsumer(configHelper, n, 0), new ModemStateLogTask(n));
                // Recorded after the mapping, so state 0 sees the value before it, and recorded
                // even when the value was unmapped. Trace: 6 gives ACTIVE and stores 6; a
                // following 0 gives ACTIVE_IMMEDIATE and stores 0; another 0 then gives ACTIVE. A
                // 9 gives no state but is still stored, so a 0 after it gives ACTIVE.
                configHelper.currentState = Optional.of(n);
                reply.writeNoException();
                return true;
            }
            case 9: {
                SatelliteSessionStatsProto satelliteSessionStatsProto;
                // The session's timestamps and flags from the caller. They are read and checked
                // for leftover data before the trace log and the enablement check.
                SessionStats satelliteConfigV0 = (SessionStats)ParcelUtils.readParcelable(data, SessionStats.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atTrace().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "updateSatelliteSessionStats", 649, "SatelliteConfigService.java")).log("updateSatelliteSessionStats: %s", satelliteConfigV0);
                SatelliteConfigBinder.checkServiceEnabled();
                // Starts from the default message. Before each field write, the builder calls
                // copyOnWrite if its instance is not mutable, which is the generated builder
                // pattern for owning a mutable instance before changing it.
                MessageBuilder messageBuilder2 = SatelliteSessionStatsProto.DEFAULT_INSTANCE.createBuilder();
                if (!messageBuilder2.instance.isMutable()) {
                    messageBuilder2.copyOnWrite();
                }
                SatelliteSessionStatsProto satelliteSessionStatsProto2 = (SatelliteSessionStatsProto)messageBuilder2.instance;
                // flag1_ is first set to true with its presence bit 0x40. For an emergency session
                // that is the only field set, so the event carries true there, and every offset
                // keeps the builder's starting value.
                satelliteSessionStatsProto2.bitField0_ |= 0x40;
                satelliteSessionStatsProto2.flag1_ = true;
                // Non-emergency sessions get the full set of offsets. Inside this branch flag1_ is
                // overwritten with emergency, which is false here, so flag1_ always ends up equal
                // to the session's emergency flag.
                if (!satelliteConfigV0.emergency) {
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    // Each field write ORs one distinct bit into bitField0_ (1, 2, 4 and so on, up
                    // to 0x40000000) to mark the field as set. A field added here needs its own
                    // unused bit.
                    satelliteSessionStatsProto.bitField0_ |= 1;
                    // eventOffset0_ stands for the start itself, so its offset is fixed at 0.
                    satelliteSessionStatsProto.eventOffset0_ = 0L;
                    long l = satelliteConfigV0.time1;
                    long l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 2;
                    // Every later offset is a timestamp minus startTime. With startTime 1000 and
                    // time1 1250 this stores 250, and a timestamp before the start gives a
                    // negative offset. The units are whatever SessionStats uses.
                    satelliteSessionStatsProto.eventOffset1_ = l - l2;
                    l = satelliteConfigV0.time2;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 4;
                    satelliteSessionStatsProto.eventOffset2_ = l - l2;
                    l = satelliteConfigV0.time3;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 8;
                    satelliteSessionStatsProto.eventOffset3_ = l - l2;
                    l = satelliteConfigV0.time4;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x10;
                    satelliteSessionStatsProto.eventOffset4_ = l - l2;
                    boolean bl = satelliteConfigV0.emergency;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x40;
                    satelliteSessionStatsProto.flag1_ = bl;
                    bl = satelliteConfigV0.ntn;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x80;
                    // flag2_ copies ntn. flag3_, set last in this branch, copies keepAlive.
                    satelliteSessionStatsProto.flag2_ = bl;
                    l = satelliteConfigV0.time5;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x100;
                    // Numbering shifts here: time5 is stored in eventOffset6_, and each later
                    // timeN goes to eventOffset(N+1), up to time26 in eventOffset27_.
                    satelliteSessionStatsProto.eventOffset6_ = l - l2;
                    l = satelliteConfigV0.time6;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x200;
                    satelliteSessionStatsProto.eventOffset7_ = l - l2;
                    l = satelliteConfigV0.time7;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x400;
                    satelliteSessionStatsProto.eventOffset8_ = l - l2;
                    l = satelliteConfigV0.time8;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x800;
                    satelliteSessionStatsProto.eventOffset9_ = l - l2;
                    l = satelliteConfigV0.time9;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x1000;
                    satelliteSessionStatsProto.eventOffset10_ = l - l2;
                    l = satelliteConfigV0.time10;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x2000;
                    satelliteSessionStatsProto.eventOffset11_ = l - l2;
                    l = satelliteConfigV0.time11;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x4000;
                    satelliteSessionStatsProto.eventOffset12_ = l - l2;
                    l = satelliteConfigV0.time12;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x8000;
                    satelliteSessionStatsProto.eventOffset13_ = l - l2;
                    l = satelliteConfigV0.time13;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x10000;
                    satelliteSessionStatsProto.eventOffset14_ = l - l2;
                    l = satelliteConfigV0.time14;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x20000;
                    satelliteSessionStatsProto.eventOffset15_ = l - l2;
                    l = satelliteConfigV0.time15;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x40000;
                    satelliteSessionStatsProto.eventOffset16_ = l - l2;
                    l = satelliteConfigV0.time16;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x80000;
                    satelliteSessionStatsProto.eventOffset17_ = l - l2;
                    l = satelliteConfigV0.time17;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x100000;
                    satelliteSessionStatsProto.eventOffset18_ = l - l2;
                    l = satelliteConfigV0.time18;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x200000;
                    satelliteSessionStatsProto.eventOffset19_ = l - l2;
                    l = satelliteConfigV0.time19;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x400000;
                    satelliteSessionStatsProto.eventOffset20_ = l - l2;
                    l = satelliteConfigV0.time20;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x800000;
                    satelliteSessionStatsProto.eventOffset21_ = l - l2;
                    l = satelliteConfigV0.time21;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x1000000;
                    satelliteSessionStatsProto.eventOffset22_ = l - l2;
                    l = satelliteConfigV0.time22;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x2000000;
                    satelliteSessionStatsProto.eventOffset23_ = l - l2;
                    l = satelliteConfigV0.time23;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x4000000;
                    satelliteSessionStatsProto.eventOffset24_ = l - l2;
                    l = satelliteConfigV0.time24;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x8000000;
                    satelliteSessionStatsProto.eventOffset25_ = l - l2;
                    l = satelliteConfigV0.time25;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x10000000;
                    satelliteSessionStatsProto.eventOffset26_ = l - l2;
                    l = satelliteConfigV0.time26;
                    l2 = satelliteConfigV0.startTime;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x20000000;
                    satelliteSessionStatsProto.eventOffset27_ = l - l2;
                    bl = satelliteConfigV0.keepAlive;
                    if (!messageBuilder2.instance.isMutable()) {
                        messageBuilder2.copyOnWrite();
                    }
                    satelliteSessionStatsProto = (SatelliteSessionStatsProto)messageBuilder2.instance;
                    satelliteSessionStatsProto.bitField0_ |= 0x40000000;
                    satelliteSessionStatsProto.flag3_ = bl;
                }
                // build() produces the message. Its fields are then copied into locals so they can
                // be written to the StatsEvent in the atom's field order.
                SatelliteSessionStatsProto satelliteSessionStatsProto3 = (SatelliteSessionStatsProto)messageBuilder2.build();
                long l = satelliteSessionStatsProto3.eventOffset0_;
                long l3 = satelliteSessionStatsProto3.eventOffset1_;
                long l4 = satelliteSessionStatsProto3.eventOffset2_;
                long l5 = satelliteSessionStatsProto3.eventOffset3_;
                long l6 = satelliteSessionStatsProto3.eventOffset4_;
                long l7 = satelliteSessionStatsProto3.eventOffset5_;
                boolean bl = satelliteSessionStatsProto3.flag1_;
                boolean bl2 = satelliteSessionStatsProto3.flag2_;
                long l8 = satelliteSessionStatsProto3.eventOffset6_;
                long l9 = satelliteSessionStatsProto3.eventOffset7_;
                long l10 = satelliteSessionStatsProto3.eventOffset8_;
                long l11 = satelliteSessionStatsProto3.eventOffset9_;
                long l12 = satelliteSessionStatsProto3.eventOffset10_;
                long l13 = satelliteSessionStatsProto3.eventOffset11_;
                long l14 = satelliteSessionStatsProto3.eventOffset12_;
                long l15 = satelliteSessionStatsProto3.eventOffset13_;
                long l16 = satelliteSessionStatsProto3.eventOffset14_;
                long l17 = satelliteSessionStatsProto3.eventOffset15_;
                long l18 = satelliteSessionStatsProto3.eventOffset16_;
                long l19 = satelliteSessionStatsProto3.eventOffset17_;
                long l20 = satelliteSessionStatsProto3.eventOffset18_;
                long l21 = satelliteSessionStatsProto3.eventOffset19_;
                long l22 = satelliteSessionStatsProto3.eventOffset20_;
                long l23 = satelliteSessionStatsProto3.eventOffset21_;
                long l24 = satelliteSessionStatsProto3.eventOffset22_;
                long l25 = satelliteSessionStatsProto3.eventOffset23_;
                long l26 = satelliteSessionStatsProto3.eventOffset24_;
                long l27 = satelliteSessionStatsProto3.eventOffset25_;
                long l28 = satelliteSessionStatsProto3.eventOffset26_;
                long l29 = satelliteSessionStatsProto3.eventOffset27_;
                boolean bl3 = satelliteSessionStatsProto3.flag3_;
                StatsEvent.Builder builder = StatsEvent.newBuilder();
                // The atom id and the sequence of writes that follows must match the atom's
                // registered definition. That definition is six longs (offsets 0 to 5), two
                // booleans (flag1_, flag2_), twenty-two longs (offsets 6 to 27) and one boolean
                // (flag3_), 31 fields in all. Reordering or inserting a write changes which field
                // each value lands in.
                builder.setAtomId(210711);
                builder.writeLong(l);
                builder.writeLong(l3);
                builder.writeLong(l4);
                builder.writeLong(l5);
                builder.writeLong(l6);
                builder.writeLong(l7);
                builder.writeBoolean(bl);
                builder.writeBoolean(bl2);
                builder.writeLong(l8);
                builder.writeLong(l9);
                builder.writeLong(l10);
                builder.writeLong(l11);
                builder.writeLong(l12);
                builder.writeLong(l13);
                builder.writeLong(l14);
                builder.writeLong(l15);
                builder.writeLong(l16);
                builder.writeLong(l17);
                builder.writeLong(l18);
                builder.writeLong(l19);
                builder.writeLong(l20);
                builder.writeLong(l21);
                builder.writeLong(l22);
                builder.writeLong(l23);
                builder.writeLong(l24);
                builder.writeLong(l25);
                builder.writeLong(l26);
                builder.writeLong(l27);
                builder.writeLong(l28);
                builder.writeLong(l29);
                builder.writeBoolean(bl3);
                builder.usePooledBuffer();
                // usePooledBuffer lets the builder take its buffer from a shared pool.
                // StatsLog.write then hands the built event to the platform statistics log on this
                // binder thread.
                StatsLog.write(builder.build());
                reply.writeNoException();
                return true;
            }
            case 10: {
                Location location;
                ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atTrace().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "getCurrentLocation", 460, "SatelliteConfigService.java")).log("getCurrentLocation");
                checkServiceEnabled();
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // Blocks the binder thread on the last fused location future. An interrupted
                    // or failed wait is logged and answered with a null location rather than an
                    // exception.
                    Location location2 = (Location)((ListenableFuture) this.configService.satelliteConfigFetcher.getLastFusedLocation()).get();
                    location = location2;
                } catch (InterruptedException | ExecutionException exception) {
                    SupportUtils.logError(SatelliteConfigService.logger.atError().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"), "getCurrentLocation failed", "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "getCurrentLocation", (char)'\u01d1', "SatelliteConfigService.java", exception);
                    location = null;
                }
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, location);
                return true;
            }
            case 11: {
                int n;
                ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atTrace().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "isSatelliteSupported", 488, "SatelliteConfigService.java")).log("isSatelliteSupported");
                // Only the UID check applies, so this query answers even while the service is
                // disabled.
                checkCallerPermission();
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    SatelliteEnablementInputs satelliteEnablementInputs = (SatelliteEnablementInputs)((ListenableFuture) this.configService.enablementManager.getInputs()).get();
                    // Blocks on the enablement inputs and answers 1 only when isFullyEnabled() is
                    // true. The answer 0 covers both a not-fully-enabled result and a failed or
                    // interrupted wait, so the caller cannot tell them apart.
                    n = satelliteEnablementInputs.isFullyEnabled() ? 1 : 0;
                } catch (InterruptedException | ExecutionException exception) {
                    SupportUtils.logError(SatelliteConfigService.logger.atError().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"), "getSatelliteEnablementInputs failed", "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "isSatelliteSupported", (char)'\u01ee', "SatelliteConfigService.java", exception);
                    n = 0;
                }
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                // Written as a plain int, 1 or 0, after writeNoException.
                reply.writeInt(n);
                return true;
            }
            case 12: {
                ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atTrace().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "satelliteSessionStarted", 516, "SatelliteConfigService.java")).log("satelliteSessionStarted");
                SatelliteConfigBinder.checkServiceEnabled();
                // The cached configs are reset before pendingUpdate is set, so a state 7 arriving
                // in code 8 after this call finds a pending session.
                this.resetSatelliteConfigs();
                SatelliteConfigService service = this.configService;
                service.pendingUpdate = true;
                if (ConnectivityFlagsAccessor.isSatelliteMetricsEnabled()) {
                    service.metricsHelper.setCollectionEnabled(true);
                    SconeSatelliteMetricsCollector satelliteMetricsCollector = service.satelliteManager;
                    // With metrics on, collection is enabled on the helper first, and then a
                    // collector task is queued on the collector's executor to run later, off this
                    // thread.
                    satelliteMetricsCollector.executor.execute(new MultiTaskRunnable(satelliteMetricsCollector, 12));
                }
                reply.writeNoException();
                return true;
            }
            case 13: {
                ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atTrace().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "satelliteSessionEnded", 529, "SatelliteConfigService.java")).log("satelliteSessionEnded");
                SatelliteConfigBinder.checkServiceEnabled();
                this.resetSatelliteConfigs();
                SatelliteConfigService service = this.configService;
                // Cleared so that later state-7 updates no longer qualify for keep-alive.
                service.pendingUpdate = false;
                if (ConnectivityFlagsAccessor.isSatelliteMetricsEnabled()) {
                    service.metricsHelper.setCollectionEnabled(false);
                    SconeSatelliteMetricsCollector satelliteMetricsCollector = service.satelliteManager;
                    satelliteMetricsCollector.executor.execute(new MultiTaskRunnable(satelliteMetricsCollector, 15));
                }
                // Runs whether or not keep-alive was started, regardless of the metrics flag, and
                // after any metrics work has been queued.
                service.stopKeepAliveService();
                reply.writeNoException();
                return true;
            }
            case 14: {
                int n;
                ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atTrace().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "isPersistentLoggingEnabled", 503, "SatelliteConfigService.java")).log("isPersistentLoggingEnabled");
                checkServiceEnabled();
                try {
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    Boolean bl = (Boolean)((ListenableFuture) this.configService.loggingHelper.getPersistentLoggingAsync()).get();
                    // Blocks on the persistent-logging future: true gives 1 and false gives 0. A
                    // failed or interrupted wait is logged and also answers 0.
                    n = bl.booleanValue() ? 1 : 0;
                } catch (InterruptedException | ExecutionException exception) {
                    SupportUtils.logError(SatelliteConfigService.logger.atError().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"), "isPersistentLoggingEnabled failed", "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "isPersistentLoggingEnabled", (char)'\u01fc', "SatelliteConfigService.java", exception);
                    n = 0;
                }
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtils.classLoader;
                reply.writeInt(n);
                return true;
            }
            case 15: {
                ModemPssMetrics modemMetrics = (ModemPssMetrics)ParcelUtils.readParcelable(data, ModemPssMetrics.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atTrace().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "updateSatelliteModemMetrics", 718, "SatelliteConfigService.java")).log("updateSatelliteModemMetrics");
                SatelliteConfigBinder.checkServiceEnabled();
                // With metrics disabled or a null payload, nothing happens. Otherwise the snapshot
                // goes to the listener if one is set, and resetPending is cleared either way.
                if (ConnectivityFlagsAccessor.isSatelliteMetricsEnabled() && modemMetrics != null) {
                    SatelliteMetricsHelper satelliteMetricsHelperImpl = this.configService.metricsHelper;
                    ((LogBuilder) ((LogBuilder) SatelliteMetricsHelperImpl.logger.atInfo()).withInjectedLogSite("com/google/android/apps/scone/perfstats/SatelliteMetricsHelperImpl", "setCurrentModemPssMetricsSnapshot", 132, "SatelliteMetricsHelperImpl.java")).log("[SatelliteMetrics] Response from modem received.setCurrentModemPssMetricsSnapshot");
                    MetricsListener metricsListener = satelliteMetricsHelperImpl.snapshotConsumer;
                    if (metricsListener != null) {
                        // deliver runs on this binder thread, before resetPending is cleared.
                        metricsListener.deliver(modemMetrics);
                    }
                    satelliteMetricsHelperImpl.resetPending.set(false);
                }
                reply.writeNoException();
                return true;
            }
            case 16: {
                int n2 = data.readInt();
                // Two ints, read in this order. The first (n2) is passed to the collector task,
                // while the second (n) appears only in the trace log.
                int n = data.readInt();
                ParcelUtils.enforceNoDataAvail(data);
                ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atTrace().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "modemMetricEventReceived", 743, "SatelliteConfigService.java")).log("modemMetricEventReceived: %d, %d", n2, n);
                SatelliteConfigBinder.checkServiceEnabled();
                // Gated by the modem-event flag rather than the general satellite metrics flag
                // used by codes 8, 12, 13 and 15. Both tasks are queued on their own executors,
                // the collector's first.
                if (ConnectivityFlagsAccessor.isSatelliteMetricsModemEventEnabled()) {
                    SatelliteConfigService service = this.configService;
                    SconeSatelliteMetricsCollector satelliteMetricsCollector = service.satelliteManager;
                    satelliteMetricsCollector.executor.execute(new SwitchedTaskRunnable(satelliteMetricsCollector, n2, 17));
                    SatelliteMetricsHelper satelliteMetricsHelperImpl = service.metricsHelper;
                    satelliteMetricsHelperImpl.executor.execute(new MultiTaskRunnable(satelliteMetricsHelperImpl, 8));
                }
                reply.writeNoException();
                return true;
            }
            case 17: {
                int n;
                ((LogBuilder) ((LogBuilder) SatelliteConfigService.logger.atTrace().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "getCurrentSarRuleCode", 474, "SatelliteConfigService.java")).log("getCurrentSarRuleCode");
                checkServiceEnabled();
                try {
                    // This blocks the binder thread until the region config future completes.
                    SatelliteStatus sarConfig = (SatelliteStatus)this.configService.regionConfigManager.getConfig().get();
                    // sarConfig.flags is looked up with SarRule.forNumber. A value it does not
                    // recognise is replaced by UNRECOGNIZED before getNumber is taken for the
                    // reply. An interrupted or failed wait is logged and answers 0.
                    SarRule sarRule = SarRule.forNumber(sarConfig.flags);
                    if (sarRule == null) {
                        sarRule = SarRule.UNRECOGNIZED;
                    }
                    n = sarRule.getNumber();
                } catch (InterruptedException | ExecutionException exception) {
                    SupportUtils.logError(SatelliteConfigService.logger.atError().with(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"), "getCurrentSarRuleCode failed", "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "getCurrentSarRuleCode", (char)'\u01df', "SatelliteConfigService.java", exception);
                    n = 0;
                }
                reply.writeNoException();
                reply.writeInt(n);
                return true;
            }
        }
        // Codes outside 1 to 17 leave the method with false and without writing to reply.
        return false;
    }

    /**
     * Creates a stub with no service. configService stays null until it is assigned, and handlers
     * that dereference it would throw NullPointerException before then.
     */
    public SatelliteConfigBinder() {
        super("com.google.android.apps.scone.satellite.configservice.aidl.ISatelliteConfigService");
    }
}
