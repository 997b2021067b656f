/*
 * Tracks the health of mobile data for one subscription id. It keeps flags fed by telephony and
 * connectivity events and turns them into counts and durations measured with
 * SystemClock.elapsedRealtime(). Every handler branches on FeatureFlags.isV3Enabled(), which is
 * read again on each call. The V3 path derives a single DataStatusType from the flags in
 * updateCurrentState and charges the time spent in the outgoing state to per-state accumulators.
 * The V1/V2 path keeps separate time slices per signal, which populateAndReset closes, writes into
 * a PdnSample and clears. initialize reads carrier and slot, then calls refreshState to seed the
 * flags; a zero timestamp means no slice is open.
 */
package unnamed;

import static unnamed.RelayMetricsApCollectorDataPlugin.logger;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.SystemClock;
import android.telephony.AccessNetworkConstants;
import android.telephony.NetworkRegistrationInfo;
import android.telephony.ServiceState;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import java.util.Optional;

/**
 * Holds its collector in order to reach the shared TelephonyManager, SubscriptionManager and
 * ConnectivityManager, and to read the collector's airplaneModeOn and defaultDataSubId fields when
 * classifying state.
 */
public final class PerSimDataStats {
    // Static Information
    public final int subId;
    /**
     * A value of -1 marks an unknown carrier: initialize stops before refreshState, and
     * populateAndReset writes no sample while it holds.
     */
    public int carrierId;
    /**
     * Copied into each sample. V3 sets it to -1 together with carrierId when no active
     * subscription info exists.
     */
    public int slotIndex;

    /**
     * Becomes true only after a valid carrier id is read and refreshState has run. While it is
     * false, every initialize call repeats the whole lookup.
     */
    public boolean initialized = false;

    /**
     * The network that onNetworkCapabilitiesChanged compares against; capability updates for any
     * other network are dropped. onDefaultNetworkLost sets it to null.
     */
    public Network defaultNetwork;
    /**
     * V3 only. With a PDN connected, false gives DATA_STALL and true gives DATA_AVAILABLE. It is
     * cleared whenever the default network turns cellular, so a new cellular network counts as
     * stalled until its capabilities report VALIDATED.
     */
    private boolean networkValidated = false;
    /**
     * V3 only: whether the previous default network had cellular transport. Time in the connected,
     * stall and disconnected cases of updateCurrentState reaches the cycle totals only while this
     * is true.
     */
    public boolean isCellularNetwork = false;

    // Shared
    private boolean limitedServiceDetected = false;
    /**
     * Set when the WWAN registration state is ROAMING. If data roaming is disabled at the same
     * time, isPdnDisconnectionExpected returns true.
     */
    private boolean isInRoaming = false;
    /**
     * Starts as UNKNOWN, so the first state change charges no time to an outgoing state.
     */
    public DataStatusType currentState = DataStatusType.UNKNOWN;

    // --- New Temporal Accounting Variables (Cycle) ---
    public long currentStateStartMillis = 0L;

    // Start time of the current occurrence of each state.
    public long dataDisabledStartMillis = 0L;
    /**
     * Private start time of the out-of-service visit. Only updateCurrentState sets and clears it,
     * and lastOutOfServiceDurationMillis is derived from it on exit.
     */
    private long outOfServiceStartMillis = 0L;
    public long psDisconnectedStartMillis = 0L;
    public long stateFourStartMillis = 0L;
    private long pdnConnectedStartMillis = 0L;
    private long pdnDisconnectedStartMillis = 0L;

    /**
     * V3 counts of entries into each state. Each rises once per transition into its state. Neither
     * resetStats nor populateAndReset clears these.
     */
    public int dataDisabledCount = 0;
    public int psDisconnectedCount = 0;
    public int stateFourCount = 0;
    public int pdnRetrySuccessCount = 0;

    // The current accumulated total for the snapshot.
    public long dataDisabledDurationMillis = 0L;
    /**
     * V3 cycle totals. Each adds up the per-visit slices that updateCurrentState charges on exit,
     * measured from currentStateStartMillis and clamped at zero. Only the V3 state machine writes
     * them.
     */
    public long psDisconnectedDurationMillis = 0L;
    public long stateFourDurationMillis = 0L;

    // --- History Tracking ---

    public long lastEventMillis = 0L;

    // The duration of the very last completed occurrence of each state.
    public long lastDataDisabledDurationMillis = 0L;
    /**
     * Each of these is overwritten only on exit from its state, and only when that state's start
     * timestamp is non-zero; otherwise the earlier value stays.
     */
    public long lastOutOfServiceDurationMillis = 0L;
    public long lastPsDisconnectedDurationMillis = 0L;
    public long lastStateFourDurationMillis = 0L;
    public long lastPdnDisconnectedDurationMillis = 0L;
    public long lastPdnConnectedDurationMillis = 0L;
    public long lastStateDurationMillis = 0L;

    // Legacy fields
    public int defaultState = 1;
    public boolean dataStallRecoveryPending = false;
    public long dataStallRecoveryTimeMillis = 0L; // Start time of the current recovery attempt

    private boolean limitedServiceDetectedPlaceholderUnused;

    public boolean hasNetworkEverBeenValidated = false;

    /**
     * Raw TelephonyManager data state as read by refreshState. populateAndReset turns it into a
     * PdnState by adding one.
     */
    public int dataState = TelephonyManager.DATA_UNKNOWN;

    // Cycle Accumulators (Sum of slices within a snapshot cycle)
    public long pdnConnectedDurationMillis = 0L;
    /**
     * Shared by both paths. V1/V2 charges the PDN slices into these fields by connection flag,
     * while V3 adds state slices only on a cellular default network.
     */
    public long pdnDisconnectedDurationMillis = 0L;
    public long pdnDisconnectedExpectedDurationMillis = 0L;
    public long pdnDisconnectedUnexpectedDurationMillis = 0L;
    /**
     * Holds the cause of the most recent failed PDN setup. It falls back to DATA_FAIL_CAUSE_NONE
     * when DataFailCause.fromNumber returns null for the code.
     */
    public DataFailCause lastDataFailCause = DataFailCause.DATA_FAIL_CAUSE_NONE;

    /**
     * dataStallDurationMillis is the cycle total of stall time. lastDataStallDurationMillis is the
     * length of the most recent (or still running) stall episode.
     */
    public long dataStallDurationMillis = 0L;
    public long lastDataStallDurationMillis = 0L;
    public int dataStallCount = 0;
    public int dataStallRecoveryAttempts = 0;
    public int dataStallRecoverySuccesses = 0;

    /**
     * populateAndReset writes this minus one, and only if at least one recovery succeeded in the
     * cycle; otherwise it writes 1 minus one, which is 0.
     */
    public int lastRecoveryAction = 1;

    /**
     * Before writing, V1/V2 populateAndReset subtracts dataOosExpectedDurationMillis from the OOS
     * total and clamps the result at zero, so only unexpected OOS time is reported.
     */
    public long dataOosDurationMillis = 0L;
    public long dataInServiceDurationMillis = 0L;
    public long dataOosExpectedDurationMillis = 0L;
    /**
     * V1/V2 increments this on each in-service to OOS flip in onServiceStateChangedLegacy. V3
     * increments it on each entry into the out-of-service case.
     */
    public int totalDataOosCount = 0;

    // --- Current State Flags (Input Signals) ---
    public boolean isPdnConnected = false;
    /**
     * Set by V3 initialize when no active subscription info exists. In V3 it makes isOosExpected
     * return true.
     */
    public boolean subscriptionRemoved = false;
    public boolean isDataInService = false;
    public boolean isDataEnabled = false;
    public boolean isDataRoamingEnabled = false;
    /**
     * Stall flag used only by the V1/V2 path. It is set when the default network loses VALIDATED,
     * so dataStallCount counts each unvalidated episode once. It also decides whether
     * populateAndReset keeps the stall slice open.
     */
    private boolean isDataStallDetected = false;

    public int lastSimState = TelephonyManager.SIM_STATE_UNKNOWN;

    // Whether a data stall recovery is in progress.
    public boolean dataStallRecoveryInProgress = false;

    /**
     * The first failed setup sets this when PDN retry is enabled. Later failures while it is set
     * count as retry failures, and the next successful connect clears it.
     */
    public boolean pdnRetryInProgress = false;

    /**
     * Cycle counters for PDN setup outcomes. Both paths count only transitions, not repeated
     * callbacks in the same connection state.
     */
    public int pdnSuccessCount = 0;
    public int pdnFailureCount = 0;
    public int pdnRetryFailureCount = 0;

