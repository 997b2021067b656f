/*
 * Tracks one subscription's data connection for metrics. onDataConnectionStateChanged turns
 * precise connection states into setup, failure and handover counters. setActive, setSuspended,
 * setRetrying and onImsRegistrationFailed move a coarse state (1 initial, 2 failed, 3 suspended, 4
 * active) through accumulateDuration, which splits elapsed time into active, metered and inactive
 * totals. setDormant and onServiceStateChanged keep their own interval start times for dormancy
 * and out-of-service time. All timing uses SystemClock.elapsedRealtime, and a start time of 0
 * means no interval is running.
 */
package unnamed;

import android.os.SystemClock;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.telephony.ims.ImsReasonInfo;

import java.util.Optional;

public final class DataConnectionStats {
    public final int subId;
    public final CallDropHandler callDropHandler;
    public final TelephonyManager telephonyManager;
    /**
     * True after setRetrying until setActive clears it; while it is set, accumulateDuration books
     * every interval as inactive.
     */
    public boolean retrying;
    /**
     * Set when the connection went from active (4) to suspended (3), so that suspended time is
     * later counted as active. A suspension from any other state clears it, and so does any
     * interval booked while retrying.
     */
    public boolean dsfFlag;
    /**
     * Set when WFC is switched off internally for the subscription and cleared when the user
     * enables WFC again.
     */
    public boolean wfcToggledOff;
    /**
     * True only between a state-5 report (handover in progress) and the next disconnected report
     * or the handover outcome judged by recordDataFailure; a state-1 report also clears it.
     */
    public boolean disconnecting;
    public int setupCount;
    public int failCount;
    public int dropCount;
    public int mobileDropCount;
    public int mobileFailCount;
    public int wifiFailCount;
    public int wifiDropCount;
    public int cellularFailCount;
    public int changeCount;
    public int imsSetupFailCount;
    public int imsDropCount;
    public int wifiSetupCount;
    public int cellSetupCount;
    public int wifiSetupFails;
    /**
     * Last precise state seen; it starts at -1 so the first report is never dropped as a repeat.
     */
    public int lastState;
    /**
     * Transport the connection is expected to end on: the reported one while connecting, the
     * opposite one while a handover is pending.
     */
    public int transport;
    /**
     * imsFlagP and imsFlagQ mark that the last handover toward transport 2 or 1 missed its target,
     * so a second miss in a row counts in mobileFailCount or wifiFailCount instead of the
     * first-miss counter. Setting one clears the other. A normal disconnect clears both, and so,
     * with the handover flag on, does a landed handover or a disconnect during a handover.
     */
    public boolean imsFlagP;
    public boolean imsFlagQ;
    /**
     * wifiFlagR and cellFlagS mark that the last setup failure was on transport 2 or 1.
     * Consecutive failures on one transport count once in the setup counter and afterwards in
     * wifiDropCount or cellularFailCount. A failure on the other transport or a new successful
     * setup clears them.
     */
    public boolean wifiFlagR;
    public boolean cellFlagS;
    public int outOfServiceCount;
    public boolean inService;
    public boolean serviceFlagX;
    /**
     * Coarse state set by the public setters: 1 initial, 2 after onImsRegistrationFailed, 3
     * suspended, 4 active.
     */
    public int state;
    public long activeDuration;
    public long meteredDuration;
    public long inactiveDuration;
    public long maxIdleDuration;
    public DataFailCause failCause;
    public DisconnectCode imsExtraCode;
    public DisconnectCode imsCode;
    public String imsExtraMessage;
    public NetworkType networkType;
    public boolean metered;
    /**
     * Start of the interval that accumulateDuration has not yet booked; it stays 0 until the first
     * setter call.
     */
    public long stateStartTime;
    public long dormantDuration;
    public long dormancyStartTime;
    public long suspendStartTime;
    public boolean dormant;
    /**
     * True from a connected (2) report until the next disconnected (0) report; a connected report
     * while it is set is not counted as a new setup.
     */
    public boolean inTransition;
    public NetworkType lastNetworkType;
    /**
     * Time the pending handover (state 5) began; recordDataFailure measures maxRecoveryTime from
     * it.
     */
    public long stateChangeTime;
    /**
     * Longest handover, in milliseconds, that landed on its expected transport.
     */
    public long maxRecoveryTime;
    /**
     * Total milliseconds spent between leaving service and returning to it.
     */
    public long outOfServiceTime;
    /**
     * Time the current outage began; 0 while in service or before the first outage.
     */
    public long serviceStateChangeTime;

