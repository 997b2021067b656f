/*
 * Holds the airplane mode, Wi-Fi, data saver and battery saver flags plus a pending airplane-mode
 * duration, and writes them out as one DataConnectionEvent when flushEvent is called. The
 * constructor copies the starting flags from a ConnectivityModes value and wraps the given
 * executor in a SerialExecutor. flushEvent starts from a DeviceEventFactory builder that already
 * carries the radio and build identifiers, fills in the tracker's fields, hands the result back to
 * that factory to write, and then resets pendingDuration to zero.
 */
package unnamed;

import android.os.SystemClock;

import java.time.Duration;
import java.time.InstantSource;

import java.util.concurrent.Executor;

public final class CommonPdmEventTracker {

  public static final ClassLogger logger =
      ClassLogger.forClassName("com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/data/CommonPdmEventTracker");
  public final Executor executor;
  private final DeviceEventFactory recorder;
  private final InstantSource clock;
  /**
   * Stays -1 unless airplane mode was on at construction, in which case it holds the
   * elapsedRealtime of that moment.
   */
  public long startElapsedMillis = -1L;

  public boolean airplaneModeEnabled;
  public boolean wifiEnabled;
  public boolean dataSaverEnabled;
  public boolean batterySaverEnabled;
  public Duration pendingDuration = Duration.ZERO;

  public CommonPdmEventTracker(
      InstantSource clock, ConnectivityModes initState, Executor executor, DeviceEventFactory recorder) {
    this.clock = clock;
    this.recorder = recorder;
    // Work queued through executor goes through the SerialExecutor wrapper rather than straight to
    // the executor that was passed in.
    this.executor = new SerialExecutor(executor);
    this.airplaneModeEnabled = initState.isAirplaneModeEnabled;
    this.wifiEnabled = initState.isWifiEnabled;
    this.dataSaverEnabled = initState.isDataSaverEnabled;
    this.batterySaverEnabled = initState.isBatterySaverEnabled;
    if (airplaneModeEnabled) {
      startElapsedMillis = SystemClock.elapsedRealtime();
    }
  }

  public final void flushEvent() {
    DeviceEventFactory recorder = this.recorder;
    ProtoBuilder builder = recorder.createEventBuilder();

    // Every field write below first calls copyOnWrite when the builder's instance is not mutable,
    // then sets the field and ORs in that field's presence bit.
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    DataConnectionEvent event = (DataConnectionEvent) builder.instance;
    DataConnectionEvent defaultEvent = DataConnectionEvent.defaultInstance;
    event.presenceBits |= 0x20;
    // The subscription id is fixed at -1 here instead of being taken from a subscription.
    event.subId = -1;

    ProtoTimestamp timestamp = StringUtils.toProtoTimestamp(clock.instant());
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    // getClass throws NullPointerException if timestamp is null, so a null never reaches the
    // event; the duration below gets the same check.
    timestamp.getClass();
    event.timestamp = timestamp;
    event.presenceBits |= 1;

    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.loggingEventType = ProtoEnums.toNumber(5);
    event.presenceBits |= 8;

    boolean a = airplaneModeEnabled;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.presenceBits |= 0x200000;
    event.isAirplaneModeEnabled = a;

    boolean b = wifiEnabled;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.presenceBits |= 0x2000000;
    event.isWifiEnabled = b;

    boolean c = dataSaverEnabled;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.presenceBits |= 0x4000000;
    event.isDataSaverEnabled = c;

    boolean d = batterySaverEnabled;
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    event.presenceBits |= 0x8000000;
    event.isBatterySaverEnabled = d;

    DebounceWindow duration = StringUtils.toDebounceWindow(pendingDuration);
    if (!builder.instance.isMutable()) {
      builder.copyOnWrite();
    }
    event = (DataConnectionEvent) builder.instance;
    duration.getClass();
    event.airplaneModeEnabledDuration = duration;
    event.presenceBits |= 0x10000000;

    recorder.writeEvent((DataConnectionEvent) builder.build());
    // The duration is cleared only after writeEvent returns, so if building or writing throws, it
    // is kept for the next flush.
    pendingDuration = Duration.ZERO;
  }
}
