/*
 * Gathers unrelated static helpers: naming int constants, turning a PreciseCallState into a
 * CallStateProto, parsing stored bytes into protobuf-lite messages, keeping a file-key migration
 * state in shared preferences, checking signatures and permissions, building download settings and
 * notifications, bridging Tasks and ListenableFutures, and starting services. The class holds no
 * fields. The only state it shares is the "gms_icing_mdd_migrations" preferences file, which
 * readFileKeyVersion, setFileKeyVersion, isMigratedToNewFileKey and setMigratedToNewFileKey read
 * and write. Each byte parser returns null rather than throwing for null input, bad bytes or
 * missing required fields, so callers must check for null. createDefaultConfig builds a
 * DownloadConfig in the form toNetworkConstraints reads, copying a field only when its presence
 * bit is set.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.telephony.PreciseCallState;
import android.util.Log;

import com.google.android.apps.scone.euicc.EuiccModemService;
import com.google.android.apps.scone.fwota.OtaUpdateService;

import java.time.Instant;
import j$.util.Collection$_EL;
import j$.util.DesugarCollections;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Has no fields, so every helper works only on its arguments, the preferences file or system
 * services, and an instance carries nothing.
 */
public final class SconeUtil {

  public SconeUtil() {}

  /** Hands a log intent to the Scone logger, as LoggingUtil.sendLog does. */
  public static void dispatchLogIntent(Context context, Intent logIntent) {
    LoggingUtil.sendLog(context, logIntent);
  }

  /** Builds the log intent for a log proto, as LoggingUtil.buildLogIntent does. */
  public static Intent buildLogIntent(lmw log) {
    return LoggingUtil.buildLogIntent(log);
  }

  /**
   * Returns the name of a call drop constant.
   */
  public static String describeCallDrop(int callDrop) {
    // Values outside 1 to 13, including 0 and negatives, fall to the default and give the
    // four-letter string "null", not a null reference, so the result can be concatenated without a
    // check.
    switch (callDrop) {
      case 1:
        return "WIFI_CALL_DROPS_IN_BAD_WIFI_SIGNAL";
      case 2:
        return "WIFI_CALL_DROPS_IN_GOOD_WIFI_SIGNAL_ON_SPECIFIC_WIFI_NETWORK";
      case 3:
        return "WIFI_CALL_DROPS_WITH_SPECIFIC_REASON_IN_GOOD_WIFI_SIGNAL";
      case 4:
        return "WIFI_CALL_DROPS_WITH_RANDOM_FAILURES_IN_GOOD_WIFI_SIGNAL";
      case 5:
        return "VOLTE_CALL_DROPS_IN_BAD_LTE_SIGNAL_AREAS";
      case 6:
        return "VOLTE_CALL_DROPS_IN_GOOD_LTE_SIGNAL_AREAS";
      case 7:
        return "CS_CALL_DROPS_IMS_DISABLED";
      case 8:
        return "CS_CALL_DROPS_WFC_DISABLED";
      case 9:
        return "CS_CALL_DROPS_IMS_REGISTRATION_FAILURES";
      case 10:
        return "CS_CALL_DROPS_DURING_SRVCC";
      case 11:
        return "CS_CALL_DROPS_IN_BAD_RF_CONDITIONS";
      case 12:
        return "CS_CALL_DROPS_IN_GOOD_RF_CONDITIONS_WITH_SPECIFIC_REASON";
      case 13:
        return "UNABLE_TO_TRIAGE";
      default:
        return "null";
    }
  }

  /**
   * Returns the name of a priority constant.
   */
  public static String priorityName(int priority) {
    // Only 1, 2 and 3 have names; any other value, 0 included, returns the string "null".
    switch (priority) {
      case 1:
        return "LOW";
      case 2:
        return "MEDIUM";
      case 3:
        return "HIGH";
      default:
        return "null";
    }
  }

  /**
   * Returns the name of a recovery action constant.
   */
  public static String recoveryActionName(int recoveryAction) {
    // Covers 1 to 12, where 12 names the case of no action; 0 or 13 returns the string "null".
    switch (recoveryAction) {
      case 1:
        return "CHECK_BLUETOOTH";
      case 2:
        return "CHECK_HEADSET";
      case 3:
        return "SWITCH_FROM_WIFI_PREFERRED_TO_CELLULAR_PREFERRED";
      case 4:
        return "SWITCH_FROM_CELLULAR_PREFERRED_TO_WIFI_PREFERRED";
      case 5:
        return "ENABLE_ADVANCED_4G_CALLING";
      case 6:
        return "DISABLE_ADVANCED_4G_CALLING";
      case 7:
        return "TOGGLE_AIRPLANE_MODE_TWICE";
      case 8:
        return "REBOOT_THE_PHONE";
      case 9:
        return "ENABLE_WIFI_CALLING";
      case 10:
        return "DISABLE_WIFI_CALLING";
      case 11:
        return "DISABLE_AIRPLANE_MODE";
      case 12:
        return "NONE";
      default:
        return "null";
    }
  }

