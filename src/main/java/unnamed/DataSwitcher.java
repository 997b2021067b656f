/*
 * Decides when mobile data should move between a CBRS subscription and a primary subscription, and
 * carries the move out through a DataSwitchHandler. Service-state, signal-strength, call-state and
 * registration monitors all report to one shared listener. evaluateDataSwitch then asks whether
 * the target network qualifies, and either queues a delayed switch runnable or cancels pending
 * ones; everything runs on one Handler, so a new timer replaces the old one instead of stacking.
 * Data stalls, throttling, recent calls and a ping-pong back-off that lengthens the CBRS hand-in
 * delay all gate the decision. Each completed switch is reported as session events built from
 * signal snapshots, and stopEvaluation resets this state and releases the listeners.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.telephony.CarrierConfigManager;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;

import com.google.android.apps.scone.cbrs.CbrsNetworkManagerService;

import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class DataSwitcher {
    public static final Logger4 logger = Logger4.create("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher");
    public static final Logger4 LOGGER = logger;
    /**
     * evaluateDataSwitch uses this as the screen-off re-evaluation delay when the evaluated target
     * is the primary network.
     */
    private static final Duration CBRS_EVALUATION_DELAY = Duration.ofSeconds(10);
    /**
     * evaluateDataSwitch uses this as the screen-off re-evaluation delay when the evaluated target
     * is CBRS.
     */
    private static final Duration PRIMARY_EVALUATION_DELAY = Duration.ofSeconds(30);
    /**
     * Base delay of the data stall back-off
     */
    private static final Duration DATA_STALL_BASE_DELAY = Duration.ofSeconds(30);
    /**
     * Upper bound of the data stall back-off delay
     */
    private static final Duration MAX_DATA_STALL_DELAY = Duration.ofMinutes(5);
    public static final Duration DEFAULT_HYSTERESIS = Duration.ofMinutes(30);
    /** Read by callers only so that this class is initialized first; always 0. */
    public static final int STATE = 0;

    public final Context context;
    /**
     * Notified through onDataStallChanged in two cases: when handleCbrsDataStall starts a
     * restriction, and when isCbrsRestrictedByDataStall finds that a restriction has expired.
     */
    public final CbrsHealthStatus dataStallListener;
    public final CbrsLoggingHelper cbrsLoggingHelper;
    private final TelephonyManager telephonyManager;
    private final CarrierConfigManager carrierConfigManager;
    public final ConnectivityManager connectivityManager;
    public final DisplayManager displayManager;
    /**
     * fillSignalReport calls get() on this without acting on isPresent, so it must hold a value
     * whenever a signal report is being filled.
     */
    private final Optional optionalProvider;

    /**
     * Single handler on the supplied looper. Every evaluation and switch runnable is posted here,
     * and hasCallbacks on it is how the class tells whether one is pending.
     */
    public final Handler handler;

    public final ServiceStateMonitor cbrsServiceMonitor;
    public final ServiceStateMonitor primaryServiceMonitor;
    public final SignalStrengthMonitor2 cbrsSignalMonitor;
    public final SignalStrengthMonitor2 primarySignalMonitor;
    public final CallStateMonitor callStateMonitor;
    public final RegistrationMonitor dataConnectionMonitor;
    /**
     * Performs the actual change of data subscription. switchToPrimary runs its follow-up work
     * only when this controller reports success.
     */
    public final DataSwitchHandler switchController;
    /**
     * switchToPrimary casts its delegate to CbrsNetworkManagerService to tell it that a switch to
     * primary has completed.
     */
    protected final BroadcastSender networkManagerRef;

    /**
     * Gives the stall restriction length for the current dataStallCount. It is built from the 30 s
     * base and the argument 5, and handleCbrsDataStall caps its result at five minutes.
     */
    private final ExponentialBackoff dataStallBackoff = ExponentialBackoff.of(DATA_STALL_BASE_DELAY, 5);
    /**
     * Counts stalls only while the back-off flag is on; stopEvaluation sets it back to zero.
     */
    public int dataStallCount;

    /**
     * Past signal reports, oldest first. refreshSignalLogs caps the list at the maxSignalReports
     * flag, and every report is attached as an extra to the first session event that logDataSwitch
     * sends.
     */
    private final ArrayList recentCallLogs;
    /**
     * Set once the time since the last switch has been logged; cleared when a switch is logged
     */
    private boolean evaluatedThisCycle;

    /**
     * True if the evaluation flow has already started
     */
    public boolean evaluationRunning;

    /**
     * Set when a data stall happens; CBRS stays restricted until this time is reached.
     */
    public long dataStallExpiry;
    /**
     * Seeded from displayIdsOn in the constructor. While it is false, evaluateDataSwitch keeps
     * re-evaluating on a timer, and evaluateSwitchToPrimary hands data back to primary at once.
     */
    public boolean screenOn;
    public boolean switchInProgress;

    /**
     * Delay before a scheduled switch to CBRS while primary is in service. switchToPrimary raises
     * it on ping-pong, and setBackOffHysteresis caps it at config.maxBackOffHysteresis.
     */
    public Duration backOffHysteresis;
    /**
     * switchToPrimary compares this with lastSwitchTime to detect ping-pong, and
     * evaluateSwitchToPrimary uses it to classify a switch as fast or slow; zero means no time has
     * been recorded.
     */
    public long lastPrimarySwitchTime;
    /**
     * Elapsed-realtime moment of the last successful switch to primary, set in switchToPrimary and
     * read by evaluateSwitchToCbrs for its fast or slow log.
     */
    long lastSwitchTime;
    /**
     * Elapsed-realtime moment before which isCbrsThrottled reports CBRS as throttled; at 0 it
     * never does.
     */
    public long throttleExpiry;

    /**
     * Ids of displays seen in the on state; isAnyDisplayOn reports whether the set is non-empty.
     */
    public final Set displayIdsOn;

    /**
     * May be null; stopEvaluation stops its monitoring only when it is set.
     */
    public DataConnectionStateMonitor pendingSwitch;  // nullable

    /**
     * Holds -1 while no subscription is assigned. registerSignalListeners passes it to the CBRS
     * signal monitor, and stopEvaluation pushes -1 to the switch controller.
     */
    public int cbrsSubId;
    public int primarySubId;

    /**
     * Carrier switch settings. They start from the platform default carrier config, and
     * loadConfigs replaces them only when a config for the CBRS subscription can be parsed.
     */
    public SwitchConfig config;

    /**
     * refreshSignalLogs builds this report from primarySignalMonitor. switchToPrimary writes the
     * switch reason into it, and logDataSwitch attaches it to the first session event when it is
     * non-null.
     */
    private MessageBuilder cbrsLog;

    /**
     * refreshSignalLogs builds this report from cbrsSignalMonitor, and archives the previous value
     * into recentCallLogs before replacing it.
     */
    public MessageBuilder primaryLog;

    /**
     * stopEvaluation unregisters this receiver from the context reached through its dataSwitcher
     * field.
     */
    public final DataStallReceiver voiceCallReceiver;

    /**
     * Unregistered from displayManager in stopEvaluation.
     */
    public final DisplayManager.DisplayListener displayListener;

    /**
     * Queued only through scheduleEvaluation, which first removes any earlier copy, so at most one
     * evaluation is pending.
     */
    private final Runnable evaluationRunnable;

    /**
     * Pending hand-in to CBRS. scheduleSwitch cancels both directions before posting, so at most
     * one of this and primarySwitchRunnable is queued.
     */
    private final Runnable cbrsSwitchRunnable;
    private final Runnable primarySwitchRunnable;

    /*
     * Above runnables handle evaluation and the switch for the corresponding data transport.
     * For ex switch to Cbrs or Primary
     */

    public final CellConnectionStateListener stateListener;
    public final Runnable dataStallRunnable;

    public final CbrsFactory dependencies;

    /**
     * Wires the monitors, system services and runnables together but starts no monitoring.
     * evaluationRunning starts false, so isEvaluationAllowed rejects every evaluation until it is
     * set to true.
     */
    public DataSwitcher(Context context, CbrsHealthStatus dataStallListener, CbrsLoggingHelper cbrsLoggingHelper,
                        BroadcastSender dataStallBroadcast, Optional optionalProvider, Looper looper, BroadcastSender networkManagerRef,
                        ServiceStateMonitorFactory cbrsSettings, SignalStrengthMonitorFactory primarySettings, CbrsFactory sharedCarrierServiceFactory,
                        CbrsFactory primaryShareFactory, CbrsFactory voiceCallFactory) {

        this.displayIdsOn = new ListenerSet();
        this.recentCallLogs = new ArrayList<>();
        this.dataStallCount = 0;
        this.evaluatedThisCycle = false;
        this.lastPrimarySwitchTime = 0;
        this.lastSwitchTime = 0;
        this.throttleExpiry = 0;
        this.switchInProgress = false;
        // -1 marks that no subscription has been assigned yet.
        this.cbrsSubId = -1;
        this.primarySubId = -1;
        this.evaluationRunning = false;
        this.screenOn = false;
        // The runnables are created once and reused, so hasCallbacks and removeCallbacks can find
        // the same object on the handler.
        this.evaluationRunnable = new DelayedTask(this, 4);
        this.cbrsSwitchRunnable = new DelayedTask(this, 7);
        this.primarySwitchRunnable = new DelayedTask(this, 8);
        this.stateListener = new ServiceStateListener(this);
        this.dataStallRunnable = new DelayedTask(this, 9);
        this.displayListener = new DisplayStateListener(this, 1);
        this.dependencies = voiceCallFactory;
        this.dataStallExpiry = 0;
        // Starts from SwitchConfig's initial value, because config is still unset at this point.
        this.backOffHysteresis = SwitchConfig.INITIAL_BACKOFF_HYSTERESIS;

        this.handler = new Handler(looper);

        // Both service monitors and both signal monitors share stateListener, so a change on any
        // of them reaches this switcher through the same callback.
        this.cbrsServiceMonitor = cbrsSettings.createMonitor(looper, stateListener);
        this.primaryServiceMonitor = cbrsSettings.createMonitor(looper, stateListener);

        this.cbrsSignalMonitor = primarySettings.createSignalMonitor(looper, stateListener);
        this.primarySignalMonitor = primarySettings.createSignalMonitor(looper, stateListener);


        final MonitorDependencies cc = (MonitorDependencies) sharedCarrierServiceFactory.service;
        this.callStateMonitor = new CallStateMonitor(((ContextProvider) cc.contextProvider).get(), stateListener, (CbrsHealthStatus) ((Provider2) cc.provider).get());

        final MonitorDependencies from = (MonitorDependencies) primaryShareFactory.service;
        this.dataConnectionMonitor = new RegistrationMonitor(((ContextProvider) from.contextProvider).get(), looper, stateListener, (CbrsHealthStatus) ((Provider2) from.provider).get());

        this.pendingSwitch = null;
        this.telephonyManager = (TelephonyManager) context.getSystemService(TelephonyManager.class);
        this.carrierConfigManager = context.getSystemService(CarrierConfigManager.class);
        this.displayManager = (DisplayManager) context.getSystemService(DisplayManager.class);
        this.connectivityManager = (ConnectivityManager) context.getSystemService(ConnectivityManager.class);
        this.networkManagerRef = networkManagerRef;
        this.switchController = new DataSwitchHandler(this.handler, this.telephonyManager, cbrsLoggingHelper, dataStallBroadcast);
        this.context = context;
        this.dataStallListener = dataStallListener;
        this.cbrsLoggingHelper = cbrsLoggingHelper;

        this.optionalProvider = optionalProvider;
        // Until loadConfigs runs, thresholds and delays come from the platform default carrier
        // config, parsed with carrier id -1.
        this.config = SwitchConfig.fromBundle(-1, CarrierConfigManager.getDefaultConfig());

        // The display ids must be collected before screenOn is derived from them.
        this.initDisplayOnIds();

        this.screenOn = this.isAnyDisplayOn();
        this.voiceCallReceiver = new DataStallReceiver(this);

        ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "<init>", 1096, "DataSwitcher.java"))
                .log("init completed");
    }

    /**
     * Stores the switch reason in the given signal report builder, if any.
     */
    public static void setSwitchReason(MessageBuilder builder, int reason) {
        // A null builder is ignored; cbrsLog, for example, stays null until refreshSignalLogs
        // first builds it.
        if (builder != null) {
            if (!builder.message.isWritable()) {
                builder.ensureWritable();
            }

            SignalReport signalReport = (SignalReport) builder.message;
            SignalReport defaultInstance = SignalReport.DEFAULT_INSTANCE;
            // The reason is stored one lower, and bit 8 marks the field as set; reason 3, for
            // example, is written as 2.
            signalReport.f = reason - 1;
            signalReport.bits |= 8;
        }
    }

    /**
     * Delay before a switch to role runs. A primary target uses config.primarySwitchDelay. A CBRS
     * target uses the back-off hysteresis while primary is in service and a fixed 5 s otherwise,
     * so CBRS is taken up quickly when primary has no service. fillSignalReport records the same
     * value.
     */
    private Duration getSwitchDelay(NetworkRole role) {
        if (role.isPrimary()) {
            return this.config.primarySwitchDelay;
        }

        if (this.primaryServiceMonitor.isInService()) {
            return this.backOffHysteresis;
        }

        return Duration.ofSeconds(5);
    }

    /**
     * Caps the new value at config.maxBackOffHysteresis and then stores it. When the capped value
     * equals the current one, both the store and the log are skipped. With a 60 min cap, for
     * example, a request for 90 min stores 60 min.
     */
    private void setBackOffHysteresis(Duration backOffHysteresisTime) {
        if (backOffHysteresisTime.compareTo(this.config.maxBackOffHysteresis) > 0) {
            backOffHysteresisTime = this.config.maxBackOffHysteresis;
        }
        if (backOffHysteresisTime.compareTo(this.backOffHysteresis) == 0) return;
        this.backOffHysteresis = backOffHysteresisTime;
        ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "setBackOffHysteresisTime", 725, "DataSwitcher.java"))
                .logArg("backOffHysteresisTime = %s", this.backOffHysteresis);
    }

    /**
     * Throttling counts only when the per-subscription check in CbrsUtils is enabled. CBRS then
     * stays throttled until elapsedRealtime reaches throttleExpiry, so an expiry of 500,000 ms
     * still throttles at 499,000 ms.
     */
    private boolean isCbrsThrottled() {
        if (!CbrsUtils.isThrottleCheckEnabled(this.context, this.cbrsSubId)) {
            return false;
        }
        return SystemClock.elapsedRealtime() < this.throttleExpiry;
    }

    /**
     * Builds a SignalReport snapshot stamped with the given elapsedRealtime. NR strength wins over
     * LTE when both are known; with neither, the report carries only the timestamp. Levels from
     * toSignalLevel are stored one lower.
     */
    private static MessageBuilder buildSignalStrengthLog(final SignalStrengthMonitor2 monitor, final long elapsedRealtime) {
        final MessageBuilder signalReport = SignalReport.DEFAULT_INSTANCE.newBuilder();

        // Each field write is preceded by this writable check, so the builder's message is made
        // writable before it changes; the same pattern repeats throughout the class.
        if (!signalReport.message.isWritable()) {
            signalReport.ensureWritable();
        }
        final SignalReport signalReport2 = (SignalReport) signalReport.message;
        // Bits in the bits and red masks mark which fields have been set.
        signalReport2.bits |= 2;
        signalReport2.d = elapsedRealtime;

        CellSignalStrengthNr nrStrength = monitor.nrStrength;
        CellSignalStrengthLte lteStrength = monitor.lteStrength;
        if (nrStrength != null) {
            final MessageBuilder colorInfo = ColorInfo.DEFAULT_INSTANCE.newBuilder();
            final int ssRsrp = nrStrength.getSsRsrp();
            if (!colorInfo.message.isWritable()) {
                colorInfo.ensureWritable();
            }
            final ColorInfo colorInfo2 = (ColorInfo) colorInfo.message;
            colorInfo2.red |= 8;
            colorInfo2.width = ssRsrp;
            final int ssRsrq = nrStrength.getSsRsrq();
            if (!colorInfo.message.isWritable()) {
                colorInfo.ensureWritable();
            }
            ColorInfo colorInfo3 = (ColorInfo) colorInfo.message;
            colorInfo3.red |= 0x10;
            colorInfo3.height = ssRsrq;
            final int nrLevel = CbrsLoggingHelper.toSignalLevel(nrStrength.getLevel());
            if (!colorInfo.message.isWritable()) {
                colorInfo.ensureWritable();
            }
            colorInfo3 = (ColorInfo) colorInfo.message;
            colorInfo3.green = nrLevel - 1;
            colorInfo3.red |= 1;
            if (!signalReport.message.isWritable()) {
                signalReport.ensureWritable();
            }
            final SignalReport signalReport3 = (SignalReport) signalReport.message;
            final ProtoMessage message = colorInfo.build();
            message.getClass();
            signalReport3.c = (ColorInfo) message;
            signalReport3.bits |= 1;
            // Returning here keeps an LTE reading from being added next to an NR one.
            return signalReport;
        }

        if (lteStrength != null) {
            final MessageBuilder colorInfo2 = ColorInfo.DEFAULT_INSTANCE.newBuilder();
            final int rsrp = lteStrength.getRsrp();
            if (!colorInfo2.message.isWritable()) {
                colorInfo2.ensureWritable();
            }
            ColorInfo colorInfo3 = (ColorInfo) colorInfo2.message;
            colorInfo3.red |= 2;
            colorInfo3.blue = rsrp;
            final int rssnr = lteStrength.getRssnr();
            if (!colorInfo2.message.isWritable()) {
                colorInfo2.ensureWritable();
            }
            colorInfo3 = (ColorInfo) colorInfo2.message;
            colorInfo3.red |= 4;
            colorInfo3.alpha = rssnr;
            final int lteLevel = CbrsLoggingHelper.toSignalLevel(lteStrength.getLevel());
            if (!colorInfo2.message.isWritable()) {
                colorInfo2.ensureWritable();
            }
            colorInfo3 = (ColorInfo) colorInfo2.message;
            colorInfo3.green = lteLevel - 1;
            colorInfo3.red |= 1;
            if (!signalReport.message.isWritable()) {
                signalReport.ensureWritable();
            }
            final SignalReport signalReport4 = (SignalReport) signalReport.message;
            final ProtoMessage message2 = colorInfo2.build();
            message2.getClass();
            signalReport4.c = (ColorInfo) message2;
            signalReport4.bits |= 1;
        }
        return signalReport;
    }

    /**
     * Removes the queued evaluation and logs only when one was actually pending. It is
     * synchronized like scheduleEvaluation, so the check and the removal cannot interleave with a
     * new post.
     */
    public synchronized void cancelEvaluation() {
        if (!this.handler.hasCallbacks(this.evaluationRunnable)) {
            return;
        }

        this.handler.removeCallbacks(this.evaluationRunnable);
        ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "cancelEvaluation", 543, "DataSwitcher.java")).log("Scheduled evaluation canceled");
    }

    /**
     * Removes whichever switch runnable is queued in either direction and logs each removal
     * separately.
     */
    public synchronized void cancelScheduledSwitches() {
        if (this.handler.hasCallbacks(this.cbrsSwitchRunnable)) {
            this.handler.removeCallbacks(this.cbrsSwitchRunnable);
            ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                    .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "cancelScheduledSwitches",
                            421, "DataSwitcher.java")).log("Scheduled hand-in cancelled");
        }

        if (this.handler.hasCallbacks(this.primarySwitchRunnable)) {
            this.handler.removeCallbacks(this.primarySwitchRunnable);
            ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                    .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "cancelScheduledSwitches",
                            425, "DataSwitcher.java")).log("Scheduled hand-out cancelled");
        }
    }

    /**
     * Main decision step. It picks the target from the controller's current subscription type,
     * fills that target's signal report, and asks the matching evaluate method. A positive answer
     * queues a delayed switch. A negative one cancels pending switches and, with the screen off,
     * arms another evaluation so the decision is retried without display events.
     */
    public void evaluateDataSwitch(ReevaluationTrigger trigger) {
        if (!this.isEvaluationAllowed()) {
            return;
        }

        NetworkRole role;
        // Ordinal 0 selects CBRS as the target and ordinal 1 selects primary; any other ordinal
        // throws.
        int ordinal = switchController.getCurrentSubscriptionType().ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new RuntimeException(null, null);
            }
            role = NetworkRole.PRIMARY;
        } else {
            role = NetworkRole.CBRS;
        }

        ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "evaluateDataSwitch", 478, "DataSwitcher.java"))
                .logArgs("Evaluating data switch {target: %s, reason: %s}", role, trigger);


        // The report is filled before evaluating, so it records bandwidth and the switch delay as
        // they were at decision time.
        this.fillSignalReport(role);

        boolean shouldSwitch = role.isPrimary() ? evaluateSwitchToPrimary() : evaluateSwitchToCbrs();

        if (shouldSwitch) {
            this.scheduleSwitch(role);
        } else {
            // A no-switch answer also withdraws a switch queued by an earlier evaluation, so a
            // stale decision cannot run later.
            this.cancelScheduledSwitches();
            if (!this.screenOn) {
                // While CBRS is restricted by a stall or throttle, an evaluation already queued
                // for that expiry is kept, rather than replaced by the screen-off retry.
                if (role.isCbrs() && (isCbrsRestrictedByDataStall() || isCbrsThrottled())) {
                    if (this.handler.hasCallbacks(this.evaluationRunnable)) {
                        ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                                .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "evaluateDataSwitch", 491, "DataSwitcher.java"))
                                .log("Evaluation already scheduled for DataStall/DataThrottle timer Expiry,so skipping for screen off evaluation");
                        return;
                    }
                }
                Duration duration;
                // A primary target is retried after 10 s and a CBRS target after 30 s.
                if (role.isPrimary()) {
                    duration = CBRS_EVALUATION_DELAY;
                } else {
                    duration = PRIMARY_EVALUATION_DELAY;
                }
                this.scheduleEvaluation(duration);
            }
        }
    }

    /**
     * Restricts CBRS for a while after a stall on it. With the back-off flag on, the restriction
     * grows with each counted stall up to five minutes; with the flag off it is always five
     * minutes. The method records the expiry, notifies the health listener, and queues an
     * evaluation for the moment the restriction ends, replacing any pending evaluation.
     */
    public final void handleCbrsDataStall() {
        Duration backoffStallDelay;
        if (CbrsFlags.isDataStallBackoffEnabled()) {
            ++dataStallCount;
            backoffStallDelay = dataStallBackoff.delayFor(dataStallCount);
            // A negative delay, or one longer than five minutes, is replaced by five minutes.
            if (backoffStallDelay.isNegative() || backoffStallDelay.compareTo(MAX_DATA_STALL_DELAY) > 0) {
                backoffStallDelay = MAX_DATA_STALL_DELAY;
            }
        } else {
            backoffStallDelay = MAX_DATA_STALL_DELAY;
        }

        // A 120 s delay at elapsedRealtime 1,000,000 ms, for example, sets the expiry to 1,120,000
        // ms.
        dataStallExpiry = SystemClock.elapsedRealtime() + backoffStallDelay.toMillis();

        ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "handleCbrsDataStall", 837, "DataSwitcher.java"))
                .logLong("expiredTimeForCbrsDataStall = %s", dataStallExpiry);
        // The posted DelayedTask runs later on the handler, after this method has returned.
        handler.post(new DelayedTask(this, 5));
        Optional.of(true);
        dataStallListener.onDataStallChanged();
        this.scheduleEvaluation(backoffStallDelay);
    }

    /**
     * Cache ids of active displays. Displays that are turned off are ignored.
     */
    public final void initDisplayOnIds() {
        Display[] displays = this.displayManager.getDisplays();
        if (displays != null) {
            for (int i = 0; i < displays.length; i++) {
                final Display display = displays[i];
                // State 2 is Display.STATE_ON, so displays that are dozing, off or in an unknown
                // state are not counted.
                if (display.getState() == 2) {
                    this.displayIdsOn.add(display.getDisplayId());
                }
            }
            return;
        }

        ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "initDisplayOnIds", 277, "DataSwitcher.java"))
                .log("No displays found");
    }

    /**
     * Reports a completed switch as two session events through cbrsLoggingHelper. The first, of
     * type 18, carries carrier ids, time, direction, archived signal reports, the CBRS entry and
     * exit thresholds, CBRS registration state, call state, and cbrsLog when present. The second,
     * of type 7, carries current signal and cell info, and is kept as lastMonitorEvent only for a
     * switch to CBRS.
     */
    public final void logDataSwitch(NetworkRole role) {
        // Read once at entry; the first event uses these captured values.
        final MessageBuilder cbrsReport = this.cbrsLog;
        final int serviceState = this.cbrsServiceMonitor.registrationState;
        final int state = this.callStateMonitor.state;
        MessageBuilder sessionEvent = SessionEvent.DEFAULT_INSTANCE.newBuilder();

        if (!sessionEvent.message.isWritable()) {
            sessionEvent.ensureWritable();
        }

        final CbrsLoggingHelper cbrsLoggingHelper = this.cbrsLoggingHelper;
        SessionEvent sessionEvent2 = (SessionEvent) sessionEvent.message;
        sessionEvent2.sessionType = 18;
        sessionEvent2.eventId |= 1;

        CbrsLogManager cbrsLogManager = cbrsLoggingHelper.batteryStatusSource;

        int statusCode = cbrsLogManager.getCarrierId2();
        if (!sessionEvent.message.isWritable()) {
            sessionEvent.ensureWritable();
        }

        SessionEvent sessionEvent3 = (SessionEvent) sessionEvent.message;
        sessionEvent3.eventId |= 2;
        sessionEvent3.startCode = statusCode;
        int carrierId = cbrsLogManager.carrierId;
        if (!sessionEvent.message.isWritable()) {
            sessionEvent.ensureWritable();
        }
        SessionEvent sessionEvent4 = (SessionEvent) sessionEvent.message;
        sessionEvent4.eventId |= 0x40;
        sessionEvent4.i = carrierId;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (!sessionEvent.message.isWritable()) {
            sessionEvent.ensureWritable();
        }
        SessionEvent sessionEvent5 = (SessionEvent) sessionEvent.message;
        sessionEvent5.eventId |= 0x200;
        sessionEvent5.l = elapsedRealtime;
        boolean isCbrs = role.isCbrs();
        if (!sessionEvent.message.isWritable()) {
            sessionEvent.ensureWritable();
        }
        SessionEvent sessionEvent6 = (SessionEvent) sessionEvent.message;
        sessionEvent6.eventId |= 0x80;
        // isActive is true for a switch to CBRS and false for a switch to primary.
        sessionEvent6.isActive = isCbrs;
        if (!sessionEvent.message.isWritable()) {
            sessionEvent.ensureWritable();
        }
        sessionEvent5 = (SessionEvent) sessionEvent.message;
        ProtoList extras = sessionEvent5.extras;
        if (!extras.isWritable()) {
            // The extras list is replaced by a copy when it is not writable, before archived
            // reports are appended to it.
            sessionEvent5.extras = ProtoMessage.copyList(extras);
        }
        SignalStrengthMonitor2 signalStrengthMonitor2 = this.cbrsSignalMonitor;
        // Every report in recentCallLogs is appended, so the event carries the whole archive, not
        // just the latest snapshot.
        CollectionAdder.addAll(this.recentCallLogs, sessionEvent5.extras);
        MessageBuilder thresholdReport = ThresholdReport.DEFAULT_INSTANCE.newBuilder();
        // The thresholds come from cbrsSignalMonitor alone, whichever way the switch went.
        final int rsrp = signalStrengthMonitor2.rsrpEntryThreshold;
        if (!thresholdReport.message.isWritable()) {
            thresholdReport.ensureWritable();
        }
        ThresholdReport thresholds = (ThresholdReport) thresholdReport.message;
        thresholds.bits |= 1;
        thresholds.rsrpEntryThreshold = rsrp;

        int rsrp2 = signalStrengthMonitor2.rsrpExitThreshold;
        if (!thresholdReport.message.isWritable()) {
            thresholdReport.ensureWritable();
        }
        thresholds = (ThresholdReport) thresholdReport.message;
        thresholds.bits |= 2;
        thresholds.rsrpExitThreshold = rsrp2;
        rsrp2 = signalStrengthMonitor2.rssnrEntryThreshold;
        if (!thresholdReport.message.isWritable()) {
            thresholdReport.ensureWritable();
        }
        thresholds = (ThresholdReport) thresholdReport.message;
        thresholds.bits |= 4;
        thresholds.rssnrEntryThreshold = rsrp2;
        rsrp2 = signalStrengthMonitor2.rssnrExitThreshold;
        if (!thresholdReport.message.isWritable()) {
            thresholdReport.ensureWritable();
        }
        thresholds = (ThresholdReport) thresholdReport.message;
        thresholds.bits |= 8;
        thresholds.rssnrExitThreshold = rsrp2;
        rsrp2 = signalStrengthMonitor2.ssRsrpEntryThreshold;
        if (!thresholdReport.message.isWritable()) {
            thresholdReport.ensureWritable();
        }
        thresholds = (ThresholdReport) thresholdReport.message;
        thresholds.bits |= 0x10;
        thresholds.ssRsrpEntryThreshold = rsrp2;
        rsrp2 = signalStrengthMonitor2.ssRsrpExitThreshold;
        if (!thresholdReport.message.isWritable()) {
            thresholdReport.ensureWritable();
        }
        thresholds = (ThresholdReport) thresholdReport.message;
        thresholds.bits |= 0x20;
        thresholds.ssRsrpExitThreshold = rsrp2;
        final double d = signalStrengthMonitor2.ssRsrqEntryThreshold;
        if (!thresholdReport.message.isWritable()) {
            thresholdReport.ensureWritable();
        }
        thresholds = (ThresholdReport) thresholdReport.message;
        thresholds.bits |= 0x40;
        thresholds.ssRsrqEntryThreshold = d;
        final double d2 = signalStrengthMonitor2.ssRsrqExitThreshold;
        if (!thresholdReport.message.isWritable()) {
            thresholdReport.ensureWritable();
        }
        thresholds = (ThresholdReport) thresholdReport.message;
        thresholds.bits |= 0x80;
        thresholds.ssRsrqExitThreshold = d2;
        if (!sessionEvent.message.isWritable()) {
            sessionEvent.ensureWritable();
        }
        SessionEvent sessionEvent8 = (SessionEvent) sessionEvent.message;
        ProtoMessage message = thresholdReport.build();
        message.getClass();
        sessionEvent8.details = (ThresholdReport) message;
        sessionEvent8.eventId |= 0x8000;
        if (!sessionEvent.message.isWritable()) {
            sessionEvent.ensureWritable();
        }
        SessionEvent sessionEvent9 = (SessionEvent) sessionEvent.message;
        sessionEvent9.eventId |= 0x20000;
        sessionEvent9.version = serviceState;
        if (!sessionEvent.message.isWritable()) {
            sessionEvent.ensureWritable();
        }
        SessionEvent sessionEvent10 = (SessionEvent) sessionEvent.message;
        sessionEvent10.eventId |= 0x10000;
        sessionEvent10.tag = state;
        // cbrsLog is attached only after refreshSignalLogs has built it.
        if (cbrsReport != null) {
            if (!sessionEvent.message.isWritable()) {
                sessionEvent.ensureWritable();
            }
            SessionEvent sessionEvent11 = (SessionEvent) sessionEvent.message;
            ProtoMessage report = cbrsReport.build();
            report.getClass();
            sessionEvent11.report = (SignalReport) report;
            sessionEvent11.eventId |= 0x4000;
        }

        cbrsLoggingHelper.sendEvent((SessionEvent) sessionEvent.build());

        // Clearing the flag lets the next evaluate call log a fast or slow switch again, once per
        // cycle.
        this.evaluatedThisCycle = false;

        sessionEvent = SessionEvent.DEFAULT_INSTANCE.newBuilder();

        if (!sessionEvent.message.isWritable()) {
            sessionEvent.ensureWritable();
        }
        SessionEvent switchEventBuilder = (SessionEvent) sessionEvent.message;
        switchEventBuilder.sessionType = 7;
        switchEventBuilder.eventId |= 1;

        statusCode = cbrsLogManager.getCarrierId2();

        if (!sessionEvent.message.isWritable()) {
            sessionEvent.ensureWritable();
        }
        sessionEvent5 = (SessionEvent) sessionEvent.message;
        sessionEvent5.eventId |= 2;
        sessionEvent5.startCode = statusCode;

        ColorInfo foregroundColor = cbrsLogManager.buildSignalStrengthProto();
        if (!sessionEvent.message.isWritable()) {
            sessionEvent.ensureWritable();
        }
        SessionEvent sessionEvent12 = (SessionEvent) sessionEvent.message;
        foregroundColor.getClass();
        sessionEvent12.foregroundColor = foregroundColor;
        sessionEvent12.eventId |= 8;

        ColorInfo backgroundColor = cbrsLogManager.getCellInfoProto();
        if (!sessionEvent.message.isWritable()) {
            sessionEvent.ensureWritable();
        }
        sessionEvent5 = (SessionEvent) sessionEvent.message;
        backgroundColor.getClass();
        sessionEvent5.backgroundColor = backgroundColor;
        sessionEvent5.eventId |= 0x20;

        carrierId = cbrsLogManager.carrierId;
        if (!sessionEvent.message.isWritable()) {
            sessionEvent.ensureWritable();
        }
        switchEventBuilder = (SessionEvent) sessionEvent.message;
        switchEventBuilder.eventId |= 0x40;
        switchEventBuilder.i = carrierId;

        isCbrs = role.isCbrs();
        if (!sessionEvent.message.isWritable()) {
            sessionEvent.ensureWritable();
        }
        sessionEvent12 = (SessionEvent) sessionEvent.message;
        sessionEvent12.eventId |= 0x80;
        sessionEvent12.isActive = isCbrs;

        elapsedRealtime = SystemClock.elapsedRealtime();
        if (!sessionEvent.message.isWritable()) {
            sessionEvent.ensureWritable();
        }
        sessionEvent5 = (SessionEvent) sessionEvent.message;
        sessionEvent5.eventId |= 0x200;
        sessionEvent5.l = elapsedRealtime;

        SessionEvent switchEvent = (SessionEvent) sessionEvent.build();
        // Set to null on a switch to primary, so no earlier CBRS event remains stored.
        cbrsLoggingHelper.lastMonitorEvent = true != role.isCbrs() ? null : switchEvent;

        cbrsLoggingHelper.sendEvent(switchEvent);

        ((LogBuilder) ((LogBuilder) CbrsLoggingHelper.LOGGER.atDefaultLevel().withTag(LogSites.TAG, "CbrsLoggingHelper"))
                .withSite("com/google/android/apps/scone/cbrs/CbrsLoggingHelper", "logDataSwitch", 359, "CbrsLoggingHelper.java"))
                .logArg("Data Switch: %s", role);
    }

    /**
     * Restores the default back-off directly, without the cap or the equality check that
     * setBackOffHysteresis applies.
     */
    public final void resetBackOffHysteresisTime() {
        Duration defaultBackOffHysteresis = this.config.defaultBackOffHysteresis;
        ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "resetBackOffHysteresisTime", 730, "DataSwitcher.java"))
                .log("resetting backOffHysteresisTime");
        this.backOffHysteresis = defaultBackOffHysteresis;
    }

    /**
     * Cancelling first keeps one evaluation queued at a time. The newest delay always wins,
     * whether it is shorter or longer than the one removed.
     */
    public synchronized void scheduleEvaluation(Duration delay) {
        this.cancelEvaluation();
        this.handler.postDelayed(this.evaluationRunnable, delay.toMillis());
        ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "scheduleEvaluation", 536, "DataSwitcher.java"))
                .logArg("Scheduled evaluation for %s", delay);
    }

    /** True while a switch toward either network is scheduled and has not run yet. */
    public synchronized boolean isSwitchPending() {
        return this.handler.hasCallbacks(this.cbrsSwitchRunnable) || this.handler.hasCallbacks(this.primarySwitchRunnable);
    }

    /**
     * Has both signal monitors listen for their current subscriptions, the counterpart of the two
     * stopListening calls in stopEvaluation. A monitor already listening for its subscription keeps
     * its listener.
     */
    public final void registerSignalListeners() {
        this.cbrsSignalMonitor.startListening(this.cbrsSubId);
        this.primarySignalMonitor.startListening(this.primarySubId);
    }

    /** Reads both signal strengths again, as after airplane mode changes the radio state. */
    public final void refreshState() {
        this.cbrsSignalMonitor.refreshSignalStrength();
        this.primarySignalMonitor.refreshSignalStrength();
    }

    /**
     * Evaluates again at once. The evaluation replaces any one queued for a stall or throttle
     * expiry.
     */
    public final void reevaluate() {
        scheduleEvaluation(Duration.ZERO);
    }

    /**
     * Queues the switch toward target after the delay from getSwitchDelay. If that direction is
     * already queued the call returns, so repeated positive evaluations do not restart its timer;
     * otherwise a switch queued the other way is cancelled first.
     */
    public synchronized void scheduleSwitch(NetworkRole target) {
        Runnable runnable;
        if (target.isCbrs()) {
            runnable = this.cbrsSwitchRunnable;
        } else {
            runnable = this.primarySwitchRunnable;
        }

        if (this.handler.hasCallbacks(runnable)) {
            return;
        }

        this.cancelScheduledSwitches();
        Duration delay = this.getSwitchDelay(target);
        this.handler.postDelayed(runnable, delay.toMillis());
        ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "scheduleSwitch", 412, "DataSwitcher.java"))
                .logArgs("Scheduled switch to %s for %s", target, delay);
    }

    /**
     * Adds context to the report for the current decision: screen count, battery count, the switch
     * delay for role, and, when the active network has capabilities, its down and up bandwidth in
     * kbps. A primary target fills cbrsLog and a CBRS target fills primaryLog; nothing is written
     * before refreshSignalLogs has built them.
     */
    public final void fillSignalReport(NetworkRole role) {
        MessageBuilder signalReport;
        if (role.isPrimary()) {
            signalReport = this.cbrsLog;
        } else {
            signalReport = this.primaryLog;
        }
        if (signalReport != null) {
            // getNetworkCapabilities returns null when there is no active network, so bandwidth is
            // written only when capabilities are present.
            NetworkCapabilities networkCapabilities = this.connectivityManager.getNetworkCapabilities(this.connectivityManager.getActiveNetwork());
            final Optional optionalReference = this.optionalProvider;
            final Object state = new FunctionDispatcher(this, 1).target;
            optionalReference.isPresent();
            final AwarenessUtils awarenessUtils = (AwarenessUtils) optionalReference.get();
            // A count that AwarenessUtils does not provide is recorded as 0.
            final Optional state2 = Optional.ofNullable(AwarenessUtils.getScreenCount(((DataSwitcher) state).context));
            final Object defaultValue = 0;
            final int intValue = (int) state2.orElse(defaultValue);
            if (!signalReport.message.isWritable()) {
                signalReport.ensureWritable();
            }
            SignalReport signalReport2 = (SignalReport) signalReport.message;
            SignalReport defaultInstance = SignalReport.DEFAULT_INSTANCE;
            signalReport2.bits |= 4;
            signalReport2.e = intValue;
            final Object state3 = new FunctionDispatcher(this, 0).target;
            optionalReference.isPresent();
            final AwarenessUtils awarenessUtils2 = (AwarenessUtils) optionalReference.get();
            final Optional state4 = Optional.ofNullable(AwarenessUtils.getBatteryCount(((DataSwitcher) state3).context));
            final int intValue2 = (int) state4.orElse(defaultValue);
            if (!signalReport.message.isWritable()) {
                signalReport.ensureWritable();
            }
            SignalReport signalReport3 = (SignalReport) signalReport.message;
            signalReport3.bits |= 0x100;
            signalReport3.j = intValue2;
            // The stored delay is the one scheduleSwitch would use at this moment.
            final long millis = this.getSwitchDelay(role).toMillis();
            if (!signalReport.message.isWritable()) {
                signalReport.ensureWritable();
            }
            signalReport3 = (SignalReport) signalReport.message;
            signalReport3.bits |= 0x20;
            signalReport3.g = millis;
            if (networkCapabilities != null) {
                final int linkDownstreamBandwidthKbps = networkCapabilities.getLinkDownstreamBandwidthKbps();
                if (!signalReport.message.isWritable()) {
                    signalReport.ensureWritable();
                }
                final SignalReport signalReport4 = (SignalReport) signalReport.message;
                signalReport4.bits |= 0x40;
                signalReport4.h = linkDownstreamBandwidthKbps;
                final int linkUpstreamBandwidthKbps = networkCapabilities.getLinkUpstreamBandwidthKbps();
                if (!signalReport.message.isWritable()) {
                    signalReport.ensureWritable();
                }
                final SignalReport signalReport5 = (SignalReport) signalReport.message;
                signalReport5.bits |= 0x80;
                signalReport5.i = linkUpstreamBandwidthKbps;
            }
        }
    }

    /**
     * Ends evaluation and returns data to primary. Queued work is cancelled first so nothing fires
     * during teardown, and the switch to primary runs while subscription ids and monitors are
     * still set, so its logging sees live state. Then the ids go to -1, monitors and callbacks are
     * released, counters and timestamps are cleared, and the back-off returns to its default. If
     * evaluation is not running, the call only logs.
     */
    public void stopEvaluation() {
        synchronized (this) {
            if (!this.evaluationRunning) {
                ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                        .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "stopEvaluation", 936, "DataSwitcher.java"))
                        .log("Stop evaluation called when evaluation not running.");
                return;
            }

            ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                    .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "stopEvaluation", 939, "DataSwitcher.java"))
                    .log("Stop evaluation");

            cancelScheduledSwitches();
            cancelEvaluation();

            switchToPrimary(true, 1);

            cbrsSubId = -1;
            primarySubId = -1;
            switchController.setCbrsSubId(cbrsSubId);
            switchController.setPrimarySubId(primarySubId);
            cbrsServiceMonitor.stopMonitoring();
            primaryServiceMonitor.stopMonitoring();

            String logMsg = "stop call state listen for " + callStateMonitor.subscriptionId;
            String tag = "CallStateMonitor:" + callStateMonitor.subscriptionId;
            Log.d(tag, logMsg);
            // The call-state monitor is shut down under its own lock. Forcing CALL_STATE_IDLE and
            // clearing lastDisconnectTime stops a past call from blocking isEvaluationAllowed
            // later.
            synchronized (callStateMonitor.lock) {
                if (callStateMonitor.contextTelephonyManager != null && callStateMonitor.callStateCallback != null) {
                    callStateMonitor.contextTelephonyManager.unregisterTelephonyCallback(callStateMonitor.callStateCallback);
                }
                callStateMonitor.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE);
                callStateMonitor.lastDisconnectTime = Optional.empty();
            }
            cbrsSignalMonitor.stopListening();
            primarySignalMonitor.stopListening();

            if (pendingSwitch != null) {
                pendingSwitch.stopMonitoring();
            }

            evaluationRunning = false;
            lastPrimarySwitchTime = 0;
            lastSwitchTime = 0;
            dataStallCount = 0;
            // This goes through setBackOffHysteresis, so the default is capped at the configured
            // maximum.
            setBackOffHysteresis(this.config.defaultBackOffHysteresis);
            this.displayManager.unregisterDisplayListener(this.displayListener);
            voiceCallReceiver.dataSwitcher.context.unregisterReceiver(voiceCallReceiver);
        }
    }

    /**
     * Takes a new signal snapshot for both networks with one shared timestamp. The previous
     * primaryLog is archived first, and once the archive has reached maxSignalReports the oldest
     * entry is dropped; with a limit of 3 and 3 entries, the list stays at 3.
     */
    public final void refreshSignalLogs() {
        final SignalStrengthMonitor2 signalStrengthMonitor = this.cbrsSignalMonitor;

        signalStrengthMonitor.refreshSignalStrength();
        this.primarySignalMonitor.refreshSignalStrength();

        final long elapsedRealtime = SystemClock.elapsedRealtime();

        if (this.primaryLog != null) {
            if (this.recentCallLogs.size() >= CbrsFlags.INSTANCE.flags().maxSignalReports()) {
                this.recentCallLogs.remove(0);
            }

            this.recentCallLogs.add((SignalReport) this.primaryLog.build());
        }

        // primaryLog is built from cbrsSignalMonitor, and cbrsLog from primarySignalMonitor.
        this.primaryLog = buildSignalStrengthLog(this.cbrsSignalMonitor, elapsedRealtime);
        this.cbrsLog = buildSignalStrengthLog(this.primarySignalMonitor, elapsedRealtime);
    }

    /**
     * Reloads the switch settings from the CBRS subscription's carrier config. A carrier id of -1,
     * which is TelephonyManager.UNKNOWN_CARRIER_ID, or a missing config keeps the current settings
     * and only logs. On success the config is replaced, the back-off is reset to its default under
     * the new cap, both signal monitors reload their thresholds, and a follow-up task is posted to
     * the handler.
     */
    public final void loadConfigs() {
        int cbrsCarrierid = telephonyManager.createForSubscriptionId(cbrsSubId).getSimCarrierId();

        ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "loadConfigs", 992, "DataSwitcher.java"))
                .logInts("loadConfigs { cbrsSubId: %s, cbrsCarrierId: %s }", cbrsSubId, cbrsCarrierid);

        Optional cbrsCfgOptional;
        if (cbrsCarrierid == -1) {
            cbrsCfgOptional = Optional.empty();
        } else {
            cbrsCfgOptional = CbrsUtils.getCarrierConfig(carrierConfigManager, cbrsSubId);
            final SwitchableFunction converter = new SwitchableFunction(cbrsCarrierid, 0);
            if (cbrsCfgOptional.isPresent()) {
                final Object bundle = cbrsCfgOptional.get();
                cbrsCfgOptional = Optional.ofNullable(SwitchConfig.fromBundle(converter.argument, (PersistableBundle) bundle));
            }
        }

        if (cbrsCfgOptional.isPresent()) {
            final SwitchConfig loadedConfig = (SwitchConfig) cbrsCfgOptional.get();
            ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                    .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "updateConfigs", 982,
                            "DataSwitcher.java")).logArg("updateConfigs: %s", loadedConfig);
            // config must be assigned before setBackOffHysteresis runs, so the new maximum caps
            // the new default.
            this.config = loadedConfig;
            this.setBackOffHysteresis(this.config.defaultBackOffHysteresis);
            this.primarySignalMonitor.reloadCarrierConfig();
            this.cbrsSignalMonitor.reloadCarrierConfig();
            this.handler.post(new DelayedTask(this, 10));
        } else {
            ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                    .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "updateConfigs", 976,
                            "DataSwitcher.java")).log("failed to load updated carrier configs");
        }
    }

    /**
     * Returns true only when CBRS is in service and passes every gate, in this order: primary in
     * service if required, IMS registered if required, CBRS signal above the entry threshold while
     * primary is in service, CBRS not below the exit threshold while primary is out, no stall
     * restriction, no throttle, no emergency callback mode, and not 4G CBRS against 5G primary. It
     * never switches by itself; the caller schedules the switch.
     */
    public final boolean evaluateSwitchToCbrs() {
        // Once per cycle, the time since the last switch to primary is logged as fast or slow
        // against the cbrsSwitchWindowMillis flag; 20 s since that switch with a 60 s window, for
        // example, counts as fast.
        if (!this.evaluatedThisCycle) {
            final long n2 = SystemClock.elapsedRealtime() - this.lastSwitchTime;
            final long n3 = CbrsFlags.INSTANCE.flags().cbrsSwitchWindowMillis();
            if (n2 > n3) {
                this.cbrsLoggingHelper.logSlowSwitch();
            } else {
                this.cbrsLoggingHelper.logFastSwitch();
            }
            this.evaluatedThisCycle = true;
        }

        if (this.cbrsServiceMonitor.isInService()) {
            if (this.config.requirePrimaryInService && !this.primaryServiceMonitor.isInService()) {
                ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                        .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "evaluateSwitchToCbrs", 570, "DataSwitcher.java"))
                        .log("primary is OOS. Do not switch data to CBRS");
                return false;
            }
            if (this.config.requireImsRegistration && !isImsRegistered()) {
                ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                        .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "evaluateSwitchToCbrs", 576, "DataSwitcher.java"))
                        .log("Ims is not registered. Do not switch data to CBRS.");
                return false;
            }
            if (this.primaryServiceMonitor.isInService()) {
                // While primary is in service, CBRS signal has to be above the entry threshold
                final SignalStrengthMonitor2 monitor = this.cbrsSignalMonitor;
                final int band = this.cbrsServiceMonitor.nrBand;
                boolean aboveEntryThreshold;
                synchronized (monitor.lock) {
                    // Without NR or LTE cell readings, the coarse signal level decides: level 2 or
                    // higher passes, and having no signal strength at all fails.
                    if (monitor.nrStrength == null && monitor.lteStrength == null) {
                        monitor.logDebug("cell info not available, fallback to signal strength level");
                        SignalStrength signalStrength = monitor.signalStrength;
                        if (signalStrength != null) {
                            monitor.logDebug("signal level: " + signalStrength.getLevel());
                            aboveEntryThreshold = monitor.signalStrength.getLevel() >= 2;
                        } else {
                            aboveEntryThreshold = false;
                        }
                    } else {
                        CellSignalStrengthNr nrStrength = monitor.nrStrength;
                        if (nrStrength != null) {
                            int ssRsrp = nrStrength.getSsRsrp();
                            int ssRsrq = monitor.nrStrength.getSsRsrq();
                            int ssRsrpThreshold = monitor.ssRsrpEntryConfig.getInt(band);
                            double ssRsrqThreshold = monitor.ssRsrqEntryConfig.getDouble(band);
                            monitor.logDebug("isAboveEntryThreshold 5G n" + band + ": cell info ssRsrp: " + ssRsrp + " ssRsrq: " + ssRsrq
                                    + " ; threshold ssRsrp: " + ssRsrpThreshold + " ssRsrq: " + ssRsrqThreshold);
                            // Integer.MAX_VALUE is the platform's value for an unavailable
                            // measurement, so an unreported value fails the check. For example,
                            // ssRsrp -100 against a threshold of -105 passes, but ssRsrq -14
                            // against -12 fails.
                            aboveEntryThreshold = ssRsrp != Integer.MAX_VALUE && ssRsrp >= ssRsrpThreshold
                                    && ssRsrq != Integer.MAX_VALUE && ssRsrq >= ssRsrqThreshold;
                        } else {
                            int rsrp = monitor.lteStrength.getRsrp();
                            int rssnr = monitor.lteStrength.getRssnr();
                            monitor.logDebug(ErrorLogger.join(rssnr, rsrp, "isAboveEntryThreshold 4G: cell info rsrp: ", " rssnr: "));
                            // LTE uses the monitor's own thresholds rather than per-band ones.
                            // rsrp -108 against -110 with rssnr 3 against 5, for example, fails on
                            // rssnr.
                            aboveEntryThreshold = rsrp != Integer.MAX_VALUE && rsrp >= monitor.rsrpEntryThreshold
                                    && rssnr != Integer.MAX_VALUE && rssnr >= monitor.rssnrEntryThreshold;
                        }
                    }
                }
                if (!aboveEntryThreshold) {
                    ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                            .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "evaluateSwitchToCbrs", 582, "DataSwitcher.java"))
                            .log("Primary is in service, and CBRS signal strength not above entry threshold. Do not switch data to CBRS");
                    return false;
                }
            }
            // With primary out of service only the exit threshold applies, so CBRS is accepted
            // with a weaker signal than the entry threshold requires.
            if (!this.primaryServiceMonitor.isInService() && this.cbrsSignalMonitor.isBelowExitThreshold(this.cbrsServiceMonitor.nrBand)) {
                ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                        .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "evaluateSwitchToCbrs", 591,
                                "DataSwitcher.java")).log("Primary not in service and cbrs signal strengh is below exit threshold. Do not switch data to CBRS");
                return false;
            }
            if (isCbrsRestrictedByDataStall()) {
                ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                        .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "evaluateSwitchToCbrs", 598, "DataSwitcher.java"))
                        .log("CBRS is restricted due to recent data stall. Do not switch data to CBRS");
                return false;
            }
            if (isCbrsThrottled()) {
                ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                        .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "evaluateSwitchToCbrs", 604, "DataSwitcher.java"))
                        .log("CBRS Data connection state is rejected. Do not switch data to CBRS");
                return false;
            }
            if (this.telephonyManager.getEmergencyCallbackMode()) {
                ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                        .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "evaluateSwitchToCbrs", 609, "DataSwitcher.java"))
                        .log("ECBM is on. Do not switch data to CBRS");
                return false;
            }
            if (this.cbrsServiceMonitor.isLteNetwork() && this.primaryServiceMonitor.isNrNetwork()) {
                ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                        .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "evaluateSwitchToCbrs", 614, "DataSwitcher.java"))
                        .log("Do not switch to 4G cbrs data from 5G primary data");
                return false;
            }
            return true;
        } else {
            ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                    .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "evaluateSwitchToCbrs",
                            564, "DataSwitcher.java")).log("cbrsServiceMonitor is not in service. Do not switch data to CBRS");
            return false;
        }
    }

    /**
     * Decides whether to leave CBRS. Immediate causes switch at once through switchToPrimary with
     * a reason code and return false: primary out of service when required, IMS missing, CBRS out
     * of service, a stall, a throttle, 4G CBRS against 5G primary, or the screen off. Only a CBRS
     * signal below the exit threshold with the screen on returns true, which makes the caller
     * queue a delayed switch.
     */
    public final boolean evaluateSwitchToPrimary() {
        if (!this.evaluatedThisCycle) {
            final long n2 = SystemClock.elapsedRealtime() - this.lastPrimarySwitchTime;
            final long n3 = CbrsFlags.INSTANCE.flags().primarySwitchWindowMillis();
            if (n2 > n3) {
                this.cbrsLoggingHelper.logSlowSwitch();
            } else {
                this.cbrsLoggingHelper.logFastSwitch();
            }
            this.evaluatedThisCycle = true;
        }
        // When primary is out of service but not required to be in service, nothing is switched
        // and false is returned.
        if (!this.primaryServiceMonitor.isInService()) {
            if (this.config.requirePrimaryInService) {
                ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                        .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "evaluateSwitchToPrimary", 642, "DataSwitcher.java"))
                        .log("Primary is OOS. Switching data to primary.");
                this.switchToPrimary(true, 3);
            }
            return false;
        }
        if (!this.isImsRegistered() && this.config.requireImsRegistration) {
            ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                    .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "evaluateSwitchToPrimary", 652, "DataSwitcher.java"))
                    .log("Ims is not registered. Switching data to primary.");
            this.switchToPrimary(true, 8);
            return false;
        }
        if (!this.cbrsServiceMonitor.isInService()) {
            ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                    .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "evaluateSwitchToPrimary", 662, "DataSwitcher.java"))
                    .log("CBRS is OOS. Switching data to primary.");
            this.switchToPrimary(true, 4);
            return false;
        }
        if (this.isCbrsRestrictedByDataStall()) {
            ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                    .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "evaluateSwitchToPrimary", 669, "DataSwitcher.java"))
                    .log("CBRS is restricted due to recent data stall. Switching data to primary.");
            this.switchToPrimary(true, 5);
            return false;
        }
        if (this.isCbrsThrottled()) {
            ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                    .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "evaluateSwitchToPrimary", 679, "DataSwitcher.java"))
                    .log("CBRS data throttled. Switching data to primary.");
            this.switchToPrimary(true, 9);
            return false;
        }
        if (this.cbrsServiceMonitor.isLteNetwork() && this.primaryServiceMonitor.isNrNetwork()) {
            ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                    .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "evaluateSwitchToPrimary", 685, "DataSwitcher.java"))
                    .log("Switching immediately to primary since primary is 5g and opportunistic is 4G");
            this.switchToPrimary(true, 1);
            return false;
        }
        // Above the exit threshold CBRS is kept. This check comes after the immediate causes, so
        // those still force a switch even with a strong CBRS signal.
        if (!this.cbrsSignalMonitor.isBelowExitThreshold(this.cbrsServiceMonitor.nrBand)) {
            ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                    .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "evaluateSwitchToPrimary", 692, "DataSwitcher.java"))
                    .log("cbrsSignalStrengthMonitor is not below exit threshold. Not switching data to primary");
            return false;
        }
        // Below the exit threshold with the screen off, the switch happens immediately instead of
        // after a delay.
        if (!this.screenOn) {
            ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                    .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "evaluateSwitchToPrimary", 701, "DataSwitcher.java"))
                    .log("Screen is off. Switching data to primary.");
            this.switchToPrimary(true, 2);
            return false;
        }
        return true;
    }

    public final boolean isCbrsSignalAboveExitThreshold() {
        return !this.cbrsSignalMonitor.isBelowExitThreshold(this.cbrsServiceMonitor.nrBand);
    }

    /**
     * True while elapsedRealtime is before dataStallExpiry. The first call at or after expiry
     * resets the expiry to 0 and notifies the listener once; later calls see 0 and stay quiet.
     * With an expiry of 1,120,000 ms, for example, a check at 1,119,999 is restricted and a check
     * at 1,120,000 clears it.
     */
    protected final boolean isCbrsRestrictedByDataStall() {
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final long dataStallExpiry = this.dataStallExpiry;
        if (elapsedRealtime < dataStallExpiry) {
            return true;
        }

        if (dataStallExpiry != 0) {
            this.dataStallExpiry = 0;
            Optional.empty();
            dataStallListener.onDataStallChanged();
        }

        return false;
    }

    /**
     * Gate run before every evaluation. It rejects during a voice call while active data is not on
     * the subscription held in callStateMonitor.pendingState, and within the recent-call window
     * after a disconnect, where it may also reset the back-off. Otherwise it returns
     * evaluationRunning.
     */
    public final boolean isEvaluationAllowed() {
        final CallStateMonitor callStateMonitor = this.callStateMonitor;
        final StringBuilder sb = new StringBuilder();
        sb.append("call state: ");
        sb.append(callStateMonitor.state);
        callStateMonitor.log(sb.toString());

        final int activeDataSubscriptionId = SubscriptionManager.getActiveDataSubscriptionId();
        callStateMonitor.log("isDataOnCbrs primarySubId: " + callStateMonitor.subscriptionId + " cbrsSubId: " + callStateMonitor.pendingState + " dataSubId: " + activeDataSubscriptionId);

        if (activeDataSubscriptionId != callStateMonitor.pendingState && callStateMonitor.state != TelephonyManager.CALL_STATE_IDLE) {
            ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                    .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "isEvaluationAllowed", 441, "DataSwitcher.java"))
                    .log("Voice call is on-going; skipping switch evaluation");
            return false;
        }

        Optional lastDisconnectTime = callStateMonitor.lastDisconnectTime;

        if (lastDisconnectTime.isPresent()) {
            // lastDisconnectTime holds an elapsedRealtime stamp. It becomes the time since the
            // disconnect, and then whether that time is within recentCallWindowMillis. A
            // disconnect at 50,000 ms checked at 60,000 ms with a 15,000 ms window gives 10 s,
            // which is within the window and blocks evaluation.
            lastDisconnectTime = lastDisconnectTime.ofNullable(Duration.ofMillis(SystemClock.elapsedRealtime() - (long) lastDisconnectTime.get()));
        }

        if (lastDisconnectTime.isPresent()) {
            lastDisconnectTime = lastDisconnectTime.ofNullable(((Duration) lastDisconnectTime.get()).compareTo(Duration.ofMillis(CbrsFlags.recentCallWindowMillis())) <= 0);
        }

        if ((Boolean) lastDisconnectTime.orElse(false)) {
            if (CbrsFlags.INSTANCE.flags().resetBackOffAfterCall()) {
                this.resetBackOffHysteresisTime();
            }
            ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                    .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "isEvaluationAllowed", 451, "DataSwitcher.java"))
                    .log("Voice call recently finished; skipping switch evaluation");
            return false;
        }

        // Read under the same lock that stopEvaluation holds when it clears the flag.
        synchronized (this) {
            return this.evaluationRunning;
        }
    }

    /**
     * Registration state 1 from the registration monitor counts as IMS registered; every other
     * value does not.
     */
    public final boolean isImsRegistered() {
        return this.dataConnectionMonitor.registrationState == 1;
    }

    public final boolean isAnyDisplayOn() {
        return !this.displayIdsOn.isEmpty();
    }

    /**
     * Asks the controller to move data to primary. b is passed through unchanged only when
     * conditional switching is both enabled and allowed; otherwise true is passed. Only a
     * successful switch runs the follow-up: notifying the network manager, recording the time,
     * writing reason n into cbrsLog, logging the session events, and updating the back-off.
     */
    public final void switchToPrimary(boolean b, final int n) {
        if (!this.config.conditionalSwitchEnabled || !this.config.conditionalSwitchAllowed) {
            b = true;
        }
        if (this.switchController.switchToPrimary(b)) {
            ((LogBuilder) ((LogBuilder) logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsDataSwitcher"))
                    .withSite("com/google/android/apps/scone/cbrs/dataswitch/DataSwitcher", "switchToPrimary", 1023,
                            "DataSwitcher.java")).log("switchToPrimary");
            final BroadcastSender networkManagerRef = this.networkManagerRef;
            final LogBuilder notifyLog = (LogBuilder) ((LogBuilder) CbrsNetworkManagerService.logger.atDefaultLevel().withTag(LogSites.TAG, "CbrsNetworkManager"))
                    .withSite("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService$8", "notifyPrimaryDdsSwitch", 297,
                            "CbrsNetworkManagerService.java");
            // The delegate must be a CbrsNetworkManagerService, since this cast throws for any
            // other type.
            final CbrsNetworkManagerService networkManager = (CbrsNetworkManagerService) networkManagerRef.delegate;
            notifyLog.logArg("notifyPrimaryDdsSwitch - %s", networkManager.clearWifiConnectedTime);
            // A network removal deferred while a switch was pending runs now: the saved ids are
            // removed, or every CBRS network when none were saved.
            if (networkManager.clearWifiConnectedTime) {
                HashSet pendingIds = networkManager.activeOpportunisticIds;
                if (!pendingIds.isEmpty()) {
                    networkManager.networkUpdater.removeBySubscriptions(pendingIds);
                } else {
                    networkManager.networkUpdater.clearNetworks();
                }
            }
            // Set before the ping-pong test below, so the test measures this switch.
            this.lastSwitchTime = SystemClock.elapsedRealtime();
            setSwitchReason(this.cbrsLog, n);
            this.logDataSwitch(NetworkRole.PRIMARY);

            final long lastPrimarySwitchTime = this.lastPrimarySwitchTime;
            final Duration hysteresis;
            // Ping-pong rule: a recorded primary switch time within pingPongWindow of this switch
            // adds backOffIncrement to the hysteresis; otherwise the hysteresis falls back to the
            // default. For example, switches 300,000 ms apart with a 600,000 ms window turn 30 min
            // plus a 15 min increment into 45 min, which setBackOffHysteresis then caps.
            if (lastPrimarySwitchTime != 0 && this.lastSwitchTime - lastPrimarySwitchTime <= this.config.pingPongWindow.toMillis()) {
                hysteresis = this.backOffHysteresis.plus(this.config.backOffIncrement);
            } else {
                hysteresis = this.config.defaultBackOffHysteresis;
            }
            this.setBackOffHysteresis(hysteresis);
        }
    }
}
