/*
 * Tracks the signal strength of one subscription and judges it against carrier-configured exit
 * thresholds. startListening picks the subscription, registers a SignalStrengthListener whose
 * callbacks are posted to handler, loads the thresholds and posts a first update;
 * onSignalStrengthUpdate then caches the strength with its NR and LTE parts and calls
 * listener.onUpdate, and isBelowExitThreshold reads those caches. Cached strengths, thresholds and
 * subId changes are written under lock. Before startListening, refresh changes nothing and
 * isBelowExitThreshold returns false.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.telephony.CarrierConfigManager;
import android.telephony.CellInfo;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.Optional;

/** Monitors signal strength. */
public final class SignalStrengthMonitor {
    /**
     * Told via onUpdate after every posted update, including the initial null one from
     * startListening, whether or not the cache changed.
     */
    private final StateListener listener;
    /**
     * Its subscriptionId and opportunisticId are compared with subId on each cached update.
     */
    private final CbrsHealthStatus listenerConfig;
    private final CarrierConfigManager carrierConfigManager;
    private final SubscriptionManager subscriptionManager;
    private final TelephonyManager telephonyService;
    /**
     * At most one at a time, bound to subId and replaced by fetchPhoneStateListener when the
     * subscription changes; stopListening unregisters it but keeps the object.
     */
    private PhoneStateListener phoneStateListener;

    /**
     * Per-subscription manager set by startListening outside lock; null until then, which makes
     * getSignalStrength return null and stopListening do nothing.
     */
    TelephonyManager telephonyManager;
    /**
     * Runs every posted update, so onSignalStrengthUpdate and listener.onUpdate happen on the
     * looper passed to the constructor.
     */
    public final Handler handler;
    /**
     * Starts invalid, so the first startListening with a real ID calls stopListening and, having
     * no listener yet, creates one.
     */
    public int subId = SubscriptionManager.INVALID_SUBSCRIPTION_ID;
    public final Object lock = new Object();

    /**
     * Latest non-null strength; once set it is never reset to null, since null updates return
     * early.
     */
    public SignalStrength signalStrength;
    /**
     * Last LTE and NR parts of the cached strength, cleared and rescanned on every non-null
     * update, so a part missing from the newest update becomes null.
     */
    public CellSignalStrengthLte lteSignalStrength;
    public CellSignalStrengthNr nrSignalStrength;

    /**
     * LTE exit values feed isBelowExitThreshold; entry values are only stored. Each is 0 when the
     * carrier config lacks its key.
     */
    public int rsrpEntryThreshold;
    public int rsrpExitThreshold;
    public int rssnrEntryThreshold;
    public int rssnrExitThreshold;

    /**
     * Scalar NR values read with fixed defaults, each paired with a PerBandConfig built from a
     * nested bundle plus that scalar; isBelowExitThreshold looks up the exit pairs by band.
     */
    public int ssRsrpEntryThreshold;
    public PerBandConfig ssRsrpEntryThresholdValue;
    public int ssRsrpExitThreshold;
    private PerBandConfig ssRsrpExitThresholdValue;
    public double ssRsrqEntryThreshold;
    public PerBandConfig ssRsrqEntryThresholdValue;
    public double ssRsrqExitThreshold;
    private PerBandConfig ssRsrqExitThresholdValue;

    public SignalStrengthMonitor(
            Context context, Looper looper, StateListener listener, CbrsHealthStatus config) {
        handler = new Handler(looper);
        telephonyService = context.getSystemService(TelephonyManager.class);
        this.listener = listener;
        listenerConfig = config;
        subscriptionManager = context.getSystemService(SubscriptionManager.class);
        // A null CarrierConfigManager is tolerated: loadCarrierConfig then returns empty and
        // defaults apply.
        carrierConfigManager = context.getSystemService(CarrierConfigManager.class);
        log("SignalStrengthMonitor constructed");
    }

