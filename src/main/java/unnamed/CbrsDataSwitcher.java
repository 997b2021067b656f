/*
 * Decides when mobile data should move between a CBRS subscription and the primary subscription,
 * and schedules those moves on a private handler thread. Service, signal, call, IMS and display
 * monitors report through one shared state listener. Each evaluation checks call state, takes the
 * opposite of the current switch status as its target, annotates a signal snapshot and asks
 * canSwitchToCbrs or canSwitchToPrimary. A yes posts a delayed hand-in or hand-out task; some no
 * answers move data to primary at once through switchData, which also resets or grows the back-off
 * delay. A data stall bars CBRS for five minutes, and evaluation does nothing until
 * evaluationRunning is set, while stopEvaluation tears everything down.
 */
package unnamed;

import static unnamed.CbrsUtils.logDebug;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.CarrierConfigManager;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.util.ArraySet;
import android.util.Log;
import android.view.Display;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Set;

public final class CbrsDataSwitcher {
    public static final int ZERO = 0;
    /**
     * Re-evaluation delays used only when an evaluation finds no switch while the screen is off:
     * the short one when the target is primary, the long one when it is CBRS.
     */
    private static final Duration SHORT_EVALUATION_DELAY = Duration.ofSeconds(10);
    private static final Duration LONG_EVALUATION_DELAY = Duration.ofSeconds(30);
    /**
     * How long CBRS stays barred after a data stall; onDataStallDetected adds it to the current
     * elapsedRealtime and also schedules an evaluation for the moment the bar lifts.
     */
    static final Duration DATA_STALL_WINDOW = Duration.ofMinutes(5);

    /**
     * Latest primary-side snapshot from updateSnapshots; switchData tags it with the switch reason
     * and logDataSwitch attaches it to the logged session, and it stays null until the first
     * snapshot is built.
     */
    private MessageBuilder primarySnapshot;

    public SwitchConfig config;
    /**
     * Optional source for the count and kind fields written into the target snapshot during
     * evaluation; when empty, both fields are written as 0.
     */
    private final Optional thresholdOverrides;
    public final CbrsDataSwitchHandler switchController;
    private final TelephonyManager telephonyManager;
    private final CarrierConfigManager carrierConfigManager;
    public final CbrsEventLogger metricsLogger;
    private final ConnectivityManager connectivityManager;
    public final ServiceStateMonitor cbrsServiceMonitor;
    public final ServiceStateMonitor primaryServiceMonitor;
    public final SignalStrengthMonitor cbrsSignalMonitor;
    public final SignalStrengthMonitor primarySignalMonitor;
    public final CallStateMonitor callStateMonitor;
    public final RegistrationMonitor imsMonitor;
    public final DisplayManager displayManager;
    public final CbrsDataStallReceiver broadcastReceiver;

    /**
     * Both ids are -1 while no evaluation is set up; stopEvaluation resets them to -1 and passes
     * them on to the switch controller.
     */
    public int cbrsSubId;
    public int primarySubId;
    /**
     * Starts as whether any display was on at construction; canSwitchToPrimary moves data to
     * primary right away when it is false, and evaluateSwitch schedules retries only while it is
     * false.
     */
    public boolean screenOn;
    public final Handler handler;
    /**
     * Deadline in elapsedRealtime milliseconds before which CBRS is barred; 0 means no stall bar.
     * isDataStallRestricted puts it back to 0 once the deadline has passed.
     */
    private long dataStallExpiry;
    public final CbrsHealthStatus stallTracker;
    /**
     * Set by the first can-switch check after a logged switch, so only one subscription metric is
     * logged per switch cycle; logDataSwitch clears it again.
     */
    private boolean sampleTaken;
    /**
     * Earlier CBRS snapshots, oldest first, capped at the flag's maxRecordCount; logDataSwitch
     * copies them into each logged session's tags.
     */
    private final ArrayList recentRecords;
    /**
     * Ids of displays seen in the on state; hasActiveDisplay is only a non-empty test on this set.
     */
    public final Set<Integer> onDisplayIds;
    /**
     * Three separate task objects, so hasCallbacks and removeCallbacks can find and cancel each
     * kind of pending work without touching the others.
     */
    private final Runnable evaluationRunnable;
    private final Runnable handInRunnable;
    private final Runnable handOutRunnable;
    public final Context context;
    private final CbrsSwitcherStateListener monitorCallback;
    /**
     * Delay before a hand-in while primary has voice service; starts at the config's initial
     * value, is clamped by updateBackOff and grows in switchData when switches come close
     * together.
     */
    public Duration backOffHysteresis;
    /**
     * Times in elapsedRealtime milliseconds, where 0 means nothing recorded. switchData compares
     * the two against the ping-pong window, and the can-switch checks use their age to choose a
     * metric.
     */
    public long previousSwitchTime;
    public MessageBuilder cbrsSnapshot;
    long lastSwitchTime;
    /**
     * Read under this object's lock in evaluateSwitch and cleared under it in stopEvaluation;
     * while false, evaluateSwitch returns before any decision is made.
     */
    public boolean evaluationRunning;
    public final DisplayManager.DisplayListener displayListener;

