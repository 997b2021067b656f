/*
 * Tracks the device's opportunistic (CBRS) subscriptions and drives monitoring and data-switch
 * evaluation from that state. onCreate gets the system services, a background HandlerThread
 * handler, the DataSwitcher and the CbrsNetworkUpdater, registers receivers and callbacks, and
 * then runs updatePrimarySubscription followed by evaluateProfileUpdate. evaluateProfileUpdate
 * compares the filtered opportunistic list with the stored snapshot. It then starts monitors
 * through updateMonitoring or tears everything down through stopAllMonitoring and resetCbrsState.
 * updatePrimarySubscription chooses the primary subscription, re-points the phone-state listener,
 * refreshes cbrsSubId and calls updateDataEvaluation, which starts or cancels DataSwitcher
 * evaluation. The three monitor fields are guarded by monitorLock, and the subscription ids by
 * subscriptionLock.
 */
package com.google.android.apps.scone.cbrs;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.os.UserManager;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.telephony.UiccPortInfo;

import j$.lang.Iterable$_EL;
import java.time.Duration;
import java.util.Objects;
import java.util.Optional;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ErrorLogger;
import unnamed.ServiceStateMonitorFactory;
import unnamed.SignalStrengthMonitorFactory;
import unnamed.CbrsFactory;
import unnamed.OptionalSupplier;
import unnamed.DeferredTask;
import unnamed.CbrsHealthStatus;
import unnamed.HandlerExecutor;
import unnamed.CbrsEventTask;
import unnamed.CbrsLoggingHelper;
import unnamed.MonitorFactory;
import unnamed.CbrsMonitor;
import unnamed.ConsumerTask;
import unnamed.NetworkCallback;
import unnamed.CbrsIntentReceiver;
import unnamed.SubscriptionsListener;
import unnamed.PhoneStateCallback;
import unnamed.CbrsNetworkUpdater;
import unnamed.CbrsUtils;
import unnamed.CbrsBaseService;
import unnamed.DataSwitchHandler;
import unnamed.DataStallReceiver;
import unnamed.DataSwitcher;
import unnamed.CallStateCallback;
import unnamed.CallStateMonitor;
import unnamed.DataConnectionCallback;
import unnamed.DataConnectionStateMonitor;
import unnamed.CellConnectionStateListener;
import unnamed.CbrsFileGroupPopulator;
import unnamed.CbrsConstants;
import unnamed.ContextUtils;
import unnamed.DataFileGroup;
import unnamed.DataDownloadManager;
import unnamed.DataSwitcherDependencies;
import unnamed.FileGroupStore2;
import com.google.common.collect.ImmutableList;
import unnamed.Logger4;
import unnamed.LogSites;
import unnamed.ContextProvider;
import unnamed.ValueProvider;
import unnamed.Provider2;
import unnamed.CbrsFlags;
import unnamed.BroadcastSender;
import unnamed.ConfigStore2;
import unnamed.Provider3;

public final class CbrsNetworkManagerService extends CbrsBaseService {
    public static final Logger4 LOGGER = Logger4.create("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService");
    public static final Logger4 logger = LOGGER;
    /**
     * Id of the active opportunistic subscription, or -1 when there is none. It is written only
     * through setCbrsSubscriptionId, so the health status always sees the same value.
     * resetCbrsState and updateDataEvaluation read it.
     */
    public int cbrsSubId;
    /**
     * Snapshot of the opportunistic subscriptions last accepted by evaluateProfileUpdate. An empty
     * list means monitoring is off. resetCbrsState also empties it, which makes the next
     * evaluateProfileUpdate treat any current subscriptions as a change.
     */
    public List opportunisticSubscriptions;
    /**
     * First non-opportunistic active subscription id. It keeps its value (0 before the first
     * update) when no such subscription is found, and it is written only under subscriptionLock.
     */
    private int primarySubId;
    /**
     * Read only by the boot-up enable check at the end of evaluateProfileUpdate, where it must be
     * false for that step to fire.
     */
    public boolean isNetworkAvailabilityIdentified;
    /**
     * Holds LAST_WIFI_CONNECTED_TIME and the stored level-db versions. It is not assigned in
     * onCreate when preferences load in the background.
     */
    public SharedPreferences sharedPreferences;
    public boolean clearWifiConnectedTime;
    /**
     * Airplane, location, unlock and network-location states are captured once in onCreate.
     * updateMonitoring, shouldUseScanMonitor and resetCbrsState read them.
     */
    public boolean isAirplaneModeOn;
    public boolean isNetworkLocationEnabled;
    /**
     * One-shot latch: once set, the boot-up addNetworks call in evaluateProfileUpdate never runs
     * again for this service instance.
     */
    private boolean isBootupEnableTriggered;
    public boolean isLocationSettingsOn;
    public boolean isUserUnlocked;
    /**
     * Listener currently registered on telephonyManager. clearPhoneStateListener unregisters it
     * from that same manager.
     */
    private PhoneStateListener phoneStateListener;
    /**
     * Guards coverageMonitor, geofenceMonitor and scanMonitor. The start and stop helpers re-enter
     * it from inside updateMonitoring, which works because Java monitors are reentrant.
     */
    public final Object monitorLock;
    /**
     * Serialises primarySubId and cbrsSubId updates with updateDataEvaluation, so an evaluation
     * never reads a half-updated pair.
     */
    private final Object subscriptionLock;
    public final HashSet activeOpportunisticIds;
    public CbrsNetworkUpdater networkUpdater;
    public Provider3 loggingProvider;
    public Handler handler;
    public DataSwitcher dataSwitcher;
    public CbrsMonitor coverageMonitor;
    public CbrsMonitor geofenceMonitor;
    public CbrsMonitor scanMonitor;
    public Context appContext;
    public CbrsFactory componentFactory;
    public Provider3 geofenceConfigProvider;
    public Provider3 scanConfigProvider;
    public Provider3 coverageConfigProvider;
    public Provider3 geofenceProvider;
    public Provider3 subscriptionProvider;
    /**
     * Passed only to the coverage monitor. Geofence and scan monitors get Optional.empty() for
     * every optional argument.
     */
    public Optional optionalCoverageHandler;
    /**
     * Owns the looper behind handler. onDestroy quits it last.
     */
    private HandlerThread serviceThread;
    /**
     * Shared configuration passed as the last argument to every monitor built by
     * MonitorFactory.getMonitor.
     */
    public ServiceStateMonitorFactory monitorConfig;
    private ConnectivityManager connectivityManager;
    public LocationManager locationManager;
    /**
     * Set to true in the constructor and final, so every isMobileDataAllowed() check in this class
     * passes.
     */
    final boolean isMobileDataAllowed;
    /**
     * Registered in onCreate for Wi-Fi networks with the internet capability, and unregistered in
     * onDestroy.
     */
    private final ConnectivityManager.NetworkCallback networkCallback;
    public SubscriptionManager subscriptionManager;
    /**
     * Handed to the DataSwitcher and to every monitor as their state callback.
     */
    private final BroadcastSender stateCallback;
    /**
     * Receives the SIM, location, boot, carrier-config, power, battery, airplane and
     * emergency-callback broadcasts registered in onCreate.
     */
    final BroadcastReceiver wifiReceiver;
    /**
     * Fires on handler via a HandlerExecutor when the platform's opportunistic subscription set
     * changes.
     */
    private final SubscriptionManager.OnOpportunisticSubscriptionsChangedListener opportunisticListener;
    final BroadcastSender scanStateCallback;
    /**
     * Added to and removed from the static CbsdInfoObserver.observers set in onCreate and
     * onDestroy.
     */
    final BroadcastSender listenerCallback;
    final BroadcastSender networkUpdaterCallback;
    final BroadcastSender primaryStateCallback;
    public TelephonyManager telephonyManager;
    /**
     * Fixed at 1. dump prints it as NO_UPDATE_YET.
     */
    private final int mobileSettingsUpdateState;
    