    /**
     * Start to listen for signal strength changes on a specific subscription ID and load its
     * carrier config.
     */
    public void startListening(int subId) {
        log(SupportUtils.prefixInt(subId, "start signal strength listen for "));
        log(
                "active subInfo "
                        + subscriptionManager.getActiveSubscriptionInfo(subId));
        // Switching subscription unregisters the old listener first so the previous subscription's
        // manager stops delivering; on the first call telephonyManager is still null, so this does
        // nothing.
        if (subId != this.subId) stopListening();
        // telephony manager for this subscription
        TelephonyManager manager = telephonyManager = telephonyService.createForSubscriptionId(subId);

        PhoneStateListener signalListener;
        synchronized (lock) {
            // fetch the signal strength listener, a new one when the sub ID has changed
            signalListener = fetchPhoneStateListener(subId);
        }
        // Registers after fetchPhoneStateListener has set subId, so the carrier config loaded
        // below is for the new subscription; for an unchanged subId listen is called again with
        // the same object.
        manager.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

        // load the current carrier config values
        var config = loadCarrierConfig().orElseGet(CarrierConfigManager::getDefaultConfig);
        // Unlike reloadCarrierConfig, a missing or unidentified-carrier config falls back to
        // platform defaults here, so thresholds are set after every startListening.
        applyCarrierConfig(config);

        // act as the signal strength has updated but no signal strength present
        handler.post(() -> onSignalStrengthUpdate(null));
    }

