/*
 * Callable that bundles many unrelated tasks in one class: the constructor stores a target object
 * and an integer type, and call() switches on type, casts target to the class that case expects
 * and runs that case's work. The cases cover worker state checks and job-id allocation in the work
 * database, radio, modem, IMS, IWLAN and Wi-Fi recovery actions, a file-group refresh notice,
 * draining cached atoms, and satellite logging and enablement lookups. A target that doesn't match
 * its type fails with ClassCastException at the cast, and any type outside 0 to 19 runs the
 * default case.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.RemoteException;
import android.provider.Settings;
import android.provider.Telephony;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkSpec;

import com.google.android.apps.scone.cbrs.CbrsNetworkManagerService;
import com.google.android.apps.scone.satellite.configservice.SatelliteConfigService;

import j$.lang.Iterable$_EL;
import java.time.Duration;
import j$.util.Collection$_EL;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class WorkerCallable implements Callable {
    private final int type;
    public final Object target;

    @Override
    public final Object call() {
        int orElse;
        switch (this.type) {
            case 0:
                WorkerRunner work = (WorkerRunner) this.target;
                String workSpecId = work.workSpecId;
                WorkSpecStore loggedWorkDatabase = work.store;
                // Only an ENQUEUED spec moves to RUNNING, with its run attempt counted and its
                // stop reason reset to -256; any other state returns false so the caller doesn't
                // run it.
                if (loggedWorkDatabase.getState(workSpecId) == State.ENQUEUED) {
                    loggedWorkDatabase.setState(State.RUNNING, workSpecId);
                    loggedWorkDatabase.incrementRunAttempt(workSpecId);
                    loggedWorkDatabase.setStopReason(workSpecId, -256);
                    return true;
                }
                return false;
            case 1:
                WorkSpec record = ((WorkerWrapper) target).getWorkSpec();
                // True means nothing should run now: either the spec has left ENQUEUED, or it is
                // periodic or backed off and its next run time is still ahead. False lets
                // execution go on.
                if (record.state != WorkInfo.State.ENQUEUED) {
                    WorkManagerLogger.getInstance().debug(FutureUtils.tag, String.valueOf(record.id).concat(" is not in ENQUEUED state. Nothing more to do"));
                    return true;
                } else if ((record.isPeriodic() || record.isBackedOff()) && System.currentTimeMillis() < record.calculateNextRunTime()) {
                    WorkManagerLogger.getInstance().debug(FutureUtils.tag, "Delaying execution for " + record.id + " because it is being executed before schedule.");
                    return true;
                } else {
                    return false;
                }
            case 2:
                WorkDatabase workDatabase = (WorkDatabase) target;
                // Reads the stored next id, or 0 when none is stored, and writes back the id that
                // follows before returning the current one.
                Long l = workDatabase.preferenceDao().getLongValue("next_job_scheduler_id");
                if (l != null) {
                    orElse = (int) l.longValue();
                } else {
                    orElse = 0;
                }
                // Wraps to 0 at Integer.MAX_VALUE so the increment can't overflow; for example, a
                // stored 41 writes 42 and returns 41.
                JobIdUtils.setNextJobId(workDatabase, orElse == Integer.MAX_VALUE ? 0 : orElse + 1);
                // A negative stored id, say -5, first writes -4, which is then overwritten with 1,
                // and 0 is returned, so handed-out ids are never negative.
                if (orElse < 0) {
                    JobIdUtils.setNextJobId(workDatabase, 1);
                    return 0;
                } else {
                    return orElse;
                }
            case 3:
                Object obj = this.target;
                // Parses a composition from the target stream synchronously on the calling thread,
                // passing null as the second argument.
                return com.airbnb.lottie.LottieCompositionFactory.fromJsonInputStreamSync((InputStream) obj, null);
            case 4:
                RecoveryActionModule.logger.info("PixelCARE_RecoveryActionModule", "Performing RadioToggle..");
                RecoveryActionModule recoveryModule = (RecoveryActionModule) ((RecoveryActionModule) target);
                // In airplane mode the radio is not toggled and false is returned.
                if (Settings.Global.getInt(recoveryModule.context.getApplicationContext().getContentResolver(), "airplane_mode_on", 0) == 1) {
                    RecoveryActionModule.logger.info("PixelCARE_RecoveryActionModule", "Airplane mode enabled, Radio Toggle aborted.");
                    return false;
                }
                try {
                    TelephonyManager telephonyManager = recoveryModule.telephonyManager;
                    // Power is turned off, held off for the configured delay, then turned back on;
                    // true means the whole cycle ran.
                    telephonyManager.setRadioPower(false);
                    TimeUnit.MILLISECONDS.sleep(CallStatsFacade.INSTANCE.getSettings().radioToggleDelayMs());
                    telephonyManager.setRadioPower(true);
                    return true;
                } catch (InterruptedException e) {
                    recoveryModule.telephonyManager.setRadioPower(true);
                    Thread.currentThread().interrupt();
                    RecoveryActionModule.logger.info("PixelCARE_RecoveryActionModule", "RadioToggle failed: ".concat(e.toString()));
                    return false;
                }
            case 5:
                RecoveryActionModule.logger.info("PixelCARE_RecoveryActionModule", "Performing ModemRestart..");
                RecoveryActionModule recoveryModule2 = (RecoveryActionModule) ((RecoveryActionModule) target);
                // Reboots the radio and reports true in every case.
                recoveryModule2.telephonyManager.rebootRadio();
                return true;
            case 6:
                RecoveryActionModule.logger.info("PixelCARE_RecoveryActionModule", "Performing ImsToggle..");
                final RecoveryActionModule recoveryModule3 = (RecoveryActionModule) ((RecoveryActionModule) target);
                PixelLogger moduleLogger = RecoveryActionModule.logger;
                StringBuilder append = new StringBuilder().append("Current actionData ImsToggle = ");
                PendingAction actionData = recoveryModule3.currentActionData;
                moduleLogger.info("PixelCARE_RecoveryActionModule", append.append(actionData).toString());
                // Each subscription id in each value list of the source-slot map is turned into
                // its slot index, and IMS is reset for that slot; the result is true even when the
                // map is empty.
                for (Map.Entry entry : (Set<Map.Entry>) actionData.getSourceSlots().entrySet()) {
                    List list = (ArrayList) entry.getValue();
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        Integer subscriptionId = (Integer) list.get(i);
                        recoveryModule3.telephonyManager.resetIms(SubscriptionManager.getSlotIndex(subscriptionId));
                    }
                }
                return true;
            case 7:
                RecoveryActionModule.logger.info("PixelCARE_RecoveryActionModule", "Performing IwlanRestart..");
                boolean z = false;
                // Each IWLAN authority is tried in turn, and z becomes true once any restart call
                // returns, so one failing provider doesn't stop the rest.
                for (String str : RecoveryActionModule.iwlanPackages) {
                    RecoveryActionModule module = (RecoveryActionModule) ((RecoveryActionModule) target);
                    ContentProviderClient client = module.context.getContentResolver().acquireUnstableContentProviderClient(str);
                    // An authority with no provider is logged and skipped.
                    if (client == null) {
                        RecoveryActionModule.logger.info("PixelCARE_RecoveryActionModule", ErrorLogger.surround(str, "Failed to acquire client for authority: ", " to trigger IWLAN restart"));
                    } else {
                        try {
                            client.call("restart_iwlan", null, null);
                            z = true;
                        } catch (RemoteException | IllegalArgumentException e2) {
                            RecoveryActionModule.logger.warn("PixelCARE_RecoveryActionModule", "Failed to trigger IWLAN restart for authority: " + str + " with exception: " + e2.toString());
                        } finally {
                            // Released in finally so the client is freed whether the call returns
                            // or throws.
                            client.release();
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 8:
                RecoveryActionModule.logger.info("PixelCARE_RecoveryActionModule", "Performing WifiToggle..");
                // Runs only when the setting allows it and Wi-Fi is on now; otherwise the toggle
                // would end by switching on Wi-Fi that was off.
                if (!CallStatsFacade.INSTANCE.getSettings().wifiToggleEnabled()) {
                    RecoveryActionModule.logger.info("PixelCARE_RecoveryActionModule", "Wifi toggle recovery action is disabled.");
                    return false;
                }
                RecoveryActionModule recoveryModule4 = (RecoveryActionModule) ((RecoveryActionModule) target);
                WifiManager wifiManager = recoveryModule4.wifiManager;
                boolean isWifiEnabled = wifiManager.isWifiEnabled();
                PixelLogger wifiLogger = RecoveryActionModule.logger;
                if (!isWifiEnabled) {
                    wifiLogger.info("PixelCARE_RecoveryActionModule", "Wifi is already disabled, Wifi Toggle aborted.");
                    return false;
                }
                try {
                    wifiManager.setWifiEnabled(false);
                    TimeUnit.MILLISECONDS.sleep(CallStatsFacade.INSTANCE.getSettings().wifiToggleDelayMs());
                    wifiManager.setWifiEnabled(true);
                    return true;
                } catch (InterruptedException e3) {
                    wifiManager.setWifiEnabled(true);
                    Thread.currentThread().interrupt();
                    wifiLogger.error("PixelCARE_RecoveryActionModule", "WifiToggle failed: ", e3);
                    return false;
                }
            case 9:
                Log.d("SconeCbrsFileGroupPopulator", "fileGroup refresh has completed. Notifying CbrsManager");
                CbrsFileGroupPopulator cbrsFileGroupPopulator = (CbrsFileGroupPopulator) target;
                // The flag source is set to absent at the first notice, so a repeat call while it
                // is absent does nothing.
                if (cbrsFileGroupPopulator.flagSource.isPresent()) {
                    cbrsFileGroupPopulator.flagSource = AbsentOptional.INSTANCE;
                    Context context = cbrsFileGroupPopulator.context;
                    Intent intent = new Intent(context, CbrsNetworkManagerService.class);
                    intent.setAction("com.google.android.apps.scone.mdd.action.FileGroupRefreshed");
                    // The same intent either starts the service, when it should run and is
                    // permitted, or stops it.
                    if (CbrsUtils.shouldRunCbrsService(context)) {
                        CbrsUtils.startCbrsServiceIfPermitted(context, intent);
                    } else {
                        context.stopService(intent);
                    }
                }
                return null;
            case 10:
                // Runs the given function as a blocking operation on the subscription DAO's
                // database and discards the result.
                DbUtil.performBlocking(((ParisRecordRepository) target).subscriptionDao.database, false, true, new MultiplexFunction(4));
                return null;
            case 11:
                ModemStateListenerHolder holder = (ModemStateListenerHolder) target;
                // Copies the holder's two counters into a new key.
                return new CrashRestartKey(holder.stateCount, holder.changeCount);
            case 12:
                Logger6 futureLogger = RelayMetricsKpiPuller.logger;
                // Cancels the target future without interrupting a running task; the returned
                // boolean is whether the cancel took effect.
                return ((ListenableFuture) target).cancel(false);
            case 13:
                return ((SconeSatelliteMetricsCollector) target).modemState;
            case 14:
                ShufflingAtomCache cache = (ShufflingAtomCache) target;
                // Expired atoms are removed first, measured against the current elapsed time, so
                // only live atoms are selected.
                Duration now = cache.ticker.elapsed();
                cache.removeExpiredAtoms(now);
                Duration bucketStart = cache.bucketStart(now);
                Queue atoms = cache.atoms;
                int splitFlags = ImmutableList.of().size();
                // First selection: queued atoms tested against the current bucket start.
                ImmutableList immutableList = (ImmutableList) Collection$_EL.stream(atoms).filter(new SwitchPredicate2(bucketStart, 3)).collect(ImmutableListCollector.COLLECTOR);
                ArrayList arrayList = (ArrayList) Collection$_EL.stream(immutableList).map(new WrapperFactory(4)).collect(Collectors.toCollection(new SupplierByType(16)));
                // The mapped copies are shuffled with the cache's Random before a second filter
                // picks the atoms returned, so the returned order doesn't follow queue order.
                Collections.shuffle(arrayList, cache.random);
                ImmutableList immutableList2 = (ImmutableList) Collection$_EL.stream(arrayList).filter(new SwitchedPredicate(5)).collect(ImmutableListCollector.COLLECTOR);
                ((LogRecord) ((LogRecord) ShufflingAtomCache.logger.atDebug()).atSite("com/google/android/apps/scone/perfstats/ShufflingAtomCache", "maybeRemoveAll", 123, "ShufflingAtomCache.java")).logInt("Removing and returning %d cached atoms", immutableList2.size());
                // Applies a consumer bound to the atom queue to each atom of the first selection,
                // after the returned list is built.
                Iterable$_EL.forEach(immutableList, new RelayActionConsumer(atoms, 9));
                return immutableList2;
            case 15:
                // The flag is read once and used for the comparison, the stored state, the notices
                // and the return value.
                boolean ak = SatelliteConfigHolder.INSTANCE.getFlags().persistentLoggingEnabled();
                PersistentLoggingHelper helper = (PersistentLoggingHelper) this.target;
                Optional optional = helper.pendingResult;
                BooleanInequalityFunction inequality = new BooleanInequalityFunction(ak);
                // With a stored value, optional becomes whether the flag changed; with none,
                // orElse(true) below counts the call as a change. For example, stored true and
                // current false gives true, so listeners are told.
                if (true == optional.isPresent()) {
                    Object previous = optional.get();
                    boolean current = inequality.expected;
                    optional = Optional.ofNullable(((Boolean) previous).booleanValue() == current ? false : true);
                }
                if ((Boolean) optional.orElse(true)) {
                    ((LogRecord) ((LogRecord) PersistentLoggingHelper.logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).atSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatellitePersistentLoggingHelperImpl", "updatePersistentLoggingStateInternal", 60, "SatellitePersistentLoggingHelperImpl.java")).log("Persistent logging state changed - Sending update");
                    // The new flag is stored before listeners are told, so the next call compares
                    // against it.
                    helper.pendingResult = Optional.of(ak);
                    // Each delegate's service passes the flag to each of its listeners; a
                    // RemoteException from one listener is logged and the loop goes on.
                    for (RecyclerViewDelegate listener : (CopyOnWriteArrayList<RecyclerViewDelegate>) helper.listeners) {
                        Object service = listener.delegate;
                        ((LogRecord) ((LogRecord) SatelliteConfigService.logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).atSite("com/google/android/apps/scone/satellite/configservice/SatelliteConfigService", "updatePersistentLoggingState", 398, "SatelliteConfigService.java")).logBoolean("updatePersistentLoggingState: %s", ak);
                        for (SatelliteConfigListener loggingListener : (Set<SatelliteConfigListener>) ((SatelliteConfigService) service).listeners) {
                            try {
                                // lets the compiler accept the RemoteException catch below
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                loggingListener.onPersistentLoggingStateChanged(ak);
                            } catch (RemoteException e4) {
                                ErrorLogger.logException(SatelliteConfigService.logger.atWarning().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"), "listener.onPersistentLoggingStateChanged failed", "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService", "updatePersistentLoggingState", '\u0193', "SatelliteConfigService.java", e4);
                            }
                        }
                    }
                } else {
                    ((LogRecord) ((LogRecord) PersistentLoggingHelper.logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).atSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatellitePersistentLoggingHelperImpl", "updatePersistentLoggingStateInternal", 66, "SatellitePersistentLoggingHelperImpl.java")).log("Persistent logging state not changed - Not sending update");
                }
                // The flag is returned whether or not an update was sent.
                return ak;
            case 16:
                // Returns the stored state still wrapped in its Optional.
                return ((PersistentLoggingHelper) this.target).pendingResult;
            case 17:
                // Throws the supplier's IllegalStateException when no provision state is cached;
                // otherwise returns it cast to SatelliteEnablementInputs.
                return (SatelliteEnablementInputs) ((Optional<?>) ((CommunicationAllowedHelper) this.target).cachedProvisionState).orElseThrow((java.util.function.Supplier<IllegalStateException>) new SupplierByType(17));
            case 18:
                Object store = this.target;
                boolean configEnabled = SatelliteConfigHolder.isEnableSatelliteConfig();
                Context smsContext = ((PackageRegistry) store).context;
                // True only when the default SMS package equals the named messaging package;
                // Objects.equals also accepts a null default.
                boolean equals = Objects.equals(Telephony.Sms.getDefaultSmsPackage(smsContext), "com.google.android.apps.messaging");
                PackageManager packageManager = smsContext.getPackageManager();
                StreamMatcher matcher = StreamMatcher.of(PackageRegistry.STARGATE_PACKAGES);
                ApkVersionPredicate packagePredicate = new ApkVersionPredicate(packageManager);
                boolean allMatch = matcher.stream.allMatch(new MatcherPredicate(matcher, packagePredicate));
                // The ternary binds to the whole && expression, so provisioned is false only when
                // the provisioning check is on and the setting reads 0. With the check off it is
                // always true, and a missing setting counts as 0.
                boolean provisioned = SatelliteConfigHolder.checkDeviceProvisioned()
                        && Settings.Global.getInt(smsContext.getContentResolver(), "device_provisioned", 0) == 0 ? false : true;
                return new SatelliteEnablementInputs(configEnabled, equals, allMatch, provisioned);
            case 19:
                // Works like type 17, but for the cached supported state.
                return (SatelliteEnablementState) ((Optional<?>) ((CommunicationAllowedHelper) this.target).cachedSupportedState).orElseThrow((java.util.function.Supplier<IllegalStateException>) new SupplierByType(18));
            default:
                ((SatelliteConfigService) this.target).regionConfigManager.registerCallbacks();
                return null;
        }
    }

    public WorkerCallable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
