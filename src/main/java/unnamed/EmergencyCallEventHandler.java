/*
 * Reacts to emergency call events by scheduling a one-shot alarm that later runs
 * EmergencyCallLogProcessor. Only onEmergencyCallEvent does work: when the event is flagged as an
 * emergency and its call type is one of two values, it sets a SharedPreferences flag and arms the
 * alarm after a configured delay. The flag lives in the same preferences file the processor opens,
 * and the processor removes it when a run ends, so a new alarm is set only after the previous run
 * has finished. Every other callback is an empty final override.
 */
package unnamed;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.PreciseCallState;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.ims.ImsReasonInfo;
import android.telephony.ims.ImsRegistrationAttributes;
import android.util.Log;

import java.time.Duration;

// Schedules emergency call log processing upon receiving an emergency call event.
public final class EmergencyCallEventHandler implements ConnectivityMonitorListener {
    private final AlarmManager alarmManager;
    private final Handler handler;
    private final SharedPreferences preferences;
    private final EmergencyCallLogProcessor processor;

    /**
     * The preferences name must match the one in EmergencyCallLogProcessor, because the
     * ongoing_log_processing flag is set here and cleared there; mode 0 is Context.MODE_PRIVATE.
     */
    public EmergencyCallEventHandler(Context context, EmergencyCallLogProcessor processor, Looper looper) {
        this.processor = processor;
        // Passed with the alarm below, so the processor's onAlarm runs on this looper's thread.
        this.handler = new Handler(looper);
        this.alarmManager = (AlarmManager) context.getSystemService(AlarmManager.class);
        this.preferences = context.getSharedPreferences("com.google.android.apps.scone.connectivitymonitor.emergencycalllogs.EmergencyCallEventHandler", 0);
    }

    @Override
    public final void onEmergencyCallEvent(ConnectivityMonitorEventMetadata eventMetadata, TelecomEventProto screenState) {
        CallPropertiesProto properties;
        // A missing callEvent or properties is replaced with the default instance, so a sparse
        // event reads default values instead of throwing NullPointerException.
        CallEventProto callEvent = screenState.callEvent;
        if (callEvent == null) {
            callEvent = CallEventProto.defaultInstance;
        }
        properties = callEvent.properties;
        if (properties == null) {
            properties = CallPropertiesProto.defaultInstance;
        }
        boolean z = properties.isEmergency;
        if (z) {
            CallEventProto callEvent2 = screenState.callEvent;
            if (callEvent2 == null) {
                callEvent2 = CallEventProto.defaultInstance;
            }
            int ordinal = StringUtils.fromProtoType(callEvent2.callType);
            // An unset call type counts as the first value; then shift to a zero-based index.
            if (ordinal == 0) {
                ordinal = 1;
            }
            ordinal -= 2;
            // Only raw values 9 and 12 pass this check: 9 - 2 = 7 and 12 - 2 = 10, while an unset
            // 0 becomes 1 and then -1.
            if (ordinal == 7 || ordinal == 10) {
                SharedPreferences sharedPreferences = this.preferences;
                // apply updates the in-memory preferences at once and writes to disk later, so a
                // second emergency event right after this one already sees true and sets no second
                // alarm.
                if (!sharedPreferences.getBoolean("ongoing_log_processing", false)) {
                    sharedPreferences.edit().putBoolean("ongoing_log_processing", true).apply();
                    // Delay in milliseconds from the debug settings, added to elapsed realtime
                    // below.
                    long delay = DebugFlags.INSTANCE.getSettings().getAlarmDelayMillis();
                    // Create an alarm to conduct emergency call log processing.
                    AlarmManager alarmManager = this.alarmManager;
                    // Uses the elapsed-realtime clock, which keeps counting through deep sleep and
                    // ignores wall-clock changes, matching alarm type 3 below.
                    long realtime = SystemClock.elapsedRealtime() + delay;
                    EmergencyCallLogProcessor emergencyCallLogProcessor = processor;
                    Handler handler = this.handler;
                    // Type 3 is AlarmManager.ELAPSED_REALTIME, which does not wake the device, so
                    // on a sleeping device the alarm may fire only once the device wakes.
                    alarmManager.set(3, realtime, "e911 Nimbus", emergencyCallLogProcessor, handler);
                    Log.d("EmergencyCallEventHandler", ProtoEnums.formatMessage(delay, "Alarm set for emergency call log processing, alarm delay in milliseconds: "));
                }
            }
        }
    }