    public CbrsDataSwitcher(
            Context context,
            CbrsHealthStatus stallTracker,
            CbrsEventLogger metricsLogger,
            AwarenessInput awarenessInput,
            Optional thresholdOverrides
    ) {
        // Ids, timers and flags start in the idle state, so nothing can switch until evaluation is
        // set running.
        this.cbrsSubId = -1;
        this.primarySubId = -1;
        this.evaluationRunning = false;
        this.dataStallExpiry = 0;
        this.screenOn = false;
        this.recentRecords = new ArrayList<>();
        this.onDisplayIds = new ArraySet<>();
        this.evaluationRunnable = new CbrsTaskRunnable(this, 16);
        this.handInRunnable = new CbrsTaskRunnable(this, 17);
        this.handOutRunnable = new CbrsTaskRunnable(this, 18);
        this.monitorCallback = new CbrsSwitcherStateListener(this);
        this.backOffHysteresis = SwitchConfig.INITIAL_BACKOFF_HYSTERESIS;
        this.previousSwitchTime = 0L;
        this.lastSwitchTime = 0L;
        this.displayListener = new DisplayListenerAdapter(this, 1);

        // One background looper serves the handler and is also handed to the service, signal and
        // IMS monitors, so tasks posted by this class run one after another on that thread.
        HandlerThread thread = new HandlerThread("SconeCbrsDataSwitcher");
        thread.start();
        Looper looper = thread.getLooper();

        this.handler = new Handler(looper);
        this.cbrsServiceMonitor = new ServiceStateMonitor(context, looper, this.monitorCallback, stallTracker);
        this.primaryServiceMonitor = new ServiceStateMonitor(context, looper, this.monitorCallback, stallTracker);
        this.cbrsSignalMonitor = new SignalStrengthMonitor(context, looper, this.monitorCallback, stallTracker);
        this.primarySignalMonitor = new SignalStrengthMonitor(context, looper, this.monitorCallback, stallTracker);
        this.callStateMonitor = new CallStateMonitor(context, this.monitorCallback, stallTracker);
        this.imsMonitor = new RegistrationMonitor(context, looper, this.monitorCallback, stallTracker);
        this.telephonyManager = (TelephonyManager) context.getSystemService(TelephonyManager.class);
        this.carrierConfigManager = (CarrierConfigManager) context.getSystemService(CarrierConfigManager.class);
        this.displayManager = (DisplayManager) context.getSystemService(DisplayManager.class);
        this.connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
        // The switch controller is given the same handler and telephony manager as this class.
        this.switchController = new CbrsDataSwitchHandler(this.handler, this.telephonyManager, metricsLogger, awarenessInput);

        this.context = context;
        this.stallTracker = stallTracker;
        this.metricsLogger = metricsLogger;
        this.thresholdOverrides = thresholdOverrides;
        // Until loadCarrierConfigs succeeds, thresholds and delays come from the platform's
        // default carrier config, built for subscription -1.
        this.config = SwitchConfig.fromBundle(-1, CarrierConfigManager.getDefaultConfig());
        // Display ids must be collected before screenOn is derived from them on the next line.
        this.updateDisplayState();
        this.screenOn = this.hasActiveDisplay();
        this.broadcastReceiver = new CbrsDataStallReceiver(this);
        Log.d("SconeCbrsDataSwitcher", "init completed");
    }

    /**
     * Stores the reason minus one in flags and marks that field present with bit 8; for example,
     * reason 3 is stored as 2. A null snapshot is skipped, which happens when switchData runs
     * before updateSnapshots has built one. The builder is made mutable before the write because
     * its message may still be shared.
     */
    public static void setSwitchReason(MessageBuilder state, int reason) {
        if (state != null) {
            if (!state.proto.isMutable()) {
                state.makeMutable();
            }

            RouteState routeState = (RouteState) state.proto;
            RouteState defaultInstance = RouteState.DEFAULT_INSTANCE;
            routeState.flags = reason - 1;
            routeState.state |= 8;
        }
    }

    /**
     * Removes the pending evaluation only if one is queued, so the debug line appears only when
     * something was actually cancelled.
     */
    private synchronized void cancelScheduledEvaluation() {
        if (this.handler.hasCallbacks(this.evaluationRunnable)) {
            this.handler.removeCallbacks(this.evaluationRunnable);
            logDebug("SconeCbrsDataSwitcher", "Scheduled evaluation canceled");
        }

    }

    /**
     * Clears both directions; scheduleSwitch calls it before posting, so it never leaves a hand-in
     * and a hand-out queued together.
     */
    private synchronized void cancelScheduledSwitches() {
        if (this.handler.hasCallbacks(this.handInRunnable)) {
            this.handler.removeCallbacks(this.handInRunnable);
            logDebug("SconeCbrsDataSwitcher", "Scheduled hand-in cancelled");
        }

        if (this.handler.hasCallbacks(this.handOutRunnable)) {
            this.handler.removeCallbacks(this.handOutRunnable);
            logDebug("SconeCbrsDataSwitcher", "Scheduled hand-out cancelled");
        }

    }

    /**
     * Clamps the requested back-off to config.maxBackOffHysteresis. For example, 12 min with a max of 10 min
     * becomes 10 min. It logs only when the value changes.
     */
    private void updateBackOff(Duration backOff) {
        if (backOff.compareTo(this.config.maxBackOffHysteresis) > 0) {
            backOff = this.config.maxBackOffHysteresis;
        }

        if (backOff.compareTo(this.backOffHysteresis) != 0) {
            this.backOffHysteresis = backOff;
            logDebug("SconeCbrsDataSwitcher", "backOffHysteresisTime = " + this.backOffHysteresis);
        }

    }

    /**
     * A primary target always waits config.primarySwitchDelay. Any other target waits the current
     * back-off while primary has voice service, and a flat 5 seconds when primary has no voice
     * service.
     */
    private Duration getSwitchDelay(int target) {
        if (SconeSettings.isPrimaryTarget(target)) {
            return this.config.primarySwitchDelay;
        } else {
            return this.primaryServiceMonitor.isVoiceAvailable() ? this.backOffHysteresis : Duration.ofSeconds(5L);
        }
    }

    /**
     * Only a CBRS target uses the hand-in task; every other value uses hand-out. If the chosen
     * task is already queued, nothing changes, so repeated positive evaluations don't push the
     * switch later. Otherwise any opposite switch is cancelled first and the task is posted after
     * getSwitchDelay.
     */
    private synchronized void scheduleSwitch(int target) {
        Runnable task = SconeSettings.isCbrsTarget(target) ? this.handInRunnable : this.handOutRunnable;

        if (!this.handler.hasCallbacks(task)) {
            this.cancelScheduledSwitches();
            Duration delay = this.getSwitchDelay(target);
            this.handler.postDelayed(task, delay.toMillis());
            logDebug("SconeCbrsDataSwitcher", "Scheduled switch to " + SconeSettings.targetName(target) + " for " + delay);
        }

    }

