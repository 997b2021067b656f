/*
 * Runs periodic telephony network scans for opportunistic NR cells, and LTE cells when carrier
 * config enables 4G scanning, then keeps only cells whose PLMN belongs to an opportunistic
 * subscription's carrier and whose signal meets the carrier's exit thresholds. Most work runs on
 * one HandlerThread: start, notifyEvent and the single-threaded path of setEnabled post tasks to
 * its handler, and scan restarts and the handler variant of the out-of-service timer are queued
 * there too. startNetworkScan builds the request and stores mccMncs, startScan records both exit
 * thresholds before requesting the scan, and filterScanResults later reads all three. Scan state
 * is guarded by lock unless FeatureFlags4.isSingleThreaded() holds, and setScanActive keeps
 * healthStatus in step with scanActive.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.telephony.CarrierConfigManager;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellInfo;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.NetworkScan;
import android.telephony.NetworkScanRequest;
import android.telephony.RadioAccessSpecifier;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.TelephonyScanManager;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.primitives.ImmutableIntArray;

/** Implements CbrsMonitor by using periodic network scans to find opportunistic cells in range. */
public final class CbrsScanMonitor implements CbrsMonitor {
  public static final Logger6 LOGGER = Logger6.forName("com/google/android/apps/scone/cbrs/CbrsScanMonitor");
  /**
   * Band lists given to the LTE and NR RadioAccessSpecifiers; both are built from
   * ImmutableIntArray.of() with no values, so each specifier carries an empty band array.
   */
  private static final ImmutableIntArray lteBands =
      ImmutableIntArray.of();
  private static final ImmutableIntArray nrBands =
      ImmutableIntArray.of();
  protected final AlarmManager alarmManager;
  protected final CarrierConfigManager carrierConfigManager;

  /**
   * Reset by the constructor and on every setScanActive call, and armed when a scan starts or a
   * restart is posted.
   */
  final CbrsHealthStatus healthStatus;
  private Context context;
  /**
   * Rewritten by each startScan from carrier config; filterScanResults drops LTE cells whose RSRP
   * is below it.
   */
  private int lteExitThresholdRsrp;
  /**
   * Guards networkScan, scanActive, scanPending and mccMncs whenever
   * FeatureFlags4.isSingleThreaded() is false; stopScan and startScan are called only while it is
   * held in that mode.
   */
  public final Object lock = new Object();
  protected final TelephonyManager telephonyManager;
  protected final SubscriptionManager subscriptionManager;
  private final Executor executor;
  /**
   * Assigned only through setScanActive, so healthStatus is reset or armed each time it changes.
   */
  protected boolean scanActive;
  /**
   * PLMN strings of the last request that was built; filterScanResults compares each cell's
   * getPlmn value against this list.
   */
  protected List mccMncs;
  public NetworkScan networkScan;
  protected int searchPeriodicity;
  public boolean scanPending;
  public final Handler handler;
  /**
   * The same instance is posted by postRestartAfterMinute and postRestartDelayed and removed by
   * cancelScanRestart, which is why removal by reference finds it.
   */
  protected final Runnable restartScanRunnable = new DelayedTask(this, 1);
  public final TelephonyScanManager.NetworkScanCallback scanCallback = new ScanCallback2(this);
  public final RecyclerViewDelegate eventListener;
  /**
   * Starts empty; excludeIds derives new sets from it without changing it.
   */
  protected ImmutableSet excludedIds = ImmutableSet.of();
  boolean enabled;
  /**
   * Set by startOosTimer and cleared by stopOosTimer, so a second start or stop call only logs.
   */
  protected boolean oosTimerStarted;

  private final CellConnectionStateListener configListener = new MonitorListener(this);
  public final ServiceStateMonitor scanController;
  private final AlarmManager.OnAlarmListener oosAlarmListener = new AlarmCallback(this, 1);
  /**
   * Timer body for the handler variant of the out-of-service timer; the AlarmManager variant uses
   * oosAlarmListener instead.
   */
  final Runnable oosEvaluationRunnable = new DelayedTask(this, 0);
  /**
   * NR counterpart of lteExitThresholdRsrp, compared against SS-RSRP; falls back to -120 when
   * carrier config lacks the key.
   */
  private int nrExitThresholdSsRsrp;

