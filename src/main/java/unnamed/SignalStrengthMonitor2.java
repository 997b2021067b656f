/*
 * Tracks signal strength for one subscription at a time. startListening binds a TelephonyManager
 * to the subscription, registers a SignalStrengthListener2 for LISTEN_SIGNAL_STRENGTHS, loads
 * thresholds from carrier config and posts a DelayedTask to the handler. Each update is stored
 * together with its NR and LTE parts before the CellConnectionStateListener is told, so
 * isBelowExitThreshold answers from the latest values. Thresholds and cached readings are written
 * under lock. stopListening unregisters the listener but keeps the cached readings and thresholds.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.telephony.CarrierConfigManager;
import android.telephony.CellInfo;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Optional;

/**
 * Monitor callbacks for changes in the network's signal level and allow exposing the current level.
 */
public final class SignalStrengthMonitor2 {

  public final Object lock = new Object();
  public final Handler handler;
  private final TelephonyManager defaultTelephonyManager;

  /**
   * Starts invalid, so the first startListening with a real id sees a change and calls
   * stopListening, which does nothing at that point.
   */
  private int subId = SubscriptionManager.INVALID_SUBSCRIPTION_ID;
  private final SubscriptionManager subscriptionManager;
  private final CarrierConfigManager carrierConfigManager;
  private final CellConnectionStateListener callback;
  private final CbrsHealthStatus thresholdChecker;
  public CellSignalStrengthLte lteStrength;
  public CellSignalStrengthNr nrStrength;
  public SignalStrength signalStrength;
  private PhoneStateListener phoneStateListener;
  /**
   * Null until startListening runs, so before then getSignalStrength returns null and
   * stopListening skips unregistering.
   */
  TelephonyManager telephonyManager;

  /**
   * LTE thresholds, read with 0 passed to CbrsUtils as the default; isBelowExitThreshold uses only
   * the two exit values.
   */
  public int rsrpEntryThreshold;
  public int rsrpExitThreshold;
  public int rssnrEntryThreshold;
  public int rssnrExitThreshold;

  public int ssRsrpEntryThreshold;
  /**
   * Per-band overrides built from a bundle, with the scalar threshold passed in as the fallback
   * value.
   */
  public PerBandConfig ssRsrpEntryConfig;
  public int ssRsrpExitThreshold;
  private PerBandConfig ssRsrpExitConfig;
  public double ssRsrqEntryThreshold;
  public PerBandConfig ssRsrqEntryConfig;
  public double ssRsrqExitThreshold;
  private PerBandConfig ssRsrqExitConfig;

  public SignalStrengthMonitor2(
      Context context,
      Looper looper,
      CellConnectionStateListener callback,
      CbrsHealthStatus thresholdChecker) {
    this.handler = new Handler(looper);
    this.defaultTelephonyManager = context.getSystemService(TelephonyManager.class);
    this.callback = callback;
    this.thresholdChecker = thresholdChecker;
    this.subscriptionManager = context.getSystemService(SubscriptionManager.class);
    this.carrierConfigManager = context.getSystemService(CarrierConfigManager.class);
    logDebug("SignalStrengthMonitor constructed");
  }

  /**
   * Looks up the config for the current subId, so in startListening it must run after subId is
   * updated.
   */
  private Optional<PersistableBundle> getCarrierConfig() {
    return CbrsUtils.getCarrierConfig(carrierConfigManager, subId);
  }