    /**
     * Builds a RouteState stamped with now (presence bit 2) and, when cell readings exist, one
     * LocationSample of the serving signal. NR readings take priority over LTE; if both are null
     * the snapshot carries only the timestamp.
     */
    private static MessageBuilder buildSnapshot(SignalStrengthMonitor monitor, long now) {
        MessageBuilder state = RouteState.DEFAULT_INSTANCE.newBuilder();
        if (!state.proto.isMutable()) {
            state.makeMutable();
        }

        RouteState routeState = (RouteState) state.proto;
        routeState.state |= 2;
        routeState.timestampMs = now;
        CellSignalStrengthNr nr = monitor.nrSignalStrength;
        CellSignalStrengthLte lte = monitor.lteSignalStrength;
        MessageBuilder position;
        if (nr != null) {
            // NR and LTE fill different fields with different presence bits (8 and 16 for NR, 2
            // and 4 for LTE), so the bits alone show which radio produced the sample.
            position = LocationSample.DEFAULT_INSTANCE.newBuilder();
            int ssRsrp = nr.getSsRsrp();
            if (!position.proto.isMutable()) {
                position.makeMutable();
            }

            LocationSample sample3 = (LocationSample) position.proto;
            sample3.state |= 8;
            sample3.bearing = ssRsrp;
            int ssRsrq = nr.getSsRsrq();
            if (!position.proto.isMutable()) {
                position.makeMutable();
            }

            LocationSample sample2 = (LocationSample) position.proto;
            sample2.state |= 16;
            sample2.speed = ssRsrq;
            int level = CbrsEventLogger.mapLevel(nr.getLevel());
            if (!position.proto.isMutable()) {
                position.makeMutable();
            }

            LocationSample sample = (LocationSample) position.proto;
            // The level returned by CbrsEventLogger.mapLevel is stored minus one, the same offset
            // setSwitchReason applies to reasons.
            sample.longitude = level - 1;
            sample.state |= 1;
            if (!state.proto.isMutable()) {
                state.makeMutable();
            }

            RouteState routeState3 = (RouteState) state.proto;
            // The sample is built and attached only after all its fields are set; getClass acts as
            // a null check before it is stored.
            LocationSample signalSample = (LocationSample) position.build();
            signalSample.getClass();
            routeState3.position = signalSample;
            routeState3.state |= 1;
        } else if (lte != null) {
            position = LocationSample.DEFAULT_INSTANCE.newBuilder();
            int rsrp = lte.getRsrp();
            if (!position.proto.isMutable()) {
                position.makeMutable();
            }

            LocationSample sample3 = (LocationSample) position.proto;
            sample3.state |= 2;
            sample3.accuracy = rsrp;
            int rssnr = lte.getRssnr();
            if (!position.proto.isMutable()) {
                position.makeMutable();
            }

            LocationSample sample2 = (LocationSample) position.proto;
            sample2.state |= 4;
            sample2.altitude = rssnr;
            int level = CbrsEventLogger.mapLevel(lte.getLevel());
            if (!position.proto.isMutable()) {
                position.makeMutable();
            }

            LocationSample sample = (LocationSample) position.proto;
            sample.longitude = level - 1;
            sample.state |= 1;
            if (!state.proto.isMutable()) {
                state.makeMutable();
            }

            RouteState routeState2 = (RouteState) state.proto;
            LocationSample signalSample = (LocationSample) position.build();
            signalSample.getClass();
            routeState2.position = signalSample;
            routeState2.state |= 1;
        }

        return state;
    }

    /**
     * Starts or restarts the CBRS bar, so a second stall inside the window pushes the deadline
     * later; a stall at 1,000,000 ms sets it to 1,300,000 ms. It posts task 14 to the handler,
     * notifies the stall tracker, and schedules an evaluation at the deadline, replacing any
     * pending one, so CBRS is looked at again as soon as the bar ends.
     */
    public final void onDataStallDetected() {
        long now = SystemClock.elapsedRealtime();
        Duration expiredTimeForCbrsDataStall = DATA_STALL_WINDOW;
        this.dataStallExpiry = now + expiredTimeForCbrsDataStall.toMillis();
        logDebug("SconeCbrsDataSwitcher", "expiredTimeForCbrsDataStall = " + this.dataStallExpiry);
        CbrsTaskRunnable task = new CbrsTaskRunnable(this, 14);
        this.handler.post(task);
        Optional.of(true);
        this.stallTracker.onDataStallChanged();
        this.scheduleEvaluation(expiredTimeForCbrsDataStall);
    }

    /**
     * Adds the id of every display in state 2, the platform's on state. Ids are never removed
     * here, so this method only grows the set; a null array leaves the set unchanged.
     */
    public final void updateDisplayState() {
        Display[] displays = this.displayManager.getDisplays();

        if (displays == null) {
            logDebug("SconeCbrsDataSwitcher", "No displays found");
        } else {
            for (int i = 0; i < displays.length; ++i) {
                Display display = displays[i];
                if (display.getState() == 2) {
                    this.onDisplayIds.add(display.getDisplayId());
                }
            }
        }
    }

    /**
     * Cancels any pending evaluation first, so the most recent call sets the timer: a 30 s
     * screen-off retry followed by a 5 min stall call leaves only the 5 min one.
     */
    public final synchronized void scheduleEvaluation(Duration delay) {
        this.cancelScheduledEvaluation();
        this.handler.postDelayed(this.evaluationRunnable, delay.toMillis());
        logDebug("SconeCbrsDataSwitcher", "Scheduled evaluation for " + delay);
    }

