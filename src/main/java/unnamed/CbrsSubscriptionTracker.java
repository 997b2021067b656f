/*
 * Finds the active opportunistic (CBRS) subscription and the primary carrier, and keeps a
 * telephony monitor and a signal listener for the opportunistic subscription id. register builds a
 * CbrsStateHandler on the given looper, registers a SubscriptionChangeReceiver for SIM state
 * broadcasts delivered on that handler, and posts a CbrsRunnable. Each broadcast calls
 * refreshSubscription, which rescans and rebuilds both monitors when cbrsSubId changes.
 * startMonitoring and stopMonitoring set a flag that also decides whether a rebuilt monitor
 * starts, and the state-changing methods are synchronized on the tracker. The build methods turn
 * current readings into LocationSample messages for CbrsEventLogger and CbrsStateHandler.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.List;

public final class CbrsSubscriptionTracker {
    /**
     * -1 means no opportunistic subscription; set in the constructor and in unregister, and
     * replaced by refreshSubscription.
     */
    public int cbrsSubId;
    /**
     * Carrier id of the last active non-opportunistic subscription seen in the scan; -1 after
     * unregister.
     */
    public int carrierId;
    /**
     * Remembered so refreshSubscription knows whether to start a newly built telephony monitor.
     */
    private boolean monitoring;
    public CbrsSignalLevelListener signalMonitor;
    public final CbrsEventLogger logger;
    /**
     * One receiver per tracker, so register and unregister act on the same object.
     */
    private final BroadcastReceiver simStateReceiver = new SubscriptionChangeReceiver(this);
    /**
     * Null before register and after unregister; refreshSubscription hands it as it is to each new
     * CbrsSignalLevelListener.
     */
    private Handler handler;
    private final Context context;
    /**
     * 0 until a scan finds an opportunistic subscription, and -1 after unregister; getCarrierId2
     * treats both as unset.
     */
    int opportunisticCarrierId;
    CbrsTelephonyMonitor telephonyMonitor;
    public static CbrsSubscriptionTracker instance;
    private final SubscriptionManager subscriptionManager;

    /**
     * Keeps the application context, so the tracker does not hold the caller's context.
     * opportunisticCarrierId and carrierId start at 0, not -1.
     */
    public CbrsSubscriptionTracker(Context context, CbrsEventLogger logger) {
        this.context = context.getApplicationContext();
        this.logger = logger;
        this.cbrsSubId = -1;
        this.subscriptionManager = (SubscriptionManager) context.getSystemService(SubscriptionManager.class);
    }

    /**
     * Returns the stored opportunistic carrier id when it is set. Otherwise, for example -1 after
     * unregister, it asks a freshly fetched SubscriptionManager and returns the first filtered
     * opportunistic subscription's carrier id, or 0 when there is none. The looked-up value is not
     * stored.
     */
    public final int getCarrierId2() {

        int i = this.opportunisticCarrierId;
        if (i != 0) {
            if (i != -1) {
                return i;
            }

        }

        SubscriptionManager subscriptionManager = (SubscriptionManager) this.context.getSystemService(SubscriptionManager.class);
        List list = CbrsUtils.getOpportunisticSubscriptionsFiltered(subscriptionManager);
        if (list.isEmpty()) {
            return 0;
        }
        return ((SubscriptionInfo) list.get(0)).getCarrierId();
    }

    /**
     * Reads the selected cell's signal: NR fills ssRsrp and ssRsrq, LTE fills rsrp and rssnr, and
     * any other type leaves all four at 0; no cell also gives level 0. Fields of LocationSample
     * are reused: longitude holds the level, accuracy rsrp, altitude rssnr, bearing ssRsrp and
     * speed ssRsrq, with presence bits 1, 2, 4, 8 and 0x10 in latitude.
     */
    public final LocationSample buildSignalStrengthProto() {
        int rsrp;
        int rssnr;
        int level;
        int ssRsrp;
        int ssRsrq;
        if (this.telephonyMonitor == null) {
            return LocationSample.DEFAULT_INSTANCE;
        }
        CbrsTelephonyMonitor telephonyMonitor = this.telephonyMonitor;
        CellSignalStrength selectCellSignalStrength = CbrsTelephonyMonitor.selectCellSignalStrength(telephonyMonitor.telephonyManager.getSignalStrength());
        if (selectCellSignalStrength != null) {
            int level2 = selectCellSignalStrength.getLevel();
            CbrsSignalLevelListener signalMonitor = this.signalMonitor;
            if (signalMonitor != null) {
                // The listener's stored level follows every sample built here.
                signalMonitor.updateSignalLevel(level2);
            }
            if (selectCellSignalStrength instanceof CellSignalStrengthNr) {
                CellSignalStrengthNr cellSignalStrengthNr = (CellSignalStrengthNr) selectCellSignalStrength;
                ssRsrp = cellSignalStrengthNr.getSsRsrp();
                ssRsrq = cellSignalStrengthNr.getSsRsrq();
                rsrp = 0;
                rssnr = 0;
            } else {
                if (selectCellSignalStrength instanceof CellSignalStrengthLte) {
                    CellSignalStrengthLte cellSignalStrengthLte = (CellSignalStrengthLte) selectCellSignalStrength;
                    rsrp = cellSignalStrengthLte.getRsrp();
                    rssnr = cellSignalStrengthLte.getRssnr();
                } else {
                    rsrp = 0;
                    rssnr = 0;
                }

                ssRsrp = 0;
                ssRsrq = 0;
            }

            level = level2;
        } else {
            ssRsrp = 0;
            ssRsrq = 0;
            rsrp = 0;
            rssnr = 0;
            level = 0;
        }

        MessageBuilder builder = LocationSample.DEFAULT_INSTANCE.newBuilder();
        ComponentName componentName = CbrsEventLogger.CBRS_LOGGING_SERVICE;
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        ProtoMessage protoMessage = builder.message;
        LocationSample sample = (LocationSample) protoMessage;
        // mapLevel and then minus 1 keeps levels 0 to 4 and turns anything else into 0; level 2
        // becomes 3 and then 2.
        sample.longitude = CbrsEventLogger.mapLevel(level) - 1;
        sample.latitude |= 1;
        if (!protoMessage.isMutable()) {
            builder.ensureMutable();
        }
        LocationSample sample1 = (LocationSample) builder.message;
        sample1.latitude |= 2;
        sample1.accuracy = rsrp;

        if (!sample1.isMutable()) {
            builder.ensureMutable();
        }
        LocationSample sample2 = (LocationSample) builder.message;
        sample2.latitude |= 4;
        sample2.altitude = rssnr;

        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        LocationSample sample3 = (LocationSample) builder.message;
        sample3.latitude |= 8;
        sample3.bearing = ssRsrp;

        if (!sample3.isMutable()) {
            builder.ensureMutable();
        }
        LocationSample sample4 = (LocationSample) builder.message;
        sample4.latitude |= 0x10;
        sample4.speed = ssRsrq;

        return (LocationSample) builder.build();
    }

    /**
     * Reuses the LocationSample layout with other meanings: accuracy holds network type, altitude
     * data state, bearing voice state and speed service state. Bit 1 stays clear because longitude
     * is not set.
     */
    public final LocationSample buildTelephonyProto() {
        if (this.telephonyMonitor == null) {
            return LocationSample.DEFAULT_INSTANCE;
        }
        MessageBuilder builder = LocationSample.DEFAULT_INSTANCE.newBuilder();
        int networkType = this.telephonyMonitor.getNetworkType();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        LocationSample sample = (LocationSample) builder.message;
        sample.latitude |= 2;
        sample.accuracy = networkType;
        int dataState = this.telephonyMonitor.getDataState();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        LocationSample sample2 = (LocationSample) builder.message;
        sample2.latitude |= 4;
        sample2.altitude = dataState;
        int voiceState = this.telephonyMonitor.getVoiceState();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        LocationSample sample3 = (LocationSample) builder.message;
        sample3.latitude |= 8;
        sample3.bearing = voiceState;
        int serviceState = this.telephonyMonitor.getServiceState();
        if (!builder.message.isMutable()) {
            builder.ensureMutable();
        }
        LocationSample sample4 = (LocationSample) builder.message;
        sample4.latitude |= 0x10;
        sample4.speed = serviceState;

        return (LocationSample) builder.build();
    }

    /**
     * Must follow register: unregistering a receiver that is not registered throws
     * IllegalArgumentException, and the handler would be null. Pending handler messages and posted
     * runnables are dropped. The monitoring flag is left as it is, so after a later register a
     * rebuilt monitor starts if startMonitoring was the last call.
     */
    public final synchronized void unregister() {
        this.context.unregisterReceiver(this.simStateReceiver);
        this.cbrsSubId = -1;
        this.opportunisticCarrierId = -1;
        this.carrierId = -1;
        this.telephonyMonitor = null;
        this.signalMonitor = null;
        this.handler.removeCallbacksAndMessages(null);
        this.handler = null;
    }

    public final synchronized void register(Looper looper) {
        // The handler must exist before the receiver is registered and before the refresh that
        // builds a CbrsSignalLevelListener with it.
        this.handler = new CbrsStateHandler(this, looper);
        IntentFilter intentFilter = new IntentFilter("android.intent.action.SIM_STATE_CHANGED");
        Context context = this.context;
        BroadcastReceiver broadcastReceiver = this.simStateReceiver;
        Handler handler = this.handler;
        // Broadcasts are delivered on the handler's looper thread, so refreshes triggered by them
        // run there.
        context.registerReceiver(broadcastReceiver, intentFilter, null, handler);
        Handler handler2 = this.handler;
        CbrsRunnable refreshRunnable = new CbrsRunnable(this, 15);
        handler2.post(refreshRunnable);
    }

    public final synchronized void refreshSubscription() {
        SubscriptionManager subscriptionManager = this.subscriptionManager;
        // The available list can include inactive subscriptions, hence the isActiveSubscriptionId
        // check; a null or empty list leaves every field unchanged.
        List<SubscriptionInfo> activeSubscriptionInfoList = subscriptionManager.getAvailableSubscriptionInfoList();
        if (activeSubscriptionInfoList == null || activeSubscriptionInfoList.isEmpty()) {
            return;
        }
        int i2 = this.cbrsSubId;
        // Later matches overwrite earlier ones, so with two active opportunistic subscriptions the
        // last in the list wins. With none, cbrsSubId keeps its old value and nothing is rebuilt.
        for (SubscriptionInfo subscriptionInfo : activeSubscriptionInfoList) {

            if (subscriptionManager.isActiveSubscriptionId(subscriptionInfo.getSubscriptionId())) {
                boolean isOpportunistic = subscriptionInfo.isOpportunistic();
                if (isOpportunistic) {
                    this.cbrsSubId = subscriptionInfo.getSubscriptionId();
                    this.opportunisticCarrierId = subscriptionInfo.getCarrierId();
                } else {
                    this.carrierId = subscriptionInfo.getCarrierId();
                }
            }
        }

        CbrsUtils.logDebug("SconeCbrsLogManager", "oldCbrsSubId: " + i2 + " cbrsSubId: " + this.cbrsSubId);
        int i3 = this.cbrsSubId;
        // Monitors are rebuilt only when cbrsSubId changes. The new CbrsTelephonyMonitor starts at
        // once only if startMonitoring was already called.
        if (i3 != i2) {
            if (this.monitoring && this.telephonyMonitor != null) {
                this.telephonyMonitor.stop();
            }
            // For example, a change from -1 to 3 replaces both monitors with ones for subscription
            // 3.
            this.telephonyMonitor = new CbrsTelephonyMonitor(this.context, i3);
            // Gets the current handler, which is null if a refresh runs while unregistered.
            this.signalMonitor = new CbrsSignalLevelListener(this.context, this.cbrsSubId, this.handler);
            if (this.monitoring) {
                this.telephonyMonitor.start();
            }
        }
    }

    /**
     * The flag is set before the null check, so a monitor that refreshSubscription builds later
     * starts at once.
     */
    public final synchronized void startMonitoring() {
        this.monitoring = true;
        if (this.telephonyMonitor == null) {
            return;
        }
        this.telephonyMonitor.start();
        CbrsUtils.logDebug("SconeCbrsLogManager", "Start monitoring for CBRS sub");
    }

    /**
     * Clearing the flag first also keeps a later rebuilt monitor from starting.
     */
    public final synchronized void stopMonitoring() {
        this.monitoring = false;
        if (this.telephonyMonitor == null) {
            return;
        }
        this.telephonyMonitor.stop();
        CbrsUtils.logDebug("SconeCbrsLogManager", "Stop monitoring for CBRS sub");
    }
}