  /**
   * Runs under lock, and isBelowExitThreshold also takes lock, so it never mixes values from two
   * configs; the SS-RSRP defaults passed in are -111 for entry and -120 for exit.
   */
  private void applyCarrierConfig(PersistableBundle config) {
    synchronized (lock) {
      rsrpEntryThreshold =
          CbrsUtils.getIntOrDefault(
              config, "opportunistic_network_entry_threshold_rsrp_int", 0);
      rsrpExitThreshold =
          CbrsUtils.getIntOrDefault(
              config, "opportunistic_network_exit_threshold_rsrp_int", 0);
      rssnrEntryThreshold =
          CbrsUtils.getIntOrDefault(
              config, "opportunistic_network_entry_threshold_rssnr_int", 0);
      rssnrExitThreshold =
          CbrsUtils.getIntOrDefault(
              config, "opportunistic_network_exit_threshold_rssnr_int", 0);
      ssRsrpEntryThreshold =
          CbrsUtils.getIntOrDefault(
              config,
              "opportunistic.entry_threshold_ss_rsrp_int",
              -111);
      ssRsrpEntryConfig =
          PerBandConfig.ofInt(
              CbrsUtils.getPersistableBundleOrDefault(
                  config,
                  "opportunistic.entry_threshold_ss_rsrp_int_bundle",
                  PersistableBundle.EMPTY),
              ssRsrpEntryThreshold);
      ssRsrpExitThreshold =
          CbrsUtils.getIntOrDefault(
              config,
              "opportunistic.exit_threshold_ss_rsrp_int",
              -120);
      ssRsrpExitConfig =
          PerBandConfig.ofInt(
              CbrsUtils.getPersistableBundleOrDefault(
                  config,
                  "opportunistic.exit_threshold_ss_rsrp_int_bundle",
                  PersistableBundle.EMPTY),
              ssRsrpExitThreshold);
      // Unlike the other keys, the SS-RSRQ values are read without a default argument.
      ssRsrqEntryThreshold =
          CbrsUtils.getDoubleOrDefault(
              config, "opportunistic.entry_threshold_ss_rsrq_double");
      ssRsrqEntryConfig =
          PerBandConfig.ofDouble(
              CbrsUtils.getPersistableBundleOrDefault(
                  config,
                  "opportunistic.entry_threshold_ss_rsrq_double_bundle",
                  PersistableBundle.EMPTY),
              ssRsrqEntryThreshold);
      ssRsrqExitThreshold =
          CbrsUtils.getDoubleOrDefault(
              config, "opportunistic.exit_threshold_ss_rsrq_double");
      ssRsrqExitConfig =
          PerBandConfig.ofDouble(
              CbrsUtils.getPersistableBundleOrDefault(
                  config,
                  "opportunistic.exit_threshold_ss_rsrq_double_bundle",
                  PersistableBundle.EMPTY),
              ssRsrqExitThreshold);

      logDebug(
          "subId: "
              + subId
              + ", rsrp entry threshold: "
              + rsrpEntryThreshold
              + ", rsrp exit threshold: "
              + rsrpExitThreshold
              + ", rssnr entry threshold: "
              + rssnrEntryThreshold
              + ", rssnr exit threshold: "
              + rssnrExitThreshold
              + ", SS-rsrp entry threshold: "
              + ssRsrpEntryConfig
              + ", SS-rsrp exit threshold: "
              + ssRsrpExitConfig
              + ", SS-rsrq entry threshold: "
              + ssRsrqEntryConfig
              + ", SS-rsrq exit threshold: "
              + ssRsrqExitConfig);
    }
  }

  public SignalStrength getSignalStrength() {
    if (telephonyManager == null) {
      return null;
    }
    return telephonyManager.getSignalStrength();
  }

  /**
   * The cache is updated before the callback fires, so a listener that calls isBelowExitThreshold
   * sees the new reading.
   */
  public void onSignalStrengthChanged(SignalStrength signalStrength) {
    logDebug("Handle signal strength update");
    updateSignalStrength(signalStrength);
    callback.onStateChanged();
  }

  public void logDebug(String log) {
    if (MonitorsFlags.isDebugLogsEnabled()) {
      Log.d("SignalStrengthMonitor:" + subId, log);
    }
  }