  /**
   * Each of the three call states goes through fromPreciseCallState, which must not return 0. The
   * result is stored minus 2, so a mapped 3 is stored as 1.
   */
  public static CallStateProto buildCallStateProto(PreciseCallState state) {
    // The builder starts out over the shared default instance, so nothing may be written to it
    // until copyOnWrite has given it a mutable copy of its own.
    MessageBuilder callState = CallStateProto.DEFAULT_INSTANCE.createBuilder();

    // Example: if fromPreciseCallState maps each of the three states to 3, every state field holds
    // 1 and bitField0_ ends at 1|2|4 = 7.
    int callState_ringingState = ProtoEnumUtils.fromPreciseCallState(
        state.getRingingCallState());
    // Only the first of these checks can copy; after that the instance stays mutable until build,
    // so the later checks are no-ops that keep each write self-contained.
    if (!callState.instance.isMutable()) {
      callState.copyOnWrite();
    }
    CallStateProto instance5 = (CallStateProto) callState.instance;
    // A zero state has no proto value.
    if (callState_ringingState == 0) {
      throw new NullPointerException();
    }
    instance5.ringingState = callState_ringingState - 2;
    // Bit 1 records that ringingState is present; without it the field reads as unset even though
    // a value was stored.
    instance5.bitField0_ = 1 | instance5.bitField0_;
    int callState_foregroundState = ProtoEnumUtils.fromPreciseCallState(
        state.getForegroundCallState());
    if (!callState.instance.isMutable()) {
      callState.copyOnWrite();
    }

    CallStateProto instance3 = (CallStateProto) callState.instance;
    if (callState_foregroundState == 0) {
      throw new NullPointerException();
    }
    instance3.foregroundState = callState_foregroundState - 2;
    // Bit 2 marks foregroundState as present.
    instance3.bitField0_ = 2 | instance3.bitField0_;
    int callState_backgroundState = ProtoEnumUtils.fromPreciseCallState(
        state.getBackgroundCallState());
    if (!callState.instance.isMutable()) {
      callState.copyOnWrite();
    }
    CallStateProto instance1 = (CallStateProto) callState.instance;
    if (callState_backgroundState == 0) {
      throw new NullPointerException();
    }
    instance1.backgroundState = callState_backgroundState - 2;
    // Bit 4 marks backgroundState as present.
    instance1.bitField0_ = 4 | instance1.bitField0_;

    // Maps the ringing state again and, when it is non-zero, writes the field and bit 1 once more;
    // since the first pass throws on zero, a zero here only skips the rewrite.
    if ((callState_ringingState = ProtoEnumUtils.fromPreciseCallState(
        state.getRingingCallState())) != 0) {
      if (!callState.instance.isMutable()) {
        callState.copyOnWrite();
      }
      instance5 = (CallStateProto) callState.instance;
      instance5.ringingState = callState_ringingState - 2;
      instance5.bitField0_ = 1 | instance5.bitField0_;
    }
    // Same second pass for the foreground state and bit 2.
    if ((callState_foregroundState = ProtoEnumUtils.fromPreciseCallState(
        state.getForegroundCallState())) != 0) {
      if (!callState.instance.isMutable()) {
        callState.copyOnWrite();
      }
      instance3 = (CallStateProto) callState.instance;
      instance3.foregroundState = callState_foregroundState - 2;
      instance3.bitField0_ = 2 | instance3.bitField0_;
    }
    // Same second pass for the background state and bit 4.
    if ((callState_backgroundState = ProtoEnumUtils.fromPreciseCallState(
        state.getBackgroundCallState())) != 0) {
      if (!callState.instance.isMutable()) {
        callState.copyOnWrite();
      }
      instance1 = (CallStateProto) callState.instance;
      instance1.backgroundState = callState_backgroundState - 2;
      instance1.bitField0_ = 4 | instance1.bitField0_;
    }
    // Reaching this line means all three mapped states were non-zero, so all three presence bits
    // are set in the built message.
    return (CallStateProto) callState.build();
  }

