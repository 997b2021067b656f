package unnamed;

import com.google.common.collect.ImmutableMap;

import java.time.InstantSource;

import java.util.concurrent.Executor;

/**
 * The Wi-Fi counterpart of PerSimPdmEventTracker: tracks the Wi-Fi connection state, whether Wi-Fi
 * is the default network, the airplane-mode flag and the latest RSSI reading, and writes one
 * DataConnectionEvent with them on each state or default-network change. Every update runs on
 * sequentialExecutor.
 */
public final class WifiPdmEventTracker {

  public final Executor sequentialExecutor;
  private final InstantSource clock;
  private final DeviceEventFactory metricsLogger;

  public ConnectionState connectionState = ConnectionState.CONNECTION_STATE_UNKNOWN;
  private ConnectionState previousState = connectionState;
  /** Whether Wi-Fi is the default network (the per-SIM tracker's isPrimary). */
  public boolean wifiEnabled;
  /** True only while connectionState is CONNECTION_STATE_CONNECTED. */
  public boolean connected;
  public boolean statusFlag;
  /** Airplane mode, stored by DispatchRunnable2 kind 15 without change detection or logging. */
  public boolean flagged;
  /** The reason code from getStateCode; it starts at 11, the code for a non-default network. */
  public int connectionType = 11;
  /** Integer.MAX_VALUE means no reading yet. */
  public int lastRssi = Integer.MAX_VALUE;
  public SignalLevel signalLevel = SignalLevel.SIGNAL_LEVEL_UNKNOWN;
  /**
   * RSSI thresholds by signal level. Empty, so BackgroundTask2 uses its default for every level.
   */
  public final ImmutableMap signalThresholdMap = ImmutableMap.of();

  public WifiPdmEventTracker(
      boolean wifiEnabled, InstantSource clock, Executor executor, DeviceEventFactory logger) {
    this.wifiEnabled = wifiEnabled;
    this.clock = clock;
    this.sequentialExecutor = new SerialExecutor(executor);
    this.metricsLogger = logger;
  }

  /**
   * The same reason codes as the per-SIM tracker's, over the inputs Wi-Fi has: a connected or
   * connecting network gives 2 when it is the default and 11 otherwise; a validation failure or
   * suspension gives 4; otherwise airplane mode gives 10 and anything else 11.
   */
  public final int getStateCode() {
    ConnectionState state = this.connectionState;
    if (state == ConnectionState.CONNECTION_STATE_CONNECTED
        || state == ConnectionState.CONNECTION_STATE_CONNECTING) {
      return this.wifiEnabled ? 2 : 11;
    }
    if (state == ConnectionState.CONNECTION_STATE_VALIDATION_FAILED
        || state == ConnectionState.CONNECTION_STATE_SUSPENDED) {
      return 4;
    }
    return this.flagged ? 10 : 11;
  }

  /** Stores the new state, keeping the old one for the next event. Logs nothing itself. */
  public final void onConnectionStateChanged(ConnectionState newState) {
    this.previousState = this.connectionState;
    this.connectionState = newState;
    this.connected = newState == ConnectionState.CONNECTION_STATE_CONNECTED;
    this.connectionType = getStateCode();
  }

  /** Builds one connection-state event (event type 3) from the current fields and writes it. */
  public final void logMetrics() {
    ProtoBuilder builder = this.metricsLogger.createEventBuilder();
    // Before each field write, the builder copies its message if that is no longer mutable. Each
    // write also sets the bit of that field in presenceBits.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    DataConnectionEvent event = (DataConnectionEvent) builder.instance;
    event.timestamp = StringUtils.toProtoTimestamp(this.clock.instant());
    event.presenceBits |= 0x1;
    event.loggingEventType = ProtoEnums.toNumber(3);
    event.presenceBits |= 0x8;
    event.accessNetwork = AccessNetworkType.ACCESS_NETWORK_WIFI.getNumber();
    event.presenceBits |= 0x10;
    // Wi-Fi has no subscription.
    event.subId = -1;
    event.presenceBits |= 0x20;
    event.connectionState = this.connectionState.getNumber();
    event.presenceBits |= 0x100;
    event.isDefaultNetwork = this.wifiEnabled;
    event.presenceBits |= 0x200;
    event.isConnectionValidated = this.connected;
    event.presenceBits |= 0x400;
    event.internetConnectionFailCause = ProtoEnums.toNumber(this.connectionType);
    event.presenceBits |= 0x800;
    event.ssrsrpRsrpRscpRssi = this.lastRssi;
    event.presenceBits |= 0x2000;
    event.signalLevel = this.signalLevel.getNumber();
    event.presenceBits |= 0x10000;
    event.lastConnectionState = this.previousState.getNumber();
    event.presenceBits |= 0x20000;
    event.isAirplaneModeEnabled = this.flagged;
    event.presenceBits |= 0x200000;
    this.metricsLogger.writeEvent((DataConnectionEvent) builder.build());
  }
}