    /**
     * This handler ignores every event except the emergency call event; the overrides below exist
     * only because the interface declares them.
     */
    @Override
    public final void onSubscriptionAdded(ConnectivityMonitorEventMetadata eventMetadata) {}
    @Override
    public final void onSubscriptionChanged(ConnectivityMonitorEventMetadata eventMetadata) {}
    @Override
    public final void onDelayChanged(Duration duration) {}
    @Override
    public final void onPreciseDataConnectionStateChanged(ConnectivityMonitorEventMetadata eventMetadata, PreciseDataConnectionState preciseDataConnectionState) {}
    @Override
    public final void onDisplayNameChanged(ConnectivityMonitorEventMetadata eventMetadata, String displayName) {}
    @Override
    public final void onSignalStrengthChanged(ConnectivityMonitorEventMetadata eventMetadata, ParcelableRecordOne signalStrength) {}
    @Override
    public final void onPreciseCallStateChanged(PreciseCallState preciseCallState) {}
    @Override
    public final void onServiceStateChanged(ConnectivityMonitorEventMetadata eventMetadata, ServiceState serviceState) {}
    @Override
    public final void onNetworkChanged(ConnectivityMonitorEventMetadata eventMetadata, SimRejectCauseData rejectCause) {}
    @Override
    public final void onDataActivityChanged(ConnectivityMonitorEventMetadata eventMetadata, int dataActivity) {}
    @Override
    public final void onSubscriptionDeactivated(ConnectivityMonitorEventMetadata eventMetadata) {}
    @Override
    public final void onDisconnectCauseChanged(ConnectivityMonitorEventMetadata eventMetadata, TelecomCallRecord callRecord) {}
    /**
     * Only this three-argument form is overridden; the default onCallAttributeChanged that takes a
     * TelecomEventProto keeps the interface's empty body.
     */
    @Override
    public final void onCallAttributeChanged(ConnectivityMonitorEventMetadata eventMetadata, QnsWfcIssueInfo issueInfo, boolean hasActiveCall) {}
    @Override
    public final void onCallStateUpdated(ConnectivityMonitorEventMetadata eventMetadata, QnsWfcIssueInfo issueInfo) {}
    @Override
    public final void onRegistrationStateChanged(ConnectivityMonitorEventMetadata eventMetadata, WfcRegistrationCheck registrationCheck) {}
    @Override
    public final void onSimStateChanged(ConnectivityMonitorEventMetadata eventMetadata) {}
    /**
     * Idle-state changes neither delay nor cancel an alarm that is already set.
     */
    @Override
    public final void onIdleStateChanged(boolean isIdle) {}
    @Override
    public final void onConnected() {}
    @Override
    public final void onDisconnected() {}
    @Override
    public final void onRegistrationRefreshed() {}
    @Override
    public final void onDeviceStateRefreshed() {}
    @Override
    public final void onRadioPowerChanged(ConnectivityMonitorEventMetadata eventMetadata, int isRadioOn) {}
    @Override
    public final void onScreenStateChanged(boolean isScreenOn) {}
    @Override
    public final void onServiceReset() {}
    @Override
    public final void onRadioLinkChanged(ConnectivityMonitorEventMetadata eventMetadata, CallDataRecord callDataRecord,
            CallDataReporter reporter) {}
    @Override
    public final void onCongestionStatusChanged(CallEndKpiEvent callEndKpiEvent) {}
    @Override
    public final void onSignalQualityChanged(ConnectivityMonitorEventMetadata eventMetadata, double avgCqi, int totalCqiAverages,
            int averageLatency) {}
    @Override
    public final void onCellLocationChanged(ConnectivityMonitorEventMetadata eventMetadata, CallStats callStats, CallStats callStats2,
            BandKey bandKey) {}
    @Override
    public final void onDataSubscriptionChanged(int dsi) {}
    @Override
    public final void onSubscriptionSelected(ConnectivityMonitorEventMetadata eventMetadata) {}
    @Override
    public final void onWifiStateChanged(int wifiState) {}
    @Override
    public final void onNetworkCapabilitiesChanged(ConnectivityMonitorEventMetadata eventMetadata, NetworkCapabilities networkCapabilities) {}
    @Override
    public final void onDataEnabledChanged(ConnectivityMonitorEventMetadata eventMetadata) {}
    /**
     * Events sent through the dispatcher's dispatchEvent arrive here and are ignored, so they
     * never trigger log processing; only onEmergencyCallEvent does.
     */
    @Override
    public final void onEvent(ConnectivityMonitorEventMetadata eventMetadata, ConnectivityEventType eventType, Object eventData) {}
    /**
     * Setting changes from dispatchSettingChanged are ignored as well.
     */
    @Override
    public final void onSettingChanged(ConnectivityMonitorEventMetadata eventMetadata, DeviceSettingEventType settingsType, Object settingData) {}
    @Override
    public final void onDataConnectionStarted(ConnectivityMonitorEventMetadata eventMetadata, NetworkStateTracker networkStateTracker) {}
    @Override
    public final void onDataConnectionEnded(ConnectivityMonitorEventMetadata eventMetadata, NetworkStateTracker networkStateTracker) {}
    @Override
    public final void onBroadcastReceived(ConnectivityMonitorEventMetadata eventMetadata, Intent intent) {}
    @Override
    public final void onEmergencyStateChanged(ConnectivityMonitorEventMetadata eventMetadata) {}
    @Override
    public final void onStateReset() {}
    @Override
    public final void onNetworkReset() {}
    @Override
    public final void onImsUnregistered(ConnectivityMonitorEventMetadata eventMetadata, ImsReasonInfo reason) {}
    @Override
    public final void onImsRegistering(ConnectivityMonitorEventMetadata eventMetadata, ImsRegistrationAttributes reason) {}
    @Override
    public final void onImsCapabilityChanged(ConnectivityMonitorEventMetadata eventMetadata, RegistrationCheck capabilities) {}
    @Override
    public final void onImsRegistered(ConnectivityMonitorEventMetadata eventMetadata, int attribution) {}
    @Override
    public final void onImsConnectionChanged(ConnectivityMonitorEventMetadata eventMetadata, ImsRegistrationInfo reason, boolean requested) {}
    @Override
    public final void onImsCapabilityUpdated(ConnectivityMonitorEventMetadata eventMetadata, RegistrationCheck capabilities) {}
    @Override
    public final void onPhoneStateChanged(ConnectivityMonitorEventMetadata eventMetadata, int phoneType) {}
}