    public DataConnectionStats(int subId, CallDropHandler callDropHandler, TelephonyManager telephonyManager) {
        this.networkType = NetworkType.NETWORK_TYPE_UNKNOWN;
        this.state = 1;
        this.activeDuration = 0L;
        this.meteredDuration = 0L;
        this.metered = false;
        this.inactiveDuration = 0L;
        this.stateStartTime = 0L;
        this.maxIdleDuration = 0L;
        this.dormantDuration = 0L;
        this.dormant = false;
        this.dormancyStartTime = 0L;
        this.retrying = false;
        this.dsfFlag = false;
        this.inTransition = false;
        this.disconnecting = false;
        this.suspendStartTime = 0L;
        this.setupCount = 0;
        this.failCount = 0;
        this.dropCount = 0;
        this.outOfServiceTime = 0L;
        this.outOfServiceCount = 0;
        this.mobileDropCount = 0;
        this.mobileFailCount = 0;
        this.wifiFailCount = 0;
        this.wifiDropCount = 0;
        this.cellularFailCount = 0;
        this.changeCount = 0;
        this.imsSetupFailCount = 0;
        this.imsDropCount = 0;
        this.wifiSetupCount = 0;
        this.cellSetupCount = 0;
        this.wifiSetupFails = 0;
        this.lastState = -1;
        this.transport = 0;
        this.maxRecoveryTime = 0L;
        this.failCause = DataFailCause.DATA_FAIL_CAUSE_NONE;
        // Chained assignment: imsCode gets CODE_UNSPECIFIED and the same value is stored in
        // imsExtraCode.
        this.imsExtraCode = imsCode = DisconnectCode.CODE_UNSPECIFIED;
        this.imsExtraMessage = "";
        this.imsFlagP = false;
        this.imsFlagQ = false;
        this.wifiFlagR = false;
        this.cellFlagS = false;
        this.lastNetworkType = NetworkType.NETWORK_TYPE_UNKNOWN;
        this.inService = false;
        this.serviceFlagX = false;
        this.subId = subId;
        this.callDropHandler = callDropHandler;
        this.telephonyManager = telephonyManager;
    }

    /**
     * Zeros every counter, duration and recorded cause. It keeps state, flags, lastState,
     * transport and every interval start time, so a running dormancy, suspension, outage or
     * coarse-state interval is still added after the reset.
     */
    public final void reset() {
        this.setupCount = 0;
        this.failCount = 0;
        this.dropCount = 0;
        this.mobileDropCount = 0;
        this.mobileFailCount = 0;
        this.wifiFailCount = 0;
        this.wifiDropCount = 0;
        this.cellularFailCount = 0;
        this.changeCount = 0;
        this.imsSetupFailCount = 0;
        this.imsDropCount = 0;
        this.wifiSetupCount = 0;
        this.cellSetupCount = 0;
        this.wifiSetupFails = 0;
        this.maxRecoveryTime = 0L;
        this.failCause = DataFailCause.DATA_FAIL_CAUSE_NONE;
        this.imsCode = DisconnectCode.CODE_UNSPECIFIED;
        this.imsExtraCode = DisconnectCode.CODE_UNSPECIFIED;
        this.imsExtraMessage = "";
        this.maxIdleDuration = 0L;
        this.outOfServiceTime = 0L;
        this.activeDuration = 0L;
        this.meteredDuration = 0L;
        this.inactiveDuration = 0L;
        this.dormantDuration = 0L;
        this.outOfServiceCount = 0;
    }

    /**
     * A value of 0 starts dormancy and any other value ends it. Repeated calls with the same kind
     * of value do nothing, so the start time is never restarted. Example: entering at 1,000 ms and
     * leaving at 4,500 ms adds 3,500 ms to dormantDuration.
     */
    public final void setDormant(int state) {
        if (state == 0) {
            if (!this.dormant) {
                this.dormant = true;
                this.dormancyStartTime = SystemClock.elapsedRealtime();
            }
        } else if (this.dormant) {
            this.dormant = false;
            if (this.dormancyStartTime != 0L) {
                this.dormantDuration += SystemClock.elapsedRealtime() - this.dormancyStartTime;
                this.dormancyStartTime = 0L;
            }
        }
    }