    // --- New Temporal Accounting Variables (Cycle) ---
    public long pdnConnectionStartMillis = 0L;
    /**
     * V1/V2 start of the current in-service or out-of-service slice; isDataInService decides which
     * total it is charged to. pdnConnectionStartMillis above plays the same role for PDN slices.
     */
    public long dataServiceStartMillis = 0L;
    /**
     * Start of an open expected-OOS window, or zero when no window is open. Closing a window adds
     * its length to dataOosExpectedDurationMillis.
     */
    public long oosExpectedStartMillis = 0L;
    /**
     * Start of an open window in which a PDN disconnection is expected, or zero when none is open.
     * Closing it adds to pdnDisconnectedExpectedDurationMillis.
     */
    public long pdnDisconnectionExpectedStartMillis = 0L;
    /**
     * Start of stall time not yet added to dataStallDurationMillis. V1/V2 populateAndReset moves
     * it to the close of each cycle while the stall continues.
     */
    public long dataStallIssueDetectedMillis = 0L;

    /**
     * Start of the current stall episode, used for lastDataStallDurationMillis. Unlike
     * dataStallIssueDetectedMillis, a cycle close moves it only after the episode passes the stall
     * threshold.
     */
    private long lastDataStallIssueDetectedTimeSliceMillis = 0L;

    /**
     * Set when the V2 stats are to be cleared; the plugin clears them on the next access to this
     * entry (getOrCreateStats). Nothing here sets it.
     */
    public boolean triggerStatsReset = false;
    /**
     * Read for its managers and shared flags; this class never replaces it.
     */
    final RelayMetricsApCollectorDataPlugin collector;

    /**
     * Stores only the collector and id; no system service is queried until initialize runs.
     */
    public PerSimDataStats(RelayMetricsApCollectorDataPlugin collector, int subId) {
        this.collector = collector;
        this.subId = subId;
    }

    /**
     * Does nothing once it has succeeded. After a failed attempt it runs again in full.
     */
    public void initialize() {
        if (initialized) {
            return;
        }
        // V3 checks the subscription info before anything else. When none exists, it marks the
        // entry removed and records the current state so the removal shows up, but it leaves
        // initialized false so a later call can retry.
        if (FeatureFlags.isV3Enabled()) {
            int subId = this.subId;
            SubscriptionInfo info =
                    collector.subscriptionManager.getActiveSubscriptionInfo(subId);
            if (info == null) {
                logger.atInfo().log("No active sub info for SubId %d, marking as removed.",
                        subId);
                // With subscriptionRemoved set, isOosExpected returns true under V3, so the
                // evaluation below can open an expected-OOS window.
                subscriptionRemoved = true;
                carrierId = -1;
                slotIndex = -1;
                updateCurrentState(SystemClock.elapsedRealtime());
                return;
            }
            // The slot index comes from the static SubscriptionManager lookup, while the carrier
            // id comes from the active info.
            slotIndex = SubscriptionManager.getSlotIndex(subId);
            carrierId = info.getCarrierId();
            // A -1 carrier id leaves the entry uninitialized and without refreshed state; the next
            // initialize call tries again.
            if (carrierId == -1) {
                logger.atWarning().log("Invalid carrierId, skip initialization");
                return;
            }
            // refreshState runs before initialized is set. If it throws, the entry stays
            // uninitialized and is retried.
            refreshState();
            initialized = true;
        } else {
            // V1/V2 reads the slot first and treats absent subscription info like an unknown
            // carrier, without setting subscriptionRemoved.
            slotIndex = SubscriptionManager.getSlotIndex(subId);
            SubscriptionInfo info =
                    collector.subscriptionManager.getActiveSubscriptionInfo(subId);
            carrierId = info != null ? info.getCarrierId() : -1;
            if (carrierId == -1) {
                logger.atWarning().log("Invalid carrierId, skip initialization");
                return;
            }
            refreshState();
            initialized = true;
        }
    }

    /**
     * Pulls the current data-enabled, roaming, data-state, service-state and default-network
     * values from the system. It then replays them through the same handlers that live events use,
     * so both paths start from real values instead of defaults.
     */
    public void refreshState() {
        // A TelephonyManager bound to this subId, so every query below answers for this
        // subscription and not the default one.
        TelephonyManager telephonyManager =
                collector.telephonyManager.createForSubscriptionId(subId);
        // One timestamp is shared by every V3 step below, so all slices opened during the refresh
        // start at the same instant.
        long currentTimeMillis = SystemClock.elapsedRealtime();

        isDataEnabled = telephonyManager.isDataEnabled();
        isDataRoamingEnabled = telephonyManager.isDataRoamingEnabled();
        int dataStateValue = telephonyManager.getDataState();
        // Only CONNECTED and SUSPENDED touch the flag. Every other data state leaves
        // isPdnConnected as it was instead of clearing it.
        switch (dataStateValue) {
            case TelephonyManager.DATA_CONNECTED:
            case TelephonyManager.DATA_SUSPENDED:
                isPdnConnected = true;
                break;
            default:
                break;
        }
        dataState = dataStateValue;
        // V1/V2 opens a fresh PDN slice at refresh time, so any earlier slice start is overwritten
        // without being charged.
        if (!FeatureFlags.isV3Enabled()) {
            pdnConnectionStartMillis = currentTimeMillis;
        }
        // A null ServiceState skips parsing and leaves the in-service, roaming and limited flags
        // unchanged.
        Optional<ServiceState> optionalServiceState =
                Optional.ofNullable(telephonyManager.getServiceState(0));
        if (true == optionalServiceState.isPresent()) {
            ServiceState serviceState = optionalServiceState.get();
            if (FeatureFlags.isV3Enabled()) {
                parseServiceState(serviceState, currentTimeMillis);
            } else {
                onServiceStateChangedLegacy(serviceState);
            }
        }

        // V3 classifies the state once with the telephony flags gathered so far, before the
        // network checks below can change validation.
        if (FeatureFlags.isV3Enabled()) {
            updateCurrentStateAt(currentTimeMillis);
        } else {
            updateLegacyTimers();
        }

        ConnectivityManager connectivityManager = collector.connectivityManager;
        defaultNetwork = connectivityManager.getActiveNetwork();
        // With no active network, defaultNetwork stays null and no validation is read.
        if (defaultNetwork != null) {
            onDefaultNetworkChanged(defaultNetwork);
            NetworkCapabilities networkCapabilities =
                    connectivityManager.getNetworkCapabilities(defaultNetwork);
            // Capabilities are applied only when the default network is cellular. A non-cellular
            // default network has still passed through onDefaultNetworkChanged above.
            if (networkCapabilities != null && networkCapabilities.hasTransport(
                    NetworkCapabilities.TRANSPORT_CELLULAR)) {
                onNetworkCapabilitiesChanged(defaultNetwork, networkCapabilities);
            }
        }

        // Restarting the slice here means the current state's next exit measures only from this
        // refresh. The following evaluation then picks up validation changes made by the network
        // handlers.
        if (FeatureFlags.isV3Enabled()) {
            currentStateStartMillis = currentTimeMillis;
            updateCurrentState(currentTimeMillis);
        }
    }

    /**
     * V1/V2 only: opens or closes the expected-OOS and expected-PDN-disconnection windows to match
     * the current flags.
     */
    void updateLegacyTimers() {
        if (!FeatureFlags.isV3Enabled()) {
            updateOosExpectedLegacy();
            updatePdnExpectedLegacy();
        }
    }

    /**
     * Does nothing under V1/V2; under V3 it runs the state evaluation at the given time.
     */
    public void updateCurrentStateAt(long now) {
        if (!FeatureFlags.isV3Enabled()) {
            return;
        }
        // V3: Check if state has changed.
        updateCurrentState(now);
    }

    // --- Event Handlers ---
    public void onDataCallConnected() {
        // V3 only updates flags and counters here and does not re-evaluate. The connection shows
        // in currentState at the next updateCurrentState call.
        if (FeatureFlags.isV3Enabled()) {
            // A repeated connect while already connected changes nothing, so pdnSuccessCount
            // counts transitions and not callbacks.
            if (!isPdnConnected) {
                pdnSuccessCount++;
                if (pdnRetryInProgress) {
                    pdnRetrySuccessCount++;
                    logger.atInfo().log("SubId %d: PDN connected after retry. successRetryCount=%d", subId,
                            pdnRetrySuccessCount);
                }
                isPdnConnected = true;
                pdnRetryInProgress = false;
            }
        } else {
            // V1/V2 closes the disconnected slice. For example, a slice started at 10,000 ms and
            // connected at 13,500 ms adds 3,500 ms to pdnDisconnectedDurationMillis, and the
            // connected slice starts at 13,500.
            if (!isPdnConnected) {
                pdnSuccessCount++;
                long now = SystemClock.elapsedRealtime();
                if (pdnConnectionStartMillis != 0L) {
                    pdnDisconnectedDurationMillis += (now - pdnConnectionStartMillis);
                }
                pdnConnectionStartMillis = now;
                isPdnConnected = true;
                pdnRetryInProgress = false;
                updatePdnExpectedLegacy();
            } else if (pdnConnectionStartMillis == 0L) {
                pdnConnectionStartMillis = SystemClock.elapsedRealtime();
            }
        }
    }

