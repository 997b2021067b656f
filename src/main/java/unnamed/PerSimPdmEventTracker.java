/*
 * Tracks the data connection of one subscription (connection state, a derived reason code, cell
 * signal readings, condition flags and accumulated durations) and turns each change into a
 * DataConnectionEvent. updateConnectionState and setActive change that state and then call
 * logEvent, which copies every field into a newly built event, passes it to the
 * DeviceEventFactory, and clears the per-event durations so the next event counts from zero. Many
 * fields are public and set directly between events; they are read only when the next event is
 * built. Event timestamps come from the injected InstantSource, while durations are measured with
 * SystemClock.elapsedRealtime.
 */
package unnamed;

import android.os.SystemClock;

import java.time.Duration;
import java.time.InstantSource;

import java.util.List;
import java.util.concurrent.Executor;

public final class PerSimPdmEventTracker {

  private final android.telephony.TelephonyManager telephonyManager;
  private final int slotIndex;

  public static final Logger6 LOGGER = Logger6.forClassName("com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PerSimPdmEventTracker");
  public static final Logger6 logger = LOGGER;
  public final Executor serialExecutor;
  private final int subId;
  private final DeviceEventFactory metricsLogger;
  private final InstantSource clock;
  public boolean isPrimary;
  /**
   * Copied as is into the event's apnSetting field.
   */
  public ApnSetting2 dataProfile = ApnSetting2.DEFAULT_INSTANCE;

  public ConnectionState connectionState = ConnectionState.CONNECTION_STATE_UNKNOWN;
  public boolean isConnected = false;
  /**
   * Set by updateConnectionState. It starts at 3, the value isReportable treats as not reportable,
   * and is passed through MetricEvent.toZeroBasedIndex when logged.
   */
  private int reason = 3;
  public DataFailCause dataFailCause = DataFailCause.DATA_FAIL_CAUSE_UNKNOWN;
  /**
   * Integer.MAX_VALUE is the telephony API's value for an unavailable reading; all three readings
   * return to it on every state update.
   */
  private int primarySignal = Integer.MAX_VALUE;
  private int secondarySignal = Integer.MAX_VALUE;
  private int tertiarySignal = Integer.MAX_VALUE;
  private SignalLevel signalLevel = SignalLevel.SIGNAL_LEVEL_UNKNOWN;
  /**
   * The state before the latest updateConnectionState; at construction it equals connectionState,
   * CONNECTION_STATE_UNKNOWN.
   */
  private ConnectionState previousState = connectionState;
  private Duration stateDuration = Duration.ZERO;

  /**
   * -1 marks a timestamp that has never been set.
   */
  public long lastSuccessMillis = -1;
  public long lastFailureMillis = -1;
  public long lastRetryMillis = -1;
  /**
   * Elapsed-realtime of the last updateConnectionState, or -1 before the first one.
   */
  private long lastStateChangeMillis = -1;

  /**
   * These four flags are reported as isAirplaneModeEnabled, isSimUnavailable, isMobileDataDisabled
   * and isDataRoamingDisabled respectively, and are seeded from the matching NetworkStatusFlags
   * fields in the constructor.
   */
  public boolean hasPriority;
  public boolean isVoiceActive;
  public boolean isLimited;
  public boolean isRecovering;
  public ApnSettingType apnType = ApnSettingType.APN_SETTING_TYPE_UNSPECIFIED;
  /**
   * Set by outside code and reported as simNotAvailableDuration, dataDisabledDuration and
   * dataRoamingDisabledDuration; each is sent in one event and then reset to zero.
   */
  public Duration unvalidatedDuration = Duration.ZERO;
  public Duration connectedDuration = Duration.ZERO;
  public Duration suspendedDuration = Duration.ZERO;
  /**
   * -1 whenever no active period is being timed; active is reported as isNetworkOos and
   * activeDuration as networkOosDuration.
   */
  private long activeStartMillis = -1;
  private boolean active = false;
  private Duration activeDuration = Duration.ZERO;
  public boolean isRoaming;
  public boolean pendingReport = false;
  public AccessNetworkType accessNetworkType = AccessNetworkType.ACCESS_NETWORK_UNKNOWN;