    /**
     * Tears down in a fixed order under this object's lock. Pending work is cancelled first, so no
     * queued task can switch after the stop. Data is then moved back to primary while the
     * subscription ids are still set, and only after that are the ids cleared and the monitors,
     * display listener and stall receiver detached. Calling it while not running only logs.
     */
    public final void stopEvaluation() {
        synchronized (this) {
            if (!this.evaluationRunning) {
                logDebug("SconeCbrsDataSwitcher", "Stop evaluation called when evaluation not running.");
                return;
            }

            logDebug("SconeCbrsDataSwitcher", "Stop evaluation");
            this.cancelScheduledSwitches();
            this.cancelScheduledEvaluation();
            this.switchData(true, 1);
            this.cbrsSubId = -1;
            this.primarySubId = -1;
            this.switchController.setCbrsSubId(this.cbrsSubId);
            this.switchController.setPrimarySubId(this.primarySubId);
            this.cbrsServiceMonitor.stopMonitoring();
            this.primaryServiceMonitor.stopMonitoring();

            // Stop listening for call state and forget the last call.
            CallStateMonitor callMonitor = this.callStateMonitor;
            String message = "stop call state listen for " + callMonitor.subscriptionId;
            Log.d("CallStateMonitor:" + callMonitor.subscriptionId, message);
            // Under the call monitor's own lock, its callback is unregistered and its state forced
            // to 0 with no last disconnect time, so a later evaluateSwitch is not held back by an
            // old call.
            synchronized (callMonitor.lock) {
                TelephonyManager manager = callMonitor.telephonyManager;
                if (manager != null) {
                    CallStateCallback listener = callMonitor.callStateCallback;
                    if (listener != null) {
                        manager.unregisterTelephonyCallback(listener);
                    }
                }
                callMonitor.onCallStateChanged(0);
                callMonitor.lastDisconnectTime = Optional.empty();
            }

            this.cbrsSignalMonitor.stopListening();
            this.primarySignalMonitor.stopListening();
            this.evaluationRunning = false;
            // Clearing both times makes the next switch count as the first one, which makes
            // switchData pick the default back-off.
            this.lastSwitchTime = this.previousSwitchTime = 0L;
            // The back-off returns to the configured default, still clamped to the maximum.
            this.updateBackOff(this.config.defaultBackOffHysteresis);
            this.displayManager.unregisterDisplayListener(this.displayListener);
            CbrsDataStallReceiver receiver = this.broadcastReceiver;
            receiver.switcher.context.unregisterReceiver(receiver);
        }
    }

    /**
     * Refreshes both signal monitors, then archives the previous CBRS snapshot before replacing
     * it, so recentRecords holds history and cbrsSnapshot the newest. With a cap of 3 and 3
     * records held, the oldest is removed and the new one added, keeping 3. Both new snapshots
     * share one timestamp.
     */
    public final void updateSnapshots() {
        SignalStrengthMonitor cbrs = this.cbrsSignalMonitor;
        cbrs.refresh();
        SignalStrengthMonitor primary = this.primarySignalMonitor;
        primary.refresh();
        long now = SystemClock.elapsedRealtime();
        if (this.cbrsSnapshot != null) {
            if (this.recentRecords.size() >= FeatureFlags2.instance.current().maxRecordCount()) {
                this.recentRecords.remove(0);
            }

            this.recentRecords.add((RouteState) this.cbrsSnapshot.build());
        }

        this.cbrsSnapshot = buildSnapshot(cbrs, now);
        this.primarySnapshot = buildSnapshot(primary, now);
    }

    /**
     * Reads the CBRS subscription's carrier id. A value of -1 (unknown carrier), a missing bundle
     * or one rejected by the filter gives no new config, and the current one stays in force. On
     * success the config is replaced, the back-off is reset to its new default, both signal
     * monitors reload their thresholds and task 13 is posted to the handler.
     */
    public final void loadCarrierConfigs() {
        TelephonyManager forSubscription = this.telephonyManager.createForSubscriptionId(this.cbrsSubId);
        int cbrsCarrierId = forSubscription.getSimCarrierId();
        logDebug("SconeCbrsDataSwitcher", "loadConfigs { cbrsSubId: " + this.cbrsSubId + ", cbrsCarrierId: " + cbrsCarrierId + " }");
        Optional newConfig;
        if (cbrsCarrierId == -1) {
            newConfig = Optional.empty();
        } else {
            newConfig = Optional.ofNullable(this.carrierConfigManager.getConfigForSubId(this.cbrsSubId))
                    .filter(new CbrsPredicate(6))
                    .map(new SwitchableFunction(cbrsCarrierId, 0));
        }

        if (newConfig.isPresent()) {
            SwitchConfig cfg = (SwitchConfig) newConfig.get();
            logDebug("SconeCbrsDataSwitcher", "updateConfigs: " + cfg.toString());
            this.config = cfg;
            this.updateBackOff(this.config.defaultBackOffHysteresis);
            this.primarySignalMonitor.reloadCarrierConfig();
            this.cbrsSignalMonitor.reloadCarrierConfig();
            this.handler.post(new CbrsTaskRunnable(this, 13));
        } else {
            logDebug("SconeCbrsDataSwitcher", "failed to load updated carrier configs");
        }

    }