    /**
     * A disconnect while not connected counts as a failed setup attempt. A disconnect from the
     * connected state only logs and clears the flag.
     */
    public void onDataCallDisconnected(int cause) {
        if (FeatureFlags.isV3Enabled()) {
            if (!isPdnConnected) {
                pdnFailureCount++;
                lastDataFailCause = Optional.ofNullable(
                        DataFailCause.fromNumber(cause)).orElse(DataFailCause.DATA_FAIL_CAUSE_NONE);
                logger.atInfo().log("SubId %d: PDN establishment failed. Cause=%d", subId, cause);

                // Retry accounting: the first failure opens a retry run, and each further failure
                // before a connect adds one. For example, three failures followed by a connect
                // give pdnFailureCount 3, pdnRetryFailureCount 2 and pdnRetrySuccessCount 1.
                if (FeatureFlags.isPdnRetryEnabled()) {
                    if (!pdnRetryInProgress) {
                        pdnRetryInProgress = true;
                        logger.atInfo().log("SubId %d: Starting PDN retry attempts.", subId);
                    } else {
                        pdnRetryFailureCount++;
                        logger.atInfo().log("SubId %d: PDN retry failed. RetryAttemptCount=%d", subId,
                                pdnRetryFailureCount);
                    }
                }
            } else {
                logger.atInfo().log("SubId %d: PDN disconnected from connected state. Cause=%d", subId, cause);
            }

            // V3 does not re-evaluate here; the disconnection reaches currentState at the next
            // updateCurrentState call.
            isPdnConnected = false;
        } else {
            // V1/V2 counts a failure only once a PDN slice exists, so failures before the first
            // slice start are not counted.
            if (!isPdnConnected && pdnConnectionStartMillis != 0L) {
                pdnFailureCount++;
                lastDataFailCause = Optional.ofNullable(
                        DataFailCause.fromNumber(cause)).orElse(DataFailCause.DATA_FAIL_CAUSE_NONE);
                if (FeatureFlags.isPdnRetryEnabled()) {
                    if (!pdnRetryInProgress) {
                        pdnRetryInProgress = true;
                    } else {
                        pdnRetryFailureCount++;
                    }
                }
            }

            long now = SystemClock.elapsedRealtime();
            // The slice is charged according to the connection state before this event, because
            // isPdnConnected is cleared only afterwards.
            if (pdnConnectionStartMillis != 0L) {
                if (isPdnConnected) {
                    pdnConnectedDurationMillis += (now - pdnConnectionStartMillis);
                } else {
                    pdnDisconnectedDurationMillis += (now - pdnConnectionStartMillis);
                }
            } else {
                logger.atWarning().log(
                        "V1/V2: pdnConnectionTimeSliceMillis is UNDEFINED. Skipping duration update.");
            }
            // The slice always restarts at now, so an absent start loses only the slice that just
            // ended.
            pdnConnectionStartMillis = now;
            isPdnConnected = false;
            // Re-checks the expected-disconnection window now that the PDN is down.
            updatePdnExpectedLegacy();
        }
    }