  /**
   * Parses a serialized SessionMessage with no extensions. Returns null for null input, for bytes
   * that are not a valid message and for a message missing a required field, because
   * checkMessageInitialized reports that case as InvalidProtocolBufferException. An empty array
   * parses to a message with every field unset, provided it has no required fields.
   */
  public static SessionMessage parseSessionMessage(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      // With the empty registry, any extension fields in the bytes are kept as unknown fields
      // rather than parsed.
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      // parsePartialFrom skips the required-field check, so the check runs separately on the next
      // step.
      SessionMessage sessionMessage =
          (SessionMessage)
              GeneratedMessageLite.parsePartialFrom(
                  SessionMessage.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(sessionMessage);
      return sessionMessage;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same contract as parseSessionMessage, for the message class of the given default instance: the
   * event data of a stored connectivity event.
   */
  @SuppressWarnings("unchecked")
  public static <T extends ProtoMessage> T parseEventData(T defaultInstance, byte[] bytes) {
    if (bytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      ProtoMessage proto =
          GeneratedMessageLite.parsePartialFrom(defaultInstance, bytes, 0, bytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      // The cast is unchecked: the parsed message has the class of defaultInstance, so T must be
      // that class or a supertype of it for callers to be safe.
      return (T) proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Parses a CellIdentityRecord the same way as parseSessionMessage: null input, bad bytes or a
   * missing required field all give null.
   */
  public static CellIdentityRecord parseCellIdentityRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      CellIdentityRecord proto =
          (CellIdentityRecord)
              GeneratedMessageLite.parsePartialFrom(
                  CellIdentityRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a CellSignalRecord.
   */
  public static CellSignalRecord parseCellSignalRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      CellSignalRecord proto =
          (CellSignalRecord)
              GeneratedMessageLite.parsePartialFrom(
                  CellSignalRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a ServiceStateRecord.
   */
  public static ServiceStateRecord parseServiceStateRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      ServiceStateRecord proto =
          (ServiceStateRecord)
              GeneratedMessageLite.parsePartialFrom(
                  ServiceStateRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a DataConnectionRecord.
   */
  public static DataConnectionRecord parseDataConnectionRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      DataConnectionRecord proto =
          (DataConnectionRecord)
              GeneratedMessageLite.parsePartialFrom(
                  DataConnectionRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a DataStallRecord.
   */
  public static DataStallRecord parseDataStallRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      DataStallRecord proto =
          (DataStallRecord)
              GeneratedMessageLite.parsePartialFrom(
                  DataStallRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding an ImsRegistrationRecord.
   */
  public static ImsRegistrationRecord parseImsRegistrationRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      ImsRegistrationRecord proto =
          (ImsRegistrationRecord)
              GeneratedMessageLite.parsePartialFrom(
                  ImsRegistrationRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding an ImsFeatureRecord.
   */
  public static ImsFeatureRecord parseImsFeatureRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      ImsFeatureRecord proto =
          (ImsFeatureRecord)
              GeneratedMessageLite.parsePartialFrom(
                  ImsFeatureRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a NetworkRegistrationRecord.
   */
  public static NetworkRegistrationRecord parseNetworkRegistrationRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      NetworkRegistrationRecord proto =
          (NetworkRegistrationRecord)
              GeneratedMessageLite.parsePartialFrom(
                  NetworkRegistrationRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a PhysicalChannelRecord.
   */
  public static PhysicalChannelRecord parsePhysicalChannelRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      PhysicalChannelRecord proto =
          (PhysicalChannelRecord)
              GeneratedMessageLite.parsePartialFrom(
                  PhysicalChannelRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a RadioPowerRecord.
   */
  public static RadioPowerRecord parseRadioPowerRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      RadioPowerRecord proto =
          (RadioPowerRecord)
              GeneratedMessageLite.parsePartialFrom(
                  RadioPowerRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a SimStateRecord.
   */
  public static SimStateRecord parseSimStateRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      SimStateRecord proto =
          (SimStateRecord)
              GeneratedMessageLite.parsePartialFrom(
                  SimStateRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a SubscriptionRecord.
   */
  public static SubscriptionRecord parseSubscriptionRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      SubscriptionRecord proto =
          (SubscriptionRecord)
              GeneratedMessageLite.parsePartialFrom(
                  SubscriptionRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a CarrierConfigRecord.
   */
  public static CarrierConfigRecord parseCarrierConfigRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      CarrierConfigRecord proto =
          (CarrierConfigRecord)
              GeneratedMessageLite.parsePartialFrom(
                  CarrierConfigRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a DisplayInfoRecord.
   */
  public static DisplayInfoRecord parseDisplayInfoRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      DisplayInfoRecord proto =
          (DisplayInfoRecord)
              GeneratedMessageLite.parsePartialFrom(
                  DisplayInfoRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a WifiStateRecord.
   */
  public static WifiStateRecord parseWifiStateRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      WifiStateRecord proto =
          (WifiStateRecord)
              GeneratedMessageLite.parsePartialFrom(
                  WifiStateRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a WifiConnectionRecord.
   */
  public static WifiConnectionRecord parseWifiConnectionRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      WifiConnectionRecord proto =
          (WifiConnectionRecord)
              GeneratedMessageLite.parsePartialFrom(
                  WifiConnectionRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a WifiScanRecord.
   */
  public static WifiScanRecord parseWifiScanRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      WifiScanRecord proto =
          (WifiScanRecord)
              GeneratedMessageLite.parsePartialFrom(
                  WifiScanRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a WifiCallingRecord.
   */
  public static WifiCallingRecord parseWifiCallingRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      WifiCallingRecord proto =
          (WifiCallingRecord)
              GeneratedMessageLite.parsePartialFrom(
                  WifiCallingRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a BluetoothStateRecord.
   */
  public static BluetoothStateRecord parseBluetoothStateRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      BluetoothStateRecord proto =
          (BluetoothStateRecord)
              GeneratedMessageLite.parsePartialFrom(
                  BluetoothStateRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding an AudioRouteRecord.
   */
  public static AudioRouteRecord parseAudioRouteRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      AudioRouteRecord proto =
          (AudioRouteRecord)
              GeneratedMessageLite.parsePartialFrom(
                  AudioRouteRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding an AirplaneModeRecord.
   */
  public static AirplaneModeRecord parseAirplaneModeRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      AirplaneModeRecord proto =
          (AirplaneModeRecord)
              GeneratedMessageLite.parsePartialFrom(
                  AirplaneModeRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Reads the stored file-key version from the migrations preferences and turns an unrecognised
   * number into a reset rather than an exception.
   */
  public static MddFileKey readFileKeyVersion(Context context, CorruptionCallback callback) {
    // With no stored value, the default NEW_FILE_KEY.value is read, so a fresh install gets
    // NEW_FILE_KEY.
    int value =
        context
            .getSharedPreferences("gms_icing_mdd_migrations", 0)
            .getInt("mdd_file_key_version", MddFileKey.NEW_FILE_KEY.value);
    try {
      return MddFileKey.fromValue(value);
    } catch (IllegalArgumentException e) {
      // A stored number that MddFileKey.fromValue rejects counts as corruption. The callback runs
      // first, then the whole preferences file is wiped, which also drops
      // migrated_to_new_file_key, so isMigratedToNewFileKey reads false afterwards.
      callback.onCorrupt();
      context.getSharedPreferences("gms_icing_mdd_migrations", 0).edit().clear().commit();
      // On corruption this returns USE_CHECKSUM_ONLY rather than the default and stores nothing,
      // so the next read of the cleared file yields NEW_FILE_KEY.
      return MddFileKey.USE_CHECKSUM_ONLY;
    }
  }

  public static boolean containsOption(OptionsHolder optionsHolder, String optionKey) {
    // The unmodifiable view only reads through to optionsHolder.values, so containsKey answers
    // from the live map.
    return DesugarCollections.unmodifiableMap(optionsHolder.values).containsKey(optionKey);
  }

  public static ConnectivityEventType2 toEventType(int eventType) {
    // Invalid ids are logged at warning level and mapped to UNKNOWN_ISSUE rather than thrown, so a
    // bad stored id still yields an event type.
    if (ConnectivityEventType2.isValid(eventType)) {
      return ConnectivityEventType2.fromId(eventType);
    }
    Log.w(
        "NimbusConverter",
        ErrorLogger.messageWithId(eventType, "Failed to parse event type from id: "));
    return ConnectivityEventType2.UNKNOWN_ISSUE;
  }

  /**
   * Parses like parseSessionMessage, but logs a parse failure with its exception under the
   * NimbusConverter tag before returning null; null input returns null without logging.
   */
  public static SessionMessage parseHcrFromDatabase(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      SessionMessage sessionMessage =
          (SessionMessage)
              GeneratedMessageLite.parsePartialFrom(
                  SessionMessage.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(sessionMessage);
      return sessionMessage;
    } catch (InvalidProtocolBufferException e) {
      Log.e("NimbusConverter", "Failed to parse proto from database", e);
      return null;
    }
  }

  public static int toEventSource(int source) {
    // sourceForId returns 0 for an id it does not know. That case logs a warning and falls back to
    // 1, so this method never returns 0.
    int eventSource = ErrorLogger.sourceForId(source);
    if (eventSource != 0) {
      return eventSource;
    }
    Log.w(
        "NimbusConverter",
        ErrorLogger.messageWithId(source, "Failed to parse event source from id: "));
    return 1;
  }

  /**
   * Same null-on-failure parsing, yielding a BatteryStateRecord.
   */
  public static BatteryStateRecord parseBatteryStateRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      BatteryStateRecord proto =
          (BatteryStateRecord)
              GeneratedMessageLite.parsePartialFrom(
                  BatteryStateRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a CallQualityRecord.
   */
  public static CallQualityRecord parseCallQualityRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      CallQualityRecord proto =
          (CallQualityRecord)
              GeneratedMessageLite.parsePartialFrom(
                  CallQualityRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a CallDisconnectRecord.
   */
  public static CallDisconnectRecord parseCallDisconnectRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      CallDisconnectRecord proto =
          (CallDisconnectRecord)
              GeneratedMessageLite.parsePartialFrom(
                  CallDisconnectRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Reads back a CallStateProto such as buildCallStateProto makes; the state fields come back
   * exactly as stored, with no mapping applied. Null-on-failure as in the other parsers.
   */
  public static CallStateProto parseCallStateProto(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      CallStateProto proto =
          (CallStateProto)
              GeneratedMessageLite.parsePartialFrom(
                  CallStateProto.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a CallSessionRecord.
   */
  public static CallSessionRecord parseCallSessionRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      CallSessionRecord proto =
          (CallSessionRecord)
              GeneratedMessageLite.parsePartialFrom(
                  CallSessionRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding an SrvccRecord.
   */
  public static SrvccRecord parseSrvccRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      SrvccRecord proto =
          (SrvccRecord)
              GeneratedMessageLite.parsePartialFrom(
                  SrvccRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding an EmergencyCallRecord.
   */
  public static EmergencyCallRecord parseEmergencyCallRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      EmergencyCallRecord proto =
          (EmergencyCallRecord)
              GeneratedMessageLite.parsePartialFrom(
                  EmergencyCallRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding an SmsRecord.
   */
  public static SmsRecord parseSmsRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      SmsRecord proto =
          (SmsRecord)
              GeneratedMessageLite.parsePartialFrom(
                  SmsRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding CollectionMetrics.
   */
  public static CollectionMetrics parseCollectionMetrics(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      CollectionMetrics proto =
          (CollectionMetrics)
              GeneratedMessageLite.parsePartialFrom(
                  CollectionMetrics.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a DeviceStateRecord.
   */
  public static DeviceStateRecord parseDeviceStateRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      DeviceStateRecord proto =
          (DeviceStateRecord)
              GeneratedMessageLite.parsePartialFrom(
                  DeviceStateRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a LocationRecord.
   */
  public static LocationRecord parseLocationRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      LocationRecord proto =
          (LocationRecord)
              GeneratedMessageLite.parsePartialFrom(
                  LocationRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a ModemStateRecord.
   */
  public static ModemStateRecord parseModemStateRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      ModemStateRecord proto =
          (ModemStateRecord)
              GeneratedMessageLite.parsePartialFrom(
                  ModemStateRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a Logs message.
   */
  public static Logs parseLogs(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      Logs logs =
          (Logs)
              GeneratedMessageLite.parsePartialFrom(
                  Logs.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(logs);
      return logs;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a RegistrationSnapshot.
   */
  public static RegistrationSnapshot parseRegistrationSnapshot(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      RegistrationSnapshot snapshot =
          (RegistrationSnapshot)
              GeneratedMessageLite.parsePartialFrom(
                  RegistrationSnapshot.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(snapshot);
      return snapshot;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a RegistrationFailureRecord.
   */
  public static RegistrationFailureRecord parseRegistrationFailureRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      RegistrationFailureRecord proto =
          (RegistrationFailureRecord)
              GeneratedMessageLite.parsePartialFrom(
                  RegistrationFailureRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a TelecomEventProto.
   */
  public static TelecomEventProto parseTelecomEventProto(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      TelecomEventProto proto =
          (TelecomEventProto)
              GeneratedMessageLite.parsePartialFrom(
                  TelecomEventProto.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a TriageResultRecord.
   */
  public static TriageResultRecord parseTriageResultRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      TriageResultRecord proto =
          (TriageResultRecord)
              GeneratedMessageLite.parsePartialFrom(
                  TriageResultRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a RecoveryActionRecord.
   */
  public static RecoveryActionRecord parseRecoveryActionRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      RecoveryActionRecord proto =
          (RecoveryActionRecord)
              GeneratedMessageLite.parsePartialFrom(
                  RecoveryActionRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a RecoveryResultRecord.
   */
  public static RecoveryResultRecord parseRecoveryResultRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      RecoveryResultRecord proto =
          (RecoveryResultRecord)
              GeneratedMessageLite.parsePartialFrom(
                  RecoveryResultRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a UserFeedbackRecord.
   */
  public static UserFeedbackRecord parseUserFeedbackRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      UserFeedbackRecord proto =
          (UserFeedbackRecord)
              GeneratedMessageLite.parsePartialFrom(
                  UserFeedbackRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a DiagnosticSummaryRecord.
   */
  public static DiagnosticSummaryRecord parseDiagnosticSummaryRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      DiagnosticSummaryRecord proto =
          (DiagnosticSummaryRecord)
              GeneratedMessageLite.parsePartialFrom(
                  DiagnosticSummaryRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Same null-on-failure parsing, yielding a DiagnosticReportRecord.
   */
  public static DiagnosticReportRecord parseDiagnosticReportRecord(byte[] bytes) {
    byte[] protoBytes = bytes;
    if (protoBytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      DiagnosticReportRecord proto =
          (DiagnosticReportRecord)
              GeneratedMessageLite.parsePartialFrom(
                  DiagnosticReportRecord.DEFAULT_INSTANCE, protoBytes, 0, protoBytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  /**
   * Reads a stored personalised call metric. Returns null for null input, malformed bytes or
   * missing required fields.
   */
  public static PersonalisedCallMetric parseCallMetric(byte[] bytes) {
    if (bytes == null) {
      return null;
    }
    try {
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      PersonalisedCallMetric proto =
          (PersonalisedCallMetric)
              GeneratedMessageLite.parsePartialFrom(
                  PersonalisedCallMetric.DEFAULT_INSTANCE, bytes, 0, bytes.length, registry);
      GeneratedMessageLite.checkMessageInitialized(proto);
      return proto;
    } catch (InvalidProtocolBufferException e) {
      return null;
    }
  }

  public static int totalMappedCount(List eventMap) {
    // Sums the int that ToIntDispatcher(7) gives for each element. An empty list sums to 0, and a
    // total past Integer.MAX_VALUE wraps around to a negative number.
    return Collection$_EL.stream(eventMap).mapToInt(new ToIntDispatcher(7)).sum();
  }

  public static boolean hasCallingPermission(Context context, String permission) {
    // 0 is PackageManager.PERMISSION_GRANTED. checkCallingPermission looks at the caller of an
    // incoming IPC, so outside the handling of such a call it reports denied and this returns
    // false.
    return context.checkCallingPermission(permission) == 0;
  }

  public static boolean isSignatureAuthorized(
      String pkg, Signature signature, PackageConfig allowList) {
    byte[] digest;
    try {
      // The signature's raw bytes are hashed with SHA-256; that digest and the package name go
      // into the PredicateByKind tested against each allow-list entry.
      digest = MessageDigest.getInstance("SHA-256").digest(signature.toByteArray());
    } catch (NoSuchAlgorithmException e) {
      // If SHA-256 is unavailable, the check fails closed: a warning names the package and false
      // is returned.
      Log.w("NimbusProviderAuthorizer", "Invalid message digest: ".concat(String.valueOf(pkg)), e);
      return false;
    }
    // anyMatch stops at the first entry the predicate accepts; an empty allowedSignatures list
    // gives false.
    return Collection$_EL.stream(allowList.allowedSignatures)
        .anyMatch(new PredicateByKind(pkg, digest, 0));
  }

  public static boolean hasMatchingSignature(PackageManager packageManager, String packageName) {
    // checkSignatures compares the signing certificates of the fixed package name with those of
    // packageName.
    int match =
        packageManager.checkSignatures("com.google.android.apps.scone", packageName);
    // Only 0, the match result, returns true; -3 and every other result return false.
    if (match != -3 && match == 0) {
      return true;
    }
    return false;
  }

  static boolean isMigratedToNewFileKey(Context context) {
    // Reads false when the key is missing, including after readFileKeyVersion has cleared the
    // file.
    return context
        .getSharedPreferences("gms_icing_mdd_migrations", 0)
        .getBoolean("migrated_to_new_file_key", false);
  }

  public static boolean setFileKeyVersion(Context context, MddFileKey version) {
    Logger4.logInfo("%s: Setting FileKeyVersion to %s", "Migrations", version.name());
    // commit writes synchronously, and its success flag is handed back, so a false return means
    // the new version was not stored.
    return context.getSharedPreferences("gms_icing_mdd_migrations", 0).edit()
        .putInt("mdd_file_key_version", version.value)
        .commit();
  }

  public static void setMigratedToNewFileKey(Context context) {
    Logger4.logInfo("%s: Setting migration to new file key to %s", "Migrations", true);
    // Also uses commit, but its result is dropped, so a failed write goes unreported here.
    context.getSharedPreferences("gms_icing_mdd_migrations", 0).edit()
        .putBoolean("migrated_to_new_file_key", true)
        .commit();
  }

  public static String groupStateName(int state) {
    // Any value other than 1 or 2, including 0 and 3, is named DOWNLOADED_GROUP; unlike the other
    // name helpers there is no "null" fallback.
    switch (state) {
      case 1:
        return "PENDING_GROUP";
      case 2:
        return "IN_PROGRESS_FUTURE";
      default:
        return "DOWNLOADED_GROUP";
    }
  }

  public static boolean validateTransformSpec(NestedContainer context) {
    try {
      // validate signals a bad spec with IllegalArgumentException, which becomes false plus a
      // warning; any other exception still propagates to the caller.
      TransformValidator.validate(context);
      return true;
    } catch (IllegalArgumentException e) {
      Logger4.logWarning(e, "Invalid transform specification");
      return false;
    }
  }

  // Ignores the Void result and always reports success.
  static Object access$000(Object o) {
    // A non-null argument that is not a Void throws ClassCastException; null passes the cast.
    Void v = (Void) o;
    return true;
  }

  public static final long nowMillis() {
    // Reads the wall clock, which moves if the system time is changed, so the difference between
    // two calls is not a reliable duration.
    return Instant.now().toEpochMilli();
  }

  public static NotificationBuilder buildDownloadNotification(Context context) {
    // On Android 8.0 and later, a notification whose channel id has not been created is not shown,
    // so this id must match a channel that exists.
    NotificationBuilder builder = new NotificationBuilder(context, "download-notification-channel-id");
    builder.setCategory("service");
    // Later updates to the same notification do not sound or vibrate again.
    builder.setOnlyAlertOnce(true);
    builder.setContentTitle(context.getResources().getString(
        2131886442));
    // A platform drawable serves as the small icon, so no app resource is needed for it.
    builder.setSmallIcon(
        android.R.drawable.stat_notify_sync_noanim);
    return builder;
  }

  public static void startServiceWithKey(Context context, Class service, String key) {
    Intent intent = new Intent(context, service);
    intent.putExtra("key", key);
    // startForegroundService obliges the started service to call startForeground within a short
    // time limit, or the system stops the app with an error.
    context.startForegroundService(intent);
  }

  public static void startServiceToStop(Context context, Class service, String key) {
    Intent intent = new Intent(context, service);
    // Both kinds of start reach the same service; this true stop-service extra is what sets this
    // request apart from startServiceWithKey.
    intent.putExtra("stop-service", true);
    intent.putExtra("key", key);
    context.startForegroundService(intent);
  }

  public static String accountKey(Account account) {
    // Joins type and name with a colon: type "a" and name "b" give "a:b". A null field appears as
    // the text "null".
    return account.type + ":" + account.name;
  }

  public static NetworkConstraints toNetworkConstraints(DownloadConfig downloadConfig) {

    NetworkConstraintsBuilder builder = NetworkConstraints.newBuilder();

    // Each setting is copied only when its presence bit is set (1 wifiOnly, 2 chargingOnly, 4
    // idleOnly); an unset field leaves the builder's own default in place instead of copying
    // false.
    if ((downloadConfig.bitField0_ & 1) != 0) {
      builder.setWifiOnly(
          downloadConfig.wifiOnly);
    }
    if ((downloadConfig.bitField0_ & 2) != 0) {
      builder.setChargingOnly(
          downloadConfig.chargingOnly);
    }
    if ((downloadConfig.bitField0_ & 4) != 0) {
      builder.setIdleOnly(
          downloadConfig.idleOnly);
    }
    return builder.build();
  }

  public static String networkStateName(int state) {
    // Values 1 to 3 are named; any other value returns the string "null".
    switch (state) {
      case 1:
        return "NETWORK_STATE_CONNECTED";
      case 2:
        return "NETWORK_STATE_UNMETERED";
      case 3:
        return "NETWORK_STATE_ANY";
      default:
        return "null";
    }
  }

  public static DownloadConfig createDefaultConfig() {
    // The result has all three presence bits set (bitField0_ = 7), with wifiOnly and chargingOnly
    // true and idleOnly false, so toNetworkConstraints copies all three values from it.
    MessageBuilder builder = DownloadConfig.DEFAULT_INSTANCE.createBuilder();

    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    DownloadConfig instance3 = (DownloadConfig) builder.instance;
    instance3.bitField0_ |= 1;
    instance3.wifiOnly = true;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    DownloadConfig instance2 = (DownloadConfig) builder.instance;
    instance2.bitField0_ = 2 | instance2.bitField0_;
    instance2.chargingOnly = true;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    DownloadConfig instance = (DownloadConfig) builder.instance;
    instance.bitField0_ = 4 | instance.bitField0_;
    // idleOnly is written as false together with its presence bit, so readers see it as present
    // rather than unset.
    instance.idleOnly = false;
    return (DownloadConfig) builder.build();
  }

  public static void logPausedForConnectivity() {
    Logger4.logDebug("%s: pausedForConnectivity", "DownloadListener");
  }

  public static ListenableFuture wrapTask(Task task) {
    PendingValueFuture future = new PendingValueFuture(task);
    // DirectExecutor runs the listener on the thread that completes the task, so the listener must
    // stay short; it is built around the future returned here.
    task.addOnCompleteListener(DirectExecutor.INSTANCE,
        new TaskCompletionListener(future));
    return future;
  }

  public static Task unwrapTask(ListenableFuture listenableFuture) {
    // The token source is created first so that the TaskCompletionSource is bound to its token;
    // ResultForwarder receives that source, the future and the token source.
    CancellationTokenSource taskHolder = new CancellationTokenSource();
    TaskCompletionSource resultHolder = new TaskCompletionSource(taskHolder.getToken());
    ResultForwarder forwarder = new ResultForwarder(resultHolder,
        listenableFuture, taskHolder);
    // With DirectExecutor, the callback runs on whichever thread completes listenableFuture, or at
    // once on this thread if the future is already done.
    FutureUtils2.addCallback(listenableFuture, forwarder, DirectExecutor.INSTANCE);
    Task task = resultHolder.getTask();
    return task;
  }

  public static String syncStateName(int state) {
    // Only 1 is SYNCED; every other value, including 0, is named DELETION_SYNCED.
    switch (state) {
      case 1:
        return "SYNCED";
      default:
        return "DELETION_SYNCED";
    }
  }

  public static final void startOtaUpdate(Context context) {
    // The application context is passed so the scheduled job keeps no reference to a shorter-lived
    // component such as an Activity.
    OtaUpdateService.scheduleJob(context.getApplicationContext(), 201, 0L);
  }

  public static final void cancelOtaUpdate(Context context) {
    // Delegates to scheduleRetry, again with the application context.
    OtaUpdateService.scheduleRetry(context.getApplicationContext());
  }

  /**
   * Synchronized on the class, so two calls of this method cannot both read the in-progress flag
   * and act on it at the same time.
   */
  public static synchronized void onPhenotypeFlagsChanged(Context context) {
    Log.i("SconeEuicc", "Phenotype flags changed");
    if (ModemUtils.isModemUpdateInProgress(context)) {
      Log.d("SconeEuicc", "Modem update in progress. Queueing update..");
      // While a modem update runs, the check is only recorded as queued, not started.
      ModemUtils.setModemUpdateQueued(context, true);
    } else {
      EuiccModemService.startModemAction(context, "com.google.android.apps.scone.euicc.CHECK_MODEM_MEP");
    }
    // Runs on both branches, so the settings observer is started even when the modem action is
    // deferred.
    EuiccModemService.getStateManager(context).startDevSettingsObserver();
  }

  public static final void sendPhenotypeFlagsBroadcast(Context context) {
    // setClassName makes the intent explicit, so only that receiver class in this app's package
    // receives it.
    context.sendBroadcast(new Intent("com.google.android.apps.scone.cqe.PHENOTYPE_FLAGS_UPDATED").setClassName(
        context, "com.google.android.apps.scone.cqe.CqeBroadcastReceiver"));
  }

  public static String wfcRecoveryName(int state) {
    // Any value other than 1, including 0, gives WFC_RECOVERY_FAILED.
    switch (state) {
      case 1:
        return "WFC_RECOMMENDED";
      default:
        return "WFC_RECOVERY_FAILED";
    }
  }

  public static int toZeroBased(int state) {
    // Zero marks a missing value.
    if (state == 0) {
      throw new NullPointerException();
    }
    // Shifts a one-based value down: 3 becomes 2 and 1 becomes 0; negatives pass through unchanged
    // in kind, so -1 becomes -2.
    return state - 1;
  }

  public static int[] getOrdinalArray() {
    // A new array is built on each call, so a caller may change its copy without affecting others.
    return new int[] {1, 2, 3, 4, 5};
  }

  /**
   * The int argument is ignored; this builds the same empty instance as the no-argument
   * constructor.
   */
  public SconeUtil(int i) {}
}
