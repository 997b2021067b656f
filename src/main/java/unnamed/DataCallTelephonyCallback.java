/*
 * Tracks data calls in the monitor's orphanedCalls map, keyed by the string formatTransportName
 * builds from a transport or access type and the APN name. Precise data connection state changes
 * drive each entry: connecting and handover states open a new log builder, the connected state
 * marks the setup as successful and records its network type, and disconnected or disconnecting
 * states stamp the final network type and fail cause before passing the builder to logDataCall.
 * Service state changes refresh the monitor's registered network type and roaming flag. That
 * network type is pushed into calls still open and is also the fallback used when a call ends.
 * Both callbacks read and write the same map and monitor fields.
 */
package unnamed;

import android.telephony.NetworkRegistrationInfo;
import android.telephony.PreciseDataConnectionState;
import android.telephony.ServiceState;
import android.telephony.TelephonyCallback;
import android.telephony.data.ApnSetting;

import java.util.Iterator;
import java.util.Map;

final class DataCallTelephonyCallback extends TelephonyCallback
    implements TelephonyCallback.PreciseDataConnectionStateListener, TelephonyCallback.ServiceStateListener {
  /**
   * Holds the shared state, namely the orphanedCalls map, the last registered network type and the
   * roaming flag, which both callbacks write.
   */
  final DataCallStatsMonitor monitor;

  public DataCallTelephonyCallback(DataCallStatsMonitor monitor) {
    this.monitor = monitor;
  }

  public final void onPreciseDataConnectionStateChanged(PreciseDataConnectionState dataConnectionState) {
    Logger logger = DataCallStatsMonitor.LOGGER;
    ((LogRecord) ((LogRecord) logger.atInfo())
            .withSourceLocation("com/google/android/apps/scone/perfstats/DataCallStatsMonitor$DataCallTelephonyCallback", "onPreciseDataConnectionStateChanged", 84, "DataCallStatsMonitor.java"))
        .log("onPreciseDataConnectionStateChanged");
    // A state without an APN is only logged, since every key below is built from the APN name.
    if (dataConnectionState.getApnSetting() == null) {
      ((LogRecord) ((LogRecord) logger.atInfo())
        .withSourceLocation("com/google/android/apps/scone/perfstats/DataCallStatsMonitor$DataCallTelephonyCallback", "onPreciseDataConnectionStateChanged", 88, "DataCallStatsMonitor.java"))
        .log("apnSetting is null");
    } else {
      // State codes are the platform's TelephonyManager data states: 0 disconnected, 1 connecting,
      // 2 connected, 4 disconnecting, 5 handover in progress. Code 3 (suspended) and any other
      // value match no case and leave the map untouched.
      switch (dataConnectionState.getState()) {
        case 0:
        case 4:
          // Conclude the tracked call with its final network type and fail cause.
          ApnSetting apnSetting =
              dataConnectionState.getApnSetting();
          apnSetting.getClass();
          String callKey =
              DataCallStatsMonitor.formatTransportName(
                  dataConnectionState.getTransportType(),
                  apnSetting.getApnName());
          DataCallStatsMonitor dataCallStatsMonitor =
              this.monitor;
          // Removing rather than reading the entry ends tracking, so a second disconnect for the
          // same key finds nothing and logs nothing.
          DataCallLogBuilder dataCallLogBuilder =
              (DataCallLogBuilder)
                  dataCallStatsMonitor.orphanedCalls.remove(
                      callKey);
          if (dataCallLogBuilder != null) {
            NetworkType networkType;
            // The network type is chosen in order: first the state's own type when non-zero, with
            // codes fromNumber rejects becoming NETWORK_TYPE_UNKNOWN; then IWLAN when the
            // transport is 2, the WLAN transport; otherwise the type last registered by
            // onServiceStateChanged. For example, a state with type 0 on WLAN logs IWLAN.
            if (dataConnectionState.getNetworkType() != 0) {
              networkType = (NetworkType)
                  TelephonyStatsWriter.firstNonNull(
                      NetworkType.fromNumber(
                          dataConnectionState
                              .getNetworkType()),
                      NetworkType.NETWORK_TYPE_UNKNOWN);
            } else if (dataConnectionState.getTransportType() == 2) {
              networkType = NetworkType.NETWORK_TYPE_IWLAN;
            } else {
              networkType = dataCallStatsMonitor.networkType;
            }
            // Each write goes straight into the builder's message, so every write here is preceded
            // by this mutability check.
            if (!dataCallLogBuilder.message.isMutable()) {
              dataCallLogBuilder.ensureMutable();
            }
            DataCallLog dataCallLog = (DataCallLog) dataCallLogBuilder.message;
            DataCallStatsProtoDefaultInstance defaultInstance =
                DataCallLog.apnTypeConverter;
            // Stores the chosen type's number and sets bit 4 of the presence mask; the fail cause
            // below sets bit 32.
            dataCallLog.e = networkType.number;
            dataCallLog.bitField0 |= 4;
            // A cause code fromNumber does not know becomes DATA_FAIL_CAUSE_UNKNOWN, so no null
            // cause reaches the log.
            DataFailCause dataFailCause2 =
                (DataFailCause)
                    TelephonyStatsWriter.firstNonNull(
                        DataFailCause.fromNumber(
                            dataConnectionState.getLastCauseCode()),
                        DataFailCause.DATA_FAIL_CAUSE_UNKNOWN);
            if (!dataCallLogBuilder.message.isMutable()) {
              dataCallLogBuilder.ensureMutable();
            }
            DataCallLog dataCallLog2 =
                (DataCallLog) dataCallLogBuilder.message;
            dataCallLog2.failureCause = dataFailCause2.number;
            dataCallLog2.bitField0 |= 32;
            DataCallStatsMonitor.logDataCall(dataCallLogBuilder);
          }
          break;
        case 2:
          // A call tracked under the access type is concluded; the one under the transport type is marked connected.
          int transportType =
              DataCallStatsMonitor.getTransportAccessType(dataConnectionState);
          ApnSetting apnSetting2 =
              dataConnectionState.getApnSetting();
          apnSetting2.getClass();
          // When the access type and transport type give the same key, the entry is removed and
          // logged here, and a fresh builder is then created for that key below.
          String previousCallKey =
              DataCallStatsMonitor.formatTransportName(
                  transportType, apnSetting2.getApnName());
          DataCallStatsMonitor dataCallStatsMonitor2 =
              this.monitor;
          Map map = dataCallStatsMonitor2.orphanedCalls;
          DataCallLogBuilder dataCallLogBuilder2 =
              (DataCallLogBuilder) map.remove(previousCallKey);
          if (dataCallLogBuilder2 != null) {
            DataFailCause previousFailCause =
                (DataFailCause)
                    TelephonyStatsWriter.firstNonNull(
                        DataFailCause.fromNumber(
                            dataConnectionState.getLastCauseCode()),
                        DataFailCause.DATA_FAIL_CAUSE_UNKNOWN);
            if (!dataCallLogBuilder2.message.isMutable()) {
              dataCallLogBuilder2.ensureMutable();
            }
            DataCallLog dataCallLog3 = (DataCallLog) dataCallLogBuilder2.message;
            dataCallLog3.failureCause = previousFailCause.number;
            dataCallLog3.bitField0 |= 32;
            DataCallStatsMonitor.logDataCall(dataCallLogBuilder2);
          }

          ApnSetting apnSetting3 = dataConnectionState.getApnSetting();
          apnSetting3.getClass();
          String currentCallKey =
              DataCallStatsMonitor.formatTransportName(
                  dataConnectionState.getTransportType(),
                  apnSetting3.getApnName());
          Map map2 = dataCallStatsMonitor2.orphanedCalls;
          DataCallLogBuilder dataCallLogBuilder3 =
              (DataCallLogBuilder) map2.get(currentCallKey);
          // A connected state with no tracked call, e.g. one arriving without an earlier
          // connecting event, gets a new builder stored under the transport key.
          if (dataCallLogBuilder3 == null) {
            ((LogRecord) ((LogRecord) logger.atInfo())
                    .withSourceLocation("com/google/android/apps/scone/perfstats/DataCallStatsMonitor$DataCallTelephonyCallback", "onDataCallConnected", 139, "DataCallStatsMonitor.java"))
                .log(
                    "onDataCallConnected previous call is null."
                        + " createNewCall");
            DataCallLogBuilder dataCallLogBuilder4 =
                dataCallStatsMonitor2.buildDataCallLog(
                    dataConnectionState);
            map2.put(currentCallKey, dataCallLogBuilder4);
            dataCallLogBuilder3 = dataCallLogBuilder4;
          }
          if (!dataCallLogBuilder3.message.isMutable()) {
            dataCallLogBuilder3.ensureMutable();
          }
          DataCallLog dataCallLog4 = (DataCallLog) dataCallLogBuilder3.message;
          // Sets bit 16 and clears setupFailed, so the log records a successful setup.
          dataCallLog4.bitField0 |= 16;
          dataCallLog4.setupFailed = false;
          // Unlike the disconnect path, type 0 is not replaced by IWLAN or the registered type. It
          // goes straight to fromNumber, and NETWORK_TYPE_UNKNOWN is used only when that returns
          // null.
          NetworkType networkType2 =
              (NetworkType)
                  TelephonyStatsWriter.firstNonNull(
                      NetworkType.fromNumber(dataConnectionState.getNetworkType()),
                      NetworkType.NETWORK_TYPE_UNKNOWN);
          if (!dataCallLogBuilder3.message.isMutable()) {
            dataCallLogBuilder3.ensureMutable();
          }
          DataCallLog dataCallLog5 = (DataCallLog) dataCallLogBuilder3.message;
          dataCallLog5.e = networkType2.number;
          dataCallLog5.bitField0 |= 4;
          break;
        case 1:
        case 5:
          // Start tracking a new call, concluding any call already tracked under the same key.
          int transportType2 =
                  dataConnectionState.getState() == 5
                      ? DataCallStatsMonitor.getTransportAccessType(dataConnectionState)
                      : dataConnectionState.getTransportType();
          ApnSetting apnSetting4 = dataConnectionState.getApnSetting();
          apnSetting4.getClass();
          String setupCallKey =
              DataCallStatsMonitor.formatTransportName(
                  transportType2,
                  apnSetting4.getApnName());
          DataCallStatsMonitor dataCallStatsMonitor3 =
              this.monitor;
          Map map3 = dataCallStatsMonitor3.orphanedCalls;
          DataCallLogBuilder dataCallLogBuilder5 =
              (DataCallLogBuilder) map3.get(setupCallKey);
          // An existing builder under this key is logged as it stands, without a network type or
          // fail cause update, and is then replaced.
          if (dataCallLogBuilder5 != null) {
            ((LogRecord) ((LogRecord) logger.atInfo())
                    .withSourceLocation("com/google/android/apps/scone/perfstats/DataCallStatsMonitor$DataCallTelephonyCallback", "onSetupDataCall", 123, "DataCallStatsMonitor.java"))
                .log(
                    "onSetupDataCall previous call is not null."
                        + " concludeCall");
            DataCallStatsMonitor.logDataCall(dataCallLogBuilder5);
          }
          map3.put(
              setupCallKey,
              dataCallStatsMonitor3.buildDataCallLog(
                  dataConnectionState));
          break;
      }
    }
  }

  public final void onServiceStateChanged(ServiceState serviceState) {
    // Domain 2 over transport 1 is the platform's packet-switched domain on WWAN. Missing or
    // unregistered info leaves the network type and the open calls unchanged.
    NetworkRegistrationInfo networkRegistrationInfo =
        serviceState.getNetworkRegistrationInfo(2, 1);
    if (networkRegistrationInfo != null && networkRegistrationInfo.isNetworkRegistered()) {
      DataCallStatsMonitor dataCallStatsMonitor = this.monitor;
      dataCallStatsMonitor.networkType =
          (NetworkType)
              TelephonyStatsWriter.firstNonNull(
                  NetworkType.fromNumber(
                      networkRegistrationInfo.getAccessNetworkTechnology()),
                  NetworkType.NETWORK_TYPE_UNKNOWN);
      // Calls not on IWLAN follow the new registered network type.
      Iterator it = dataCallStatsMonitor.orphanedCalls.values().iterator();
      // Each open call whose recorded type is not IWLAN takes the new type, and a stored number
      // fromNumber rejects counts as UNKNOWN, so it is overwritten too. For example, a call
      // recorded as LTE moves to NR when registration reports NR, while an IWLAN call keeps its
      // type.
      while (it.hasNext()) {
        DataCallLogBuilder dataCallLogBuilder = (DataCallLogBuilder) it.next();
        ProtoMessage messageLite = dataCallLogBuilder.message;
        NetworkType networkType =
            NetworkType.fromNumber(((DataCallLog) messageLite).e);
        if (networkType == null) {
          networkType = NetworkType.NETWORK_TYPE_UNKNOWN;
        }
        NetworkType networkType2 = NetworkType.NETWORK_TYPE_IWLAN;
        if (networkType != networkType2) {
          NetworkType networkType3 = dataCallStatsMonitor.networkType;
          if (!messageLite.isMutable()) {
            dataCallLogBuilder.ensureMutable();
          }
          DataCallLog dataCallLog = (DataCallLog) dataCallLogBuilder.message;
          dataCallLog.e = networkType3.number;
          dataCallLog.bitField0 |= 4;
        }
      }
    }
    // The same registration lookup is repeated. Roaming is updated only while registered, so the
    // last known value survives a loss of service.
    NetworkRegistrationInfo networkRegistrationInfo2 =
        serviceState.getNetworkRegistrationInfo(2, 1);
    if (networkRegistrationInfo2 != null && networkRegistrationInfo2.isNetworkRegistered()) {
      this.monitor.roaming = networkRegistrationInfo2.isNetworkRoaming();
    }
  }
}