  private final HandlerThread handlerThread;

  /**
   * Joins MCC and MNC into one PLMN string, so an MCC of "001" and an MNC of "01" give "00101".
   * String.valueOf turns a null part into "null", and any type other than NR or LTE yields null;
   * such values match no entry in mccMncs.
   */
  public static final String getPlmn(CellInfo cellInfo) {
    if (cellInfo instanceof CellInfoNr) {
      CellInfoNr cellInfoNr = (CellInfoNr) cellInfo;
      CellIdentityNr cellIdentity = (CellIdentityNr) cellInfoNr.getCellIdentity();
      String mccString = cellIdentity.getMccString();
      String mncString = cellIdentity.getMncString();
      return String.valueOf(mccString)+String.valueOf(mncString);
    }
    if (cellInfo instanceof CellInfoLte) {
      CellInfoLte cellInfoLte = (CellInfoLte) cellInfo;
      CellIdentityLte cellIdentity = cellInfoLte.getCellIdentity();
      String mccString = cellIdentity.getMccString();
      String mncString = cellIdentity.getMncString();
      return String.valueOf(mccString)+String.valueOf(mncString);
    }
    return null;
  }

  /**
   * Falls back to PersistableBundle.EMPTY when the lookup returns an empty Optional, so callers
   * never get null from here.
   */
  private final PersistableBundle getCarrierConfig() {
    DispatchFunction sconeCbrsMainSuppliers = new DispatchFunction(10);
    return (PersistableBundle) CbrsUtils.getCarrierConfigWith(carrierConfigManager, sconeCbrsMainSuppliers)
        .orElse(PersistableBundle.EMPTY);
  }

  /**
   * Records both exit thresholds before requesting the scan, so results are filtered against the
   * config read at scan start.
   */
  private final void startScan(NetworkScanRequest request) {
    PersistableBundle config;
    config = getCarrierConfig();
    // Takes the carrier's LTE exit RSRP when the key is present, otherwise the platform default
    // config's value for the same key.
    int exitThresholdLteRsrp = config != null && config.containsKey("opportunistic_network_exit_threshold_rsrp_int") ? config.getInt("opportunistic_network_exit_threshold_rsrp_int") : CarrierConfigManager.getDefaultConfig().getInt("opportunistic_network_exit_threshold_rsrp_int");

    this.lteExitThresholdRsrp = exitThresholdLteRsrp;
    config = getCarrierConfig();
    int exitThresholdSsRsrp =
        CbrsUtils.getIntOrDefault(
            config, "opportunistic.exit_threshold_ss_rsrp_int", -120);
    nrExitThresholdSsRsrp = exitThresholdSsRsrp;
    // A null return leaves scanActive false; scanPending is cleared either way.
    networkScan = telephonyManager.requestNetworkScan(request, executor, scanCallback);
    this.setScanActive(networkScan != null);
    scanPending = false;
  }

  /**
   * Acts only when scanActive is true and a NetworkScan is held; if scanActive is true but
   * networkScan is null, nothing changes.
   */
  private final void stopScan() {
    if (scanActive) {
      NetworkScan scan = networkScan;
      if (scan != null) {
        try {
          scan.stopScan();
        } catch (IllegalArgumentException e) {
          ErrorLogger.report(LOGGER.atInfo().with(LogLevel2.TAG, "CbrsScanMonitor"), "Stopping of scan failed with exception", "com/google/android/apps/scone/cbrs/CbrsScanMonitor", "stopNetworkScanInternal", '\u0303', "CbrsScanMonitor.java", e);
        }
        this.setScanActive(false);
        networkScan = null;
      }
    }
  }