  public void startListening(int subId) {
    logDebug("start signal strength listen for " + subId);
    logDebug("active subInfo " + subscriptionManager.getActiveSubscriptionInfo(subId));
    // Must run before telephonyManager is replaced below, because stopListening unregisters
    // through the current field; run afterwards, it would call the new subscription's manager.
    if (subId != this.subId) {
      stopListening();
    }
    this.telephonyManager = defaultTelephonyManager.createForSubscriptionId(subId);
    PhoneStateListener phoneStateListenerLocal;

    synchronized (lock) {
      // The same subscription with a live listener reuses that listener; otherwise a new listener
      // is made and subId is updated, both under lock.
      if (phoneStateListener != null && subId == this.subId) {
        // We are already listening
        phoneStateListenerLocal = phoneStateListener;
      } else {
        this.subId = subId;
        phoneStateListenerLocal = new SignalStrengthListener2(this);
        phoneStateListener = phoneStateListenerLocal;
      }
    }
    // Called outside lock and even for a reused listener, so each call to startListening registers
    // again.
    telephonyManager.listen(phoneStateListenerLocal, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

    Optional<PersistableBundle> carrierConfig = getCarrierConfig();
    // With no carrier config for this subscription, the platform defaults from getDefaultConfig
    // are applied instead.
    PersistableBundle config =
        carrierConfig.isPresent()
            ? carrierConfig.get()
            : CarrierConfigManager.getDefaultConfig();
    applyCarrierConfig(config);

    handler.post(
        new DelayedTask(this, 18));
  }

  public void stopListening() {
    logDebug("stop signal strength listen for " + subId);
    synchronized (lock) {
      // Guards the case where startListening never ran; the listener field is kept, so a later
      // start on the same id reuses it.
      if (telephonyManager != null && phoneStateListener != null) {
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
      }
    }
  }

  public void refreshSignalStrength() {
    SignalStrength signalStrength = getSignalStrength();
    updateSignalStrength(signalStrength);
  }

  /**
   * Unlike startListening, a missing config keeps the current thresholds instead of loading
   * defaults; the nested lock in applyCarrierConfig is reentrant.
   */
  public void reloadCarrierConfig() {
    synchronized (lock) {
      Optional<PersistableBundle> carrierConfig = getCarrierConfig();
      if (carrierConfig.isPresent()) {
        PersistableBundle bundle = carrierConfig.get();
        applyCarrierConfig(bundle);
      } else {
        logDebug("failed to load updated carrier configs");
      }
    }
  }

  private void updateSignalStrength(SignalStrength newSignalStrength) {
    // A null reading is ignored, so the previous reading stays cached.
    if (newSignalStrength == null) {
      return;
    }
    synchronized (lock) {
      // Logs only the first reading or a change in level, so repeated equal levels are not logged.
      if (signalStrength == null || newSignalStrength.getLevel() != signalStrength.getLevel()) {
        Log.d(
            "SignalStrengthMonitor:" + subId,
            "received signal strength update: " + newSignalStrength.getLevel());
      }
      signalStrength = newSignalStrength;

      if (signalStrength != null) {
        // Both parts are cleared before the scan, so a reading without NR or LTE leaves no stale
        // value; if several parts share a type, the last one wins.
        nrStrength = null;
        lteStrength = null;
        for (CellSignalStrength cellSignalStrength : signalStrength.getCellSignalStrengths()) {
          if (cellSignalStrength instanceof CellSignalStrengthNr) {
            nrStrength = (CellSignalStrengthNr) cellSignalStrength;
          } else if (cellSignalStrength instanceof CellSignalStrengthLte) {
            lteStrength = (CellSignalStrengthLte) cellSignalStrength;
          }
        }
        CbrsHealthStatus checker = thresholdChecker;
        Optional.ofNullable(lteStrength);
        Optional.ofNullable(nrStrength);
        // Only relevant when this subscription is one of the tracked ones.
        if ((checker.subscriptionId.isPresent() && checker.subscriptionId.get().equals(subId))
            || (checker.opportunisticId.isPresent()
                && checker.opportunisticId.get().equals(subId))) {
          checker.listener.isPresent();
        }
      }
    }
  }

  public boolean isBelowExitThreshold(int band) {
    synchronized (lock) {
      // With neither part present, the overall level decides: a level of
      // SIGNAL_STRENGTH_NONE_OR_UNKNOWN counts as below, and having no reading at all returns
      // false.
      if (nrStrength == null && lteStrength == null) {
        logDebug("cell info not available, fallback to signal strength level");
        if (signalStrength != null) {
          logDebug("signal level: " + signalStrength.getLevel());
          return signalStrength.getLevel() <= CellSignalStrength.SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
        }
        return false;
      }
      // NR takes precedence when both parts exist, and only the NR path uses band to look up
      // per-band thresholds.
      if (nrStrength != null) {
        int ssRsrp = nrStrength.getSsRsrp();
        int ssRsrq = nrStrength.getSsRsrq();
        int ssRsrpThreshold = ssRsrpExitConfig.getInt(band);
        double ssRsrqThreshold = ssRsrqExitConfig.getDouble(band);
        logDebug(
            "isBelowExitThreshold 5G n"
                + band
                + ": cell info ssRsrp: "
                + ssRsrp
                + ""
                + ssRsrq
                + " ; threshold ssRsrp: "
                + ssRsrpThreshold
                + ""
                + ssRsrqThreshold);
        // An UNAVAILABLE value counts as below exit; for example, ssRsrp -121 against an exit of
        // -120 gives true, while -110 with ssRsrq above its threshold gives false.
        return ssRsrp == CellInfo.UNAVAILABLE
            || ssRsrp <= ssRsrpThreshold
            || ssRsrq == CellInfo.UNAVAILABLE
            || ssRsrq <= ssRsrqThreshold;
      } else {
        int rsrp = lteStrength.getRsrp();
        int rssnr = lteStrength.getRssnr();
        logDebug(
            "isBelowExitThreshold 4G: cell info rsrp: "
                + rsrp
                + ""
                + rssnr);
        // Same rule with scalar thresholds: rsrp -118 against an exit of -115 gives true whatever
        // the rssnr.
        return rsrp == CellInfo.UNAVAILABLE
            || rsrp <= rsrpExitThreshold
            || rssnr == CellInfo.UNAVAILABLE
            || rssnr <= rssnrExitThreshold;
      }
    }
  }
}
