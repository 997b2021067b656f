/*
 * Copies per-subscription network state into a CallDataRecord as a call starts, then times the
 * call's progress. startServiceState, the PDN states and the congestion fields are only read here
 * and copied into the record. onCallSetup records the start network type, marginal coverage and
 * congestion. onPreciseCallStateChanged starts the record through startCallRecord on the first
 * active state, measures ringing and connected latency once each, and notifies
 * ConnectivityMonitorEventDispatcher. The record's ringingStartElapsedMillis is the shared marker:
 * while it is -1 the call has not started, and every later step checks it.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.telecom.TelecomManager;
import android.telephony.PreciseCallState;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.time.Duration;

import java.util.Iterator;

public final class CallDataStateController {
    public final Context context;
    public final int subscriptionId;
    private final TelecomManager telecomManager;
    public final TelephonyManager telephonyManager;
    public final AudioManager audioManager;
    public final CallDropHandler callDataSettings;
    public final ImsTimers eventSink;
    public final RejectCauseMapper callDataCollector;
    private final MarginalCoverageInfoHandler coverageMonitor;
    public final Clock clock = SharedAppClock.INSTANCE;
    public int startServiceState = -1;
    public int imsPdnDataState = -1;
    public int emergencyPdnDataState = -1;
    public long callStartElapsedMillis = -1L;
    public int callCategory = 1;
    public int congestionType = -1;
    public int congestionBackOffSecs = 0;
    public boolean congested = false;
    public int lastPreciseCallState = -1;
    private boolean wasCallActive = false;

    public CallDataStateController(Context context, int i, TelecomManager telecomManager, TelephonyManager telephonyManager, ImsTimers eventSink, MarginalCoverageInfoHandler coverageMonitor, CallDropHandler callDataSettings) {
        this.context = context;
        this.subscriptionId = i;
        this.telecomManager = telecomManager;
        this.telephonyManager = telephonyManager;
        this.eventSink = eventSink;
        this.coverageMonitor = coverageMonitor;
        this.callDataSettings = callDataSettings;
        this.audioManager = context.getSystemService(AudioManager.class);
        this.callDataCollector = new RejectCauseMapper(context);
    }

    /**
     * Maps a voice network type to the call-type codes the reporter labels CS (1), VoLTE (2),
     * VoWifi (3) and VoNR (5). Input 13 gives 2, 18 gives 3, 20 gives 5, and 19 or any value not
     * listed gives 4. For example, getVoiceNetworkType returning 13 makes the start type 2.
     */
    public static final int mapNetworkTypeToCategory(int networkType) {
        switch (networkType) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 14:
            case 15:
            case 16:
            case 17:
                return 1;
            case 13:
                return 2;
            case 18:
                return 3;
            case 19:
            default:
                return 4;
            case 20:
                return 5;
        }
    }

    /**
     * IMS being unavailable takes priority: the start type is then 1 whatever the network.
     * Otherwise a cellular call maps the current voice network type, and a non-cellular call gets
     * 3.
     */
    private final void setCallStartNetworkType(CallDataRecord callDataRecord, boolean isCellular) {
        if (!this.callDataSettings.isImsAvailable(this.subscriptionId)) {
            callDataRecord.startCallType = 1;
            return;
        }
        if (isCellular) {
            callDataRecord.startCallType = mapNetworkTypeToCategory(this.telephonyManager.getVoiceNetworkType());
        } else {
            callDataRecord.startCallType = 3;
        }
    }

    /**
     * Stamps one elapsed-realtime reading into both callStartElapsedMillis and the record's
     * ringingStartElapsedMillis, which also marks the record as started. The start type is filled
     * only if it is still 4. An emergency call, as reported by TelecomManager, gets category 3 and
     * log mask 1; any other call gets category 2 and log mask 2.
     */
    private final void startCallRecord(CallDataRecord callDataRecord, boolean isCellular) {
        callDataRecord.isTestCall = FlagHolder.Flag.get();
        callDataRecord.ringingStartElapsedMillis = this.callStartElapsedMillis = SystemClock.elapsedRealtime();
        if (callDataRecord.startCallType == 4) {
            setCallStartNetworkType(callDataRecord, isCellular);
        }
        if (this.telecomManager.isInEmergencyCall()) {
            this.callCategory = 3;
            ModemUtils.broadcastChangeLogMask(this.context, 1);
        } else {
            this.callCategory = 2;
            ModemUtils.broadcastChangeLogMask(this.context, 2);
        }
        callDataRecord.callCategory = this.callCategory;
        CallDropHandler carrierSettings = this.callDataSettings;
        int i = this.subscriptionId;
        // Carrier support is checked before the user setting, so a carrier without VoWifi gives
        // WFC_NOT_SUPPORTED even when the setting is on.
        if (!carrierSettings.isVoWifiEnabledForCarrier(i)) {
            callDataRecord.wfcCapabilityInfo = WfcState.WFC_NOT_SUPPORTED;
        } else if (carrierSettings.isVoWifiSettingEnabled(i)) {
            callDataRecord.wfcCapabilityInfo = WfcState.ENABLED;
        } else {
            callDataRecord.wfcCapabilityInfo = WfcState.DISABLED;
        }
        callDataRecord.imsPdnDataState = this.imsPdnDataState;
        callDataRecord.emergencyPdnDataState = this.emergencyPdnDataState;
        callDataRecord.startServiceState = this.startServiceState;
    }

    /**
     * Unlike startCallRecord, this always overwrites startCallType. Congestion is copied only when
     * congestionType is not -1.
     */
    public final void onCallSetup(CallDataRecord callDataRecord, boolean isCellular) {
        setCallStartNetworkType(callDataRecord, isCellular);
        if (this.coverageMonitor.inMarginalCoverage) {
            Log.d("CallDataStateController", "subdId=" + this.subscriptionId + " Marginal coverage present at Call Setup");
            callDataRecord.isMarginalCoverage = true;
        }
        if (this.congestionType != -1) {
            Log.d("CallDataStateController", "subdId=" + this.subscriptionId + " Congestion present at Call Setup");
            callDataRecord.congestionType = this.congestionType;
            callDataRecord.isNetworkCongested = true;
            callDataRecord.congestionBackOffTimeSecs = this.congestionBackOffSecs;
        }
    }

    public final void onPreciseCallStateChanged(CallDataRecord callDataRecord, PreciseCallState preciseCallState, boolean isCellular) {
        // With the flag on, wasCallActive makes the refresh fire once per run of active states,
        // and any non-active state re-arms it. With the flag off, the refresh fires only on the
        // state change that starts the record, and only when the foreground state is 3.
        if (CallStateFlags.instance.getFlags().isActiveCallRefreshEnabled()) {
            if (ProtoEnums.isCallActive(preciseCallState)) {
                if (!this.wasCallActive) {
                    ConnectivityMonitorEventDispatcher.INSTANCE.dispatchDeviceStateRefreshed();
                    this.wasCallActive = true;
                }
                if (callDataRecord.ringingStartElapsedMillis == -1) {
                    startCallRecord(callDataRecord, isCellular);
                }
            } else {
                this.wasCallActive = false;
            }
        } else if (ProtoEnums.isCallActive(preciseCallState) && callDataRecord.ringingStartElapsedMillis == -1) {
            startCallRecord(callDataRecord, isCellular);
            if (preciseCallState.getForegroundCallState() == 3) {
                ConnectivityMonitorEventDispatcher.INSTANCE.dispatchDeviceStateRefreshed();
            }
        }
        // Both latency values come from separate clock reads, so they can differ slightly.
        // Starting at 1000 ms and seeing foreground state 4 at 3700 ms gives 2 seconds (toSeconds
        // truncates) and about 2700 ms.
        if (preciseCallState.getForegroundCallState() == 4 && callDataRecord.ringingStartElapsedMillis != -1 && callDataRecord.ringingLatencySeconds == -1) {
            callDataRecord.ringingLatencySeconds = Duration.ofMillis(SystemClock.elapsedRealtime() - callDataRecord.ringingStartElapsedMillis).toSeconds();
            callDataRecord.ringingLatencyMillis = SystemClock.elapsedRealtime() - callDataRecord.ringingStartElapsedMillis;
            ListenerSet listeners = ConnectivityMonitorEventDispatcher.INSTANCE.listeners;
            // The listeners are called while this thread holds the set's monitor, so other code
            // that synchronizes on the same set waits until every listener has returned.
            synchronized (listeners) {
                Iterator iterator = new ListenerIterator(listeners);
                while (iterator.hasNext()) {
                    ((ConnectivityMonitorListener) iterator.next()).onPreciseCallStateChanged(preciseCallState);
                }
            }
        }
        // Foreground state 1 fills only the seconds value, and only once, after the record has
        // started.
        if (preciseCallState.getForegroundCallState() == 1 && callDataRecord.ringingStartElapsedMillis != -1 && callDataRecord.connectedLatencySeconds == -1) {
            callDataRecord.connectedLatencySeconds = Duration.ofMillis(SystemClock.elapsedRealtime() - callDataRecord.ringingStartElapsedMillis).toSeconds();
        }
    }
}