  /**
   * Returns the current excludedIds minus the given ids: with {1, 2, 3} excluded and ids {2}, the
   * result is {1, 3}. Empty ids return excludedIds itself, and an empty excludedIds gives an empty
   * set.
   */
  public final ImmutableSet excludeIds(ImmutableSet ids) {
    ImmutableSet.Builder b = new ImmutableSet.Builder();
    if (ids.isEmpty()) {
      return this.excludedIds;
    }
    if (this.excludedIds.isEmpty()) {
      return b.build();
    }
    Iterator i = this.excludedIds.iterator();
    while (i.hasNext()) {
      Object next = (Integer) i.next();
      if (!ids.contains(next)) {
        b.add(next);
      }
    }
    return b.build();
  }

  /**
   * Keeps cells whose PLMN is in mccMncs and whose signal is at or above the matching exit
   * threshold, preserving the input order. mccMncs is assigned only by startNetworkScan, so a
   * request must have been built first.
   */
  public final List filterScanResults(List cellInfos) {
    List filtered = new ArrayList();
    boolean has4gOpportunisticScanEnabled = CbrsUtils.is4gOpportunisticScanEnabled(getCarrierConfig());
    Iterator iterator = cellInfos.iterator();
    while (iterator.hasNext()) {
      CellInfo info = (CellInfo) iterator.next();
      String plmn = getPlmn(info);
      // Cells of other types get a null PLMN from getPlmn, which fails this check and drops them.
      if (mccMncs.contains(plmn)) {
        if (info instanceof CellInfoNr) {
          CellSignalStrength signal = ((CellInfoNr) info).getCellSignalStrength();
          CellSignalStrengthNr nrSignal = (CellSignalStrengthNr) signal;
          int ssRsrp = nrSignal.getSsRsrp();
          Logger5 logger5 = LOGGER;
          ((LogRecord) ((LogRecord) logger5.atInfo().with(LogLevel2.TAG, "CbrsScanMonitor"))
              .at("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "filterScanResults", 286, "CbrsScanMonitor.java"))
              .log("NR cell info ssRsrp: %s", ssRsrp);
          // With the default threshold of -120, a cell at -118 is kept and one at -125 is dropped.
          if (ssRsrp >= nrExitThresholdSsRsrp) {
            filtered.add(info);
          }
        }
        // LTE cells are kept only when carrier config enables 4G opportunistic scanning; otherwise
        // each one is skipped whatever its RSRP.
        if (has4gOpportunisticScanEnabled && info instanceof CellInfoLte) {
          Logger5 logger5b = LOGGER;
          CellSignalStrengthLte lteSignal = ((CellInfoLte) info).getCellSignalStrength();
          int rsrp = lteSignal.getRsrp();
          ((LogRecord) ((LogRecord) logger5b.atInfo().with(LogLevel2.TAG, "CbrsScanMonitor"))
              .at("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "filterScanResults", 293, "CbrsScanMonitor.java"))
              .log("LTE cell info rsrp: %s", rsrp);
          if (rsrp >= lteExitThresholdRsrp) {
            filtered.add(info);
          }
        }
      }
    }
    return filtered;
  }

  /**
   * Moves the work for events 2 and 3 onto the handler thread rather than running it on the
   * caller's thread; event 2 unboxes state as an Integer. Every other event is only logged.
   */
  @Override
  public final void notifyEvent(int event, Object state) {
    Logger5 logger5 = LOGGER;
    LogContext context = logger5.atInfo();
    LogTag tag = LogLevel2.TAG;
    ((LogRecord) ((LogRecord) context.with(tag, "CbrsScanMonitor"))
        .at("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "processEvent", 858, "CbrsScanMonitor.java"))
        .log("event: %s", event);
    switch (event) {
      case 2:
        handler.post(new SwitchedTaskRunnable(this, (int) state, 2));
        break;
      case 3:
        CbrsEventTask task2 = new CbrsEventTask(this, 20);
        handler.post(task2);
        break;
      default:
        LogContext context2 = logger5.atInfo();
        ((LogRecord) ((LogRecord) context2.with(tag, "CbrsScanMonitor"))
            .at("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "processEvent", 865, "CbrsScanMonitor.java"))
            .log("invalid event");
        break;
    }
  }

  /**
   * Removes a pending restart posted by postRestartAfterMinute or postRestartDelayed; it logs only
   * when one was actually queued.
   */
  public final void cancelScanRestart() {
    Handler handler = this.handler;
    Runnable runnable = restartScanRunnable;
    if (handler.hasCallbacks(runnable)) {
      handler.removeCallbacks(runnable);
      Logger5 logger5 = LOGGER;
      ((LogRecord) ((LogRecord) logger5.atInfo().with(LogLevel2.TAG, "CbrsScanMonitor"))
          .at("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "cancelScanRestart", 402, "CbrsScanMonitor.java"))
          .log("restartEndedScan is canceled");
    }
  }

  /**
   * Only posts a task, so start returns before any monitoring work runs on the handler thread.
   */
  @Override
  public final void start() {
    CbrsEventTask task = new CbrsEventTask(this, 19);
    handler.post(task);
  }

  /**
   * Returns at once unless the monitor is enabled. A true argument additionally resets the scan
   * state and reports the monitor as disabled.
   */
  @Override
  public final void setEnabled(boolean disabled) {
    if (!enabled) {
      return;
    }
    // In single-threaded mode the whole teardown is reposted to the handler so it runs on the
    // monitor's own thread.
    if (FeatureFlags4.isSingleThreaded()) {
      handler.post(new DispatchRunnable2(this, disabled, 0));
      return;
    }
    // Clears enabled first, so the single-threaded start check in startNetworkScan refuses new
    // scans while the rest is torn down.
    this.enabled = false;
    this.stopNetworkScan();
    scanController.stopMonitoring();
    this.stopOosTimer();
    this.cancelScanRestart();
    if (disabled) {
      this.resetScanState();
      this.reportScanMonitorDisabled();
    }
  }

  /**
   * Without a listener the disabled event is dropped with a warning; otherwise it is posted with
   * an empty id set.
   */
  public final void reportScanMonitorDisabled() {
    RecyclerViewDelegate listener = this.eventListener;
    if (listener == null) {
      Logger5 logger5 = LOGGER;
      ((LogRecord) ((LogRecord) logger5.atWarning().with(LogLevel2.TAG, "CbrsScanMonitor"))
          .at("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "reportScanMonitorDisabled", 785, "CbrsScanMonitor.java"))
          .log("No event listener registered");
      return;
    }
    CbrsMonitorEventData eventData = new CbrsMonitorEventData("cbrsScanMonitorDisabled", ImmutableSet.of());
    listener.postResult(eventData);
  }

  /**
   * Stops a scan still held under lock, then clears the scan state; setEnabled calls
   * stopNetworkScan before this.
   */
  public final void resetScanState() {
    synchronized (lock) {
      stopScan();
      networkScan = null;
      this.setScanActive(false);
      scanPending = false;
      searchPeriodicity = 0;
    }
  }

  /**
   * Waits 60000 ms, one minute, before the restart task runs.
   */
  public final void postRestartAfterMinute() {
    healthStatus.arm();
    handler.postDelayed(restartScanRunnable, 60000L);
  }

  /**
   * The delay is in milliseconds, as Handler.postDelayed expects.
   */
  public final void postRestartDelayed(int delay) {
    healthStatus.arm();
    handler.postDelayed(restartScanRunnable, delay);
  }

  /**
   * Reports no type as supported, whatever the argument.
   */
  @Override
  public final boolean isSupported(int type) {
    return false;
  }

  @Override
  public final void dump(PrintWriter writer) {
  }

  /**
   * Both branches reset healthStatus; only a starting scan also arms it.
   */
  protected final void setScanActive(boolean scanActive) {
    this.scanActive = scanActive;
    if (scanActive) {
      healthStatus.reset();
      healthStatus.arm();
    } else {
      healthStatus.reset();
    }
  }

  protected final void validateState() {
    healthStatus.status.isPresent();
  }

  /**
   * Builds a periodic scan request from the opportunistic subscriptions and starts it unless a
   * scan is already active. When no carrier contributes a PLMN, it reports cbrsStartMonitorError
   * instead and starts nothing.
   */
  protected final void startNetworkScan() {
    PersistableBundle carrierConfig = getCarrierConfig();
    // Search periodicity in seconds, defaulting to 120 when carrier config lacks the key.
    int searchPeriodicityFast =
        CbrsUtils.getIntOrDefault(
            carrierConfig, "opportunistic_network_scan_default_periodic_int", 120);
    Logger5 logger5 = LOGGER;
    ((LogRecord) ((LogRecord) logger5.atInfo().with(LogLevel2.TAG, "CbrsScanMonitor"))
        .at("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "startNetworkScan", 695, "CbrsScanMonitor.java"))
        .log("searchPeriodicityFast: %s", searchPeriodicityFast);
    List opportunisticSubs = CbrsUtils.getOpportunisticSubscriptionsFiltered(subscriptionManager);
    ArrayList radioAccessSpecifiers = new ArrayList();
    Set radioAccessSpecifierSet = new HashSet();
    Iterator iterator = opportunisticSubs.iterator();
    while (iterator.hasNext()) {
      SubscriptionInfo subInfo = (SubscriptionInfo) iterator.next();
      int carrierId = subInfo.getCarrierId();
      // Each subscription adds its carrier's specifiers, or one NR specifier (access network type
      // 6) when the carrier has none; the set removes duplicates shared by several subscriptions.
      ImmutableList radioAccessForCarrier = CbrsUtils.getRadioAccessForCarrier(carrierId);
      boolean isEmpty = radioAccessForCarrier.isEmpty();
      if (!isEmpty) {
        radioAccessSpecifierSet.addAll(radioAccessForCarrier);
      } else {
        radioAccessSpecifierSet.add(new RadioAccessSpecifier(6, nrBands.toArray(), null));
      }
    }
    radioAccessSpecifiers.addAll(radioAccessSpecifierSet);
    // An LTE specifier (access network type 3) is appended only when 4G opportunistic scanning is
    // enabled.
    if (CbrsUtils.is4gOpportunisticScanEnabled(getCarrierConfig())) {
      radioAccessSpecifiers.add(new RadioAccessSpecifier(3, lteBands.toArray(), null));
    }
    LogContext context = logger5.atInfo();
    LogTag tag = LogLevel2.TAG;
    ((LogRecord) ((LogRecord) context.with(tag, "CbrsScanMonitor"))
        .at("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "createNetworkScanRequest", 640, "CbrsScanMonitor.java"))
        .log("RadioAccessSpecifiers: %s", Arrays.toString(radioAccessSpecifiers.toArray(new RadioAccessSpecifier[0])));
    LogContext context2 = LOGGER.atInfo();
    ((LogRecord) ((LogRecord) context2.with(tag, "CbrsScanMonitor"))
        .at("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "createNetworkScanRequest", 642, "CbrsScanMonitor.java"))
        .log("opportunisticSubscriptionInfos: %s", opportunisticSubs);
    ArrayList cbrsMccMncs = new ArrayList();
    Iterator iterator3 = opportunisticSubs.iterator();
    while (iterator3.hasNext()) {
      SubscriptionInfo info = (SubscriptionInfo) iterator3.next();
      int carrierId2 = info.getCarrierId();
      // Only carriers with a carrier config contribute PLMNs, so subscriptions can add specifiers
      // yet no PLMNs.
      if (CbrsUtils.hasCarrierConfig(carrierId2)) {
        int carrierId3 = info.getCarrierId();
        ArrayList mccMnc = CbrsUtils.getMccMncsOfOperatorId(this.context, carrierId3);
        cbrsMccMncs.addAll(mccMnc);
      }
    }
    NetworkScanRequest request = null;
    if (cbrsMccMncs.isEmpty()) {
      RecyclerViewDelegate listener = this.eventListener;
      if (listener != null) {
        CbrsMonitorEventData eventData = new CbrsMonitorEventData("cbrsStartMonitorError", ImmutableSet.of());
        listener.postResult(eventData);
      } else {
        ((LogRecord) ((LogRecord) LOGGER.atWarning().with(LogLevel2.TAG, "CbrsScanMonitor"))
            .at("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "reportGeofenceError", 526, "CbrsScanMonitor.java"))
            .log("No event listener registered");
      }
    } else {
      // Periodic scan type, the computed periodicity, a maximum search time of 300 s, no
      // incremental results with a 10 s incremental period, and the collected PLMNs.
      NetworkScanRequest networkScanRequest = new NetworkScanRequest(1, (RadioAccessSpecifier[]) radioAccessSpecifiers.toArray(new RadioAccessSpecifier[0]), searchPeriodicityFast, 300, false, 10, cbrsMccMncs);
      request = networkScanRequest;
      if (FeatureFlags4.isSingleThreaded()) {
        mccMncs = cbrsMccMncs;
      } else {
        synchronized (lock) {
          mccMncs = cbrsMccMncs;
        }
      }
    }
    // The single-threaded path also refuses to start when disabled; the locked path checks only
    // scanActive. The log below runs even when requestNetworkScan returned null.
    if (request != null) {
      if (FeatureFlags4.isSingleThreaded()) {
        if (!enabled || scanActive) {
          return;
        }
        startScan(request);
      } else {
        synchronized (lock) {
          if (scanActive) return;
          startScan(request);
        }
      }
      ((LogRecord) ((LogRecord) LOGGER.atInfo().with(LogLevel2.TAG, "CbrsScanMonitor"))
          .at("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "startNetworkScan", 722, "CbrsScanMonitor.java"))
          .log("startNetworkScan mScanType: %s mSpecifiers: %s mSearchPeriodicity: %s mMaxSearchTime: %s mIncrementalResults: %s mIncrementalResultsPeriodicity: %s mccMncs: %s", request.getScanType(), request.getSpecifiers().length, request.getSearchPeriodicity(), request.getMaxSearchTime(), request.getIncrementalResults(), request.getIncrementalResultsPeriodicity(), request.getPlmns());
    }
  }

  /**
   * Arms a 10-minute timer (600000 ms) once; FeatureFlags4.useHandlerForOosTimer chooses between
   * the monitor's handler and AlarmManager.
   */
  public final void startOosTimer() {
    if (oosTimerStarted) {
      Logger5 logger5 = LOGGER;
      ((LogRecord) ((LogRecord) logger5.atInfo().with(LogLevel2.TAG, "CbrsScanMonitor"))
          .at("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "startOosTimer", 449, "CbrsScanMonitor.java"))
          .log("oosTimer has already been started. Not starting again");
      return;
    }
    if (FeatureFlags4.useHandlerForOosTimer()) {
      handler.postDelayed(oosEvaluationRunnable, 600000L);
      ((LogRecord) ((LogRecord) LOGGER.atInfo().with(LogLevel2.TAG, "CbrsScanMonitor"))
          .at("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "startOosTimer", 454, "CbrsScanMonitor.java"))
          .log("Scheduled oos evaluation for %sms", 600000);
    } else {
      AlarmManager alarmManager = this.alarmManager;
      long oosTimeout = 600000L;
      long wakeupTimeMsSinceBoot = SystemClock.elapsedRealtime() + oosTimeout;
      // Alarm type 3 is ELAPSED_REALTIME, so the trigger time is measured from
      // SystemClock.elapsedRealtime, matching the base used above.
      alarmManager.set(3, wakeupTimeMsSinceBoot, "SconeCbrsScanMonitor", oosAlarmListener, null);
      ((LogRecord) ((LogRecord) LOGGER.atInfo().with(LogLevel2.TAG, "CbrsScanMonitor"))
          .at("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "startOosTimer", 462, "CbrsScanMonitor.java"))
          .log("Scheduled oos alarm for %sms", 600000);
    }
    oosTimerStarted = true;
  }

  /**
   * Takes the lock only outside single-threaded mode, as the other scan-state changes do.
   */
  public final void stopNetworkScan() {
    LogContext context = LOGGER.atInfo();
    LogTag tag = LogLevel2.TAG;
    ((LogRecord) ((LogRecord) context.with(tag, "CbrsScanMonitor"))
        .at("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "stopNetworkScan", 755, "CbrsScanMonitor.java"))
        .log("stopNetworkScan");
    if (FeatureFlags4.isSingleThreaded()) {
      stopScan();
    } else {
      synchronized (lock) {
        stopScan();
      }
    }
  }

  /**
   * Cancels through whichever mechanism the flag picks now, so the flag must give the same answer
   * as when the timer was started for the pending one to be removed.
   */
  public final void stopOosTimer() {
    if (!oosTimerStarted) {
      Logger5 logger5 = LOGGER;
      ((LogRecord) ((LogRecord) logger5.atInfo().with(LogLevel2.TAG, "CbrsScanMonitor"))
          .at("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "stopOosTimer", 470, "CbrsScanMonitor.java"))
          .log("oosTimer has already been stopped. Not stopping again");
      return;
    }
    if (FeatureFlags4.useHandlerForOosTimer()) {
      Handler handler = this.handler;
      Runnable runnable = oosEvaluationRunnable;
      handler.removeCallbacks(runnable);
      ((LogRecord) ((LogRecord) LOGGER.atInfo().with(LogLevel2.TAG, "CbrsScanMonitor"))
          .at("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "stopOosTimer", 475, "CbrsScanMonitor.java"))
          .log("Stopped oos evaluation: %s", runnable);
    } else {
      AlarmManager alarmManager = this.alarmManager;
      AlarmManager.OnAlarmListener listener = oosAlarmListener;
      alarmManager.cancel(listener);
      ((LogRecord) ((LogRecord) LOGGER.atInfo().with(LogLevel2.TAG, "CbrsScanMonitor"))
          .at("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "stopOosTimer", 478, "CbrsScanMonitor.java"))
          .log("Stopped oos Alarm: %s", listener);
    }
    oosTimerStarted = false;
  }

  /**
   * Starts the monitor's HandlerThread first, because the handler, the scan callback executor and
   * scanController are all built on its Looper.
   */
  public CbrsScanMonitor(Context context, RecyclerViewDelegate eventListener,
      CbrsHealthStatus healthStatus, ServiceStateMonitorFactory callTracker) {
    LogContext context2 = LOGGER.atInfo();
    LogTag tag = LogLevel2.TAG;
    ((LogRecord) ((LogRecord) context2.with(tag, "CbrsScanMonitor"))
        .at("com/google/android/apps/scone/cbrs/CbrsScanMonitor", "init", 489, "CbrsScanMonitor.java"))
        .log("init called");

    HandlerThread thread = new HandlerThread("SconeCbrsScanMonitor");
    this.handlerThread = thread;
    thread.start();
    this.context = context;
    android.os.Looper looper = thread.getLooper();
    this.handler = new Handler(looper);
    this.eventListener = eventListener;
    this.healthStatus = healthStatus;
    healthStatus.reset();
    this.telephonyManager = context.getSystemService(TelephonyManager.class);
    this.carrierConfigManager =
        context.getSystemService(CarrierConfigManager.class);
    this.subscriptionManager =
        context.getSystemService(SubscriptionManager.class);
    Handler handler = this.handler;
    this.executor = new HandlerExecutor(handler, 4);
    this.alarmManager = context.getSystemService(AlarmManager.class);
    android.os.Looper looper2 = thread.getLooper();
    CellConnectionStateListener listener = this.configListener;
    // scanController receives configListener and the monitor's looper.
    this.scanController = callTracker.createMonitor(looper2, listener);
    this.context = context;
  }
}