    /**
     * Callbacks are built here with this as their owner so that onCreate can register them right
     * away. onDestroy can then unregister the very same instances.
     */
    public CbrsNetworkManagerService(){
        // Starts empty, so the first evaluateProfileUpdate treats any opportunistic subscription
        // it finds as a change.
        this.opportunisticSubscriptions = ImmutableList.of();
        this.isNetworkAvailabilityIdentified = false;
        this.isBootupEnableTriggered = false;
        this.isLocationSettingsOn = false;
        this.monitorLock = new Object();
        this.subscriptionLock = new Object();
        this.activeOpportunisticIds = new HashSet();
        this.mobileSettingsUpdateState = 1;
        this.isMobileDataAllowed = true;
        this.networkCallback = new NetworkCallback(this);
        this.stateCallback = new BroadcastSender(this);
        this.wifiReceiver = new CbrsIntentReceiver(this);
        this.opportunisticListener = new SubscriptionsListener(this);
        this.scanStateCallback = new BroadcastSender(this);
        this.listenerCallback = new BroadcastSender(this);
        this.networkUpdaterCallback = new BroadcastSender(this);
        this.primaryStateCallback = new BroadcastSender(this);
    }

    /**
     * Asks telephony which opportunistic subscription is preferred for data. resetCbrsState
     * compares the answer with cbrsSubId to tell whether CBRS currently carries data.
     */
    public final synchronized int getPreferredOpportunisticSubId() {
        return this.telephonyManager.getPreferredOpportunisticDataSubscription();
    }