    /**
     * Checks run in this order: CBRS voice service, then primary service (needed only when the
     * config requires it) and satellite state, then IMS registration when required, then signal.
     * With primary in service, CBRS must clear its entry threshold; with primary out of service,
     * it only has to stay above its exit threshold. A recent data stall blocks the move. The last
     * rule keeps data on primary when CBRS reports data registration and primary reports data
     * support. The method only answers and never switches data itself.
     */
    public final boolean canSwitchToCbrs() {
        // The first check after a logged switch logs one metric, chosen by whether the last switch
        // is older than the flag's max age.
        if (!this.sampleTaken) {
            long age = SystemClock.elapsedRealtime() - this.lastSwitchTime;
            if (age > FeatureFlags2.instance.current().lastSwitchMaxAgeMillis()) {
                this.metricsLogger.logSubscriptionEvent();
            } else {
                this.metricsLogger.logSubscriptionChanged();
            }

            this.sampleTaken = true;
        }

        ServiceStateMonitor cbrsService = this.cbrsServiceMonitor;
        ServiceStateMonitor primaryService = this.primaryServiceMonitor;
        if (!cbrsService.isVoiceAvailable()) {
            logDebug("SconeCbrsDataSwitcher", "cbrsServiceMonitor is not in service. Do not switch data to CBRS");
            return false;
        } else if ((this.config.requirePrimaryInService && !primaryService.isVoiceAvailable()) || primaryService.isSatelliteEnabled()) {
            logDebug("SconeCbrsDataSwitcher", "primary is OOS or primary is in 1x. Do not switch data to CBRS");
            return false;
        } else if (this.config.requireImsRegistration && !this.isImsRegistered()) {
            logDebug("SconeCbrsDataSwitcher", "Ims is not registered. Do not switch data to CBRS.");
            return false;
        } else {
            if (primaryService.isVoiceAvailable()) {
                SignalStrengthMonitor cbrsSignal = this.cbrsSignalMonitor;
                int nrBand = cbrsService.nrBand;
                boolean aboveEntryThreshold;
                synchronized (cbrsSignal.lock) {
                    // Without NR or LTE cell readings, the overall signal level must be at least
                    // 2; having no signal strength at all counts as below entry.
                    if (cbrsSignal.nrSignalStrength == null && cbrsSignal.lteSignalStrength == null) {
                        cbrsSignal.log("cell info not available, fallback to signal strength level");
                        SignalStrength signalStrength = cbrsSignal.signalStrength;
                        if (signalStrength != null) {
                            cbrsSignal.log("signal level: " + signalStrength.getLevel());
                            aboveEntryThreshold = cbrsSignal.signalStrength.getLevel() >= 2;
                        } else {
                            aboveEntryThreshold = false;
                        }
                    } else {
                        CellSignalStrengthNr nrSignalStrength = cbrsSignal.nrSignalStrength;
                        int rsrp;
                        if (nrSignalStrength != null) {
                            rsrp = nrSignalStrength.getSsRsrp();
                            int rsrq = cbrsSignal.nrSignalStrength.getSsRsrq();
                            int ssRsrpThreshold = cbrsSignal.ssRsrpEntryThresholdValue.getInt(nrBand);
                            double ssRsrqThreshold = cbrsSignal.ssRsrqEntryThresholdValue.getDouble(nrBand);
                            String msg = "isAboveEntryThreshold 5G n" + nrBand + ": cell info ssRsrp: " + rsrp + " ssRsrq: " + rsrq
                                    + " ; threshold ssRsrp: " + ssRsrpThreshold + " ssRsrq: " + ssRsrqThreshold;
                            cbrsSignal.log(msg);
                            // Integer.MAX_VALUE is the platform's unavailable marker, so a missing
                            // reading fails the check instead of passing as a very high value. NR
                            // thresholds are looked up by the CBRS service's NR band.
                            aboveEntryThreshold = rsrp != Integer.MAX_VALUE && rsrp >= ssRsrpThreshold && rsrq != Integer.MAX_VALUE && (double) rsrq >= ssRsrqThreshold;
                        } else {
                            rsrp = cbrsSignal.lteSignalStrength.getRsrp();
                            int rssnr = cbrsSignal.lteSignalStrength.getRssnr();
                            cbrsSignal.log(SupportUtils.formatIndexSize(rssnr, rsrp, "isAboveEntryThreshold 4G: cell info rsrp: ", " rssnr: "));
                            // LTE compares against fixed entry thresholds that do not depend on
                            // the band.
                            aboveEntryThreshold = rsrp != Integer.MAX_VALUE && rsrp >= cbrsSignal.rsrpEntryThreshold && rssnr != Integer.MAX_VALUE && rssnr >= cbrsSignal.rssnrEntryThreshold;
                        }
                    }
                }

                if (!aboveEntryThreshold) {
                    logDebug("SconeCbrsDataSwitcher", "Primary is in service, and CBRS signal strength not above entry threshold. Do not switch data to CBRS");
                    return false;
                }
            }

            // When primary has no voice service, the entry check above is skipped and only the
            // exit threshold decides.
            if (!primaryService.isVoiceAvailable() && this.cbrsSignalMonitor.isBelowExitThreshold(this.cbrsServiceMonitor.nrBand)) {
                logDebug("SconeCbrsDataSwitcher", "Primary not in service and cbrs signal strengh is below exit threshold. Do not switch data to CBRS");
                return false;
            } else if (this.isDataStallRestricted()) {
                logDebug("SconeCbrsDataSwitcher", "CBRS is restricted due to recent data stall. Do not switch data to CBRS");
                return false;
            } else if (!this.cbrsServiceMonitor.isDataRegistered() || !primaryService.isDataSupported()) {
                return true;
            } else {
                logDebug("SconeCbrsDataSwitcher", "Do not switch to 4G cbrs data from 5G primary data");
                return false;
            }
        }
    }