    /**
     * A null network means the default network was lost.
     */
    public void onDefaultNetworkChanged(Network network) {
        long now = SystemClock.elapsedRealtime();
        if (FeatureFlags.isV3Enabled()) {
            boolean isCellular = false;
            if (network != null) {
                NetworkCapabilities caps =
                        collector.connectivityManager.getNetworkCapabilities(network);
                if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    isCellular = true;
                    logger.atInfo().log("SubId %d: Default network changed to CELLULAR: %s", subId,
                            network);
                } else {
                    logger.atInfo().log("SubId %d: Default network changed to NON-CELLULAR: %s",
                            subId, network);
                }
            } else {
                logger.atInfo().log("SubId %d: Default network LOST", subId);
            }

            logger.atInfo().log(
                    "SubId %d: Evaluating network switch. old_wasCellular=%b, new_isCellular=%b, currentDataState=%s",
                    subId, isCellularNetwork, isCellular, currentState);

            // The state is evaluated before isCellularNetwork changes, so the outgoing slice is
            // charged according to the old network's transport.
            updateCurrentState(now);

            // Leaving cellular ends any stall episode: its length is recorded, and both stall
            // start times are cleared.
            if (isCellularNetwork && !isCellular) {
                updateDataStallDuration(now);
                dataStallIssueDetectedMillis = 0L;
                lastDataStallIssueDetectedTimeSliceMillis = 0L;
            }

            isCellularNetwork = isCellular;
            defaultNetwork = network;

            // A new cellular network starts unvalidated. With a PDN connected, this second
            // evaluation therefore moves to DATA_STALL until VALIDATED capabilities arrive.
            if (isCellular) {
                networkValidated = false;
                hasNetworkEverBeenValidated = false;
                updateCurrentState(now);
            }
        } else {
            // V1/V2 closes stall time only if there was a previous default network, then clears
            // both stall starts regardless.
            if (defaultNetwork != null) {
                updateDataStallDuration(now);
            }
            defaultNetwork = network;
            dataStallIssueDetectedMillis = 0L;
            lastDataStallIssueDetectedTimeSliceMillis = 0L;
        }
    }

    public void onNetworkCapabilitiesChanged(Network network,
                                             NetworkCapabilities networkCapabilities) {
        // Updates for a network other than the current default are dropped. When defaultNetwork is
        // null, every non-null network is dropped as well.
        if (network != null && !network.equals(defaultNetwork)) {
            if (!FeatureFlags.isV3Enabled())
                logger.atInfo().log("Data: network not equal to current network");
            return;
        }

        if (network == null) {
            if (!FeatureFlags.isV3Enabled())
                logger.atInfo().log("Data: network or networkCapabilities is null");
            return;
        }

        long now = SystemClock.elapsedRealtime();
        // Callers pass non-null capabilities here; refreshState checks for null before calling.
        boolean hasValidation = networkCapabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED);

        // V3 only records validation and does not re-evaluate. The next updateCurrentState call
        // decides between stall and available.
        if (FeatureFlags.isV3Enabled()) {
            networkValidated = hasValidation;

            logger.atInfo().log("SubId %d: PerSimDataStats onNetworkCapabilitiesChanged. hasValidation=%b.", subId, hasValidation);

            if (hasValidation && !hasNetworkEverBeenValidated) {
                hasNetworkEverBeenValidated = true;
                logger.atInfo().log(
                        "SubId %d: hasNetworkEverBeenValidated set to true.", subId);
            }
        } else {
            // V1/V2 drives stall accounting directly. Regaining validation closes the stall slice.
            // Losing it opens both stall starts and counts a new stall once, until validation
            // returns.
            if (hasValidation) {
                updateDataStallDuration(now);
                dataStallIssueDetectedMillis = 0L;
                isDataStallDetected = false;
            } else {
                if (dataStallIssueDetectedMillis == 0L) {
                    dataStallIssueDetectedMillis = now;
                }
                // Both starts are set only when unset, so repeated unvalidated callbacks keep the
                // earliest start time.
                if (lastDataStallIssueDetectedTimeSliceMillis == 0L) {
                    lastDataStallIssueDetectedTimeSliceMillis = now;
                }
                if (!isDataStallDetected) {
                    dataStallCount++;
                    isDataStallDetected = true;
                }
            }
        }
    }

    /**
     * V1/V2 only: turns a ServiceState into in-service and roaming flags, and charges the running
     * service slice when in-service flips.
     */
    void onServiceStateChangedLegacy(ServiceState serviceState) {
        if (!FeatureFlags.isV3Enabled()) {
            long currentTimeMillis = SystemClock.elapsedRealtime();
            logger.atWarning().log("SubId %d: onServiceStateChanged entry at %d ms", subId, currentTimeMillis);

            logger.atInfo().log("SubId %d: Using API 34+ ServiceState parsing (V1/V2).", subId);
            // 1. Get NRI and extract registration state (HOME/ROAMING).
            final NetworkRegistrationInfo nri =
                    serviceState.getNetworkRegistrationInfo(
                            NetworkRegistrationInfo.DOMAIN_CS_PS,
                            AccessNetworkConstants.TRANSPORT_TYPE_WWAN);

            // In service means the combined CS/PS WWAN registration is HOME or ROAMING. A null
            // registration counts as out of service and not roaming.
            Optional<NetworkRegistrationInfo> optionalNri = Optional.ofNullable(nri);
            Boolean isInService = false;
            if (true == optionalNri.isPresent()) {
                Optional<Boolean> isInServiceOpt = Optional.ofNullable(
                        ((NetworkRegistrationInfo) optionalNri.get()).getNetworkRegistrationState()
                                == NetworkRegistrationInfo.REGISTRATION_STATE_HOME
                                || ((NetworkRegistrationInfo) optionalNri.get())
                                .getNetworkRegistrationState()
                                == NetworkRegistrationInfo.REGISTRATION_STATE_ROAMING);
                isInService = isInServiceOpt.orElse(false);
            }

            // The same registration is checked again for roaming, which holds only in the ROAMING
            // state.
            optionalNri = Optional.ofNullable(nri);
            Optional<Boolean> isInRoamingOpt = Optional.empty();
            if (true == optionalNri.isPresent()) {
                isInRoamingOpt = Optional.ofNullable(
                        ((NetworkRegistrationInfo) optionalNri.get()).getNetworkRegistrationState()
                                == NetworkRegistrationInfo.REGISTRATION_STATE_ROAMING);
            }

            isInRoaming = isInRoamingOpt.orElse(false);

            // --- STATE TRANSITION ---
            logger.atWarning().log(
                    "SubId %d: NRI Analysis - isInService (new)=%b, current isDataInService=%b, isInRoaming=%b",
                    subId,
                    isInService,
                    isDataInService,
                    isInRoaming);

            // Only a change in the in-service flag closes the running slice; roaming changes alone
            // do not.
            if (isDataInService != isInService) {
                logger.atWarning().log("SubId %d: State Change Detected! %b -> %b", subId, isDataInService,
                        isInService);

                // For example, a slice started at 50,000 ms that goes out of service at 58,000 ms
                // adds 8,000 ms to dataInServiceDurationMillis and counts one OOS entry.
                if (dataServiceStartMillis != 0L) {
                    long slice = currentTimeMillis - dataServiceStartMillis;
                    if (isInService) {
                        // Transitioning from OOS to In-Service. Accumulate the OOS slice into the cycle.
                        logger.atWarning().log(
                                "SubId %d: Transitioning to In-Service. Adding %d ms to dataOosDurationMillis.",
                                subId, slice);
                        dataOosDurationMillis += slice;
                    } else {
                        // Transitioning from In-Service to OOS.
                        // a. Record the transition in the total count.
                        logger.atWarning().log(
                                "SubId %d: Transitioning to OOS. Incrementing totalDataOosCount. Adding %d ms to dataInServiceDurationMillis.",
                                subId, slice);
                        totalDataOosCount++;
                        // b. Accumulate the In-Service slice duration.
                        dataInServiceDurationMillis += slice;
                    }
                } else {
                    logger.atWarning().log(
                            "SubId %d: Warning - dataServiceTimeSliceMillis is UNDEFINED. Skipping duration accumulation for this transition.",
                            subId);
                }
                // The new slice starts now even when the previous one had no start to charge.
                isDataInService = isInService;
                dataServiceStartMillis = currentTimeMillis;
                logger.atWarning().log(
                        "SubId %d: State updated. isDataInService=%b, totalDataOosCount=%d, next slice start=%d",
                        subId, isDataInService, totalDataOosCount, dataServiceStartMillis);

                // A service flip can change both expectation checks, so both windows are
                // re-evaluated.
                updateOosExpectedLegacy();
                updatePdnExpectedLegacy();

            } else {
                logger.atWarning().log(
                        "SubId %d: No state change detected. isDataInService and isInService are both %b", subId,
                        isInService);
                // Initialization/Reset logic
                if (dataServiceStartMillis == 0L) {
                    logger.atWarning().log("SubId %d: Initializing dataServiceTimeSliceMillis to %d", subId,
                            currentTimeMillis);
                    dataServiceStartMillis = currentTimeMillis;
                }
            }
        }
    }

    /**
     * V3 only: recomputes in-service, limited-service and roaming from the WWAN registrations, and
     * re-evaluates the state only when one of the three changed.
     */
    public void parseServiceState(ServiceState serviceState, long currentTimeMillis) {
        if (FeatureFlags.isV3Enabled()) {
            boolean oldDataInService = isDataInService;
            boolean oldLimitedService = limitedServiceDetected;
            boolean oldInRoaming = isInRoaming;

            // All three flags are cleared first, so anything the list does not supply reads as
            // false.
            isDataInService = false;
            limitedServiceDetected = false;
            isInRoaming = false;
            logger.atInfo().log("SubId %d: Using API 34+ ServiceState parsing.", subId);
            boolean wwanNriFound = false;
            // Scans WWAN entries in list order. An EMERGENCY registration in any domain stops the
            // scan as limited service. Non-PS entries are skipped, and the first PS entry decides
            // in-service and roaming, then stops the scan.
            for (NetworkRegistrationInfo nri : serviceState.getNetworkRegistrationInfoList()) {
                if (nri.getTransportType() != AccessNetworkConstants.TRANSPORT_TYPE_WWAN) {
                    continue;
                }

                wwanNriFound = true;
                int regState = nri.getNetworkRegistrationState();

                if (regState == NetworkRegistrationInfo.REGISTRATION_STATE_EMERGENCY) {
                    limitedServiceDetected = true;
                    logger.atInfo().log("SubId %d: Detected Limited Service (EMERGENCY)", subId);
                    // Limited service takes precedence over any later PS entry because the scan
                    // stops here.
                    break;
                }

                if (nri.getDomain() != NetworkRegistrationInfo.DOMAIN_PS) {
                    continue;
                }

                if (regState == NetworkRegistrationInfo.REGISTRATION_STATE_HOME
                        || regState == NetworkRegistrationInfo.REGISTRATION_STATE_ROAMING) {
                    isDataInService = true;
                    if (regState == NetworkRegistrationInfo.REGISTRATION_STATE_ROAMING) {
                        isInRoaming = true;
                    }
                    logger.atInfo().log("SubId %d: Data InService, Roaming=%b", subId, isInRoaming);
                } else {
                    isDataInService = false;
                    logger.atInfo().log("SubId %d: Data Out Of Service (PS domain regState=%d)", subId, regState);
                }
                break;
            }

            // With no WWAN entry at all, every flag stays cleared; a drop from in service is
            // logged.
            if (!wwanNriFound && !limitedServiceDetected && oldDataInService) {
                isDataInService = false;
                logger.atInfo().log("SubId %d: No WWAN NRI found, transitioning to Out Of Service.", subId);
            }

            // When the registration is unchanged, updateCurrentState is not called, so repeated
            // identical callbacks cost no evaluation.
            if (oldDataInService != isDataInService
                    || oldLimitedService != limitedServiceDetected
                    || oldInRoaming != isInRoaming) {
                updateCurrentState(currentTimeMillis);
            }
        }
    }

    /**
     * V3 clears both the in-progress flag and the recovery start time. V1/V2 clears only the flag
     * and keeps the start time.
     */
    public void resetDataStallRecoveryInfo() {
        if (FeatureFlags.isV3Enabled()) {
            if (dataStallRecoveryInProgress) {
                logger.atInfo().log("SubId %d: Resetting data stall recovery info.", subId);
            }
            this.dataStallRecoveryInProgress = false;
            this.dataStallRecoveryTimeMillis = 0L;
        } else {
            this.dataStallRecoveryInProgress = false;
        }
    }

    /**
     * isDataStallDetected is set only by the V1/V2 path, so the stall close here applies to that
     * path. V3 also clears validation so the next network starts unvalidated.
     */
    public void onDefaultNetworkLost() {
        if (isDataStallDetected) {
            updateDataStallDuration(SystemClock.elapsedRealtime());
            isDataStallDetected = false;
        }
        // Unlike onDefaultNetworkChanged(null), this leaves isCellularNetwork and currentState
        // untouched.
        this.defaultNetwork = null;
        if (FeatureFlags.isV3Enabled()) {
            hasNetworkEverBeenValidated = false;
            networkValidated = false;
        }

    }

    /**
     * V3 records only the length of the current stall episode. V1/V2 also adds the open stall
     * slice to dataStallDurationMillis.
     */
    private void updateDataStallDuration(long now) {
        if (FeatureFlags.isV3Enabled()) {
            if (lastDataStallIssueDetectedTimeSliceMillis != 0L) {
                long duration = now - lastDataStallIssueDetectedTimeSliceMillis;
                logger.atInfo().log(
                        "SubId %d: Calculating full stall duration: %d - %d = %d", subId, now, lastDataStallIssueDetectedTimeSliceMillis, duration);

                // A non-positive length, from an equal or earlier timestamp, keeps the previous
                // value, but the episode start is still cleared.
                if (duration > 0L) {
                    lastDataStallDurationMillis = duration;
                    logger.atInfo().log("SubId %d: Updated lastDataStallDurationMillis to %d", subId, lastDataStallDurationMillis);
                } else {
                    logger.atInfo().log("SubId %d: Calculated stall duration was non-positive (%d). Not updating lastDataStallDurationMillis.", subId, duration);
                }
                lastDataStallIssueDetectedTimeSliceMillis = 0L;
            } else {
                logger.atInfo().log("SubId %d: lastDataStallIssueDetectedTimeSliceMillis was UNDEFINED in updateDataStallDuration", subId);
            }
        } else {
            // V1/V2 Logic
            if (lastDataStallIssueDetectedTimeSliceMillis != 0L) {
                lastDataStallDurationMillis = now - lastDataStallIssueDetectedTimeSliceMillis;
                lastDataStallIssueDetectedTimeSliceMillis = 0L;
            }
            // With no open stall slice there is nothing to add to the cycle total.
            if (dataStallIssueDetectedMillis == 0L) {
                return;
            }
            // For example, a stall slice opened at 20,000 ms and closed at 26,000 ms adds 6,000 ms
            // and closes the slice.
            dataStallDurationMillis += now - dataStallIssueDetectedMillis;
            dataStallIssueDetectedMillis = 0L;
        }
    }

    // Snapshot/State Update Logic

    public void updateCurrentState(long currentTimeMillis) {
        // V3 state machine: classifies the flags into one DataStatusType by priority. Only on a
        // change does it charge time to the outgoing state, stamp the incoming one, and update the
        // expected-disconnection and expected-OOS windows.
        if (FeatureFlags.isV3Enabled()) {
            DataStatusType newState;

            // Priority order is airplane mode, limited service, data disabled, out of service, PDN
            // connected (stall or available by validation), and otherwise PS disconnected. For
            // example, data disabled while out of service yields DATA_DISABLED, because that check
            // comes first.
            if (collector.airplaneModeOn) {
                newState = DataStatusType.AIRPLANE_MODE;
            } else if (limitedServiceDetected) {
                newState = DataStatusType.LIMITED_SERVICE;
            } else if (!isDataEnabled) {
                newState = DataStatusType.DATA_DISABLED;
            } else if (!isDataInService) {
                newState = DataStatusType.OUT_OF_SERVICE;
            } else if (isDataEnabled && isPdnConnected) {
                if (!networkValidated) {
                    newState = DataStatusType.DATA_STALL;
                } else {
                    newState = DataStatusType.DATA_AVAILABLE;
                }
            } else {
                newState = DataStatusType.DATA_DISCONNECTED_PS;
            }

            // A call in the same state changes nothing, so repeated evaluations keep the original
            // slice start.
            if (newState != currentState) {
                // --- 2. Accumulate Temporal (Cycle) and Update History (Last) ---

                logger.atInfo().log(
                        "SubId %d: State change from %s to %s at %d ms",
                        subId,
                        currentState,
                        newState,
                        currentTimeMillis);

                // Leaving UNKNOWN, or a state whose slice start is zero, charges no time.
                if (currentState != DataStatusType.UNKNOWN && currentStateStartMillis != 0L) {
                    long durationMillis = currentTimeMillis - currentStateStartMillis;
                    // Clamping keeps a timestamp earlier than the slice start from subtracting
                    // time from a total.
                    if (durationMillis < 0) durationMillis = 0;

                    long fullDuration = 0L;
                    // Captured before anything changes. Network handlers evaluate before updating
                    // isCellularNetwork, so this reflects the network the slice ran on.
                    boolean wasCellular = isCellularNetwork;

                    // Cases are DataStatusType ordinals.
                    switch (currentState.ordinal()) {
                        // Each case adds the slice to its state's cycle total. If the state's own
                        // start is set, it records the whole visit as the last duration and clears
                        // that start. For example, a state entered at 1,000 ms whose slice
                        // refreshState restarted at 2,500, exiting at 4,000, adds 1,500 but
                        // records 3,000.
                        case 1:
                            dataDisabledDurationMillis += durationMillis;
                            if (dataDisabledStartMillis != 0L) {
                                fullDuration = currentTimeMillis - dataDisabledStartMillis;
                                lastDataDisabledDurationMillis = fullDuration;
                                dataDisabledStartMillis = 0L;
                            }
                            break;
                        case 2:
                            // This slice is charged regardless of transport, unlike the last three
                            // cases.
                            dataOosDurationMillis += durationMillis;
                            if (outOfServiceStartMillis != 0L) {
                                fullDuration = currentTimeMillis - outOfServiceStartMillis;
                                lastOutOfServiceDurationMillis = fullDuration;
                                outOfServiceStartMillis = 0L;
                            }
                            break;
                        case 3:
                            psDisconnectedDurationMillis += durationMillis;
                            if (psDisconnectedStartMillis != 0L) {
                                fullDuration = currentTimeMillis - psDisconnectedStartMillis;
                                lastPsDisconnectedDurationMillis = fullDuration;
                                psDisconnectedStartMillis = 0L;
                            }
                            break;
                        case 4:
                            stateFourDurationMillis += durationMillis;
                            if (stateFourStartMillis != 0L) {
                                fullDuration = currentTimeMillis - stateFourStartMillis;
                                lastStateFourDurationMillis = fullDuration;
                                stateFourStartMillis = 0L;
                            }
                            break;
                        // Cases 5 to 7 add to their totals and to in-service time only when the
                        // slice ran on a cellular default network.
                        case 5:
                            // Accumulate In-Service time if we were on Cellular
                            if (wasCellular) {
                                pdnConnectedDurationMillis += durationMillis;
                                dataInServiceDurationMillis += durationMillis;
                            }
                            if (pdnConnectedStartMillis != 0L) {
                                fullDuration = currentTimeMillis - pdnConnectedStartMillis;
                                lastPdnConnectedDurationMillis = fullDuration;
                                pdnConnectedStartMillis = 0L;
                            }
                            break;
                        case 6:
                            if (wasCellular) {
                                dataStallDurationMillis += durationMillis;
                                dataInServiceDurationMillis += durationMillis;
                            }
                            // This measures from the episode start and not the state start, so the
                            // recorded stall length covers the whole episode.
                            if (lastDataStallIssueDetectedTimeSliceMillis != 0L) {
                                long stallDuration =
                                        currentTimeMillis - lastDataStallIssueDetectedTimeSliceMillis;
                                if (stallDuration > 0) {
                                    lastDataStallDurationMillis = stallDuration;
                                    logger.atInfo().log(
                                            "SubId %d: Exiting DATA_STALL. lastDataStallDurationMillis updated to %d ms",
                                            subId, lastDataStallDurationMillis);
                                }
                                lastDataStallIssueDetectedTimeSliceMillis = 0L;
                            }
                            break;
                        case 7:
                            if (wasCellular) {
                                pdnDisconnectedDurationMillis += durationMillis;
                                dataInServiceDurationMillis += durationMillis;
                            }
                            if (pdnDisconnectedStartMillis != 0L) {
                                fullDuration = currentTimeMillis - pdnDisconnectedStartMillis;
                                lastPdnDisconnectedDurationMillis = fullDuration;
                                pdnDisconnectedStartMillis = 0L;
                            }
                            break;
                        default:
                            break;
                    }

                    // Without a full duration from this exit, log the last recorded one.
                    if (fullDuration <= 0L) {
                        switch (currentState.ordinal()) {
                            case 1:
                                fullDuration = lastDataDisabledDurationMillis;
                                break;
                            case 2:
                                fullDuration = lastOutOfServiceDurationMillis;
                                break;
                            case 3:
                                fullDuration = lastPsDisconnectedDurationMillis;
                                break;
                            case 4:
                                fullDuration = lastStateFourDurationMillis;
                                break;
                            case 5:
                                fullDuration = lastPdnConnectedDurationMillis;
                                break;
                            case 6:
                                fullDuration = lastDataStallDurationMillis;
                                break;
                            case 7:
                                fullDuration = lastPdnDisconnectedDurationMillis;
                                break;
                            default:
                                fullDuration = 0L;
                                break;
                        }
                    }

                    // Logs isCellularNetwork, which still equals wasCellular because nothing above
                    // changes it.
                    logger.atInfo().log(
                            "SubId %d: State %s ended. Cycle Acc: %d ms, Last Full: %d ms, wasCellular: %b",
                            subId,
                            currentState,
                            durationMillis,
                            fullDuration,
                            isCellularNetwork);
                }

                // --- 3. Handle Special Counters and Timestamps ---
                switch (newState.ordinal()) {
                    // Entering a state counts it and stamps the state's own start time, which the
                    // exit block above later uses for the last duration.
                    case 1:
                        dataDisabledCount++;
                        dataDisabledStartMillis = currentTimeMillis;
                        break;
                    case 2:
                        totalDataOosCount++;
                        outOfServiceStartMillis = currentTimeMillis;
                        break;
                    case 3:
                        psDisconnectedCount++;
                        psDisconnectedStartMillis = currentTimeMillis;
                        break;
                    case 4:
                        stateFourCount++;
                        stateFourStartMillis = currentTimeMillis;
                        break;
                    // Entering this case stamps a start but keeps no entry count.
                    case 5:
                        pdnConnectedStartMillis = currentTimeMillis;
                        break;
                    case 6:
                        // Entering opens both stall start times and counts one stall; case 6 above
                        // and updateDataStallDuration then measure from these times.
                        if (currentState != DataStatusType.DATA_STALL) {
                            dataStallCount++;
                            dataStallIssueDetectedMillis = currentTimeMillis;
                            // Record the start time of the new last window.
                            lastDataStallIssueDetectedTimeSliceMillis = currentTimeMillis;
                            logger.atInfo().log(
                                    "SubId %d: Entering DATA_STALL. Stall count=%d, Start time=%d ms",
                                    subId,
                                    dataStallCount,
                                    currentTimeMillis);
                        }
                        break;
                    case 7:
                        pdnDisconnectedStartMillis = currentTimeMillis;
                        break;
                    default:
                        break;
                }

                // Update state immediately after accumulation
                currentState = newState;
                currentStateStartMillis = currentTimeMillis; // Start time for the new cycle.

                // The expected-disconnection window stays open while in service on cellular and
                // isPdnDisconnectionExpected holds. It is checked only on state changes, so its
                // edges fall on transition times. For example, a window opened at 5,000 ms and
                // closed at 9,000 ms adds 4,000 ms.
                if (FeatureFlags.isV3Enabled()) {
                    if (isDataInService && isPdnDisconnectionExpected() && isCellularNetwork) {
                        if (pdnDisconnectionExpectedStartMillis == 0L) {
                            pdnDisconnectionExpectedStartMillis = currentTimeMillis;
                        }
                    } else if (pdnDisconnectionExpectedStartMillis != 0L) {
                        long expectedPeriodDuration = currentTimeMillis - pdnDisconnectionExpectedStartMillis;
                        if (expectedPeriodDuration > 0) {
                            pdnDisconnectedExpectedDurationMillis += expectedPeriodDuration;
                            logger.atInfo().log(
                                    "SubId %d: Added %d ms to pdnDisconnectedExpectedDurationMillis. New total = %d",
                                    subId, expectedPeriodDuration, pdnDisconnectedExpectedDurationMillis);
                        }
                        pdnDisconnectionExpectedStartMillis = 0L;
                    }
                }

                if (FeatureFlags.isV3Enabled()) {
                    // The expected-OOS window follows isOosExpected and is likewise checked only
                    // on state changes.
                    boolean currentIsOosExpected = isOosExpected();
                    if (currentIsOosExpected) {
                        if (oosExpectedStartMillis == 0L) {
                            oosExpectedStartMillis = currentTimeMillis;
                            logger.atInfo().log("SubId %d: Started expected OOS period.", subId);
                        }
                    } else {
                        if (oosExpectedStartMillis != 0L) {
                            long expectedPeriodDuration = currentTimeMillis - oosExpectedStartMillis;
                            dataOosExpectedDurationMillis += expectedPeriodDuration;
                            oosExpectedStartMillis = 0L;
                            logger.atInfo().log("SubId %d: Ended expected OOS period, duration=%d ms.", subId, expectedPeriodDuration);
                        }
                    }
                }
            }

        }
    }

    /**
     * V1/V2: the expected-OOS window is open while out of service and isOosExpected holds, and
     * closing it adds its length to the cycle total.
     */
    void updateOosExpectedLegacy() {
        if (!FeatureFlags.isV3Enabled()) {
            long currentTimeMillis = SystemClock.elapsedRealtime();
            boolean currentIsOosExpected = isOosExpected();
            if (!isDataInService && currentIsOosExpected) {
                if (oosExpectedStartMillis == 0L) {
                    oosExpectedStartMillis = currentTimeMillis;
                }
            } else if (oosExpectedStartMillis != 0L) {
                dataOosExpectedDurationMillis += currentTimeMillis - oosExpectedStartMillis;
                oosExpectedStartMillis = 0L;
            }
        }
    }

    /**
     * V1/V2: the expected-disconnection window is open while the PDN is down and
     * isPdnDisconnectionExpected holds, and closing it adds its length to the cycle total.
     */
    void updatePdnExpectedLegacy() {
        if (!FeatureFlags.isV3Enabled()) {
            long currentTimeMillis = SystemClock.elapsedRealtime();
            boolean currentIsPdnDisconnectionExpected = isPdnDisconnectionExpected();
            if (!isPdnConnected && currentIsPdnDisconnectionExpected) {
                if (pdnDisconnectionExpectedStartMillis == 0L) {
                    pdnDisconnectionExpectedStartMillis = currentTimeMillis;
                }
            } else if (pdnDisconnectionExpectedStartMillis != 0L) {
                pdnDisconnectedExpectedDurationMillis += currentTimeMillis - pdnDisconnectionExpectedStartMillis;
                pdnDisconnectionExpectedStartMillis = 0L;
            }
        }
    }

    /**
     * V3 also treats a removed subscription or limited service as expected OOS. V1/V2 considers
     * only airplane mode.
     */
    public boolean isOosExpected() {
        if (FeatureFlags.isV3Enabled()) {
            return collector.airplaneModeOn || subscriptionRemoved || limitedServiceDetected;
        } else {
            return collector.airplaneModeOn;
        }
    }

    /**
     * A disconnection is expected when data is off, when roaming with data roaming disabled, or
     * when this is not the default data subscription. V1/V2 also counts airplane mode and being
     * out of service.
     */
    public boolean isPdnDisconnectionExpected() {
        if (FeatureFlags.isV3Enabled()) {
            if (!isDataEnabled) return true;
            if (isInRoaming && !isDataRoamingEnabled) return true;
            if (subId != collector.defaultDataSubId) return true;
            return false;
        } else {
            return collector.airplaneModeOn
                    || !isDataEnabled
                    || (isInRoaming && false == isDataRoamingEnabled)
                    || false == isDataInService
                    || subId != collector.defaultDataSubId;
        }
    }

    /**
     * V1/V2 only. Closes every open slice at one timestamp and folds each into its cycle total,
     * then writes the totals into a PdnSample added to out. It then clears the totals, while
     * slices reopened at now let the next cycle continue without gaps.
     */
    public void populateAndReset(MetricsBuilder out) {
        if (FeatureFlags.isV3Enabled()) {
            logger.atSevere().log("V1/V2 populateAndReset called with V3 enabled.");
            return;
        }

        // An unknown carrier writes and clears nothing, so the totals carry into the next call.
        if (carrierId == -1) {
            logger.atWarning().log(
                    "V1/V2 populateAndReset: Invalid carrierId, skip populating metrics for subId %d", subId);
            return;
        }

        logger.atWarning().log("V1/V2 populateAndReset called for subId %d.", subId);

        // Each write below sets its own bit in bitField0_ next to the value it stores.
        MetricsBuilder pdnSample = PdnSample.defaultInstance.newBuilder();
        PdnSample sample;

        // The message is copied before each write once it is no longer mutable.
        if (!pdnSample.instance.isMutable()) {
            pdnSample.copyOnWrite();
        }
        sample = (PdnSample) pdnSample.instance;
        sample.bitField0_ |= 0x2;
        sample.carrierId_ = carrierId;
        if (!pdnSample.instance.isMutable()) {
            pdnSample.copyOnWrite();
        }
        sample = (PdnSample) pdnSample.instance;
        sample.bitField0_ |= 0x4;
        sample.slotIndex_ = slotIndex;
        // One timestamp closes every slice below, so all durations in the sample end at the same
        // instant.
        long now = SystemClock.elapsedRealtime();

        logger.atWarning().log("V1/V2 populateAndReset: currentTimeMillis = %d", now);

        // For example, a slice started at 100,000 ms and closed at 160,000 ms while disconnected
        // adds 60,000 ms to pdnDisconnectedDurationMillis, and the slice restarts at 160,000.
        if (pdnConnectionStartMillis != 0L) {
            long pdnDuration = now - pdnConnectionStartMillis;
            logger.atWarning().log(
                    "V1/V2 PDN Duration Calculation: pdnConnectionTimeSliceMillis=%d, pdnDuration=%d, isPdnConnected=%b", pdnConnectionStartMillis, pdnDuration, isPdnConnected);

            if (isPdnConnected) {
                pdnConnectedDurationMillis += pdnDuration;
                logger.atWarning().log("V1/V2 PDN: Added %d to pdnConnectedDurationMillis. New total = %d"
                        , pdnDuration, pdnConnectedDurationMillis);
            } else {
                pdnDisconnectedDurationMillis += pdnDuration;
                logger.atWarning().log(
                        "V1/V2 PDN: Added %d to pdnDisconnectedDurationMillis. New total = %d", pdnDuration, pdnDisconnectedDurationMillis);
            }

            // The expected window is charged up to now. It reopens at now only if the PDN is down
            // and disconnection is still expected.
            if (pdnDisconnectionExpectedStartMillis != 0L) {
                logger.atWarning().log(
                        "V1/V2 PDN Expected: pdnDisconnectionExpectedTimeSliceMillis=%d, expectedSlice=%d", pdnDisconnectionExpectedStartMillis, now - pdnDisconnectionExpectedStartMillis);
                pdnDisconnectedExpectedDurationMillis += (now - pdnDisconnectionExpectedStartMillis);
                logger.atWarning().log(
                        "V1/V2 PDN Expected: Added %d to pdnDisconnectedExpectedDurationMillis. New total = %d", (now - pdnDisconnectionExpectedStartMillis), pdnDisconnectedExpectedDurationMillis);

                boolean currentIsPdnDisconnectionExpected = (!isPdnConnected && isPdnDisconnectionExpected());
                pdnDisconnectionExpectedStartMillis = currentIsPdnDisconnectionExpected ? now
                        : 0L;
                logger.atWarning().log(
                        "V1/V2 PDN Expected: currentIsPdnDisconnectionExpected=%b, new pdnDisconnectionExpectedTimeSliceMillis=%d", currentIsPdnDisconnectionExpected, pdnDisconnectionExpectedStartMillis);
            } else {
                logger.atWarning().log(
                        "V1/V2 PDN Expected: pdnDisconnectionExpectedTimeSliceMillis is UNDEFINED.");
            }
            // Unexpected time is disconnected time minus expected time, clamped at zero. For
            // example, 60,000 disconnected and 45,000 expected gives 15,000, and 30,000 expected
            // over 20,000 disconnected gives 0. Without a PDN slice, the zero left by the last
            // reset is written.
            pdnDisconnectedUnexpectedDurationMillis =
                    pdnDisconnectedExpectedDurationMillis > pdnDisconnectedDurationMillis
                            ? 0L
                            : pdnDisconnectedDurationMillis - pdnDisconnectedExpectedDurationMillis;
            logger.atWarning().log(
                    "V1/V2 PDN Unexpected: pdnDisconnectedDurationMillis=%d, pdnDisconnectedExpectedDurationMillis=%d, pdnDisconnectedUnexpectedDurationMillis=%d", pdnDisconnectedDurationMillis, pdnDisconnectedExpectedDurationMillis, pdnDisconnectedUnexpectedDurationMillis);
            pdnConnectionStartMillis = now;
            logger.atWarning().log("V1/V2 PDN: pdnConnectionTimeSliceMillis reset to %d", pdnConnectionStartMillis);
        } else {
            logger.atWarning().log("V1/V2 PDN: pdnConnectionTimeSliceMillis is UNDEFINED.");
        }

        if (!pdnSample.instance.isMutable()) {
            pdnSample.copyOnWrite();
        }
        sample = (PdnSample) pdnSample.instance;
        sample.bitField0_ |= 0x8;
        sample.pdnSuccessCount_ = pdnSuccessCount;
        if (!pdnSample.instance.isMutable()) {
            pdnSample.copyOnWrite();
        }
        sample = (PdnSample) pdnSample.instance;
        sample.bitField0_ |= 0x10;
        sample.pdnFailureCount_ = pdnFailureCount;
        if (!pdnSample.instance.isMutable()) {
            pdnSample.copyOnWrite();
        }
        sample = (PdnSample) pdnSample.instance;
        sample.bitField0_ |= 0x20000;
        sample.pdnRetryFailureCount_ = pdnRetryFailureCount;

        // PdnState is looked up from the raw data state plus one. A value with no match falls back
        // to PDN_STATE_UNKNOWN.
        PdnState pdnState = Optional.ofNullable(PdnState.fromNumber(
                        1 + dataState))
                .orElse(PdnState.PDN_STATE_UNKNOWN);

        if (!pdnSample.instance.isMutable()) {
            pdnSample.copyOnWrite();
        }
        sample = (PdnSample) pdnSample.instance;
        sample.pdnState_ = pdnState.value;
        sample.bitField0_ |= 0x20;
        // Long durations pass through FutureUtils2.saturatedCast to fit the int sample fields.
        int pdnConnectedDuration = FutureUtils2.saturatedCast(pdnConnectedDurationMillis);
        if (!pdnSample.instance.isMutable()) {
            pdnSample.copyOnWrite();
        }
        sample = (PdnSample) pdnSample.instance;
        sample.bitField0_ |= 0x40;
        sample.pdnConnectedDurationMillis_ = pdnConnectedDuration;
        int pdnDisconnectedUnexpectedDuration =
                FutureUtils2.saturatedCast(pdnDisconnectedUnexpectedDurationMillis);
        if (!pdnSample.instance.isMutable()) {
            pdnSample.copyOnWrite();
        }
        sample = (PdnSample) pdnSample.instance;
        sample.bitField0_ |= 0x80;
        sample.pdnDisconnectedUnexpectedDurationMillis_ = pdnDisconnectedUnexpectedDuration;
        int pdnDisconnectedExpectedDuration =
                FutureUtils2.saturatedCast(pdnDisconnectedExpectedDurationMillis);
        if (!pdnSample.instance.isMutable()) {
            pdnSample.copyOnWrite();
        }
        sample = (PdnSample) pdnSample.instance;
        sample.bitField0_ |= 0x100;
        sample.pdnDisconnectedExpectedDurationMillis_ = pdnDisconnectedExpectedDuration;
        if (!pdnSample.instance.isMutable()) {
            pdnSample.copyOnWrite();
        }
        sample = (PdnSample) pdnSample.instance;
        sample.lastDataFailCause_ = lastDataFailCause.value;
        sample.bitField0_ |= 0x40000;

        logger.atWarning().log(
                "V1/V2 PDN Metrics: Success=%d, Failure=%d, Retry=%d, Connected=%d, UnexpectedDisc=%d, ExpectedDisc=%d", pdnSuccessCount, pdnFailureCount, pdnRetryFailureCount, pdnConnectedDurationMillis, pdnDisconnectedUnexpectedDurationMillis, pdnDisconnectedExpectedDurationMillis);

        // An open stall slice is added up to now. It reopens at now only while isDataStallDetected
        // is set, otherwise it closes.
        if (dataStallIssueDetectedMillis != 0L || dataStallDurationMillis != 0L) {
            logger.atWarning().log(
                    "V1/V2 Data Stall: Processing data stall durations. dataStallIssueDetectedTimeSliceMillis=%d, dataStallDurationMillis=%d", dataStallIssueDetectedMillis, dataStallDurationMillis);
            if (dataStallIssueDetectedMillis != 0L) {
                long addedDuration = now - dataStallIssueDetectedMillis;
                dataStallDurationMillis += addedDuration;
                logger.atWarning().log(
                        "V1/V2 Data Stall: Added %d to dataStallDurationMillis. New total = %d", addedDuration, dataStallDurationMillis);
            }
            dataStallIssueDetectedMillis = isDataStallDetected ? now : 0L;
            logger.atWarning().log(
                    "V1/V2 Data Stall: isDataStallDetected=%b, dataStallIssueDetectedTimeSliceMillis reset to %d", isDataStallDetected, dataStallIssueDetectedMillis);
        } else {
            logger.atWarning().log(
                    "V1/V2 Data Stall: No active or accumulated stall duration to process.");
        }

        // A running stall episode longer than the configured threshold records its length so far
        // and restarts at now; a threshold of zero or less turns this off. For example, an episode
        // from 10,000 ms with now at 70,000 and a threshold of 30,000 records 60,000.
        if (lastDataStallIssueDetectedTimeSliceMillis != 0L) {
            long dataStallDurationThresholdMillis =
                    FeatureFlags.instance.dataStallFlags().getStallThresholdMillis();
            boolean hasAnOngoingDataStallOverThreshold =
                    dataStallDurationThresholdMillis > 0L
                            && now - lastDataStallIssueDetectedTimeSliceMillis
                            > dataStallDurationThresholdMillis;
            logger.atWarning().log(
                    "V1/V2 Last Data Stall: lastDataStallIssueDetectedTimeSliceMillis=%d, hasAnOngoingDataStallOverThreshold=%b", lastDataStallIssueDetectedTimeSliceMillis, hasAnOngoingDataStallOverThreshold);

            if (hasAnOngoingDataStallOverThreshold) {
                lastDataStallDurationMillis = now - lastDataStallIssueDetectedTimeSliceMillis;
                logger.atWarning().log(
                        "V1/V2 Last Data Stall: Threshold reached. lastDataStallDurationMillis = %d", lastDataStallDurationMillis);
                lastDataStallIssueDetectedTimeSliceMillis = now;
                logger.atWarning().log(
                        "V1/V2 Last Data Stall: lastDataStallIssueDetectedTimeSliceMillis reset to %d", lastDataStallIssueDetectedTimeSliceMillis);
            }
        } else {
            logger.atWarning().log(
                    "V1/V2 Last Data Stall: lastDataStallIssueDetectedTimeSliceMillis is UNDEFINED.");
        }

        if (!pdnSample.instance.isMutable()) {
            pdnSample.copyOnWrite();
        }
        sample = (PdnSample) pdnSample.instance;
        sample.bitField0_ |= 0x200;
        sample.dataStallCount_ = dataStallCount;
        int dataStallDuration = FutureUtils2.saturatedCast(dataStallDurationMillis);
        if (!pdnSample.instance.isMutable()) {
            pdnSample.copyOnWrite();
        }
        sample = (PdnSample) pdnSample.instance;
        sample.bitField0_ |= 0x400;
        sample.dataStallDurationMillis_ = dataStallDuration;
        int lastDataStallDuration = FutureUtils2.saturatedCast(lastDataStallDurationMillis);
        if (!pdnSample.instance.isMutable()) {
            pdnSample.copyOnWrite();
        }
        sample = (PdnSample) pdnSample.instance;
        sample.bitField0_ |= 0x80000;
        sample.lastDataStallDurationMillis_ = lastDataStallDuration;
        if (!pdnSample.instance.isMutable()) {
            pdnSample.copyOnWrite();
        }
        sample = (PdnSample) pdnSample.instance;
        sample.bitField0_ |= 0x800;
        sample.dataStallRecoveryAttempts_ = dataStallRecoveryAttempts;
        if (!pdnSample.instance.isMutable()) {
            pdnSample.copyOnWrite();
        }
        sample = (PdnSample) pdnSample.instance;
        sample.bitField0_ |= 0x1000;
        sample.dataStallRecoverySuccesses_ = dataStallRecoverySuccesses;
        // Writes the recovery action minus one, using 1 (written as 0) unless a recovery succeeded
        // this cycle.
        int recoveryAction =
                dataStallRecoverySuccesses > 0 ? lastRecoveryAction : 1;
        if (!pdnSample.instance.isMutable()) {
            pdnSample.copyOnWrite();
        }
        sample = (PdnSample) pdnSample.instance;
        sample.lastRecoveryAction_ = recoveryAction - 1;
        sample.bitField0_ |= 0x2000;

        logger.atWarning().log(
                "V1/V2 Data Stall Metrics: Count=%d, Duration=%d, LastDuration=%d, RecoveryAttempts=%d, RecoverySuccess=%d", dataStallCount, dataStallDurationMillis, lastDataStallDurationMillis, dataStallRecoveryAttempts, dataStallRecoverySuccesses);

        // The expected-OOS window is charged up to now and left open at now; whether OOS is still
        // expected is not checked here.
        if (oosExpectedStartMillis != 0L) {
            long expectedSlice = now - oosExpectedStartMillis;
            dataOosExpectedDurationMillis += expectedSlice;
            oosExpectedStartMillis = now;
            logger.atWarning().log(
                    "V1/V2 OOS Expected: Added %d to dataOosExpectedDurationMillis. New total = %d", expectedSlice, dataOosExpectedDurationMillis);
        } else {
            logger.atWarning().log(
                    "V1/V2 OOS Expected: dataOosExpectedTimeSliceMillis is UNDEFINED.");
        }

        // Charges the service slice to in-service or OOS time according to the current flag, then
        // restarts it at now.
        if (dataServiceStartMillis != 0L) {
            long serviceDuration = now - dataServiceStartMillis;
            logger.atWarning().log(
                    "V1/V2 Data Service Slice: dataServiceTimeSliceMillis=%d, serviceSlice=%d, isDataInService=%b", dataServiceStartMillis, serviceDuration, isDataInService);
            if (isDataInService) {
                dataInServiceDurationMillis += serviceDuration;
                logger.atWarning().log(
                        "V1/V2 Data Service: Added %d to dataInServiceDurationMillis. New total = %d", serviceDuration, dataInServiceDurationMillis);
            } else {
                dataOosDurationMillis += serviceDuration;
                logger.atWarning().log(
                        "V1/V2 Data Service: Added %d to dataOosDurationMillis. New total = %d", serviceDuration, dataOosDurationMillis);
            }
            dataServiceStartMillis = now;
            logger.atWarning().log(
                    "V1/V2 Data Service: dataServiceTimeSliceMillis reset to %d", dataServiceStartMillis);
        } else {
            logger.atWarning().log("V1/V2 Data Service: dataServiceTimeSliceMillis is UNDEFINED.");
        }

        // The reported OOS time excludes expected OOS, clamped at zero. For example, 50,000 ms of
        // OOS with 20,000 expected reports 30,000.
        if (dataOosDurationMillis != 0L) {
            logger.atWarning().log(
                    "V1/V2 OOS Duration Adjustment: dataOosDurationMillis=%d, dataOosExpectedDurationMillis=%d", dataOosDurationMillis, dataOosExpectedDurationMillis);
            dataOosDurationMillis =
                    dataOosExpectedDurationMillis > dataOosDurationMillis
                            ? 0L
                            : dataOosDurationMillis - dataOosExpectedDurationMillis;
            logger.atWarning().log(
                    "V1/V2 OOS Duration Adjusted: dataOosDurationMillis = %d", dataOosDurationMillis);
        } else {
            logger.atWarning().log("V1/V2 OOS Duration: dataOosDurationMillis is UNDEFINED.");
        }

        int dataOosDuration = FutureUtils2.saturatedCast(dataOosDurationMillis);
        if (!pdnSample.instance.isMutable()) {
            pdnSample.copyOnWrite();
        }
        sample = (PdnSample) pdnSample.instance;
        sample.bitField0_ |= 0x4000;
        sample.dataOosDurationMillis_ = dataOosDuration;
        int dataInServiceDuration = FutureUtils2.saturatedCast(dataInServiceDurationMillis);
        if (!pdnSample.instance.isMutable()) {
            pdnSample.copyOnWrite();
        }
        sample = (PdnSample) pdnSample.instance;
        sample.bitField0_ |= 0x8000;
        sample.dataInServiceDurationMillis_ = dataInServiceDuration;
        if (!pdnSample.instance.isMutable()) {
            pdnSample.copyOnWrite();
        }
        sample = (PdnSample) pdnSample.instance;
        sample.bitField0_ |= 0x10000;
        sample.totalDataOosCount_ = totalDataOosCount;

        logger.atWarning().log(
                "V1/V2 Final OOS Metrics: OOS Duration=%d, InService Duration=%d, Total OOS Count=%d", dataOosDurationMillis, dataInServiceDurationMillis, totalDataOosCount);

        // The sample is added before anything is cleared, so an exception from build leaves the
        // cycle totals intact for the next call.
        out.addDimension((PdnSample) pdnSample.build());

        // Reset all accumulated metrics for the next snapshot cycle.
        if (!FeatureFlags.isV3Enabled()) {
            // Slice start times survive this reset because they were moved to now above. The V3
            // entry counters are not touched here.
            pdnSuccessCount = 0;
            pdnFailureCount = 0;
            pdnRetryFailureCount = 0;
            pdnConnectedDurationMillis = pdnDisconnectedDurationMillis = 0L;
            pdnDisconnectedExpectedDurationMillis = pdnDisconnectedUnexpectedDurationMillis = 0L;
            lastDataFailCause = DataFailCause.DATA_FAIL_CAUSE_NONE;
            dataStallCount = 0;
            dataStallDurationMillis = 0L;
            lastDataStallDurationMillis = 0L;
            dataStallRecoveryAttempts = 0;
            dataStallRecoverySuccesses = 0;
            lastRecoveryAction = 1;
            dataOosExpectedDurationMillis = 0L;
            totalDataOosCount = 0;
            dataOosDurationMillis = dataInServiceDurationMillis = 0L;
        }

        logger.atWarning().log(
                "V1/V2 populateAndReset completed for subId %d. Metrics cleared.", subId);
    }


    /**
     * Clears the counters and durations a V2 cycle accumulates, the same ones populateAndReset
     * clears after writing its sample. Slice start times and the current state are kept.
     */
    public void resetStats() {
        // Unlike populateAndReset, this does not close open slices first. Time in a slice that is
        // still open is therefore counted from its old start at the next populateAndReset.
        pdnSuccessCount = 0;
        pdnFailureCount = 0;
        pdnRetryFailureCount = 0;
        pdnConnectedDurationMillis = pdnDisconnectedDurationMillis = 0L;
        pdnDisconnectedExpectedDurationMillis = pdnDisconnectedUnexpectedDurationMillis = 0L;
        lastDataFailCause = DataFailCause.DATA_FAIL_CAUSE_NONE;
        dataStallCount = 0;
        dataStallDurationMillis = 0L;
        lastDataStallDurationMillis = 0L;
        dataStallRecoveryAttempts = 0;
        dataStallRecoverySuccesses = 0;
        lastRecoveryAction = 1;
        dataOosExpectedDurationMillis = 0L;
        totalDataOosCount = 0;
        dataOosDurationMillis = dataInServiceDurationMillis = 0L;
    }

    /**
     * Shifts inputs 0 to 4 up by two, giving 2 to 6; any other input, negatives included, maps to
     * 1. For example, 3 gives 5.
     */
    public static int toMetricCode(int code) {
        switch (code) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            default:
                return 1;
        }
    }

}