  /**
   * True only when the reason is not 3, the connection is down and the subscription is primary;
   * for example, reason 6 while disconnected on the primary gives true, while reason 3 gives false
   * whatever the other arguments are.
   */
  public static boolean isReportable(int reason, boolean isConnected, boolean isPrimary) {
    return reason != 3 && !isConnected && isPrimary;
  }

  /**
   * A null cause counts as not transient; only NONE, LOST_CONNECTION and ERROR_UNSPECIFIED count
   * as transient.
   */
  static boolean isTransientFailCause(DataFailCause cause) {
    if (cause == null) return false;
    return cause.equals(DataFailCause.DATA_FAIL_CAUSE_NONE)
        || cause.equals(DataFailCause.DATA_FAIL_CAUSE_LOST_CONNECTION)
        || cause.equals(DataFailCause.DATA_FAIL_CAUSE_ERROR_UNSPECIFIED);
  }

  /**
   * Shifts inputs 0–3 up by three to 3–6; any other input, negative included, gives 2.
   */
  public static int toReasonCode(int reason) {
    switch (reason) {
      case 0:
        return 3;
      case 1:
        return 4;
      case 2:
        return 5;
      case 3:
        return 6;
      default:
        return 2;
    }
  }

  public final void updateConnectionState(
      ConnectionState newState, AccessNetworkType networkType) {
    // previousState must be captured before overwriting, so the event can report the state being
    // left.
    this.previousState = this.connectionState;
    this.connectionState = newState;
    this.isConnected = (newState == ConnectionState.CONNECTION_STATE_CONNECTED);
    ConnectionState state = this.connectionState;
    int r;
    // Reasons are checked in a fixed priority: state, then voice, priority, active, limited,
    // recovering while roaming, then primary. Example: disconnected with hasPriority and active
    // both true gives 10, because hasPriority is tested before active.
    if (state == ConnectionState.CONNECTION_STATE_CONNECTED
        || state == ConnectionState.CONNECTION_STATE_CONNECTING) {
      r = this.isPrimary ? 2 : 11;
    } else if (state == ConnectionState.CONNECTION_STATE_VALIDATION_FAILED
        || state == ConnectionState.CONNECTION_STATE_SUSPENDED) {
      r = 4;
    } else if (this.isVoiceActive) {
      r = 9;
    } else if (this.hasPriority) {
      r = 10;
    } else if (this.active) {
      r = 5;
    } else if (this.isLimited) {
      r = 7;
    } else if (this.isRecovering && this.isRoaming) {
      r = 8;
    } else if (this.isPrimary) {
      // A primary subscription with no other explanation gets 3 for a transient cause and 6
      // otherwise, including a null cause.
      r = isTransientFailCause(this.dataFailCause) ? 3 : 6;
    } else {
      r = 11;
    }
    this.reason = r;
    long now = SystemClock.elapsedRealtime();
    // No duration is recorded when leaving UNKNOWN or on the first update; otherwise it is the
    // elapsed time since the previous update, so updates at 10,000 and 12,500 ms give 2.5 s.
    if (this.previousState != ConnectionState.CONNECTION_STATE_UNKNOWN
        && this.lastStateChangeMillis != -1) {
      this.stateDuration = Duration.ofMillis(now - this.lastStateChangeMillis);
    } else {
      this.stateDuration = Duration.ZERO;
    }
    this.lastStateChangeMillis = now;
    // Readings are cleared first, so a null SignalStrength, an empty list or an unhandled network
    // type is reported as unavailable rather than as stale values.
    this.primarySignal = Integer.MAX_VALUE;
    this.secondarySignal = Integer.MAX_VALUE;
    this.tertiarySignal = Integer.MAX_VALUE;
    this.signalLevel = SignalLevel.SIGNAL_LEVEL_UNKNOWN;
    android.telephony.SignalStrength signal = this.telephonyManager.getSignalStrength();
    if (signal != null) {
      // Selects by enum ordinal, so reordering AccessNetworkType changes which branch runs;
      // ordinals 1–4 read GSM, WCDMA, LTE and NR, and any other ordinal leaves the cleared values.
      switch (networkType.ordinal()) {
        case 1:
          // Only the first reported cell of the matching type is used; GSM fills only the primary
          // reading, with RSSI.
          List gsms = signal.getCellSignalStrengths(android.telephony.CellSignalStrengthGsm.class);
          if (!gsms.isEmpty()) {
            android.telephony.CellSignalStrengthGsm g =
                (android.telephony.CellSignalStrengthGsm) gsms.get(0);
            this.primarySignal = g.getRssi();
            this.signalLevel = ErrorLogger.toSignalLevel(g.getLevel());
          }
          break;
        case 2:
          List wcdmas =
              signal.getCellSignalStrengths(android.telephony.CellSignalStrengthWcdma.class);
          if (!wcdmas.isEmpty()) {
            android.telephony.CellSignalStrengthWcdma w =
                (android.telephony.CellSignalStrengthWcdma) wcdmas.get(0);
            // WCDMA puts Ec/No in the secondary slot and dBm in the primary, with no tertiary
            // reading.
            this.secondarySignal = w.getEcNo();
            this.primarySignal = w.getDbm();
            this.signalLevel = ErrorLogger.toSignalLevel(w.getLevel());
          }
          break;
        case 3:
          List ltes = signal.getCellSignalStrengths(android.telephony.CellSignalStrengthLte.class);
          if (!ltes.isEmpty()) {
            android.telephony.CellSignalStrengthLte l =
                (android.telephony.CellSignalStrengthLte) ltes.get(0);
            // LTE fills primary, secondary and tertiary with RSRP, RSRQ and RS-SNR, the same slots
            // NR fills with SS-RSRP, SS-RSRQ and SS-SINR.
            this.primarySignal = l.getRsrp();
            this.secondarySignal = l.getRsrq();
            this.tertiarySignal = l.getRssnr();
            this.signalLevel = ErrorLogger.toSignalLevel(l.getLevel());
          }
          break;
        case 4:
          List nrs = signal.getCellSignalStrengths(android.telephony.CellSignalStrengthNr.class);
          if (!nrs.isEmpty()) {
            android.telephony.CellSignalStrengthNr n =
                (android.telephony.CellSignalStrengthNr) nrs.get(0);
            this.primarySignal = n.getSsRsrp();
            this.secondarySignal = n.getSsRsrq();
            this.tertiarySignal = n.getSsSinr();
            this.signalLevel = ErrorLogger.toSignalLevel(n.getLevel());
          }
          break;
      }
    }
    // Logged only after all state above is updated; every state update uses event type 3.
    logEvent(3);
  }

