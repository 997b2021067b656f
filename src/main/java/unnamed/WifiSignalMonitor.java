/*
 * Decides from Wi-Fi RSSI, call state, IMS registration and modem state whether Wi-Fi is good
 * enough for VoWiFi, and broadcasts each change of that verdict. A network callback registered
 * with a signal-strength threshold feeds onRssiChanged. When a satisfied link drops below its
 * threshold, it starts a delayed bad-Wi-Fi monitor message; when the good-Wi-Fi conditions hold,
 * it starts a recovery timeout instead, and each holds a timed wake lock. setWifiSatisfied picks
 * the threshold again and schedules or cancels IMS registration checks and the radio-off cooldown,
 * all as messages and alarms on one handler.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.util.Log;

public final class WifiSignalMonitor {

    private static final String TAG = "WifiPowerOptimiser";
    private static final long WAKE_LOCK_TIMEOUT = 10000L;
    private static final int EVENT_BAD_WIFI_MONITOR_TIMER = 4103;
    private static final int EVENT_BAD_WIFI_RECOVERY_TIMEOUT = 4104;
    private static final int EVENT_IMS_REGISTRATION_CHECK = 4109;
    private static final String ACTION_WIFI_SIGNAL_STRENGTH_CHANGED =
            "com.android.clockwork.cellular.action.ACTION_WIFI_SIGNAL_STRENGTH_CHANGE";
    private static final String EXTRA_WIFI_SIGNAL_STRENGTH_SATISFIED_FOR_VOWIFI =
            "com.android.clockwork.cellular.WIFI_SIGNAL_STRENGTH_SATISFIED_FOR_VOWIFI";

    private static WifiSignalMonitor instance;
    final Context context;
    public final Handler handler;
    public final ImsEventSource stateListener;
    public final ImsTimers signalSource;
    private final ConnectivityManager connectivityManager;
    public final WifiManager wifiManager;
    private final PowerManager.WakeLock wakeLock;
    private final AlarmManager alarmManager;
    public final WifiStatsCollector statsCollector;
    private final WifiThresholdCallback networkCallback;
    public final boolean featureEnabled;
    private final boolean imsBadWifiCheckEnabled;
    private final boolean wifiRatOnly;
    private final long initialCheckMillis;
    private final long retryCheckMillis;
    private final long badWifiTimeoutMillis;
    private final long badWifiTimeoutInCallMillis;
    private final boolean radioOffCoolingEnabled;
    private final int thresholdNoCallCellular;
    private final int thresholdNoCallWifi;
    private final int thresholdInCallCellular;
    private final int thresholdInCallWifi;
    public final RadioOffCooldown radioOffCooldown;

    /**
     * -255 marks that no threshold callback is registered; registerRssiThreshold and
     * unregisterRssiThreshold compare against it.
     */
    private int lastRssiThreshold = -255;
    public int retryCount = 0;
    public int attemptCount = 0;
    public boolean inCall = false;
    public boolean wifiSatisfiedForVoWifi = false;
    public boolean imsRegisteredOverWifi = false;
    /**
     * modemOn starts true, so no IMS registration check is scheduled before the modem is reported
     * off.
     */
    private boolean modemOn = true;
    /**
     * Stays false until the first onModemStateChanged, so the first modem-on report never starts a
     * radio-off cooldown.
     */
    private boolean modemStateReported = false;
    public int imsRadioTech = 1;
    /**
     * rssi stays at -255 until onRssiChanged stores a reading. updateWifiSatisfiedForVoWifi
     * reports any value at or below -255 with its own code, 103.
     */
    public int rssi = -255;
    public boolean initialImsCheck = false;

    public WifiSignalMonitor(
            Context context,
            Looper looper,
            ConnectivityManager connectivityManager,
            WifiManager wifiManager,
            PowerManager powerManager,
            AlarmManager alarmManager,
            ImsTimers imsTimerHandler,
            WifiStatsCollector statsCollector) {
        this.context = context.getApplicationContext();
        this.connectivityManager = connectivityManager;
        this.wifiManager = wifiManager;
        wakeLock =
                powerManager.newWakeLock(
                        PowerManager.PARTIAL_WAKE_LOCK, TAG + ":monitorWakeLock");

        this.alarmManager = alarmManager;
        signalSource = imsTimerHandler;

        stateListener = new WifiEventForwarder(this);
        ObserverRegistry.INSTANCE.addListeners(stateListener);
        this.statsCollector = statsCollector;
        handler = new WifiSignalMonitorHandler(this, looper);
        networkCallback = new WifiThresholdCallback(this);
        // Feature and threshold settings are read once into final fields, so this instance keeps
        // the values read at construction.
        featureEnabled = ConnectivityMonitorFlags.isWifiPowerOptimiserEnabled();
        imsBadWifiCheckEnabled =
                ConnectivityMonitorFlags.instance.flags().getAllowRadioOffInNoCallModeOnly();
        wifiRatOnly = ConnectivityMonitorFlags.instance.flags().getAllowRadioOnOncePerVowifiCall();
        badWifiTimeoutMillis =
                ConnectivityMonitorFlags.instance.flags().getWifiSignalMonitorTimeInIdleMillis();
        badWifiTimeoutInCallMillis =
                ConnectivityMonitorFlags.instance.flags().getWifiSignalMonitorTimeInCallMillis();
        thresholdNoCallWifi =
                (int) ConnectivityMonitorFlags.getWifiIdleRssiForModemOn();
        thresholdNoCallCellular =
                (int) ConnectivityMonitorFlags.getWifiIdleRssiForModemOff();
        thresholdInCallCellular =
                (int)
                        ConnectivityMonitorFlags.instance.flags()
                                .getWifiIncallRssiForModemOff();
        thresholdInCallWifi =
                (int) ConnectivityMonitorFlags.instance.flags().getWifiIncallRssiForModemOn();
        initialCheckMillis =
                ConnectivityMonitorFlags.instance.flags().getWifiPowerOptimiserSuccessfulWifiImsRegistrationHysteresisTimerMillis();
        retryCheckMillis =
                ConnectivityMonitorFlags.instance.flags().getWifiPowerOptimiserWifiImsRegistrationLostHysteresisTimerMillis();
        radioOffCoolingEnabled =
                ConnectivityMonitorFlags.instance.flags().getEnableWifiPowerOptimiserEnhancedRadioOffCooldown();
        long radioOffBaseDelayMillis =
                ConnectivityMonitorFlags.instance.flags().getWifiPowerOptimiserRadioOffCooldownPeriodFactorMillis();
        long radioOffResetDelayMillis =
                ConnectivityMonitorFlags.instance.flags().getResetRadioOffCooldownMinGoodWifiCoverageDurationMillis();
        long radioOffMaxDelayMillis =
                ConnectivityMonitorFlags.instance.flags().getWifiPowerOptimiserRadioOffCooldownPeriodMaxDurationMillis();
        // The cooldown posts its alarm to this monitor's handler. onModemStateChanged uses its
        // base and maximum delays for backoff.
        radioOffCooldown =
                new RadioOffCooldown(
                        alarmManager,
                        handler,
                        radioOffBaseDelayMillis,
                        radioOffMaxDelayMillis,
                        radioOffResetDelayMillis);
    }

    /**
     * The first call starts a dedicated HandlerThread that runs the monitor's handler and
     * broadcasts a false satisfied state, which matches the initial wifiSatisfiedForVoWifi. Later
     * calls return the same instance and ignore their arguments.
     */
    public static synchronized WifiSignalMonitor getInstance(
            Context context, WifiStatsCollector statsCollector) {
        if (instance == null) {
            HandlerThread handlerThread = new HandlerThread(TAG);
            handlerThread.start();
            instance =
                    new WifiSignalMonitor(
                            context,
                            handlerThread.getLooper(),
                            context.getSystemService(ConnectivityManager.class),
                            context.getSystemService(WifiManager.class),
                            (PowerManager) context.getSystemService(Context.POWER_SERVICE),
                            context.getSystemService(AlarmManager.class),
                            ImsTimers.getInstance(context),
                            statsCollector);
            log("initialize wifi signal strength satisfied: " + false);
            instance.broadcastWifiSatisfied(false);
        }
        return instance;
    }

    public static void log(String str) {
        Log.d(TAG, str);
    }

    /**
     * Bad means the link is rated satisfied but RSSI has fallen below the Wi-Fi threshold for the
     * call state; for example, with no call, a -75 dBm threshold and rssi -80, this is true.
     */
    public boolean isWifiBadNoCall() {
        return wifiSatisfiedForVoWifi
                && !inCall
                && rssi < thresholdNoCallWifi;
    }

    public boolean isWifiBadInCall() {
        return wifiSatisfiedForVoWifi
                && inCall
                && rssi < thresholdInCallWifi;
    }

    /**
     * Good needs an unsatisfied rating, no pending cooldown alarm, IMS registered over Wi-Fi,
     * Wi-Fi reported available by signalSource, and RSSI at or above the cellular threshold for
     * the call state.
     */
    public boolean isWifiGoodNoCall() {
        return !wifiSatisfiedForVoWifi
                && !radioOffCooldown.alarmScheduled
                && imsRegisteredOverWifi
                && !inCall
                && signalSource.wifiAvailable
                && rssi >= thresholdNoCallCellular;
    }

    /**
     * The in-call form of isWifiGoodNoCall, except that RSSI comes from signalSource.getRssi()
     * rather than the rssi field.
     */
    public boolean isWifiGoodInCall() {
        return inCall
                && !radioOffCooldown.alarmScheduled
                && imsRegisteredOverWifi
                && !wifiSatisfiedForVoWifi
                && signalSource.wifiAvailable
                && signalSource.getRssi() >= thresholdInCallCellular;
    }

    /**
     * Feature off gives false and no call gives true. In a call, the result is false when
     * imsBadWifiCheckEnabled is set, otherwise retryCount == 0 when wifiRatOnly is set, otherwise
     * true.
     */
    public boolean shouldMonitorWifi() {
        if (!featureEnabled) {
            return false;
        }
        if (!inCall) {
            return true;
        }
        if (imsBadWifiCheckEnabled) {
            return false;
        }
        if (wifiRatOnly) {
            return retryCount == 0;
        }
        return true;
    }

    /**
     * A held lock is not acquired again, so repeated calls keep the first 10 s deadline. The
     * timeout releases the lock by itself if no release call comes.
     */
    private void acquireWakeLock() {
        synchronized (this) {
            if (wakeLock.isHeld()) {
                return;
            }
            long maxTime = WAKE_LOCK_TIMEOUT;
            log("Acquiring WAKELOCK to monitor WiFi signal, maxTime in millis = " + maxTime);
            wakeLock.acquire(maxTime);
        }
    }

    public void releaseWakeLock() {
        synchronized (this) {
            if (!wakeLock.isHeld()) {
                return;
            }
            log("Releasing WAKELOCK for monitoring WiFi signal");
            // The timed lock may expire between the isHeld check and release, so the throw is
            // caught and logged.
            try {
                wakeLock.release();
            } catch (RuntimeException e) {
                log("WAKELOCK already released by timeout");
            }
        }
    }

    /**
     * The delay depends on call state. A pending recovery timeout is left alone, so further good
     * readings do not push it back. A pending bad-Wi-Fi monitor timer is cancelled, the reverse of
     * what onRssiChanged does.
     */
    public void startRecoveryTimer() {
        long millis = inCall ? badWifiTimeoutInCallMillis : badWifiTimeoutMillis;
        if (handler.hasMessages(EVENT_BAD_WIFI_RECOVERY_TIMEOUT)) {
            return;
        }
        if (handler.hasMessages(EVENT_BAD_WIFI_MONITOR_TIMER)) {
            handler.removeMessages(EVENT_BAD_WIFI_MONITOR_TIMER);
        }
        acquireWakeLock();
        handler.sendEmptyMessageDelayed(EVENT_BAD_WIFI_RECOVERY_TIMEOUT, millis);
    }

    private void cancelImsCheck() {
        if (handler.hasMessages(EVENT_IMS_REGISTRATION_CHECK)) {
            handler.removeMessages(EVENT_IMS_REGISTRATION_CHECK);
            log("Cancelled the scheduled IMS registration check");
        }
    }

    /**
     * Repeats of the current value return early. Losing registration schedules a retry IMS check,
     * which only happens with the modem off and Wi-Fi satisfied. Either change registers the
     * threshold again, since registration requires IMS over Wi-Fi or a satisfied link.
     */
    public void setImsRegisteredOverWifi(boolean isRegistered) {
        if (imsRegisteredOverWifi == isRegistered) {
            return;
        }
        imsRegisteredOverWifi = isRegistered;
        log(ProtoEnums.formatBoolean(isRegistered, "isImsRegisteredOverWifi="));
        if (!imsRegisteredOverWifi) {
            scheduleImsCheck(false);
        }
        registerRssiThreshold(getRssiThreshold());
    }

    /**
     * Always asks for registration, but registerRssiThreshold skips the work when the selected
     * threshold is unchanged.
     */
    public void setInCall(boolean isInCall) {
        inCall = isInCall;
        registerRssiThreshold(getRssiThreshold());
    }

    /**
     * A check is needed only while the modem is off and Wi-Fi is satisfied. An already pending
     * check keeps its delay. Otherwise initialImsCheck records which delay was chosen:
     * initialCheckMillis or retryCheckMillis.
     */
    private void scheduleImsCheck(boolean isInitialCheck) {
        if (modemOn || !wifiSatisfiedForVoWifi) {
            return;
        }
        if (handler.hasMessages(EVENT_IMS_REGISTRATION_CHECK)) {
            return;
        }
        initialImsCheck = isInitialCheck;
        long millis = isInitialCheck ? initialCheckMillis : retryCheckMillis;
        handler.sendEmptyMessageDelayed(EVENT_IMS_REGISTRATION_CHECK, millis);
        log(
                "Scheduled IMS registration check, isInitialCheck="
                        + isInitialCheck
                        + ", millis="
                        + millis);
    }

    public final void onModemStateChanged(boolean isModemOn) {
        log(ProtoEnums.formatBoolean(isModemOn, "Modem state changed, isModemOn = "));
        modemOn = isModemOn;
        // Modem on cancels any pending IMS check. If the enhanced cooldown is enabled, Wi-Fi is
        // unsatisfied and an earlier modem state was reported, the threshold callback is dropped
        // and a cooldown alarm is set unless one is already scheduled. While scheduled, that alarm
        // blocks registration and the good-Wi-Fi checks.
        if (isModemOn) {
            cancelImsCheck();
            if (radioOffCoolingEnabled
                    && !wifiSatisfiedForVoWifi
                    && modemStateReported) {
                unregisterRssiThreshold();
                RadioOffCooldown cooldown = radioOffCooldown;
                TaskRunner onCooldownEnd = new TaskRunner(this, 9);
                if (!cooldown.alarmScheduled) {
                    cooldown.alarmScheduled = true;
                    cooldown.rssiRunnable = onCooldownEnd;
                    // Exponential backoff from the base delay, capped at the maximum delay.
                    double backoffDelay =
                            Math.pow(2.0, cooldown.exponent) * cooldown.baseDelayMs;
                    long maxDelayMillis = cooldown.maxDelayMs;
                    long delayMillis = Math.min(maxDelayMillis, (long) backoffDelay);
                    log(
                            ProtoEnums.formatLong(
                                    delayMillis, "Enter radio off cooling down for time (millis): "));
                    cooldown.alarmManager.set(
                            AlarmManager.ELAPSED_REALTIME,
                            SystemClock.elapsedRealtime() + delayMillis,
                            "WifiPowerOptimiser radio off cooldown period alarm",
                            cooldown.resetAlarmListener,
                            cooldown.handler);
                    // With a base of 1000 ms and a maximum of 8000 ms, successive cooldowns wait
                    // 1000, 2000, 4000 and 8000 ms. Reaching the cap resets the exponent to 0, so
                    // the next cooldown waits 1000 ms again.
                    cooldown.exponent =
                            delayMillis >= maxDelayMillis ? 0 : cooldown.exponent + 1;
                }
            }
        } else {
            // Modem off schedules the initial IMS check, which is skipped unless Wi-Fi is
            // satisfied.
            scheduleImsCheck(true);
        }
        modemStateReported = true;
    }

    /**
     * A satisfied link uses the Wi-Fi thresholds that the bad checks compare against, and an
     * unsatisfied link uses the cellular thresholds that the good checks use; each pair is split
     * by call state. For example, satisfied and in call gives thresholdInCallWifi.
     */
    public int getRssiThreshold() {
        return (wifiSatisfiedForVoWifi)
                ? (inCall ? thresholdInCallWifi : thresholdNoCallWifi)
                : (inCall ? thresholdInCallCellular : thresholdNoCallCellular);
    }

    /**
     * rssi is stored before the feature check, so the good and bad checks and the 102 or 103
     * choice see it even with the feature off.
     */
    public void onRssiChanged(int newRssi) {
        rssi = newRssi;
        if (!featureEnabled) {
            return;
        }
        if (isWifiBadNoCall() || isWifiBadInCall()) {
            long timeoutMillis =
                    inCall ? badWifiTimeoutInCallMillis : badWifiTimeoutMillis;
            // A running monitor timer is not restarted, so the timeout counts from the first bad
            // reading. Starting it cancels any recovery timeout and cooldown alarm.
            if (!handler.hasMessages(EVENT_BAD_WIFI_MONITOR_TIMER)) {
                if (handler.hasMessages(EVENT_BAD_WIFI_RECOVERY_TIMEOUT)) {
                    handler.removeMessages(EVENT_BAD_WIFI_RECOVERY_TIMEOUT);
                }
                log(
                        ProtoEnums.formatLong(
                                timeoutMillis,
                                "Start EVENT_BAD_WIFI_MONITOR_TIMER for time (millis): "));
                acquireWakeLock();
                handler.sendEmptyMessageDelayed(
                        EVENT_BAD_WIFI_MONITOR_TIMER, timeoutMillis);
                radioOffCooldown.cancelAlarm();
            }
        } else if (shouldMonitorWifi() && (isWifiGoodNoCall() || isWifiGoodInCall())) {
            startRecoveryTimer();
        }
    }

    /**
     * Registration needs no cooldown alarm and either IMS over Wi-Fi or a satisfied link;
     * otherwise any callback is dropped. Asking again for the recorded threshold does nothing.
     */
    public void registerRssiThreshold(int threshold) {
        if (!radioOffCooldown.alarmScheduled
                && (imsRegisteredOverWifi || wifiSatisfiedForVoWifi)) {
            if (threshold == lastRssiThreshold) {
                return;
            }
            // The same callback object is reused, so the old request is removed before one with
            // the new signal strength is registered.
            unregisterRssiThreshold();
            try {
                log(
                        "Registering for Threshold, rssi = "
                                + threshold
                                + " for threshold selection criteria: "
                                + " lastSatisfiedForVoWifi: "
                                + wifiSatisfiedForVoWifi
                                + ", IsInCall: "
                                + inCall
                                + ", current IMS RAT = "
                                + ((imsRadioTech == 1)
                                        ? "Cellular"
                                        : "WiFi"));
                // The request matches Wi-Fi networks with internet capability whose signal
                // strength is at least threshold, so the callback is told when RSSI crosses that
                // level.
                NetworkRequest wifiRequest =
                        new NetworkRequest.Builder()
                                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                                .setSignalStrength(threshold)
                                .build();
                connectivityManager.registerNetworkCallback(wifiRequest, networkCallback);
                lastRssiThreshold = threshold;
            } catch (RuntimeException ex) {
                // On failure the recorded threshold is cleared, so unregisterRssiThreshold skips
                // its call and the next registration tries again.
                lastRssiThreshold = -255;
                Log.e(TAG, "Exception during requestNetwork:" + ex.toString());
            }
        } else {
            unregisterRssiThreshold();
        }
    }

    public void unregisterRssiThreshold() {
        // Nothing is unregistered while no threshold is recorded. If unregistering throws
        // IllegalArgumentException, the recorded threshold is kept.
        if (lastRssiThreshold != -255) {
            try {
                log("Unregistering Wifi Rssi Threshold");
                connectivityManager.unregisterNetworkCallback(networkCallback);
                lastRssiThreshold = -255;
            } catch (IllegalArgumentException e) {
                Log.e(
                        TAG,
                        "stop(): IllegalArgumentException during"
                            + " unregisterNetworkCallback()",
                        e);
            }
        }
    }

    public void sendMessage(int what) {
        handler.sendEmptyMessage(what);
    }

    public void sendMessageWithObject(int what, Object object) {
        handler.obtainMessage(what, object).sendToTarget();
    }

    /**
     * The stats code is derived from the value after setWifiSatisfied changes it. In a call it is
     * 104 if satisfied, else 105. With no call it is 101 if satisfied, else 103 when rssi is at or
     * below -255, else 102. For example, no call, unsatisfied and rssi -60 sends 102.
     */
    public void updateWifiSatisfiedForVoWifi(boolean satisfiedForVoWifi) {
        log(
                ProtoEnums.formatBoolean(
                        satisfiedForVoWifi, "updateWifiIsSatisfiedForVoWifi: "));
        if (setWifiSatisfied(satisfiedForVoWifi)) {
            if (statsCollector != null) {
                statsCollector.sendMessage(
                        inCall
                                ? (wifiSatisfiedForVoWifi ? 104 : 105)
                                : (wifiSatisfiedForVoWifi
                                        ? 101
                                        : ((((rssi)) <= -255) ? 103 : 102)));
            }
        }
    }

    /**
     * Returns false and does nothing when already in the given state. The broadcast goes out
     * before the field changes. Becoming satisfied schedules the initial IMS check and the
     * cooldown reset. Becoming unsatisfied cancels the check and any cooldown alarm. In both cases
     * the threshold is then picked again.
     */
    public boolean setWifiSatisfied(boolean satisfied) {
        if (wifiSatisfiedForVoWifi == satisfied) {
            log(
                    "updateWifiIsSatisfiedForVoWifiIfNotSync: keep "
                            + wifiSatisfiedForVoWifi
                            + ", skip sending intent");
            return false;
        }
        log(
                "updateWifiIsSatisfiedForVoWifiIfNotSync: "
                        + wifiSatisfiedForVoWifi
                        + " -> "
                        + satisfied);
        broadcastWifiSatisfied(satisfied);
        wifiSatisfiedForVoWifi = satisfied;
        if (wifiSatisfiedForVoWifi) {
            scheduleImsCheck(true);
            radioOffCooldown.scheduleReset();
        } else {
            cancelImsCheck();
            radioOffCooldown.cancelAlarm();
        }
        registerRssiThreshold(getRssiThreshold());
        return true;
    }

    private void broadcastWifiSatisfied(boolean satisfied) {
        log(ProtoEnums.formatBoolean(satisfied, "broadcastWifiIsSatisfiedForVoWifi: "));
        Intent intent =
                new Intent(ACTION_WIFI_SIGNAL_STRENGTH_CHANGED);
        intent.putExtra(EXTRA_WIFI_SIGNAL_STRENGTH_SATISFIED_FOR_VOWIFI, satisfied);
        context.sendBroadcast(intent);
    }
}