    /** Stop listening for signal strength updates. */
    public void stopListening() {
        log("stop signal strength listen for " + subId);
        synchronized (lock) {
            // Leaves subId, telephonyManager and the listener in place, so a later startListening
            // with the same subId registers the same listener again.
            if (telephonyManager != null && phoneStateListener != null) {
                telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
        }
    }

    /** Refresh the cached signal strength on demand */
    public void refresh() {
        // Unlike onSignalStrengthUpdate, this runs on the caller's thread and does not notify
        // listener; a null result leaves the cache as is.
        updateSignalStrength(getSignalStrength());
    }

    /** Fetch the current signal strength. */
    public SignalStrength getSignalStrength() {
        return telephonyManager == null ? null : telephonyManager.getSignalStrength();
    }

    /** Update the cached signal strength and notify the listener. */
    public void onSignalStrengthUpdate(SignalStrength signalStrength) {
        log("Handle signal strength update");
        updateSignalStrength(signalStrength);
        // Called even when signalStrength is null, so listeners also run for the synthetic update
        // posted by startListening.
        listener.onUpdate();
    }

    /** Cache the signal strength and its LTE and NR parts. */
    private void updateSignalStrength(SignalStrength signalStrength) {
        // A null strength keeps the previous cache, including its NR and LTE parts.
        if (signalStrength == null) return;
        synchronized (lock) {
            // Logs only on the first value or a level change: levels 2 then 2 log once, 2 then 3
            // log twice.
            if (this.signalStrength == null
                    || signalStrength.getLevel() != this.signalStrength.getLevel()) {
                Log.d(
                        "SignalStrengthMonitor:" + subId,
                        "received signal strength update: " + signalStrength.getLevel());
            }

            // update the current signal strength
            this.signalStrength = signalStrength;

            // update the cell signal strengths
            if (signalStrength != null) {
                lteSignalStrength = null;
                nrSignalStrength = null;
                // If several parts of one type are listed, the last one wins; parts other than NR
                // and LTE are ignored.
                for (var cellInfo : signalStrength.getCellSignalStrengths()) {
                    if (cellInfo instanceof CellSignalStrengthNr) {
                        nrSignalStrength = (CellSignalStrengthNr) cellInfo;
                    } else if (cellInfo instanceof CellSignalStrengthLte) {
                        lteSignalStrength = (CellSignalStrengthLte) cellInfo;
                    }
                }

                // only the configured subscriptions are considered
                CbrsHealthStatus config = listenerConfig;
                Optional.ofNullable(lteSignalStrength);
                Optional.ofNullable(nrSignalStrength);
                if (config.subscriptionId.isPresent()
                        && ((Integer) config.subscriptionId.get()).equals(subId)) {
                    config.listener.isPresent();
                } else if (config.opportunisticId.isPresent()
                        && ((Integer) config.opportunisticId.get()).equals(subId)) {
                    config.listener.isPresent();
                }
            }
        }
    }

    /** Reload the carrier config of the current subscription. */
    public void reloadCarrierConfig() {
        // Holds lock across load and apply; applyCarrierConfig takes the same monitor again, which
        // Java allows because monitors are reentrant. On failure the previous thresholds stay.
        synchronized (lock) {
            loadCarrierConfig()
                    .ifPresentOrElse(
                            this::applyCarrierConfig,
                            () -> log("failed to load updated carrier configs"));
        }
    }

    /** Load the updated carrier config */
    private Optional<PersistableBundle> loadCarrierConfig() {
        // Empty when there is no CarrierConfigManager, no config for subId, or the config is not
        // for an identified carrier.
        return Optional.ofNullable(carrierConfigManager)
                .flatMap(config -> Optional.ofNullable(config.getConfigForSubId(subId)))
                .filter(CarrierConfigManager::isConfigForIdentifiedCarrier);
    }

    /**
     * Apply carrier config
     *
     * @param bundle that contains the entry and exit thresholds
     */
    private void applyCarrierConfig(PersistableBundle bundle) {
        synchronized (lock) {
            // Every key has a default, so a bundle without any of them still yields a full set:
            // for example the SS-RSRP exit value becomes -120 and both SS-RSRQ values -18.5.
            rsrpEntryThreshold =
                    bundle.getInt(
                            CarrierConfigManager.KEY_OPPORTUNISTIC_NETWORK_ENTRY_THRESHOLD_RSRP_INT,
                            0);
            rsrpExitThreshold =
                    bundle.getInt(
                            CarrierConfigManager.KEY_OPPORTUNISTIC_NETWORK_EXIT_THRESHOLD_RSRP_INT,
                            0);

            rssnrEntryThreshold =
                    bundle.getInt(
                            CarrierConfigManager.KEY_OPPORTUNISTIC_NETWORK_ENTRY_THRESHOLD_RSSNR_INT,
                            0);
            rssnrExitThreshold =
                    bundle.getInt(
                            CarrierConfigManager.KEY_OPPORTUNISTIC_NETWORK_EXIT_THRESHOLD_RSSNR_INT,
                            0);

            ssRsrpEntryThreshold =
                    bundle.getInt(
                            "opportunistic.entry_threshold_ss_rsrp_int",
                            -111);
            // A missing nested bundle reaches PerBandConfig as PersistableBundle.EMPTY rather than
            // null.
            ssRsrpEntryThresholdValue =
                    PerBandConfig.ofInt(
                            getBundleOrDefault(
                                    bundle,
                                    "opportunistic.entry_threshold_ss_rsrp_int_bundle",
                                    PersistableBundle.EMPTY),
                            ssRsrpEntryThreshold);
            ssRsrpExitThreshold =
                    bundle.getInt(
                            "opportunistic.exit_threshold_ss_rsrp_int",
                            -120);
            ssRsrpExitThresholdValue =
                    PerBandConfig.ofInt(
                            getBundleOrDefault(
                                    bundle,
                                    "opportunistic.exit_threshold_ss_rsrp_int_bundle",
                                    PersistableBundle.EMPTY),
                            ssRsrpExitThreshold);

            ssRsrqEntryThreshold =
                    getDoubleOrDefault(
                            bundle,
                            "opportunistic.entry_threshold_ss_rsrq_double");
            ssRsrqEntryThresholdValue =
                    PerBandConfig.ofDouble(
                            getBundleOrDefault(
                                    bundle,
                                    "opportunistic.entry_threshold_ss_rsrq_double_bundle",
                                    PersistableBundle.EMPTY),
                            ssRsrqEntryThreshold);
            ssRsrqExitThreshold =
                    getDoubleOrDefault(
                            bundle,
                            "opportunistic.exit_threshold_ss_rsrq_double");
            ssRsrqExitThresholdValue =
                    PerBandConfig.ofDouble(
                            getBundleOrDefault(
                                    bundle,
                                    "opportunistic.exit_threshold_ss_rsrq_double_bundle",
                                    PersistableBundle.EMPTY),
                            ssRsrqExitThreshold);

            log(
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
                            + ssRsrpEntryThresholdValue
                            + ", SS-rsrp exit threshold: "
                            + ssRsrpExitThresholdValue
                            + ", SS-rsrq entry threshold: "
                            + ssRsrqEntryThresholdValue
                            + ", SS-rsrq exit threshold: "
                            + ssRsrqExitThresholdValue);
        }
    }

    private static PersistableBundle getBundleOrDefault(
            PersistableBundle bundle, String key, PersistableBundle defaultBundle) {
        // getPersistableBundle returns null when the key is absent or holds another type, and only
        // then is defaultBundle used.
        PersistableBundle persistableBundle = bundle.getPersistableBundle(key);
        if (persistableBundle == null) {
            return defaultBundle;
        } else {
            return persistableBundle;
        }
    }

    private static double getDoubleOrDefault(PersistableBundle bundle, String key) {
        // Shared by the entry and exit RSRQ lookups, so both read -18.5 when their keys are
        // missing.
        return bundle.getDouble(key, -18.5);
    }

    /**
     * Checks if SS-RSRP or SS-RSRQ are unavailable or at or below the configured exit threshold of
     * the band. Else falls back to LTE RSRP and RSSNR, and without cell info to the signal level.
     */
    public boolean isBelowExitThreshold(int band) {
        // check the cell signal strengths first, and only then the signal level
        synchronized (lock) {
            // With no NR or LTE part cached, level 0 or below counts as below exit; with nothing
            // cached at all the answer is false.
            if (nrSignalStrength == null && lteSignalStrength == null) {
                log("cell info not available, fallback to signal strength level");
                if (signalStrength != null) {
                    log("signal level: " + signalStrength.getLevel());
                    return signalStrength.getLevel() <= 0;
                }
                return false;
            }

            int ssRsrp, ssExitThreshold, ssRsrq;
            double ssRsrqExitThreshold;

            // NR is preferred: when both parts are cached, LTE is not consulted. This branch reads
            // the per-band exit values set by applyCarrierConfig.
            if (nrSignalStrength != null) {
                ssRsrp = nrSignalStrength.getSsRsrp();
                ssRsrq = nrSignalStrength.getSsRsrq();
                ssExitThreshold = ssRsrpExitThresholdValue.getInt(band);
                ssRsrqExitThreshold = ssRsrqExitThresholdValue.getDouble(band);

                log(
                        "isBelowExitThreshold 5G n"
                                + band
                                + ": cell info ssRsrp: "
                                + ssRsrp
                                + ""
                                + ssRsrq
                                + " ; threshold ssRsrp: "
                                + ssExitThreshold
                                + ""
                                + ssRsrqExitThreshold);

                // Example with exit values -120 and -18.5 for the band: ssRsrp -125 gives true;
                // ssRsrp -100 with ssRsrq -10 gives false; an unavailable reading gives true.
                return ssRsrp == CellInfo.UNAVAILABLE
                        || ssRsrp <= ssExitThreshold
                        || ssRsrq == CellInfo.UNAVAILABLE
                        || ssRsrq <= ssRsrqExitThreshold;
            } else {
                // The LTE branch ignores band and uses the scalar RSRP and RSSNR exit values.
                ssRsrp = lteSignalStrength.getRsrp();
                int ssRssnr = lteSignalStrength.getRssnr();

                log(
                        SupportUtils.formatIndexSize(
                                ssRssnr, ssRsrp, "isBelowExitThreshold 4G: cell info rsrp: ", ""));

                // Example: with RSRP exit -118 and RSSNR exit 0, rsrp -110 and rssnr 5 give false,
                // while rssnr 0 gives true because the comparison is inclusive.
                return ssRsrp == CellInfo.UNAVAILABLE
                        || ssRsrp <= rsrpExitThreshold
                        || ssRssnr == CellInfo.UNAVAILABLE
                        || ssRssnr <= rssnrExitThreshold;
            }
        }
    }

    /** Returns the listener for the subscription, a new one when the subscription has changed. */
    private PhoneStateListener fetchPhoneStateListener(int subId) {
        // Only called under lock from startListening; a change of subId here is what moves config
        // loading and log tags to the new subscription.
        if (phoneStateListener == null || subId != this.subId) {
            this.subId = subId;
            phoneStateListener = new SignalStrengthListener(this);
        }
        return phoneStateListener;
    }

    public void log(String s) {
        if (MonitorsFlags.isDebugLogsEnabled()) {
            Log.d("SignalStrengthMonitor:" + subId, s);
        }
    }
}