    /**
     * Only changes are handled; a repeat of lastState returns at once. Values follow the
     * TelephonyManager data states: 0 disconnected, 1 connecting, 2 connected, 3 suspended, 5
     * handover in progress. State 4 has no branch and only updates lastState.
     */
    public final void onDataConnectionStateChanged(PreciseDataConnectionState state) {
        if (this.lastState == state.getState()) {
            return;
        }

        int newState = state.getState();
        switch (newState) {
            case 1:
            case 5: {
                // getTransportType returns 1 for WWAN (cellular) and 2 for WLAN.
                int transport = state.getTransportType();
                this.disconnecting = newState == 5;
                int transportType;
                if (this.disconnecting) {
                    // during a handover the target is the other transport
                    if (transport == 1) {
                        transportType = 2;
                    } else {
                        transportType = 1;
                    }
                } else {
                    transportType = transport;
                }
                // Example: a handover starting on transport 2 stores 1 here, so a later connected
                // report on 2 is judged a miss by recordDataFailure.
                this.transport = transportType;
                if (this.disconnecting) {
                    // The handover clock starts only for state 5; a plain connecting report leaves
                    // the old timestamp untouched.
                    this.stateChangeTime = SystemClock.elapsedRealtime();
                }
                break;
            }
            case 0: {
                int transport = state.getTransportType();
                int cause = state.getLastCauseCode();
                // A disconnect after a connected report is an ordinary teardown: only the
                // handover-miss flags are cleared and no counter moves.
                if (this.inTransition && !this.disconnecting) {
                    this.imsFlagP = false;
                    this.imsFlagQ = false;
                } else {
                    // Any cause other than the NONE value is kept; a number that DataFailCause
                    // does not know is stored as DATA_FAIL_CAUSE_NONE.
                    if (cause != DataFailCause.DATA_FAIL_CAUSE_NONE.value) {
                        DataFailCause causeObj = (DataFailCause) Optional.ofNullable(DataFailCause.forNumber(cause)).orElse(DataFailCause.DATA_FAIL_CAUSE_NONE);
                        this.failCause = causeObj;
                    }
                    // A disconnect while a handover was pending counts in changeCount. If the
                    // previous handover toward the same target also missed, it adds to
                    // mobileFailCount or wifiFailCount as well.
                    if (this.disconnecting) {
                        this.changeCount++;
                        if (FeatureFlags6.handoverStatsEnabled()) {
                            if (this.transport == 2) {
                                if (this.imsFlagP) {
                                    this.mobileFailCount++;
                                }
                            } else if (this.transport == 1 && this.imsFlagQ) {
                                this.wifiFailCount++;
                            }
                            this.imsFlagP = false;
                            this.imsFlagQ = false;
                        }
                    } else {
                        // A disconnect that never reached connected is a setup failure.
                        this.failCount++;
                        if (FeatureFlags6.handoverStatsEnabled()) {
                            // Example with the flag on: failures on transports 2, 2, 1 give
                            // wifiSetupCount 1, then wifiDropCount 1, then cellSetupCount 1 with
                            // wifiFlagR cleared. A further failure on 2 therefore counts in
                            // wifiSetupCount again.
                            if (transport == 2) {
                                if (!this.wifiFlagR) {
                                    this.wifiFlagR = true;
                                    this.cellFlagS = false;
                                    this.wifiSetupCount++;
                                } else {
                                    this.wifiDropCount++;
                                }
                            } else if (transport == 1) {
                                if (!this.cellFlagS) {
                                    this.cellFlagS = true;
                                    this.wifiFlagR = false;
                                    this.cellSetupCount++;
                                } else {
                                    this.cellularFailCount++;
                                }
                            }
                        }
                    }
                    // Either outcome ends any pending handover.
                    this.disconnecting = false;
                    this.stateChangeTime = 0L;
                }
                // The connection is gone, so the network type captured at connect no longer
                // applies.
                this.lastNetworkType = NetworkType.NETWORK_TYPE_UNKNOWN;
                this.inTransition = false;
                break;
            }
            case 2: {
                int transport = state.getTransportType();
                int cause = state.getLastCauseCode();
                // Connected while a handover was pending: recordDataFailure decides whether it
                // landed on the expected transport.
                if (this.disconnecting) {
                    recordDataFailure(transport, cause);
                } else if (!this.inTransition) {
                    if (FeatureFlags6.handoverStatsEnabled()) {
                        this.wifiFlagR = false;
                        this.cellFlagS = false;
                    }
                    this.setupCount++;
                    if (transport == 2) {
                        this.wifiSetupFails++;
                    }
                }
                // Unknown network type numbers fall back to NETWORK_TYPE_UNKNOWN; setActive later
                // copies this value into networkType.
                Optional ntObj = Optional.ofNullable(NetworkType.forNumber(state.getNetworkType()));

                NetworkType nt = (NetworkType)ntObj.orElse(NetworkType.NETWORK_TYPE_UNKNOWN);
                this.lastNetworkType = nt;
                this.inTransition = true;
                break;
            }
            case 3: {
                int transport = state.getTransportType();
                int cause = state.getLastCauseCode();
                // Suspended while a handover was pending is judged the same way as connected.
                if (this.disconnecting) {
                    recordDataFailure(transport, cause);
                }
                break;
            }
        }

        this.lastState = newState;
    }