    /**
     * Reconciles the stored opportunistic list with the platform's filtered list. Both empty is a
     * no-change case (equal sizes, nothing to compare). A current list that is empty while the
     * stored one is not means teardown. Any other difference needs a usable SIM port before it is
     * accepted. If no port is found, the method returns without storing the new list, so the next
     * call compares against the old list again. The boot-up enable check at the end runs in every
     * case that does not return early, including no change.
     */
    public final void evaluateProfileUpdate() {
        LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "evaluateProfileUpdate", 526, "CbrsNetworkManagerService.java").info("evaluateProfileUpdate triggered");
        List currentOpportunisticSubscriptionInfos = CbrsUtils.getOpportunisticSubscriptionsFiltered(this.subscriptionManager);
        LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "evaluateProfileUpdate", 530, "CbrsNetworkManagerService.java").debugFmt("currentOpportunisticSubscriptionInfos: %s", currentOpportunisticSubscriptionInfos);
        LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "evaluateProfileUpdate", 532, "CbrsNetworkManagerService.java").debugFmt("opportunisticSubscriptionList: %s", this.opportunisticSubscriptions);

        profileUpdate:
        {
            // Enters the change check unless the current list is empty while the stored one is
            // not. That single case goes to the teardown branch at the bottom.
            if (!currentOpportunisticSubscriptionInfos.isEmpty() || this.opportunisticSubscriptions.isEmpty()) {
                List previousSubscriptions = this.opportunisticSubscriptions;
                subscriptionsChanged:
                {
                    // Unchanged when every previous subscription has a match by id, slot and port.
                    if (previousSubscriptions.size() == currentOpportunisticSubscriptionInfos.size()) {
                        // Each previous entry must find a current entry with the same subscription
                        // id, SIM slot and port. For example, stored {id 3, slot 0, port 0}
                        // against current {id 3, slot 0, port 1} finds no match, so the lists
                        // count as changed.
                        nextPrevious:
                        for (SubscriptionInfo previousInfo : (List<SubscriptionInfo>) previousSubscriptions) {
                            for (SubscriptionInfo currentInfo : (List<SubscriptionInfo>) currentOpportunisticSubscriptionInfos) {
                                if (previousInfo.getSubscriptionId() == currentInfo.getSubscriptionId()
                                        && previousInfo.getSimSlotIndex() == currentInfo.getSimSlotIndex()
                                        && previousInfo.getPortIndex() == currentInfo.getPortIndex()) {
                                    continue nextPrevious;
                                }
                            }
                            break subscriptionsChanged;
                        }
                        // Every previous entry matched and the sizes are equal, so the lists are
                        // treated as identical and the update section is skipped.
                        break profileUpdate;
                    }
                }
                // Inline port lookup. The method returns early, without accepting the change, when
                // no port can be found.
                Context context = this.appContext;
                List<SubscriptionInfo> completeActiveSubscriptionInfoList = this.subscriptionManager.getCompleteActiveSubscriptionInfoList();
                int portIndex;
                portFound:
                {
                    // An embedded opportunistic subscription already holds a port.
                    if (completeActiveSubscriptionInfoList != null) {
                        CbrsUtils.LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsUtils").at("com/google/android/apps/scone/cbrs/CbrsUtils", "getOpportunisticSubscriptionsPortIndex", 153, "CbrsUtils.java").infoFmt("[getOpportunisticSubscriptionsPortIndex] subscriptionInfos size: %s", completeActiveSubscriptionInfoList.size());
                        // The first embedded opportunistic subscription in the complete active
                        // list decides the port, even if its index is -1.
                        for (SubscriptionInfo subInfo : completeActiveSubscriptionInfoList) {
                            if (subInfo.isEmbedded() && subInfo.isOpportunistic()) {
                                portIndex = subInfo.getPortIndex();
                                break portFound;
                            }
                        }
                    }
                    // Otherwise look for a free port on an eUICC.
                    TelephonyManager systemService = context.getSystemService(TelephonyManager.class);
                    if (systemService == null) {
                        CbrsUtils.LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsUtils").at("com/google/android/apps/scone/cbrs/CbrsUtils", "getOpportunisticSubscriptionsPortIndex", 164, "CbrsUtils.java").info("[getOpportunisticSubscriptionsPortIndex] TelephonyManager is null");
                        LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "evaluateProfileUpdate", 545, "CbrsNetworkManagerService.java").info("Skip update: SIM port not available.");
                        return;
                    }
                    List<UiccCardInfo> uiccCardsInfo = systemService.getUiccCardsInfo();
                    if (uiccCardsInfo == null) {
                        CbrsUtils.LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsUtils").at("com/google/android/apps/scone/cbrs/CbrsUtils", "getOpportunisticSubscriptionsPortIndex", 170, "CbrsUtils.java").info("[getOpportunisticSubscriptionsPortIndex] CardInfos is null");
                        LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "evaluateProfileUpdate", 545, "CbrsNetworkManagerService.java").info("Skip update: SIM port not available.");
                        return;
                    }
                    for (UiccCardInfo cardInfo : uiccCardsInfo) {
                        CbrsUtils.LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsUtils").at("com/google/android/apps/scone/cbrs/CbrsUtils", "getOpportunisticSubscriptionsPortIndex", 175, "CbrsUtils.java").debugFmt("[getOpportunisticSubscriptionsPortIndex] CardInfo: %s", cardInfo);
                        // Only eUICC cards with a known card id (not -1) are scanned for a free
                        // port.
                        if (cardInfo != null && cardInfo.isEuicc() && cardInfo.getCardId() != -1) {
                            for (UiccPortInfo portInfo : cardInfo.getPorts()) {
                                CbrsUtils.LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsUtils").at("com/google/android/apps/scone/cbrs/CbrsUtils", "getOpportunisticSubscriptionsPortIndex", 182, "CbrsUtils.java").debugFmt("[getOpportunisticSubscriptionsPortIndex] portInfo: %s", portInfo);
                                String iccId = portInfo.getIccId();
                                // A port with a null or empty ICCID counts as free only when the
                                // allowPortWithEmptyIccId flag is on.
                                boolean emptyIccIdPort = (iccId == null || portInfo.getIccId().isEmpty()) && CbrsFlags.INSTANCE.get().allowPortWithEmptyIccId();
                                // A port is skipped only when it is active, holds an ICCID (or the
                                // flag is off), and has a logical slot. An inactive port, a port
                                // without a logical slot, or an empty-ICCID port under the flag is
                                // taken.
                                if (portInfo.isActive() && !emptyIccIdPort && portInfo.getLogicalSlotIndex() != -1) {
                                    continue;
                                }
                                CbrsUtils.LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsUtils").at("com/google/android/apps/scone/cbrs/CbrsUtils", "getOpportunisticSubscriptionsPortIndex", 185, "CbrsUtils.java").infoFmt("[getOpportunisticSubscriptionsPortIndex] Found available port at index: %s", portInfo.getPortIndex());
                                portIndex = portInfo.getPortIndex();
                                break portFound;
                            }
                        }
                    }
                    CbrsUtils.LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsUtils").at("com/google/android/apps/scone/cbrs/CbrsUtils", "getOpportunisticSubscriptionsPortIndex", 193, "CbrsUtils.java").info("[getOpportunisticSubscriptionsPortIndex] No Port is available.");
                    LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "evaluateProfileUpdate", 545, "CbrsNetworkManagerService.java").info("Skip update: SIM port not available.");
                    return;
                }
                // A port index of -1 taken from an embedded subscription is treated the same as
                // finding no port.
                if (portIndex == -1) {
                    LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "evaluateProfileUpdate", 545, "CbrsNetworkManagerService.java").info("Skip update: SIM port not available.");
                    return;
                }
                LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "evaluateProfileUpdate", 549, "CbrsNetworkManagerService.java").info("Opportunistic subscriptions changed");
                // If the stored list was empty, the change means subscriptions appeared: store
                // them and start monitoring.
                if (this.opportunisticSubscriptions.isEmpty()) {
                    LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "evaluateProfileUpdate", 551, "CbrsNetworkManagerService.java").info("Opportunistic subscriptions list is empty, update monitoring");
                    this.opportunisticSubscriptions = currentOpportunisticSubscriptionInfos;
                    updateMonitoring();
                } else {
                    LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "evaluateProfileUpdate", 557, "CbrsNetworkManagerService.java").info("Opportunistic subscriptions list is not empty, stop monitoring");
                    // For a change from one non-empty list to another, evaluation and monitoring
                    // stop first. The new list is stored only afterwards, because
                    // stopAllMonitoring calls resetCbrsState, which empties
                    // opportunisticSubscriptions and would wipe an earlier assignment. Monitoring
                    // is not restarted in this call.
                    this.dataSwitcher.cancelEvaluation();
                    stopAllMonitoring();
                    this.opportunisticSubscriptions = currentOpportunisticSubscriptionInfos;
                }
            } else {
                LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "evaluateProfileUpdate", 536, "CbrsNetworkManagerService.java").info("No Opportunistic subscriptions");
                // Subscriptions disappeared: clear the snapshot, cancel any data-switch evaluation
                // and stop every monitor.
                this.opportunisticSubscriptions = ImmutableList.of();
                this.dataSwitcher.cancelEvaluation();
                stopAllMonitoring();
            }
        }

        // The boot-up enable fires at most once, and only with exactly one stored opportunistic
        // subscription, availability not yet identified, location on and the latch unset. It hands
        // the stored list to networkUpdater.addNetworks.
        if (this.opportunisticSubscriptions.size() == 1 && !this.isNetworkAvailabilityIdentified && isMobileDataAllowed() && !this.isBootupEnableTriggered && this.isLocationSettingsOn) {
            LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "enableModemIfBootUp", 472, "CbrsNetworkManagerService.java").info("triggering bootup modem enable");
            this.isBootupEnableTriggered = true;
            this.networkUpdater.addNetworks(this.opportunisticSubscriptions);
        }
    }

    /**
     * Copies the version map carried by the intent into preferences. Each key is stored with its
     * string value, and key + "_VERSION_UPDATE_TIME" gets the current elapsedRealtime. For
     * example, key "a" also writes "a_VERSION_UPDATE_TIME". A null or empty map writes nothing.
     * All entries go out in one apply().
     */
    public final void saveLevelDbVersions(Intent intent) {
        Map map = (Map) intent.getSerializableExtra("com.google.android.apps.scone.cbrs.leveldbVersions");
        // elapsedRealtime counts from boot, so these times compare only within the same boot.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (map != null && !map.isEmpty()) {
            SharedPreferences.Editor edit = this.sharedPreferences.edit();
            for (Object o : map.keySet()) {
                String string = (String) o;
                edit.putString(string, (String) map.get(string));
                edit.putLong(String.valueOf(string).concat("_VERSION_UPDATE_TIME"), elapsedRealtime);
            }
            edit.apply();
        }
    }

    /**
     * Picks the primary subscription and, if it changed, moves the phone-state listener to it.
     * With no active subscriptions, only the logging step differs: cbrsSubId and data evaluation
     * are still refreshed at the end.
     */
    public final void updatePrimarySubscription() {
        List<SubscriptionInfo> activeSubscriptionInfoList = this.subscriptionManager.getActiveSubscriptionInfoList();
        if (activeSubscriptionInfoList == null || activeSubscriptionInfoList.isEmpty()) {
            LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "updatePrimarySubscriptionId", 576, "CbrsNetworkManagerService.java").info("No active subscriptions");
        } else {
            boolean primaryChanged;
            synchronized (subscriptionLock) {
                int previous = primarySubId;
                // The primary is the first non-opportunistic entry in the active list's order. If
                // every entry is opportunistic, primarySubId keeps its previous value and nothing
                // downstream is told.
                for (SubscriptionInfo subInfo : activeSubscriptionInfoList) {
                    if (subInfo.isOpportunistic()) {
                        // ignore opportunistic; primary is the other
                        continue;
                    }

                    int subscriptionId = subInfo.getSubscriptionId();
                    primarySubId = subscriptionId;

                    ((CbrsHealthStatus) subscriptionProvider.get())
                        .setPrimarySubscriptionId(subscriptionId);
                    // The network updater is switched to the new primary inside subscriptionLock,
                    // before the change is compared.
                    this.networkUpdater.switchSubscription(subscriptionId);
                    break;
                }
                // Compared against the value before the loop. Re-selecting the same id leaves the
                // listener registration untouched.
                primaryChanged = primarySubId != previous;
            }

            if (primaryChanged) {
                // The old listener must be removed before telephonyManager is replaced, because
                // listen(..., 0) has to go to the manager it was registered on.
                clearPhoneStateListener();
                LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "updatePrimaryTelephonyManager", 895, "CbrsNetworkManagerService.java").infoFmt("updatePrimaryTelephonyManager primarySubId=%s", primarySubId);
                // telephonyManager can be null only if it was never set. onCreate normally fills
                // it before this call.
                if (this.telephonyManager == null) {
                    this.telephonyManager = ContextUtils.withoutLocationPermissions(this.appContext).getSystemService(TelephonyManager.class);
                }
                int subId = primarySubId;
                if (subId != -1) {
                    // Narrows the manager to the primary subscription. A -1 id keeps the current
                    // manager as it is.
                    this.telephonyManager = this.telephonyManager.createForSubscriptionId(subId);
                }
                PhoneStateCallback listener = new PhoneStateCallback(this);
                this.phoneStateListener = listener;
                // The new listener is stored first, so a later clearPhoneStateListener can
                // unregister it.
                this.telephonyManager.listen(listener, 524288);
            }
        }

        // Runs on every path, so cbrsSubId and the data-switch state follow any subscription
        // change even when the primary did not move.
        updateCbrsSubscriptionId();
        updateDataEvaluation();
    }

    /**
     * elapsedRealtime is used, so this value only makes sense within the current boot.
     */
    public final void recordWifiConnectedTime() {
        sharedPreferences.edit().putLong("LAST_WIFI_CONNECTED_TIME", SystemClock.elapsedRealtime()).apply();
    }

    /**
     * Zero is written rather than removing the key, so readers get 0 for no Wi-Fi connection.
     */
    public final void clearWifiConnectedTime() {
        sharedPreferences.edit().putLong("LAST_WIFI_CONNECTED_TIME", 0L).apply();
    }

    /** A Wi-Fi network with internet came up: its connection time is kept. */
    public final void handleNetworkAvailable() {
        recordWifiConnectedTime();
    }

    /** The Wi-Fi network went away: the kept connection time is cleared. */
    public final void handleNetworkLost() {
        clearWifiConnectedTime();
    }

    /**
     * Keeps the field and the health status in step. Callers in this class hold subscriptionLock
     * while calling it.
     */
    final void setCbrsSubscriptionId(int subId) {
        this.cbrsSubId = subId;
        ((CbrsHealthStatus) subscriptionProvider.get()).setCbrsSubscriptionId(subId);
    }

    /**
     * geofenceMonitor must already exist; updateMonitoring builds it just before calling. The
     * logging flags are set outside the lock.
     */
    public final void startGeofenceMonitor() {
        synchronized (monitorLock) {
            geofenceMonitor.start();
        }
        ((CbrsLoggingHelper) loggingProvider.get()).started = true;
        ((CbrsLoggingHelper) loggingProvider.get()).logStartMonitoring(14);
    }

    /**
     * scanMonitor must already exist; startScanMonitor builds it before calling.
     */
    public final void startScanMonitorEnabled() {
        synchronized (monitorLock) {
            scanMonitor.start();
        }
        ((CbrsLoggingHelper) loggingProvider.get()).cbrsEnabled = true;
        ((CbrsLoggingHelper) loggingProvider.get()).logStartMonitoring(15);
    }

    /**
     * Passes the flag to the monitor's setEnabled and clears the helper's started flag. If the
     * monitor was never built, only the logging flag changes.
     */
    public final void stopGeofenceMonitor(boolean enabled) {
        synchronized (monitorLock) {
            if (geofenceMonitor != null) {
                geofenceMonitor.setEnabled(enabled);
            }
            ((CbrsLoggingHelper) loggingProvider.get()).started = false;
        }
    }

    /**
     * Same pattern as stopGeofenceMonitor, for the scan monitor and the helper's cbrsEnabled flag.
     */
    public final void stopScanMonitor(boolean enabled) {
        synchronized (monitorLock) {
            if (scanMonitor != null) {
                scanMonitor.setEnabled(enabled);
            }
            ((CbrsLoggingHelper) loggingProvider.get()).cbrsEnabled = false;
        }
    }

    /**
     * Stops the geofence and scan monitors and drops them, so the next updateMonitoring builds
     * fresh ones. Called under monitorLock after a monitor reported an error.
     */
    public final void resetMonitors(boolean enabled) {
        synchronized (monitorLock) {
            stopGeofenceMonitor(enabled);
            stopScanMonitor(enabled);
            geofenceMonitor = null;
            scanMonitor = null;
        }
    }

    /** Monitoring can start again only while some opportunistic subscription is known. */
    public final boolean canRestartMonitors() {
        return this.opportunisticSubscriptions != null && !this.opportunisticSubscriptions.isEmpty();
    }

    /** Starts whichever monitor the current state allows, as on any other monitoring update. */
    public final void restartMonitors() {
        updateMonitoring();
    }

    /**
     * Recomputes cbrsSubId. It is reset to -1 first, then set to the first filtered subscription
     * whose id is active. For example, for [id 5 (inactive), id 7 (active)] it becomes 7. If none
     * is active it stays -1.
     */
    public final void updateCbrsSubscriptionId() {
        List<SubscriptionInfo> opportunisticSubscriptionInfos = CbrsUtils.getOpportunisticSubscriptionsFiltered(this.subscriptionManager);
        if (opportunisticSubscriptionInfos == null || opportunisticSubscriptionInfos.isEmpty()) {
            LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "updateCbrsSubscriptionId", 608, "CbrsNetworkManagerService.java").info("No Opportunistic subscriptions");
            synchronized (subscriptionLock) {
                setCbrsSubscriptionId(-1);
            }
        } else {
            LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "updateCbrsSubscriptionId", 614, "CbrsNetworkManagerService.java").debugFmt("opportunisticSubscriptionInfos: %s", opportunisticSubscriptionInfos);
            synchronized (subscriptionLock) {
                setCbrsSubscriptionId(-1);
                for (SubscriptionInfo subInfo : opportunisticSubscriptionInfos) {
                    // A non-opportunistic entry is only logged. It can still be chosen by the
                    // check below.
                    if (!subInfo.isOpportunistic()) {
                        LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "updateCbrsSubscriptionId", 620, "CbrsNetworkManagerService.java").info("Opportunistic subscription not opportunistic");
                    }
                    if (subscriptionManager.isActiveSubscriptionId(subInfo.getSubscriptionId())) {
                        setCbrsSubscriptionId(subInfo.getSubscriptionId());
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null makes the service unbindable; it is driven only through onStartCommand.
        return null;
    }

    @Override
    public final void onCreate() {
        LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "onCreate", 990, "CbrsNetworkManagerService.java").info("onCreate method is triggered");
        // loggingProvider and componentFactory are read right after super.onCreate(), so they must
        // be set by then.
        super.onCreate();
        // The handler runs on this thread. It backs the network updater and the
        // opportunistic-subscription listener executor, and tasks posted from onStartCommand run
        // there.
        serviceThread = new HandlerThread("CbrsNetworkManager");
        this.serviceThread.start();
        this.handler = new Handler(this.serviceThread.getLooper());
        this.appContext = this.getBaseContext();
        CbrsLoggingHelper loggingHelper = (CbrsLoggingHelper) this.loggingProvider.get();
        Looper looper = this.serviceThread.getLooper();
        CbrsLoggingHelper.LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsLoggingHelper").at("com/google/android/apps/scone/cbrs/CbrsLoggingHelper", "init", 67, "CbrsLoggingHelper.java").info("init");
        // The logging helper's init is inlined here. The battery status source runs on the service
        // looper, and a periodic reporting job is scheduled.
        loggingHelper.batteryStatusSource.start(looper);
        Context helperContext = loggingHelper.context;
        // The job id must match the one onDestroy cancels, or the periodic job outlives the
        // service.
        helperContext.getSystemService(JobScheduler.class)
                .schedule(new JobInfo.Builder(294944274, CbrsLoggingHelper.LOGGING_JOB_COMPONENT).setPeriodic(CbrsLoggingHelper.REPORT_INTERVAL_MS).build());
        loggingHelper.batteryManager = helperContext.getSystemService(BatteryManager.class);
        // This manager is later narrowed to the primary subscription in updatePrimarySubscription.
        this.telephonyManager = ContextUtils.withoutLocationPermissions(this.appContext).getSystemService(TelephonyManager.class);
        this.subscriptionManager = this.appContext.getSystemService(SubscriptionManager.class);

        // The DataSwitcher is assembled from the component's providers. stateCallback and
        // primaryStateCallback connect its reports back to this service.
        DataSwitcherDependencies component = (DataSwitcherDependencies) this.componentFactory.service;
        Context switcherContext = ((ContextProvider) component.contextProvider).getContext();
        CbrsHealthStatus subscriptionHandler = (CbrsHealthStatus) ((Provider2) component.subscriptionHandlerProvider).get();
        CbrsLoggingHelper switcherLoggingHelper = (CbrsLoggingHelper) ((Provider2) component.loggingHelperProvider).get();
        Optional switcherOptional = ((OptionalSupplier) component.optionalSupplier).get();
        Looper switcherLooper = (Looper) ((Provider2) component.looperProvider).get();
        ServiceStateMonitorFactory primarySettings = (ServiceStateMonitorFactory) ((ValueProvider) component.primarySettings).value;
        SignalStrengthMonitorFactory secondarySettings = (SignalStrengthMonitorFactory) ((ValueProvider) component.secondarySettings).value;
        CbrsFactory factory = (CbrsFactory) ((ValueProvider) component.factory).value;
        CbrsFactory altFactory = (CbrsFactory) ((ValueProvider) component.altFactory).value;
        CbrsFactory extraFactory = (CbrsFactory) ((ValueProvider) component.extraFactory).value;
        this.dataSwitcher = new DataSwitcher(switcherContext, subscriptionHandler, switcherLoggingHelper, stateCallback,
                switcherOptional, switcherLooper, primaryStateCallback, primarySettings, secondarySettings, factory,
                altFactory, extraFactory);
        this.networkUpdater = new CbrsNetworkUpdater(this.appContext, this.handler, this.telephonyManager, this.subscriptionManager, (CbrsLoggingHelper) this.loggingProvider.get(), this.networkUpdaterCallback);
        // With the flag on, preference loading is left to a task posted on the service handler,
        // and sharedPreferences is not assigned on this path.
        if (CbrsFlags.loadPreferencesInBackground()) {
            this.handler.post(new CbrsEventTask(this, 7));
        } else {
            this.sharedPreferences = this.appContext.getSharedPreferences("CBRS_SHARED_PREFS", 0);
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SIM_STATE_CHANGED");
        filter.addAction("android.location.PROVIDERS_CHANGED");
        filter.addAction("android.intent.action.BOOT_COMPLETED");
        filter.addAction("android.telephony.action.CARRIER_CONFIG_CHANGED");
        filter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        filter.addAction("android.intent.action.BATTERY_CHANGED");
        filter.addAction("android.intent.action.AIRPLANE_MODE");
        filter.addAction("android.intent.action.EMERGENCY_CALLBACK_MODE_CHANGED");
        // Registered without an explicit handler, so the receiver's onReceive runs on the main
        // thread.
        this.appContext.registerReceiver(this.wifiReceiver, filter);
        this.connectivityManager = this.appContext.getSystemService(ConnectivityManager.class);

        // A failed registration is only logged, so startup continues without Wi-Fi callbacks.
        // onDestroy tolerates the matching unregister failure.
        try {
            this.connectivityManager.registerNetworkCallback(
                new NetworkRequest.Builder()
                    .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build(),
                this.networkCallback);
        } catch (RuntimeException e) {
            ErrorLogger.logWithCause(
                LOGGER.warning().forTag(LogSites.ProtoEnums, "CbrsNetworkManager"),
                "onCreate(): Exception during registerNetworkCallback()",
                "com/google/android/apps/scone/cbrs/CbrsNetworkManagerService",
                "onCreate",
                '\u0417',
                "CbrsNetworkManagerService.java",
                e);
        }

        // Subscription-change callbacks are delivered on the service handler thread.
        this.subscriptionManager.addOnOpportunisticSubscriptionsChangedListener(new HandlerExecutor(this.handler, 2), this.opportunisticListener);
        Set cbsdListeners = CbsdInfoObserver.observers;
        // The observer set is static and shared, so adds and removes synchronize on the set
        // itself.
        synchronized (cbsdListeners) {
            cbsdListeners.add(this.listenerCallback);
        }
        this.locationManager = this.appContext.getSystemService(LocationManager.class);
        // These states are read before the first evaluation, because updateMonitoring and the
        // boot-up check depend on them.
        this.isLocationSettingsOn = this.locationManager.isLocationEnabled();
        this.isNetworkLocationEnabled = this.locationManager.isProviderEnabled("network");
        this.isUserUnlocked = this.appContext.getSystemService(UserManager.class).isUserUnlocked();
        // A non-zero airplane_mode_on setting means airplane mode is on. A missing setting
        // defaults to 0, meaning off.
        this.isAirplaneModeOn = Settings.Global.getInt(this.appContext.getContentResolver(), "airplane_mode_on", 0) != 0;
        // The primary update runs first so cbrsSubId is current before evaluateProfileUpdate. A
        // teardown there reaches resetCbrsState, which reads cbrsSubId.
        updatePrimarySubscription();
        LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "onCreate", 1061, "CbrsNetworkManagerService.java").info("evaluateProfileUpdate is triggered from onCreate.");
        evaluateProfileUpdate();
    }


    @Override
    public final void onDestroy() {
        // Undoes onCreate's registrations roughly in the order they were made.
        this.appContext.unregisterReceiver(this.wifiReceiver);
        this.subscriptionManager.removeOnOpportunisticSubscriptionsChangedListener(this.opportunisticListener);
        Set cbsdListeners = CbsdInfoObserver.observers;
        synchronized (cbsdListeners) {
            cbsdListeners.remove(this.listenerCallback);
        }
        // Evaluation is cancelled before monitoring stops. stopAllMonitoring may then ask the
        // switch controller to move data back to the primary.
        this.dataSwitcher.cancelEvaluation();
        stopAllMonitoring();

        CbrsLoggingHelper loggingHelper = (CbrsLoggingHelper) this.loggingProvider.get();
        CbrsLoggingHelper.LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsLoggingHelper").at("com/google/android/apps/scone/cbrs/CbrsLoggingHelper", "deinit", 77, "CbrsLoggingHelper.java").info("deinit");
        loggingHelper.batteryStatusSource.stop();
        // Cancels the periodic job scheduled in onCreate by the same id.
        loggingHelper.context.getSystemService(JobScheduler.class).cancel(294944274);

        // unregisterNetworkCallback throws IllegalArgumentException for a callback that was never
        // registered, which happens when registration failed in onCreate.
        try {
            this.connectivityManager.unregisterNetworkCallback(networkCallback);
        } catch (IllegalArgumentException e) {
            ErrorLogger.logWithCause(
                    LOGGER.warning().forTag(LogSites.ProtoEnums, "CbrsNetworkManager"),
                    "onDestroy(): IllegalArgumentException during unregisterNetworkCallback()",
                    "com/google/android/apps/scone/cbrs/CbrsNetworkManagerService",
                    "onDestroy",
                    '\u0454',
                    "CbrsNetworkManagerService.java",
                    e);
        }
        // quitSafely lets the handler finish messages already due, then stops the thread. Work
        // scheduled for later is dropped.
        this.serviceThread.quitSafely();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "onLowMemory", 1153, "CbrsNetworkManagerService.java").info("onLowMemory force to reset");
        // Only resetCbrsState runs. It clears the stored list and CBRS network requests but leaves
        // the monitors and listeners in place.
        resetCbrsState();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The value 1 is Service.START_STICKY and is returned on every path.
        int startedFlag = 1;

        // Geofence events go to the geofence monitor when one exists.
        synchronized (monitorLock) {
            // Geofence intents go only to an existing geofence monitor. With no monitor, the
            // intent matches none of the later actions and is ignored.
            if (intent != null && "com.google.android.apps.scone.cbrs.action.geofencePendingIntent".equals(intent.getAction())) {
                if (geofenceMonitor != null) {
                    geofenceMonitor.notifyEvent(1, intent);
                    return 1;
                }
            }
        }

        int flag = CbrsConstants.ProtoEnums;
        if (intent != null && "com.google.android.apps.scone.mdd.action.FileGroupRefreshed".equals(intent.getAction())) {
            // The file-group refresh is handled on the service handler, not on the thread
            // delivering the command.
            this.handler.post(new CbrsEventTask(this, 5));
        } else if (intent != null && "com.google.android.apps.scone.cbrs.action.PhenotypeUpdate".equals(intent.getAction())) {
            if (CbrsFlags.loadPreferencesInBackground()) {
                // The version save is posted to the handler when preferences load in the
                // background, so it is queued behind onCreate's posted task.
                this.handler.post(new DeferredTask(this, intent, 9));
            } else {
                saveLevelDbVersions(intent);
            }

            LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "onStartCommand", 1085, "CbrsNetworkManagerService.java").info("onStartCommand: evaluateProfileUpdate");
            // Runs directly on the thread that delivered the command, right after the version save
            // is done or queued.
            evaluateProfileUpdate();
        } else if (intent != null && Objects.equals(intent.getAction(), "com.google.android.apps.scone.cbrs.action.FORCE_CBRS_MDD_COVERAGE_UPDATE") && CbrsFlags.INSTANCE.get().forceMddCoverageUpdateEnabled()) {
            this.handler.post(new CbrsEventTask(this, 6));
        }

        return startedFlag;
    }

    /**
     * Starts or stops DataSwitcher evaluation under subscriptionLock. Evaluation needs both
     * pending networks in the updater and an active cbrsSubId. Anything less cancels evaluation
     * and sends event 3 to the scan monitor.
     */
    public final void updateDataEvaluation() {
        synchronized (subscriptionLock) {
            boolean opportunisticNetworkAvailable = !networkUpdater.pendingNetworks.isEmpty();
            boolean opportunisticSubscriptionActive = subscriptionManager.isActiveSubscriptionId(cbrsSubId);

            LOGGER
                    .settings()
                    .forTag(LogSites.ProtoEnums, "CbrsNetworkManager")
                    .at(
                            "com/google/android/apps/scone/cbrs/CbrsNetworkManagerService",
                            "updateDataEvaluation",
                            670,
                            "CbrsNetworkManagerService.java")
                    .infoFmt(
                            "updateDataEvaluation { isOpportunisticNetworkAvailable = %s, isOpportunisticSubscriptionActive = %s }",
                            opportunisticNetworkAvailable, opportunisticSubscriptionActive);

            // For example, switcher (cbrs 4, primary 1) and new pair (4, 2) differ, so the full
            // restart below runs. With an identical pair it is skipped, and only the scan monitor
            // is notified.
            if (opportunisticNetworkAvailable && opportunisticSubscriptionActive) {
                DataSwitcher switcher = this.dataSwitcher;
                int newCbrsSubId = this.cbrsSubId;
                int newPrimarySubId = this.primarySubId;
                evaluationStarted:
                {
                    // The inlined startEvaluation holds the switcher's own lock, so the id update
                    // and all the re-registrations happen as one step for other users of that
                    // lock.
                    synchronized (switcher) {
                        // Nothing to restart when the subscription pair is unchanged.
                        if (switcher.cbrsSubId == newCbrsSubId && switcher.primarySubId == newPrimarySubId) {
                            break evaluationStarted;
                        }
                        // The running evaluation is cancelled before any monitor is pointed at the
                        // new ids.
                        switcher.cancelEvaluation();
                        switcher.cbrsSubId = newCbrsSubId;
                        switcher.primarySubId = newPrimarySubId;
                        DataSwitchHandler switchController = switcher.switchController;
                        switchController.setCbrsSubId(newCbrsSubId);
                        switchController.setPrimarySubId(newPrimarySubId);
                        CbrsHealthStatus subscriptionHandler = switcher.dataStallListener;
                        subscriptionHandler.setPrimarySubscriptionId(newPrimarySubId);
                        subscriptionHandler.setCbrsSubscriptionId(newCbrsSubId);
                        switcher.cbrsSignalMonitor.startListening(newCbrsSubId);
                        switcher.primarySignalMonitor.startListening(newPrimarySubId);
                        switcher.cbrsServiceMonitor.startMonitoring(newCbrsSubId);
                        switcher.primaryServiceMonitor.startMonitoring(newPrimarySubId);

                        CallStateMonitor callStateMonitor = switcher.callStateMonitor;
                        callStateMonitor.log(ErrorLogger.join(newCbrsSubId, newPrimarySubId, "start call state listen for primarySubId: ", " cbrsSubId: "));
                        // The call-state monitor records the CBRS id as pendingState but listens
                        // to the primary subscription.
                        callStateMonitor.pendingState = newCbrsSubId;
                        TelephonyManager callTelephonyManager = callStateMonitor.contextTelephonyManager;
                        Handler callHandler = callStateMonitor.handler;
                        HandlerExecutor callExecutor = new HandlerExecutor(callHandler, 6);
                        Object callLock = callStateMonitor.lock;
                        CallStateCallback callStateListener;
                        listenerReady:
                        {
                            // The existing callback is reused when it exists and the primary id is
                            // unchanged. Otherwise a new one is made under the monitor's lock.
                            synchronized (callLock) {
                                callStateListener = callStateMonitor.callStateCallback;
                                if (callStateListener != null && newPrimarySubId == callStateMonitor.subscriptionId) {
                                    break listenerReady;
                                }
                                callStateMonitor.subscriptionId = newPrimarySubId;
                                callStateMonitor.callStateCallback = new CallStateCallback(callStateMonitor, 0);
                            }
                            callStateListener = callStateMonitor.callStateCallback;
                        }
                        // The callback is registered on the context-wide manager. The
                        // per-subscription manager created next is used only to read the initial
                        // call state.
                        callTelephonyManager.registerTelephonyCallback(callExecutor, callStateListener);
                        callStateMonitor.telephonyManager = callStateMonitor.contextTelephonyManager.createForSubscriptionId(newPrimarySubId);
                        TelephonyManager primaryTelephonyManager = callStateMonitor.telephonyManager;
                        // 0 is the idle call state.
                        callStateMonitor.onCallStateChanged(primaryTelephonyManager != null ? primaryTelephonyManager.getCallStateForSubscription() : 0);
                        // Clears any previous disconnect time, so the new subscription pair starts
                        // with no call history.
                        callStateMonitor.lastDisconnectTime = Optional.empty();
                        switcher.dataConnectionMonitor.startMonitoring(newPrimarySubId);

                        dataConnectionReady:
                        {
                            // Data-connection monitoring of the CBRS subscription is optional.
                            // When it is off, any existing monitor is stopped and dropped, so
                            // re-enabling it builds a fresh one.
                            if (CbrsUtils.isDataConnectionMonitoringEnabled(switcher.context, newCbrsSubId)) {
                                // The monitor is created lazily on the switcher's looper and kept
                                // in pendingSwitch for reuse.
                                if (switcher.pendingSwitch == null) {
                                    CbrsFactory contextFactory = switcher.dependencies;
                                    Looper monitorLooper = switcher.handler.getLooper();
                                    CellConnectionStateListener connectionListener = switcher.stateListener;
                                    Context monitorContext = ((ContextProvider) ((CbrsFactory) contextFactory.service).service).getContext();
                                    switcher.pendingSwitch = new DataConnectionStateMonitor(monitorContext, monitorLooper, connectionListener);
                                }
                                DataConnectionStateMonitor connectionMonitor = switcher.pendingSwitch;
                                connectionMonitor.log(ErrorLogger.join(newCbrsSubId, "start data connection state listen for "));
                                synchronized (connectionMonitor.lock) {
                                    connectionMonitor.subscriptionId = newCbrsSubId;
                                    // One DataConnectionCallback per monitor is reused across
                                    // subscription changes.
                                    if (connectionMonitor.dataConnectionCallback == null) {
                                        connectionMonitor.dataConnectionCallback = new DataConnectionCallback(connectionMonitor);
                                    }
                                    SubscriptionManager monitorSubscriptions = connectionMonitor.subscriptionManager;
                                    if (monitorSubscriptions != null) {
                                        TelephonyManager monitorTelephony = connectionMonitor.telephonyManager;
                                        if (monitorTelephony != null) {
                                            SubscriptionInfo activeSubscriptionInfo = monitorSubscriptions.getActiveSubscriptionInfo(newCbrsSubId);
                                            // Without an active subscription info, a
                                            // per-subscription manager, or both system managers,
                                            // registration is skipped with a log line. Evaluation
                                            // still starts.
                                            if (activeSubscriptionInfo == null) {
                                                connectionMonitor.log("active subInfo is null");
                                                break dataConnectionReady;
                                            }
                                            connectionMonitor.log(ErrorLogger.join(activeSubscriptionInfo, "active subInfo "));
                                            connectionMonitor.registeredTelephonyManager = monitorTelephony.createForSubscriptionId(newCbrsSubId);
                                            TelephonyManager subscriptionTelephony = connectionMonitor.registeredTelephonyManager;
                                            if (subscriptionTelephony == null) {
                                                connectionMonitor.log(ErrorLogger.join(newCbrsSubId, "Failed to create TelephonyManager for subId: "));
                                                break dataConnectionReady;
                                            }
                                            Handler monitorHandler = connectionMonitor.handler;
                                            subscriptionTelephony.registerTelephonyCallback(new HandlerExecutor(monitorHandler, 7), connectionMonitor.dataConnectionCallback);
                                            break dataConnectionReady;
                                        }
                                    }
                                    connectionMonitor.log("TelephonyManager or SubscriptionManager not available.");
                                }
                            } else {
                                DataConnectionStateMonitor connectionMonitor = switcher.pendingSwitch;
                                if (connectionMonitor != null) {
                                    connectionMonitor.stopMonitoring();
                                    switcher.pendingSwitch = null;
                                }
                            }
                        }
                        switcher.registerSignalListeners();
                        switcher.resetBackOffHysteresisTime();
                        switcher.displayManager.registerDisplayListener(switcher.displayListener, switcher.handler);
                        switcher.screenOn = switcher.isAnyDisplayOn();
                        DataStallReceiver stallReceiver = switcher.voiceCallReceiver;
                        stallReceiver.dataSwitcher.context.registerReceiver(stallReceiver, new IntentFilter("android.intent.action.DATA_STALL_DETECTED"));
                        // The running flag is set before scheduling. Duration.ZERO asks for the
                        // first evaluation immediately.
                        switcher.evaluationRunning = true;
                        switcher.scheduleEvaluation(Duration.ZERO);
                    }
                    // Logged only after a real restart; an unchanged pair jumps past this line.
                    DataSwitcher.LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsDataSwitcher").at("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "startEvaluation", 928, "DataSwitcher.java")
                            .infoFmt("Start evaluation: cbrsSubId=%s, primarySubId=%s, backOffHysteresisTime=%s, config=%s",
                            newCbrsSubId, newPrimarySubId, switcher.backOffHysteresis, switcher.config);
                }
                // The scan monitor is told the CBRS id on every successful check, whether or not
                // the switcher restarted.
                synchronized (monitorLock) {
                    if (scanMonitor != null) {
                        scanMonitor.notifyEvent(2, Integer.valueOf(cbrsSubId));
                    }
                }
            } else {
                dataSwitcher.cancelEvaluation();
                synchronized (monitorLock) {
                    if (scanMonitor != null) {
                        scanMonitor.notifyEvent(3, null);
                    }
                }
            }
        }
    }

    /**
     * Chooses which monitors run. An empty list stops everything. Otherwise the coverage monitor
     * is always started, and then either the geofence monitor (preferred) or the scan monitor
     * runs, or everything is stopped. Stopping goes through resetCbrsState, which also empties
     * opportunisticSubscriptions.
     */
    public final void updateMonitoring() {
        if (this.opportunisticSubscriptions.isEmpty()) {
            LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "updateMonitoring", 840, "CbrsNetworkManagerService.java").info("Opportunistic subscriptions list is empty, so stop monitoring");
            stopAllMonitoring();
            return;
        }
        synchronized (monitorLock) {
            synchronized (monitorLock) {
                // The coverage monitor is built once with every config provider resolved, and it
                // is kept across stops. start() is called on each update.
                if (coverageMonitor == null) {
                    coverageMonitor =
                            MonitorFactory.getMonitor(
                                    appContext,
                                    "COVERAGE_TYPE",
                                    scanStateCallback,
                                    (CbrsHealthStatus) subscriptionProvider.get(),
                                    (CbrsLoggingHelper) loggingProvider.get(),
                                    stateCallback,
                                    Optional.of((DataDownloadManager) geofenceConfigProvider.get()),
                                    Optional.of((ConfigStore2) scanConfigProvider.get()),
                                    Optional.of((ImmutableList) coverageConfigProvider.get()),
                                    Optional.of((FileGroupStore2) geofenceProvider.get()),
                                    optionalCoverageHandler,
                                    monitorConfig);
                }
                coverageMonitor.start();
            }
            // The geofence path needs its flag, subscriptions, airplane mode off, an unlocked
            // user, the network location provider and location settings on. The scan path needs
            // only the scan flag, subscriptions and airplane mode off.
            if (CbrsFlags.cbrsGeofencingEnable() && !this.opportunisticSubscriptions.isEmpty() && !this.isAirplaneModeOn && this.isUserUnlocked && this.isNetworkLocationEnabled && this.isLocationSettingsOn && isMobileDataAllowed()) {
                LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "updateMonitoring", 849, "CbrsNetworkManagerService.java").info("Stop scan monitor and start Geofence monitor");
                // The scan monitor's logging state is cleared before the geofence monitor starts,
                // so the helper shows only geofencing as running.
                stopScanMonitor(true);
                synchronized (monitorLock) {
                    if (geofenceMonitor == null) {
                        geofenceMonitor =
                                MonitorFactory.getMonitor(
                                        appContext,
                                        "GEOFENCE_TYPE",
                                        scanStateCallback,
                                        (CbrsHealthStatus) subscriptionProvider.get(),
                                        (CbrsLoggingHelper) loggingProvider.get(),
                                        stateCallback,
                                        Optional.empty(),
                                        Optional.empty(),
                                        Optional.empty(),
                                        Optional.empty(),
                                        Optional.empty(),
                                        monitorConfig);
                    }
                    startGeofenceMonitor();
                }
            } else if (shouldUseScanMonitor()) {
                LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "updateMonitoring", 853, "CbrsNetworkManagerService.java").info("Stop Geofence monitor and start scan monitor");
                stopGeofenceMonitor(true);
                startScanMonitor();
            } else {
                LOGGER.settings().forTag(LogSites.ProtoEnums, "CbrsNetworkManager").at("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService", "updateMonitoring", 857, "CbrsNetworkManagerService.java")
                        .infoFmt("CBRS Disabled for the device cbrsGeofencingEnable: %s cbrsScanEnable: %s userMobileDataEnabled: %s airplaneModeOn: %s no opportunistic subscription: %s bootCompleted: %s location setting on: %s network location provider enabled: %s",
                        CbrsFlags.cbrsGeofencingEnable(), CbrsFlags.cbrsScanEnable(), this.isMobileDataAllowed, this.isAirplaneModeOn, this.opportunisticSubscriptions.isEmpty(), this.isUserUnlocked, this.isLocationSettingsOn, this.isNetworkLocationEnabled);
                // Neither flag path applies, so monitors stop. The stored list is emptied as a
                // side effect, and the next evaluateProfileUpdate treats current subscriptions as
                // new.
                stopAllMonitoring();
            }
        }
        // Runs on every non-empty path, outside monitorLock, with the geofencing flag deciding the
        // scheduling.
        CbsdInfoObserver.ensureCbsdObservingScheduled(appContext, CbrsFlags.cbrsGeofencingEnable());
    }

    final boolean isMobileDataAllowed() {
        return this.isMobileDataAllowed;
    }

    public final boolean shouldUseScanMonitor() {
        // Unlike geofencing, scanning does not depend on location settings or the user unlock
        // state.
        return CbrsFlags.cbrsScanEnable() && !this.opportunisticSubscriptions.isEmpty() && !this.isAirplaneModeOn && this.isMobileDataAllowed();
    }

    /**
     * Forwards an event to the coverage monitor. Before that monitor exists the event is dropped,
     * and only a debug line records it.
     */
    public final void sendEventToCoverageMonitor(int eventType) {
        synchronized (monitorLock) {
            if (coverageMonitor != null) {
                coverageMonitor.notifyEvent(eventType, null);
            } else {
                String typeName = String.valueOf(eventType);
                LOGGER
                        .settings()
                        .forTag(LogSites.ProtoEnums, "CbrsNetworkManager")
                        .at(
                                "com/google/android/apps/scone/cbrs/CbrsNetworkManagerService",
                                "sendEventToCoverageMonitor",
                                980,
                                "CbrsNetworkManagerService.java")
                        .debugFmt(
                                "attempted to send event %s to CbrsCoverageMonitor but monitor was null",
                                typeName);
            }
        }
    }

    private void clearPhoneStateListener() {
        if (this.telephonyManager != null && phoneStateListener != null) {
            // Passing 0 (LISTEN_NONE) to listen stops all updates for that listener on this
            // manager.
            this.telephonyManager.listen(phoneStateListener, 0);
        }
    }

    /**
     * Tears down CBRS state: resetCbrsState runs first to clear the list and network requests or
     * switch data back to the primary. The scan and geofence helpers then run, the coverage
     * monitor gets setEnabled(true) but stays built, and the phone-state listener is removed.
     */
    private final void stopAllMonitoring() {
        resetCbrsState();
        stopScanMonitor(true);
        stopGeofenceMonitor(true);
        synchronized (monitorLock) {
            if (coverageMonitor != null) {
                coverageMonitor.setEnabled(true);
            }
        }
        clearPhoneStateListener();
    }

    /**
     * Empties the stored list and decides how to drop CBRS. For example, cbrsSubId 5 with
     * preferred sub 5 and airplane mode off asks the switch controller to move to the primary with
     * a callback. cbrsSubId -1, a different preferred sub, or airplane mode only clears the
     * updater's networks.
     */
    private final void resetCbrsState() {
        LOGGER
                .settings()
                .forTag(LogSites.ProtoEnums, "CbrsNetworkManager")
                .at(
                        "com/google/android/apps/scone/cbrs/CbrsNetworkManagerService",
                        "resetCbrsState",
                        807,
                        "CbrsNetworkManagerService.java")
                .info("resetCbrsState triggered");
        this.opportunisticSubscriptions = ImmutableList.of();
        // The -1 check comes first, so with no CBRS subscription the preferred-subscription lookup
        // is skipped.
        if (this.cbrsSubId == -1 || getPreferredOpportunisticSubId() != this.cbrsSubId) {
            LOGGER
                    .settings()
                    .forTag(LogSites.ProtoEnums, "CbrsNetworkManager")
                    .at(
                            "com/google/android/apps/scone/cbrs/CbrsNetworkManagerService",
                            "resetCbrsState",
                            811,
                            "CbrsNetworkManagerService.java")
                    .info("CBRS is not active data sub, just removing CBRS network requests.");
            this.networkUpdater.clearNetworks();
        } else if (this.isAirplaneModeOn) {
            LOGGER
                    .settings()
                    .forTag(LogSites.ProtoEnums, "CbrsNetworkManager")
                    .at(
                            "com/google/android/apps/scone/cbrs/CbrsNetworkManagerService",
                            "resetCbrsState",
                            816,
                            "CbrsNetworkManagerService.java")
                    .info("Airplane mode is on, just removing CBRS network requests.");
            this.networkUpdater.clearNetworks();
        } else {
            LOGGER
                    .settings()
                    .forTag(LogSites.ProtoEnums, "CbrsNetworkManager")
                    .at(
                            "com/google/android/apps/scone/cbrs/CbrsNetworkManagerService",
                            "resetCbrsState",
                            820,
                            "CbrsNetworkManagerService.java")
                    .info(
                            "CBRS is active data sub, switching to primary and removing CBRS network requests.");
            ConsumerTask consumerTask =
                    new ConsumerTask(this, 0);
            this.dataSwitcher.switchController.switchToPrimaryWithCallback(consumerTask);
        }
    }

    /**
     * Builds the scan monitor on first use, with no optional configuration, then starts it and
     * marks scanning in the logging helper.
     */
    public final void startScanMonitor() {
        synchronized (monitorLock) {
            if (scanMonitor == null) {
                scanMonitor =
                        MonitorFactory.getMonitor(
                                appContext,
                                "SCAN_TYPE",
                                scanStateCallback,
                                (CbrsHealthStatus) subscriptionProvider.get(),
                                (CbrsLoggingHelper) loggingProvider.get(),
                                stateCallback,
                                Optional.empty(),
                                Optional.empty(),
                                Optional.empty(),
                                Optional.empty(),
                                Optional.empty(),
                                monitorConfig);
            }
            startScanMonitorEnabled();
        }
    }

    @Override
    public final void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
        writer.println("opportunisticSubscription:");
        Iterable$_EL.forEach(this.opportunisticSubscriptions, new ConsumerTask(writer, 2));
        writer.println("primarySubId: " + this.primarySubId);
        writer.println("cbrsSubId: " + this.cbrsSubId);
        writer.println("isNetworkAvailabilityIdentified: " + this.isNetworkAvailabilityIdentified);
        writer.println("isBootupEnableTriggered: " + this.isBootupEnableTriggered);
        writer.println("isLocationSettingsOn: " + this.isLocationSettingsOn);
        int state = this.mobileSettingsUpdateState;
        // Only the value 1 gets a name; any other value prints as "null".
        String stateString = state != 1 ? "null" : "NO_UPDATE_YET";

        if (state == 0) throw null;
        writer.println("mobileSettingsUpdateState: ".concat(stateString));
        writer.println("userMobileDataEnabled: " + this.isMobileDataAllowed);

        int cbrsFlag = CbrsFileGroupPopulator.VERSION;

        // Print PH file groups.
        writer.println("CbrsPhFileGroupPopulator:");
        // The PH file groups are loaded afresh on each dump, not read from a cache here.
        List<DataFileGroup> dfgcList = (List<DataFileGroup>) CbrsFileGroupPopulator.loadPhConfigGroups();
        for (DataFileGroup group : dfgcList) {
            writer.println("  dataFileGroup: ".concat(String.valueOf(group.groupName)));
            writer.println("    version: " + group.version);

            // Print Entries
            Iterable$_EL.forEach(group.entries, new ConsumerTask(writer, 17));
        }

        DataSwitcher switcher = this.dataSwitcher;
        writer.println("DataSwitcher:");
        writer.println("  cbrsSubId: " + switcher.cbrsSubId);
        writer.println("  primarySubId: " + switcher.primarySubId);
        writer.println("  config: ".concat(String.valueOf(String.valueOf(switcher.config))));

        CbrsNetworkUpdater updater = this.networkUpdater;
        writer.println("CbrsNetworkUpdater:");
        writer.println("  availableNetworks:");
        Iterable$_EL.forEach(updater.networks, new ConsumerTask(writer, 3));

        // The coverage monitor is dumped under monitorLock, so it cannot be replaced during the
        // dump.
        synchronized (monitorLock) {
            if (this.coverageMonitor != null) {
                this.coverageMonitor.dump(writer);
            }
        }
    }
}