    /**
     * Unlike canSwitchToCbrs, most failed checks act at once. switchData runs with reason 3
     * (primary OOS when required), 8 (IMS), 4 (CBRS OOS), 5 (data stall), 6 (satellite), 1 (CBRS
     * data registered while primary supports data) or 2 (screen off), and false is returned so
     * nothing is scheduled. True, meaning a delayed switch, comes only when CBRS is below its exit
     * threshold with the screen on. If primary lacks voice service and the config doesn't require
     * it, data stays where it is.
     */
    public final boolean canSwitchToPrimary() {
        if (!this.sampleTaken) {
            // Same once-per-cycle metric as canSwitchToCbrs, but aged from previousSwitchTime
            // against its own flag limit.
            long age = SystemClock.elapsedRealtime() - this.previousSwitchTime;
            if (age > FeatureFlags2.instance.current().previousSwitchMaxAgeMillis()) {
                this.metricsLogger.logSubscriptionEvent();
            } else {
                this.metricsLogger.logSubscriptionChanged();
            }

            this.sampleTaken = true;
        }

        ServiceStateMonitor primaryService = this.primaryServiceMonitor;
        if (!primaryService.isVoiceAvailable()) {
            if (this.config.requirePrimaryInService) {
                logDebug("SconeCbrsDataSwitcher", "Primary is OOS. Switching data to primary.");
                this.switchData(true, 3);
            }

            return false;
        } else if (!this.isImsRegistered() && this.config.requireImsRegistration) {
            logDebug("SconeCbrsDataSwitcher", "Ims is not registered. Switching data to primary.");
            this.switchData(true, 8);
            return false;
        } else {
            ServiceStateMonitor cbrsService = this.cbrsServiceMonitor;
            if (!cbrsService.isVoiceAvailable()) {
                logDebug("SconeCbrsDataSwitcher", "CBRS is OOS. Switching data to primary.");
                this.switchData(true, 4);
                return false;
            } else if (this.isDataStallRestricted()) {
                logDebug("SconeCbrsDataSwitcher", "CBRS is restricted due to recent data stall. Switching data to primary.");
                this.switchData(true, 5);
                return false;
            } else if (primaryService.isSatelliteEnabled()) {
                logDebug("SconeCbrsDataSwitcher", "Primary service is in 1x. Switching data to primary.");
                this.switchData(true, 6);
                return false;
            } else if (cbrsService.isDataRegistered() && primaryService.isDataSupported()) {
                logDebug("SconeCbrsDataSwitcher", "Switching immediately to primary since primary is 5g and opportunistic is 4G");
                this.switchData(true, 1);
                return false;
            } else if (!this.cbrsSignalMonitor.isBelowExitThreshold(cbrsService.nrBand)) {
                logDebug("SconeCbrsDataSwitcher", "cbrsSignalStrengthMonitor is not below exit threshold. Not switching data to primary");
                return false;
            } else if (!this.screenOn) {
                logDebug("SconeCbrsDataSwitcher", "Screen is off. Switching data to primary.");
                this.switchData(true, 2);
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * This check has a side effect: once the deadline has passed, every call resets it to 0 and
     * notifies the stall tracker, even when no stall was active.
     */
    protected final boolean isDataStallRestricted() {
        if (SystemClock.elapsedRealtime() < this.dataStallExpiry) {
            return true;
        } else {
            this.dataStallExpiry = 0L;
            Optional.empty();
            this.stallTracker.onDataStallChanged();
            return false;
        }
    }

    /**
     * A registration state of 1 is the only value counted as registered.
     */
    public final boolean isImsRegistered() {
        return this.imsMonitor.registrationState == 1;
    }

    public final boolean hasActiveDisplay() {
        return !this.onDisplayIds.isEmpty();
    }

    /**
     * Entry point for every trigger; reason only selects the logged cause (1 timed up to 5 data
     * stall, anything else config update). During a voice call, shortly after one ends, or while
     * evaluation is stopped, it does nothing. The target is always the other side: a current
     * status of 1 gives target 2, and any other status gives 1.
     */
    public final void evaluateSwitch(int reason) {
        if (this.callStateMonitor.state != 0) {
            logDebug("SconeCbrsDataSwitcher", "Voice call is on-going; skipping switch evaluation");
        } else if ((Boolean) this.callStateMonitor.lastDisconnectTime.map(new KindFunction(7)).map(new KindFunction(6)).orElse(false)) {
            logDebug("SconeCbrsDataSwitcher", "Voice call recently finished; skipping switch evaluation");
        } else {
            boolean running;
            // Read under the lock because stopEvaluation clears the flag under that same lock.
            synchronized (this) {
                running = this.evaluationRunning;
            }

            if (!running) {
                return;
            }

            int currentSwitchStatus = this.switchController.getSwitchStatus();
            int newStatus;
            switch (currentSwitchStatus - 1) {
                case 0:
                    newStatus = 2;
                    break;
                default:
                    newStatus = 1;
            }

            String cause;
            switch (reason) {
                case 1:
                    cause = "TIMED";
                    break;
                case 2:
                    cause = "NETWORK_CONDITION_CHANGE";
                    break;
                case 3:
                    cause = "SERVICE_STATE_CHANGE";
                    break;
                case 4:
                    cause = "SCREEN_STATE_CHANGE";
                    break;
                case 5:
                    cause = "CBRS_DATA_STALL";
                    break;
                default:
                    cause = "CONFIG_UPDATE";
            }

            logDebug("SconeCbrsDataSwitcher", "Evaluating data switch {target: " + SconeSettings.targetName(newStatus) + ", reason: " + cause + "}");
            // Annotates the snapshot of the side being switched to with override values, the delay
            // this switch would wait and, when network capabilities exist, the link bandwidths. A
            // null snapshot skips this annotation, but the decision below still runs.
            MessageBuilder target = SconeSettings.isPrimaryTarget(newStatus) ? this.primarySnapshot : this.cbrsSnapshot;
            if (target != null) {
                NetworkCapabilities net = this.connectivityManager.getNetworkCapabilities(this.connectivityManager.getActiveNetwork());
                int count = (Integer) this.thresholdOverrides.map(new ThresholdOverrideFunction(this, 1)).orElse(0);
                if (!target.proto.isMutable()) {
                    target.makeMutable();
                }

                RouteState state2 = (RouteState) target.proto;
                RouteState defaultInstance = RouteState.DEFAULT_INSTANCE;
                state2.state |= 4;
                state2.count = count;
                int kind = (Integer) this.thresholdOverrides.map(new ThresholdOverrideFunction(this, 0)).orElse(0);
                if (!target.proto.isMutable()) {
                    target.makeMutable();
                }

                RouteState state3 = (RouteState) target.proto;
                state3.state |= 256;
                state3.kind = kind;
                long delay = this.getSwitchDelay(newStatus).toMillis();
                if (!target.proto.isMutable()) {
                    target.makeMutable();
                }

                RouteState delayState = (RouteState) target.proto;
                delayState.state |= 32;
                delayState.elapsedMs = delay;
                if (net != null) {
                    int downstreamKbps = net.getLinkDownstreamBandwidthKbps();
                    if (!target.proto.isMutable()) {
                        target.makeMutable();
                    }

                    RouteState downstreamState = (RouteState) target.proto;
                    downstreamState.state |= 64;
                    downstreamState.mode = downstreamKbps;
                    int upstreamKbps = net.getLinkUpstreamBandwidthKbps();
                    if (!target.proto.isMutable()) {
                        target.makeMutable();
                    }

                    RouteState upstreamState = (RouteState) target.proto;
                    upstreamState.state |= 128;
                    upstreamState.index = upstreamKbps;
                }
            }

            boolean canSwitch;
            if (SconeSettings.isPrimaryTarget(newStatus)) {
                canSwitch = this.canSwitchToPrimary();
            } else {
                canSwitch = this.canSwitchToCbrs();
            }

            // A yes schedules the delayed switch. A no drops pending switches; with the screen on
            // nothing is rescheduled here, and with it off a retry follows in 10 s toward primary
            // or 30 s toward CBRS.
            if (canSwitch) {
                this.scheduleSwitch(newStatus);
            } else {
                this.cancelScheduledSwitches();
                if (!this.screenOn) {
                    // For a CBRS target under a stall bar with an evaluation already queued, the
                    // queued evaluation is kept instead of being replaced by a 30 s retry.
                    if (SconeSettings.isCbrsTarget(newStatus) && this.isDataStallRestricted() && this.handler.hasCallbacks(this.evaluationRunnable)) {
                        logDebug("SconeCbrsDataSwitcher", "Evaluation already scheduled for Data Stall timer Expiry,so skipping for screen off evaluation");
                        return;
                    }

                    this.scheduleEvaluation(SconeSettings.isPrimaryTarget(newStatus) ? SHORT_EVALUATION_DELAY : LONG_EVALUATION_DELAY);
                }
            }
        }
    }

    /**
     * Logs two events per switch. The first (status 18) carries carrier ids, the time, whether the
     * new side is CBRS, the archived CBRS snapshots, CBRS signal thresholds, CBRS registration and
     * call state, and the primary snapshot if there is one. The second (status 7) carries the
     * carrier id, subscription signal and telephony details, the side and the time. Clearing
     * sampleTaken between them lets the next can-switch check log a fresh metric.
     */
    public final void logDataSwitch(int currentSwitchStatus) {
        MessageBuilder primary = this.primarySnapshot;
        int serviceState = this.cbrsServiceMonitor.registrationState;
        int callState = this.callStateMonitor.state;
        ProtoMessage defaultSession = NavigationSession.DEFAULT_INSTANCE;
        MessageBuilder state = defaultSession.newBuilder();
        if (!state.proto.isMutable()) {
            state.makeMutable();
        }

        NavigationSession navigationSession = (NavigationSession) state.proto;
        navigationSession.status = 18;
        navigationSession.id |= 1;
        CbrsSubscriptionTracker subscriptionMonitor = this.metricsLogger.subscriptionMonitor;
        int intValue = subscriptionMonitor.getCarrierId2();
        if (!state.proto.isMutable()) {
            state.makeMutable();
        }

        NavigationSession session = (NavigationSession) state.proto;
        session.id |= 2;
        session.step = intValue;
        intValue = subscriptionMonitor.carrierId;
        if (!state.proto.isMutable()) {
            state.makeMutable();
        }

        session = (NavigationSession) state.proto;
        session.id |= 64;
        session.progress = intValue;
        long now = SystemClock.elapsedRealtime();
        if (!state.proto.isMutable()) {
            state.makeMutable();
        }

        session = (NavigationSession) state.proto;
        session.id |= 512;
        session.startedMs = now;
        boolean cbrsTarget = SconeSettings.isCbrsTarget(currentSwitchStatus);
        if (!state.proto.isMutable()) {
            state.makeMutable();
        }

        session = (NavigationSession) state.proto;
        session.id |= 128;
        session.active = cbrsTarget;
        if (!state.proto.isMutable()) {
            state.makeMutable();
        }

        session = (NavigationSession) state.proto;
        ProtoList tags = session.tags;
        // The tag list may be unmodifiable, so it is replaced by a mutable copy before the records
        // are appended.
        if (!tags.isModifiable()) {
            session.tags = ProtoMessage.mutableCopy(tags);
        }

        SignalStrengthMonitor cbrsSignal = this.cbrsSignalMonitor;
        CollectionAdder.addAllTo(this.recentRecords, session.tags);
        // Thresholds are read from the CBRS signal monitor at logging time, so they reflect the
        // config in force when the switch happened.
        MessageBuilder thresholds = SignalSnapshotProto.DEFAULT_INSTANCE.newBuilder();
        intValue = cbrsSignal.rsrpEntryThreshold;
        if (!thresholds.proto.isMutable()) {
            thresholds.makeMutable();
        }

        SignalSnapshotProto snapshot = (SignalSnapshotProto) thresholds.proto;
        snapshot.presence |= 1;
        snapshot.rsrpEntryThreshold = intValue;
        intValue = cbrsSignal.rsrpExitThreshold;
        if (!thresholds.proto.isMutable()) {
            thresholds.makeMutable();
        }

        snapshot = (SignalSnapshotProto) thresholds.proto;
        snapshot.presence |= 2;
        snapshot.rsrpExitThreshold = intValue;
        intValue = cbrsSignal.rssnrEntryThreshold;
        if (!thresholds.proto.isMutable()) {
            thresholds.makeMutable();
        }

        snapshot = (SignalSnapshotProto) thresholds.proto;
        snapshot.presence |= 4;
        snapshot.rssnrEntryThreshold = intValue;
        intValue = cbrsSignal.rssnrExitThreshold;
        if (!thresholds.proto.isMutable()) {
            thresholds.makeMutable();
        }

        snapshot = (SignalSnapshotProto) thresholds.proto;
        snapshot.presence |= 8;
        snapshot.rssnrExitThreshold = intValue;
        intValue = cbrsSignal.ssRsrpEntryThreshold;
        if (!thresholds.proto.isMutable()) {
            thresholds.makeMutable();
        }

        snapshot = (SignalSnapshotProto) thresholds.proto;
        snapshot.presence |= 16;
        snapshot.ssRsrpEntryThreshold = intValue;
        int ssRsrpExit = cbrsSignal.ssRsrpExitThreshold;
        if (!thresholds.proto.isMutable()) {
            thresholds.makeMutable();
        }

        snapshot = (SignalSnapshotProto) thresholds.proto;
        snapshot.presence |= 32;
        snapshot.ssRsrpExitThreshold = ssRsrpExit;
        double doubleValue = cbrsSignal.ssRsrqEntryThreshold;
        if (!thresholds.proto.isMutable()) {
            thresholds.makeMutable();
        }

        snapshot = (SignalSnapshotProto) thresholds.proto;
        snapshot.presence |= 64;
        snapshot.ssRsrqEntryThreshold = doubleValue;
        doubleValue = cbrsSignal.ssRsrqExitThreshold;
        if (!thresholds.proto.isMutable()) {
            thresholds.makeMutable();
        }

        snapshot = (SignalSnapshotProto) thresholds.proto;
        snapshot.presence |= 128;
        snapshot.ssRsrqExitThreshold = doubleValue;
        if (!state.proto.isMutable()) {
            state.makeMutable();
        }

        session = (NavigationSession) state.proto;
        SignalSnapshotProto route = (SignalSnapshotProto) thresholds.build();
        route.getClass();
        session.route = route;
        session.id |= 32768;
        if (!state.proto.isMutable()) {
            state.makeMutable();
        }

        session = (NavigationSession) state.proto;
        session.id |= 131072;
        session.height = serviceState;
        if (!state.proto.isMutable()) {
            state.makeMutable();
        }

        session = (NavigationSession) state.proto;
        session.id |= 65536;
        session.width = callState;
        if (primary != null) {
            if (!state.proto.isMutable()) {
                state.makeMutable();
            }

            session = (NavigationSession) state.proto;
            RouteState primaryState = (RouteState) primary.build();
            primaryState.getClass();
            session.state = primaryState;
            session.id |= 16384;
        }

        this.metricsLogger.logEvent((NavigationSession) state.build());
        this.sampleTaken = false;
        MessageBuilder switchEvent = defaultSession.newBuilder();
        if (!switchEvent.proto.isMutable()) {
            switchEvent.makeMutable();
        }

        NavigationSession eventSession = (NavigationSession) switchEvent.proto;
        eventSession.status = 7;
        eventSession.id |= 1;
        intValue = subscriptionMonitor.getCarrierId2();
        if (!switchEvent.proto.isMutable()) {
            switchEvent.makeMutable();
        }

        eventSession = (NavigationSession) switchEvent.proto;
        eventSession.id |= 2;
        eventSession.step = intValue;
        LocationSample origin = subscriptionMonitor.buildSignalStrengthProto();
        if (!switchEvent.proto.isMutable()) {
            switchEvent.makeMutable();
        }

        eventSession = (NavigationSession) switchEvent.proto;
        origin.getClass();
        eventSession.origin = origin;
        eventSession.id |= 8;
        LocationSample destination = subscriptionMonitor.buildTelephonyProto();
        if (!switchEvent.proto.isMutable()) {
            switchEvent.makeMutable();
        }

        eventSession = (NavigationSession) switchEvent.proto;
        destination.getClass();
        eventSession.destination = destination;
        eventSession.id |= 32;
        intValue = subscriptionMonitor.carrierId;
        if (!switchEvent.proto.isMutable()) {
            switchEvent.makeMutable();
        }

        eventSession = (NavigationSession) switchEvent.proto;
        eventSession.id |= 64;
        eventSession.progress = intValue;
        cbrsTarget = SconeSettings.isCbrsTarget(currentSwitchStatus);
        if (!switchEvent.proto.isMutable()) {
            switchEvent.makeMutable();
        }

        eventSession = (NavigationSession) switchEvent.proto;
        eventSession.id |= 128;
        eventSession.active = cbrsTarget;
        now = SystemClock.elapsedRealtime();
        if (!switchEvent.proto.isMutable()) {
            switchEvent.makeMutable();
        }

        eventSession = (NavigationSession) switchEvent.proto;
        eventSession.id |= 512;
        eventSession.startedMs = now;
        NavigationSession event = (NavigationSession) switchEvent.build();
        CbrsEventLogger logger = this.metricsLogger;
        // The logger keeps this event only when the switch is to CBRS; any other switch clears
        // what it held.
        logger.lastMonitorEvent = !SconeSettings.isCbrsTarget(currentSwitchStatus) ? null : event;
        logger.logEvent(event);
        logDebug("SconeCbrsLoggingHelper", "Data Switch: " + SconeSettings.targetName(currentSwitchStatus));
    }

    /**
     * Asks the controller to move data to primary. The argument is passed on only when both
     * conditional-switch flags are on; otherwise true is passed whatever the caller gave. If the
     * controller reports failure, nothing is recorded and the back-off is left alone.
     */
    public final void switchData(boolean isSwitchFromDefaultSubscription, int reason) {
        SwitchConfig newQualifier = config;
        boolean useSubscriptionModem = !newQualifier.conditionalSwitchEnabled || !newQualifier.conditionalSwitchAllowed ? true : isSwitchFromDefaultSubscription;
        boolean isSuccess = this.switchController.switchToPrimary(useSubscriptionModem);
        if (isSuccess) {
            long now = SystemClock.elapsedRealtime();
            this.lastSwitchTime = now;
            // The primary snapshot is tagged with the reason before logging, so the logged session
            // carries it.
            setSwitchReason(this.primarySnapshot, reason);
            this.logDataSwitch(1);
            // Grow the back-off when switches follow each other within the back-off window.
            Duration nextBackOff =
                    (this.previousSwitchTime == 0 || this.lastSwitchTime - this.previousSwitchTime > this.config.pingPongWindow.toMillis()) ?
                    this.config.defaultBackOffHysteresis :
                    this.backOffHysteresis.plus(this.config.backOffIncrement);

            // Example: with a default of 1 min, an increment of 2 min, a max of 10 min and a
            // back-off of 9 min, a switch inside the window gives 11 min, which updateBackOff
            // clamps to 10. With previousSwitchTime 0, or a gap longer than pingPongWindow, the
            // back-off drops back to 1 min.
            this.updateBackOff(nextBackOff);
        }
    }
}