    /**
     * Settles a pending handover. A reported transport that differs from the expected one is a
     * miss: changeCount grows and the cause is recorded. With the flag on, the first miss toward
     * target 2 or 1 counts in imsSetupFailCount or imsDropCount, and a repeated miss counts in
     * mobileFailCount or wifiFailCount. A match counts in dropCount and feeds maxRecoveryTime.
     */
    private void recordDataFailure(int transport, int cause) {
        if (this.transport != transport) {
            this.changeCount++;
            Optional ntObj = Optional.ofNullable(DataFailCause.forNumber(cause));
            DataFailCause causeObj = (DataFailCause)ntObj.orElse(DataFailCause.DATA_FAIL_CAUSE_NONE);
            this.failCause = causeObj;
            if (FeatureFlags6.handoverStatsEnabled()) {

                if (this.transport == 2) {
                    if (!this.imsFlagP) {
                        this.imsFlagP = true;
                        this.imsFlagQ = false;
                        this.imsSetupFailCount++;
                    } else {
                        this.mobileFailCount++;
                    }
                } else if (this.transport == 1) {
                    if (!this.imsFlagQ) {
                        this.imsFlagQ = true;
                        this.imsDropCount++;
                        this.imsFlagP = false;
                    } else {
                        this.wifiFailCount++;
                    }
                }
            }
        } else {
            this.dropCount++;
            if (FeatureFlags6.handoverStatsEnabled()) {
                this.imsFlagP = false;
                this.imsFlagQ = false;
                if (transport == 2) {
                    this.mobileDropCount++;
                }
            }

            long elapsed = SystemClock.elapsedRealtime();
            // Example: a handover that started at 10,000 ms and lands at 10,750 ms gives 750;
            // maxRecoveryTime keeps the larger of that and its previous value.
            this.maxRecoveryTime = Math.max(this.maxRecoveryTime, elapsed - this.stateChangeTime);
        }

        // Both outcomes end the pending handover, so a later connected or suspended report is not
        // judged again.
        this.disconnecting = false;
        this.stateChangeTime = 0L;
    }

    /**
     * Books the time since stateStartTime into the totals using this.state, which still holds the
     * old state because every caller assigns it afterwards, and the state being entered. It then
     * restarts the interval. The first call only starts the clock. Metered time is only ever added
     * together with active time, and only when the handover-stats flag is on.
     */
    private void accumulateDuration(int newState) {
        long elapsed = SystemClock.elapsedRealtime();
        if (this.stateStartTime != 0L) {
            long elapsedMs = elapsed - this.stateStartTime;
            // While retrying, every interval is inactive and the switch is skipped. A suspension
            // entered now still records suspendStartTime, so maxIdleDuration can be measured
            // later.
            if (this.retrying) {
                this.inactiveDuration += elapsedMs;
                this.dsfFlag = false;
                if (newState == 3 && this.state != 3) {
                    this.suspendStartTime = elapsed;
                }

                this.stateStartTime = elapsed;
                return;
            }

            // Same state again: with the flag on and state 4, the active interval is booked and
            // restarted. Otherwise nothing is booked and the interval keeps running until the next
            // real change.
            if (newState == this.state) {
                if (FeatureFlags6.handoverStatsEnabled() && this.state == 4) {
                    this.activeDuration += elapsedMs;
                    if (this.metered) {
                        this.meteredDuration += elapsedMs;
                    }

                    this.stateStartTime = elapsed;
                }

                return;
            }

            // newState 2 maps to case 1, 3 to case 2, and 4 (the other value the callers pass) to
            // default.
            switch (newState - 1) {
                case 1:
                    // Entering state 2: the time counts as active when coming from 4, or from a
                    // suspension that followed active (dsfFlag); otherwise it counts as inactive.
                    if (this.state != 4 && (this.state != 3 || !this.dsfFlag)) {
                        this.inactiveDuration += elapsedMs;
                    } else {
                        this.activeDuration += elapsedMs;
                        if (FeatureFlags6.handoverStatsEnabled() && this.metered) {
                            this.meteredDuration += elapsedMs;
                        }
                    }
                    break;
                case 2:
                    // Entering suspension: the time counts as active when coming from 4, and
                    // dsfFlag records that for the next transition.
                    if (this.state == 4) {
                        this.activeDuration += elapsedMs;
                        if (FeatureFlags6.handoverStatsEnabled() && this.metered) {
                            this.meteredDuration += elapsedMs;
                        }

                        this.dsfFlag = true;
                    } else {
                        this.inactiveDuration += elapsedMs;
                        this.dsfFlag = false;
                    }
                    break;
                default:
                    // Entering active: the time counts as inactive only when coming from 2 or from
                    // a suspension that did not follow active; from the initial state 1 it counts
                    // as active.
                    if (this.state != 2 && (this.state != 3 || this.dsfFlag)) {
                        this.activeDuration += elapsedMs;
                        if (FeatureFlags6.handoverStatsEnabled() && this.metered) {
                            this.meteredDuration += elapsedMs;
                        }
                    } else {
                        this.inactiveDuration += elapsedMs;
                    }

                    // Leaving a suspension updates the longest one. Example: suspended at 2,000 ms
                    // and active again at 9,000 ms gives 7,000 ms, kept if it beats the stored
                    // maximum.
                    if (this.state == 3 && this.suspendStartTime != 0L) {
                        this.maxIdleDuration = Math.max(this.maxIdleDuration, elapsed - this.suspendStartTime);
                        this.suspendStartTime = 0L;
                    }
            }
        }

        // Marks the start of a suspension for maxIdleDuration, also on the very first call.
        if (newState == 3) {
            this.suspendStartTime = elapsed;
        }

        this.stateStartTime = elapsed;
    }