  /**
   * Returning early on an unchanged value means repeated calls produce no event.
   */
  public final void setActive(boolean isActive) {
    if (this.active == isActive) return;
    long now = SystemClock.elapsedRealtime();
    if (isActive) {
      this.activeDuration = Duration.ZERO;
      this.activeStartMillis = now;
    } else if (this.activeStartMillis != -1) {
      this.activeDuration = Duration.ofMillis(now - this.activeStartMillis);
      this.activeStartMillis = -1;
    }
    this.active = isActive;
    // Event type 4 is logged for each real change.
    logEvent(4);
  }

  public final boolean isSimPresent() {
    // True for every SIM state except 5.
    return telephonyManager.getSimState() != 5;
  }

  public final void logEvent(int eventType) {
    final InstantSource taggedClock = this.clock;
    final DeviceEventFactory taggedMetricsLogger = this.metricsLogger;

    // A new builder per call means every event carries the full current snapshot, not only the
    // fields that changed.
    ProtoBuilder builder = taggedMetricsLogger.createEventBuilder();
    DataConnectionEvent event;
    // Before each field write, the builder copies its message if that is no longer mutable.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    // The timestamp comes from the injected clock, not from SystemClock.
    event.timestamp = StringUtils.toTimestamp(taggedClock.instant());
    // Each write sets its own presence bit; once presenceBits reaches 0x80000000 the bits continue
    // in presenceBits1.
    event.presenceBits |= 0x1;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.loggingEventType = ErrorLogger.toEventType(eventType);
    event.presenceBits |= 0x8;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.accessNetwork = this.accessNetworkType.getNumber();
    event.presenceBits |= 0x10;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.presenceBits |= 0x20;
    event.subId = this.subId;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.presenceBits |= 0x40;
    // carrierId is filled from slotIndex.
    event.carrierId = this.slotIndex;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.presenceBits |= 0x80;
    event.isInRoaming = this.isRoaming;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.connectionState = this.connectionState.getNumber();
    event.presenceBits |= 0x100;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.presenceBits |= 0x200;
    event.isDefaultNetwork = this.isPrimary;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.presenceBits |= 0x400;
    event.isConnectionValidated = this.isConnected;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    // reason is converted with MetricEvent.toZeroBasedIndex before being stored.
    event.internetConnectionFailCause = MetricEvent.toZeroBasedIndex(this.reason);
    event.presenceBits |= 0x800;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.dataFailCause = this.dataFailCause.getNumber();
    event.presenceBits |= 0x1000;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.presenceBits |= 0x2000;
    event.ssrsrpRsrpRscpRssi = this.primarySignal;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.presenceBits |= 0x4000;
    event.ssrsrqRsrqEcno = this.secondarySignal;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.presenceBits |= 0x8000;
    event.sssinrRssnr = this.tertiarySignal;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.signalLevel = this.signalLevel.getNumber();
    event.presenceBits |= 0x10000;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.lastConnectionState = this.previousState.getNumber();
    event.presenceBits |= 0x20000;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    // stateDuration holds the time spent in previousState; after any earlier event it is zero, so
    // setActive events report zero here.
    event.lastConnectionStateDuration = StringUtils.toDebounceWindow(this.stateDuration);
    event.presenceBits |= 0x40000;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.apnSettingType = this.apnType.getNumber();
    event.presenceBits |= 0x80000;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.apnSetting = this.dataProfile;
    event.presenceBits |= 0x100000;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.presenceBits |= 0x200000;
    event.isAirplaneModeEnabled = this.hasPriority;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.presenceBits |= 0x400000;
    event.isSimUnavailable = this.isVoiceActive;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.presenceBits |= 0x800000;
    event.isMobileDataDisabled = this.isLimited;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.presenceBits |= 0x1000000;
    event.isDataRoamingDisabled = this.isRecovering;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.simNotAvailableDuration = StringUtils.toDebounceWindow(this.unvalidatedDuration);
    event.presenceBits |= 0x20000000;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.dataDisabledDuration = StringUtils.toDebounceWindow(this.connectedDuration);
    event.presenceBits |= 0x40000000;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.dataRoamingDisabledDuration = StringUtils.toDebounceWindow(this.suspendedDuration);
    event.presenceBits |= 0x80000000;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.presenceBits1 |= 0x1;
    event.isNetworkOos = this.active;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.networkOosDuration = StringUtils.toDebounceWindow(this.activeDuration);
    event.presenceBits1 |= 0x2;

    taggedMetricsLogger.writeEvent((DataConnectionEvent) builder.build());

    // Clearing after the write means each duration appears in exactly one event, including values
    // set by outside code between events.
    this.stateDuration = Duration.ZERO;
    this.unvalidatedDuration = Duration.ZERO;
    this.connectedDuration = Duration.ZERO;
    this.suspendedDuration = Duration.ZERO;
    this.activeDuration = Duration.ZERO;
  }

