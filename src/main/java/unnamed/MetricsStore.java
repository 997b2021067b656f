/*
 * Reads per-issue failure records from the "ConnectivityMonitor_Metrics" shared preferences and
 * turns them into event metadata and session messages. Each value is stored under a key made of
 * the issue type's prefix plus a field name, so the three prefixed issue types keep separate
 * records. readEvent rebuilds the event metadata, and readMetrics rebuilds the session message
 * with its nested status, signal and roaming sub-records. appendFailureReason grows the
 * comma-separated reason list that readMetrics splits back apart. Missing values read back as
 * empty strings, 0, false, or -1 for timestamps.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;

import java.util.List;
import com.google.common.base.Splitter;

public final class MetricsStore {

  /**
   * Maps an issue code to the prefix of its preference keys; only DATA_SETUP_FAILURE (1),
   * NO_IMS_REGISTRATION (2) and NO_WFC_REGISTRATION (11) have one.
   */
  private static final SparseArray<String> keyPrefixes = new SparseArray<>();

  static {
    keyPrefixes.put(IssueType.DATA_SETUP_FAILURE.code, "dataSetup_");
    keyPrefixes.put(IssueType.NO_IMS_REGISTRATION.code, "imsReg_");
    keyPrefixes.put(IssueType.NO_WFC_REGISTRATION.code, "wfcReg_");
  }

  /**
   * Opened once in the constructor; every read and write in this class goes through it.
   */
  public final SharedPreferences prefs;
  private final Context context;

  public MetricsStore(Context context) {
    this.context = context;
    // MODE_PRIVATE keeps the file to this app, and opening the same name again within the process
    // gives the same preferences instance, so other users of this name see the same data.
    prefs = context.getSharedPreferences("ConnectivityMonitor_Metrics", Context.MODE_PRIVATE);
  }

  /**
   * True only when a timestamp is stored for the issue; a null prefs also gives false, because
   * getTimestamp then returns -1.
   */
  public boolean hasTimestamp(int key) {
    return getTimestamp(key) != -1;
  }

  public long getTimestamp(int key) {
    // The null check makes hasTimestamp answer false here instead of throwing.
    if (prefs == null) {
      return -1;
    }
    return prefs.getLong(getTimestampKey(key), -1);
  }

  /**
   * Returns null when no event timestamp is stored for the issue.
   */
  public ConnectivityMonitorEventMetadata readEvent(int key) {
    SharedPreferences prefs = this.prefs;
    long ts = prefs.getLong(getEventTimestampKey(key), -1);
    if (ts != -1) {
      ConnectivityEventsQueryParametersBuilder event =
          new ConnectivityEventsQueryParametersBuilder(null);
      event.setEventTimestampMillis(ts);
      int subId = prefs.getInt(getSubscriptionIdKey(key), -1);
      // -1 is the default for a missing subscription id, so in that case the metadata is built
      // without one.
      if (subId != -1) {
        event.setEventSubtypeId(subId);
      }
      return event.buildEvent();
    }
    return null;
  }

  /**
   * Builds a SessionMessage from the values stored for the issue code without checking
   * hasTimestamp first; each absent value takes the default passed to its getter.
   */
  public SessionMessage readMetrics(int key) {
    log metrics = SessionMessage.DEFAULT_INSTANCE.p();
    log callMetrics = ImsRecoveryProto.DEFAULT_INSTANCE.p();
    log signalMetrics = NetworkTypeProto.DEFAULT_INSTANCE.p();
    SessionMessage message;
    ImsRecoveryProto status;
    NetworkTypeProto signal;

    if (!metrics.b.G()) {
      metrics.m();
    }
    message = (SessionMessage) metrics.b;
    // The issue code itself goes into startTimeMs, the field IssueEventDispatcher reads back as
    // the code; each assignment here also sets that field's bit in bitField0.
    message.bitField0 |= 1;
    message.startTimeMs = key;

    long timestamp = getTimestamp(key);
    if (!metrics.b.G()) {
      metrics.m();
    }
    message = (SessionMessage) metrics.b;
    message.bitField0 |= 2;
    // -1 here means either no timestamp was stored or prefs was null.
    message.endTime_ = timestamp;

    SharedPreferences prefs = this.prefs;
    String mccMnc = prefs.getString(getMccmncKey(key), "");
    if (!metrics.b.G()) {
      metrics.m();
    }
    message = (SessionMessage) metrics.b;
    message.bitField0 |= 8;
    // The stored mccmnc value goes into id_ and the carrier name into name_, and both default to
    // an empty string.
    message.id_ = mccMnc;

    String carrierName = prefs.getString(getCarrierKey(key), "");
    if (!metrics.b.G()) {
      metrics.m();
    }
    message = (SessionMessage) metrics.b;
    message.bitField0 |= 0x10;
    message.name_ = carrierName;

    int carrierId = prefs.getInt(getCarrierIdKey(key), 0);
    if (!metrics.b.G()) {
      metrics.m();
    }
    message = (SessionMessage) metrics.b;
    message.bitField0 |= 0x8000;
    // The stored carrier id lands in reason_ and the APN string in version_, defaulting to 0 and
    // to empty.
    message.reason_ = carrierId;

    String apn = prefs.getString(getApnKey(key), "");
    if (!metrics.b.G()) {
      metrics.m();
    }
    message = (SessionMessage) metrics.b;
    message.bitField0 |= 0x20;
    message.version_ = apn;

    String str = prefs.getString(getFailureReasonKey(key), "");
    // Undoes appendFailureReason's joining: a stored value "dns, timeout,," gives the list [dns,
    // timeout], and an empty string gives an empty list.
    List list = Splitter.on(',').omitEmptyStrings().trimResults().splitToList(str);
    if (!metrics.b.G()) {
      metrics.m();
    }
    message = (SessionMessage) metrics.b;
    message.ensureEntriesMutable();
    lmv.d(list, message.entries_);

    boolean bugreportGenerated = prefs.getBoolean(getBugreportGeneratedKey(key), false);
    if (!callMetrics.b.G()) {
      callMetrics.m();
    }
    status = (ImsRecoveryProto) callMetrics.b;
    status.bitField0 |= 1;
    status.bugreportGenerated = bugreportGenerated;

    boolean wasEverSuccess = prefs.getBoolean(getWasEverSuccessKey(key), false);
    if (!callMetrics.b.G()) {
      callMetrics.m();
    }
    status = (ImsRecoveryProto) callMetrics.b;
    status.bitField0 |= 8;
    // The stored wasEverSuccess flag is what fills failureDetected in the status sub-record.
    status.failureDetected = wasEverSuccess;

    int voiceRat = prefs.getInt(getVoiceRatKey(key), 0);
    if (!signalMetrics.b.G()) {
      signalMetrics.m();
    }
    signal = (NetworkTypeProto) signalMetrics.b;
    signal.bitField0 |= 1;
    // Voice and data network type and signal strength each default to 0 when missing.
    signal.voiceNetworkType = voiceRat;

    int voiceSignalStrength = prefs.getInt(getVoiceSignalStrengthKey(key), 0);
    if (!signalMetrics.b.G()) {
      signalMetrics.m();
    }
    signal = (NetworkTypeProto) signalMetrics.b;
    signal.bitField0 |= 2;
    signal.voiceNetworkState = voiceSignalStrength;

    int dataRat = prefs.getInt(getDataRatKey(key), 0);
    if (!signalMetrics.b.G()) {
      signalMetrics.m();
    }
    signal = (NetworkTypeProto) signalMetrics.b;
    signal.bitField0 |= 4;
    signal.dataNetworkType = dataRat;

    int dataSignalStrength = prefs.getInt(getDataSignalStrengthKey(key), 0);
    if (!signalMetrics.b.G()) {
      signalMetrics.m();
    }
    signal = (NetworkTypeProto) signalMetrics.b;
    signal.bitField0 |= 8;
    signal.dataNetworkState = dataSignalStrength;

    ImsRecoveryProto builtStatus = (ImsRecoveryProto) callMetrics.j();
    if (!metrics.b.G()) {
      metrics.m();
    }
    message = (SessionMessage) metrics.b;
    // The status and signal sub-records are finished only after all their fields are set, and are
    // then attached, each with its own bit in bitField0.
    message.failureStatus = builtStatus;
    message.bitField0 |= 0x80;

    NetworkTypeProto builtSignal = (NetworkTypeProto) signalMetrics.j();
    if (!metrics.b.G()) {
      metrics.m();
    }
    message = (SessionMessage) metrics.b;
    message.phoneRegistrationInfo_ = builtSignal;
    message.bitField0 |= 0x100;

    String extraFailureReason = prefs.getString(getExtraFailureReasonKey(key), "");
    if (!metrics.b.G()) {
      metrics.m();
    }
    message = (SessionMessage) metrics.b;
    message.bitField0 |= 0x400;
    // The extra failure reason stays one plain string in label_ and is not split like the failure
    // reason list.
    message.label_ = extraFailureReason;

    log stats = RoamingInfo.DEFAULT_INSTANCE.p();
    RoamingInfo carrier;

    boolean isRoaming = prefs.getBoolean(getRoamingKey(key), false);
    if (!stats.b.G()) {
      stats.m();
    }
    carrier = (RoamingInfo) stats.b;
    carrier.bitField0 |= 1;
    carrier.roaming = isRoaming;

    // The stored int passes through ProtoEnums.toRoamingType before use, and a missing value
    // passes 0 to it.
    int roamingType = ProtoEnums.toRoamingType(prefs.getInt(getRoamingTypeKey(key), 0));
    if (!stats.b.G()) {
      stats.m();
    }
    carrier = (RoamingInfo) stats.b;
    // 0 stands for an unset roaming type.
    if (roamingType == 0) {
      throw new NullPointerException();
    }
    // Stored one below the converted value, so a converted 2 is written as 1.
    carrier.roamingType = roamingType - 1;
    carrier.bitField0 |= 2;

    RoamingInfo builtCarrier = (RoamingInfo) stats.j();
    if (!metrics.b.G()) {
      metrics.m();
    }
    message = (SessionMessage) metrics.b;
    message.roamingInfo = builtCarrier;
    message.bitField0 |= 0x1000000;
    // The roaming sub-record is attached last, and the finished message goes back to the caller.
    return (SessionMessage) metrics.j();
  }

  public static String getTimestampKey(int key) {
    String prefix = keyPrefixes.get(key);
    // String.valueOf turns a missing prefix into "null", so every code other than the three
    // prefixed ones shares the key "nulltimestamp"; code 1 gives "dataSetup_timestamp".
    return String.valueOf(prefix).concat("timestamp");
  }

  /**
   * Every key getter builds prefix plus a fixed suffix in the same way; for example, code 2 gives
   * "imsReg_metadata_eventTimestamp".
   */
  public static String getEventTimestampKey(int key) {
    String prefix = keyPrefixes.get(key);
    return String.valueOf(prefix).concat("metadata_eventTimestamp");
  }

  public static String getSubscriptionIdKey(int key) {
    String prefix = keyPrefixes.get(key);
    return String.valueOf(prefix).concat("metadata_subscriptionId");
  }

  public static String getMccmncKey(int key) {
    String prefix = keyPrefixes.get(key);
    return String.valueOf(prefix).concat("mccmnc");
  }

  public static String getCarrierKey(int key) {
    String prefix = keyPrefixes.get(key);
    return String.valueOf(prefix).concat("carrier");
  }

  public static String getApnKey(int key) {
    String prefix = keyPrefixes.get(key);
    return String.valueOf(prefix).concat("apn");
  }

  public static String getCarrierIdKey(int key) {
    String prefix = keyPrefixes.get(key);
    return String.valueOf(prefix).concat("carrierId");
  }

  public static String getFailureReasonKey(int key) {
    String prefix = keyPrefixes.get(key);
    return String.valueOf(prefix).concat("failureReason");
  }

  public static String getExtraFailureReasonKey(int key) {
    String prefix = keyPrefixes.get(key);
    return String.valueOf(prefix).concat("extraFailureReason");
  }

  public static String getBugreportGeneratedKey(int key) {
    String prefix = keyPrefixes.get(key);
    return String.valueOf(prefix).concat("isBugreportGenerated");
  }

  public static String getWasEverSuccessKey(int key) {
    String prefix = keyPrefixes.get(key);
    return String.valueOf(prefix).concat("wasEverSuccess");
  }

  public static String getVoiceRatKey(int key) {
    String prefix = keyPrefixes.get(key);
    return String.valueOf(prefix).concat("voiceRat");
  }

  public static String getVoiceSignalStrengthKey(int key) {
    String prefix = keyPrefixes.get(key);
    return String.valueOf(prefix).concat("voiceSignalStrength");
  }

  public static String getDataRatKey(int key) {
    String prefix = keyPrefixes.get(key);
    return String.valueOf(prefix).concat("dataRat");
  }

  public static String getDataSignalStrengthKey(int key) {
    String prefix = keyPrefixes.get(key);
    return String.valueOf(prefix).concat("dataSignalStrength");
  }

  public static String getWifiSignalStrengthKey(int key) {
    String prefix = keyPrefixes.get(key);
    return String.valueOf(prefix).concat("wifiSignalStrength");
  }

  public static String getRoamingTypeKey(int key) {
    String prefix = keyPrefixes.get(key);
    return String.valueOf(prefix).concat("roamingType");
  }

  public static String getRoamingKey(int key) {
    String prefix = keyPrefixes.get(key);
    return String.valueOf(prefix).concat("isRoaming");
  }

  /**
   * Adds one reason to the comma-separated list that readMetrics splits; a null or empty reason
   * changes nothing.
   */
  public void appendFailureReason(int key, String reason) {
    if (reason == null || reason.isEmpty()) {
      return;
    }

    SharedPreferences prefs = this.prefs;
    String value = prefs.getString(getFailureReasonKey(key), "");
    // A reason found anywhere in the stored string, either as a whole entry or as part of one, is
    // not added again; with "dns" stored, adding "timeout" gives "dns,timeout" and adding "dns"
    // changes nothing.
    if (!value.contains(reason)) {
      SharedPreferences.Editor editor = prefs.edit();
      if (!value.isEmpty()) {
        // The comma goes in front only when something is already stored, so the first reason is
        // written with no leading comma.
        reason = ",".concat(reason);
      }
      editor.putString(getFailureReasonKey(key), String.valueOf(value).concat(reason));
      // apply() updates the in-memory preferences at once and writes to disk in the background, so
      // a readMetrics call right after this already sees the new reason.
      editor.apply();
    }
  }
}