    /**
     * retrying is cleared before booking, so the interval spent retrying is classified by the
     * normal rules rather than as inactive. metered is assigned after booking, so the closing
     * interval uses the previous metered value.
     */
    public final void setActive(boolean metered) {
        this.retrying = false;
        this.accumulateDuration(4);
        this.state = 4;
        // networkType takes the type captured by the last connected report.
        this.networkType = this.lastNetworkType;
        this.metered = metered;
    }

    /**
     * retrying is not cleared, so a suspension entered while retrying is booked as inactive.
     */
    public final void setSuspended() {
        this.accumulateDuration(3);
        this.state = 3;
    }

    /**
     * Takes effect only outside the active state; once set, it stays until setActive.
     */
    public final void setRetrying() {
        if (this.state != 4 && !this.retrying) {
            this.retrying = true;
        }
    }

    /**
     * A getState value of 0 is ServiceState.STATE_IN_SERVICE. Only edges count: leaving service
     * increments outOfServiceCount and stamps the time, and returning adds the gap to
     * outOfServiceTime. inService starts false, so the first in-service report only sets it, with
     * no stamp to measure from.
     */
    public final void onServiceStateChanged(ServiceState requested) {
        if (requested.getState() == 0 && !this.inService) {
            this.inService = true;
            if (this.serviceStateChangeTime != 0L) {
                long elapsed = SystemClock.elapsedRealtime();
                this.outOfServiceTime += elapsed - this.serviceStateChangeTime;
                this.serviceStateChangeTime = 0L;
            }
        } else if (requested.getState() != 0 && this.inService) {
            this.inService = false;
            this.outOfServiceCount++;
            this.serviceStateChangeTime = SystemClock.elapsedRealtime();
        }

    }

    /**
     * Books the interval and enters state 2. Codes that DisconnectCode does not know become
     * CODE_UNSPECIFIED. metered is cleared, so no metered time accrues until setActive sets it
     * again.
     */
    public final void onImsRegistrationFailed(ImsReasonInfo info) {
        this.accumulateDuration(2);
        this.state = 2;
        this.networkType = NetworkType.NETWORK_TYPE_UNKNOWN;
        Optional ntObj = Optional.ofNullable(DisconnectCode.forNumber(info.getCode()));
        DisconnectCode codeObj = (DisconnectCode)ntObj.orElse(DisconnectCode.CODE_UNSPECIFIED);
        this.imsCode = codeObj;
        DisconnectCode extraCode = (DisconnectCode)Optional.ofNullable(DisconnectCode.forNumber(info.getExtraCode())).orElse(DisconnectCode.CODE_UNSPECIFIED);
        this.imsExtraCode = extraCode;
        Optional nt = Optional.ofNullable(info.getExtraMessage());
        String message;
        // With rawExtraMessageEnabled, a null extra message is stored as an empty string.
        if (FeatureFlags6.rawExtraMessageEnabled()) {
            message = (String)nt.orElse("");
        } else {
            message = OptionalMessageUtil.optionalToString(nt);
        }

        this.imsExtraMessage = message;
        this.metered = false;
    }

    /**
     * True only in coarse state 4, which only setActive sets.
     */
    final boolean isActive() {
        return this.state == 4;
    }
}