  /**
   * Wraps the executor in a SerialExecutor, reads roaming once, and seeds the four condition flags
   * and active from the snapshot; activeStartMillis stays -1 even when active starts true, so that
   * first period is never timed.
   */
  public PerSimPdmEventTracker(
      int subId,
      int slotIndex,
      boolean isPrimary,
      InstantSource clock,
      Executor executor,
      NetworkStatusFlags initialSnapshot,
      android.telephony.TelephonyManager telephonyManager,
      DeviceEventFactory logger) {
    this.subId = subId;
    this.slotIndex = slotIndex;
    this.isPrimary = isPrimary;
    this.clock = clock;
    this.serialExecutor = new SerialExecutor(executor);
    this.telephonyManager = telephonyManager;
    this.metricsLogger = logger;
    // Roaming is read only here; later changes arrive only through assignments to isRoaming.
    this.isRoaming = telephonyManager.isNetworkRoaming();

    this.hasPriority = initialSnapshot.isAirplaneModeEnabled;
    this.isVoiceActive = initialSnapshot.isSimUnavailable;
    this.isLimited = initialSnapshot.isMobileDataDisabled;
    this.isRecovering = initialSnapshot.isDataRoamingDisabled;
    this.active = initialSnapshot.isNetworkOutOfService;

    LOGGER
        .atInfo()
        .at("com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/PerSimPdmEventTracker", "<init>", 147, "PerSimPdmEventTracker.java")
        .logInfo("PerSimPdmEventTracker created for subId: %d", subId);
  }
}
