/*
 * Keeps the satellite pointing state for the pointing UI and the metrics record behind it.
 * computeAntennaPointing turns a satellite direction and a rotation matrix into an angle around
 * the z axis (latitude_) and an angle above the x-y plane (longitude_). isReallyPointing and
 * isWithinThreshold compare such pairs against flag thresholds, and updatePointingState turns the
 * stored home and last positions into a state code. stateRecord accumulates how often each
 * pointing state is entered and how long each pointing and modem state lasts; the elapsed-time
 * methods must run before the stored state changes, so that time is credited to the state being
 * left. Tasks posted to executor run one at a time in submission order.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.os.SystemClock;

import java.util.Optional;
import java.util.OptionalLong;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/** Tracks where the phone's antennas point relative to the satellite and records pointing metrics. */
public final class SatellitePointingInfoUpdater implements MagneticFieldListener {
  public static final hyo LOGGER =
      hyo.m(
          "com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater");
  // Antenna directions in device coordinates, swapped depending on hasMagneticSensor.
  public final Vector3 primaryAntenna;
  public final Vector3 secondaryAntenna;
  /**
   * Built in the constructor as the unit vector (0,0,1).
   */
  public final Vector3 identityPointing;
  public final PointingUiLogger metrics;
  public final boolean hasMagneticSensor;
  public final PixelSatelliteConfigurationManager sensorListener;
  public final InvertedRotationMatrixMonitor satelliteInline;
  public final ThermalStatsReporter satelliteConfig;
  public final Set listeners = new HashSet<>();
  public final Set pendingListeners = new HashSet<>();
  public final ijg scheduler;

  public Optional satelliteLocation = Optional.empty();
  public PointingInfo pointingInfo = PointingInfo.DEFAULT_INSTANCE;
  /**
   * Passed to isWithinThreshold, where 5 selects the inclusive notPointingThreshold test and 0 is
   * rejected; other values, including this initial 2, use the strict pointingThreshold test.
   */
  public int toleranceMode = 2;
  /** The cumulative state-tracking record, for metrics. */
  public ModemStatus stateRecord = ModemStatus.DEFAULT_INSTANCE;
  /** When the current modem state was entered, for metrics. */
  public OptionalLong modemStateStartMillis = OptionalLong.empty();
  /** When the current pointing state was entered, for metrics. */
  public OptionalLong pointingStartMillis = OptionalLong.empty();
  /**
   * Starts at 2, the same code that toStateCode returns for ordinal 0 or any ordinal above 4.
   */
  public int pointingState = 2;
  public final Consumer pointingCallback;
  public final SatelliteManagerRegistrar registration;
  public final int timeoutMillis;
  public final Executor executor;
  public Optional lastPointingMode = Optional.empty();
  public final SatelliteClient taskRunner;
  public final TelephonyStateMonitor configStore;
  public final MagneticFieldSensorAccuracyMonitor magneticStateHandler;
  public final boolean supported;

  public SatellitePointingInfoUpdater(
      Context context,
      ijg scheduler,
      PointingUiLogger metrics,
      PixelSatelliteConfigurationManager sensorListener,
      SatelliteManagerRegistrar registration,
      InvertedRotationMatrixMonitor satelliteInline,
      MagneticFieldSensorAccuracyMonitor magneticStateHandler,
      TelephonyStateMonitor configStore,
      ThermalStatsReporter satelliteConfig,
      NetworkEventHelper networkEventHelper,
      SatelliteClient taskRunner) {
    jcr identityBuilder = Vector3.DEFAULT_INSTANCE.p();
    if (!identityBuilder.b.C()) {
      identityBuilder.m();
    }
    ((Vector3) identityBuilder.b).x_ = 0.0;
    if (!identityBuilder.b.C()) {
      identityBuilder.m();
    }
    ((Vector3) identityBuilder.b).y_ = 0.0;
    if (!identityBuilder.b.C()) {
      identityBuilder.m();
    }
    ((Vector3) identityBuilder.b).z_ = 1.0;
    identityPointing = (Vector3) identityBuilder.j();
    this.scheduler = scheduler;
    // MoreExecutors.newSequentialExecutor runs tasks handed to executor one at a time, in
    // submission order, on scheduler. scheduleAntennaUpdate bypasses this ordering by using
    // scheduler directly.
    this.executor =
        MoreExecutors.newSequentialExecutor(scheduler);
    this.metrics = metrics;
    this.sensorListener = sensorListener;
    this.registration = registration;
    this.satelliteInline = satelliteInline;
    this.magneticStateHandler = magneticStateHandler;
    this.configStore = configStore;
    this.satelliteConfig = satelliteConfig;
    this.taskRunner = taskRunner;

    long optin = PerfstatsFlags.getFlagValues().logIntervalMillis();
    // The log interval flag is narrowed to int, so values above Integer.MAX_VALUE milliseconds
    // wrap.
    this.timeoutMillis = (int) optin;
    SensorManager sensorManager = context.getSystemService(SensorManager.class);
    // True only if SensorManager has a default sensor of type 36; this decides which antenna
    // vector is primary.
    hasMagneticSensor = sensorManager.getDefaultSensor(36) != null;

    jcr horizontalBuilder = Vector3.DEFAULT_INSTANCE.p();
    if (!horizontalBuilder.b.C()) {
      horizontalBuilder.m();
    }
    ((Vector3) horizontalBuilder.b).x_ = 1.0;
    if (!horizontalBuilder.b.C()) {
      horizontalBuilder.m();
    }
    ((Vector3) horizontalBuilder.b).y_ = 0.0;
    if (!horizontalBuilder.b.C()) {
      horizontalBuilder.m();
    }
    ((Vector3) horizontalBuilder.b).z_ = 0.0;
    Vector3 horizontal = (Vector3) horizontalBuilder.j();

    jcr verticalBuilder = Vector3.DEFAULT_INSTANCE.p();
    if (!verticalBuilder.b.C()) {
      verticalBuilder.m();
    }
    ((Vector3) verticalBuilder.b).x_ = 0.0;
    if (!verticalBuilder.b.C()) {
      verticalBuilder.m();
    }
    ((Vector3) verticalBuilder.b).y_ = 1.0;
    if (!verticalBuilder.b.C()) {
      verticalBuilder.m();
    }
    ((Vector3) verticalBuilder.b).z_ = 0.0;
    Vector3 vertical = (Vector3) verticalBuilder.j();

    // With that sensor present, primary is (1,0,0) and secondary is (0,1,0); without it they are
    // reversed.
    primaryAntenna = hasMagneticSensor ? horizontal : vertical;
    secondaryAntenna = hasMagneticSensor ? vertical : horizontal;

    // UpdaterCallback with 9 is wrapped by createTimedConsumer using the log interval flag, which
    // is read again here rather than taken from timeoutMillis.
    pointingCallback = networkEventHelper.createTimedConsumer(new UpdaterCallback(this, 9),
        PerfstatsFlags.getFlagValues().logIntervalMillis());
    supported = ParcelCodec.isWatch(context);
  }

  /**
   * Maps degrees into [0, 360) for inputs from -360 up: for example -90 gives 270 and 450 gives
   * 90. Below -360 the result stays negative, so -400 gives -40. computeAntennaPointing only
   * passes values in [-90, 270].
   */
  public static double normalizeDegrees(double degrees) {
    return (degrees + 360) % 360;
  }

  // Returns the direction, in degrees, of |location| after transforming it with |matrix|.
  public static LatLng computeAntennaPointing(Vector3 location, float[] matrix) {
    float[] worldSatelliteDirection = {
        (float) location.x_, (float) location.y_, (float) location.z_, 1.0F};
    float[] satellitePositionCorrected = new float[4];
    Matrix.multiplyMV(satellitePositionCorrected, 0, matrix, 0,
        worldSatelliteDirection, 0);

    // 90 degrees minus atan2(y, x) measures the angle from +y toward +x: (0,1) gives 0, (1,0)
    // gives 90, and (-1,0) gives -90, which is normalized to 270.
    double ant_latitude = normalizeDegrees(Math.toDegrees(Math.PI / 2 - Math.atan2(
        satellitePositionCorrected[1], satellitePositionCorrected[0])));
    // Elevation above the x-y plane, in [-90, 90]: with the identity matrix, location (0,0,1)
    // gives 90 and (1,0,0) gives 0.
    double ant_longitude = Math.toDegrees(Math.atan2(satellitePositionCorrected[2],
        Math.hypot(satellitePositionCorrected[0], satellitePositionCorrected[1])));
    jcr builder = LatLng.DEFAULT_INSTANCE.p();
    if (!builder.b.C()) {
      builder.m();
    }
    float latitude = (float) ant_latitude;
    ((LatLng) builder.b).latitude_ = latitude;
    float longitude = (float) ant_longitude;
    if (!builder.b.C()) {
      builder.m();
    }
    // Stored as a double after rounding to float precision.
    ((LatLng) builder.b).longitude_ = longitude;
    return (LatLng) builder.j();
  }

  // Returns whether |target| corresponds (within a rough margin of error) to |expected|.
  public static boolean isReallyPointing(LatLng expected, LatLng target) {
    // longitude_ plays the elevation role and latitude_ the angle around the z axis, matching
    // computeAntennaPointing.
    double expected_latitude = Math.toRadians(expected.latitude_);
    double expected_longitude = Math.toRadians(expected.longitude_);
    double ant_latitude = Math.toRadians(target.latitude_);
    double ant_longitude = Math.toRadians(target.longitude_);
    // Compute the angular distance between the two directions.
    double deltaSigma = Math.acos(Math.sin(expected_longitude) * Math.sin(ant_longitude)
        + Math.cos(expected_longitude) * Math.cos(ant_longitude)
        * Math.cos(expected_latitude - ant_latitude));
    // deltaSigma is the great-circle angle in [0, π]. For example, expected (0,0) against target
    // (90,0) gives acos(0) = π/2, logged as 90, which fails a 10-degree threshold.
    LOGGER.e().h(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG")
        .g((int) PerfstatsFlags.getFlagValues().logIntervalMillis(),
            TimeUnit.MILLISECONDS)
        .j("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater",
            "isReallyPointing", 978, "SatellitePointingInfoUpdater.java")
        .H("satellite: (%f, %f); antenna: (%f, %f). deltaSigma: %f", expected_latitude,
        expected_longitude, ant_latitude, ant_longitude, Math.toDegrees(deltaSigma));
    // The threshold flag is in degrees and is converted to radians here.
    return deltaSigma < PerfstatsFlags.getFlagValues().pointingThreshold() * Math.PI
        / 180.0;
  }

  // Tells whether |target| lies close enough to |expected| for the given tolerance mode.
  public static boolean isWithinThreshold(LatLng expected, LatLng target,
      int toleranceMode) {
    // Plain Euclidean distance on the stored degree values: for example, (10,20) against (13,24)
    // gives 5.
    double delta = Math.hypot(expected.latitude_ - target.latitude_,
        expected.longitude_ - target.longitude_);
    // toleranceMode 0 is a precondition failure: throw null raises NullPointerException.
    if (toleranceMode == 0) {
      throw null;
    }
    if (toleranceMode == 5) {
      // Written as !(delta > t), so a delta equal to notPointingThreshold still counts as within.
      return !(delta > PerfstatsFlags.getFlagValues().notPointingThreshold());
    }
    // Strict comparison: a delta equal to pointingThreshold counts as outside.
    return delta < PerfstatsFlags.getFlagValues().pointingThreshold();
  }

  /**
   * Shifts ordinals 1 to 4 up by two, giving codes 3 to 6; ordinal 0 and anything above 4 map to
   * 2.
   */
  public static final int toStateCode(SignalStrength3 value) {
    int ordinal = value.ordinal();
    switch (ordinal) {
      case 1:
        return 3;
      case 2:
        return 4;
      case 3:
        return 5;
      case 4:
        return 6;
      default:
        return 2;
    }
  }

  public final ListenableFuture scheduleAntennaUpdate() {
    // Runs on scheduler directly, so unlike the other tasks in this class it is not ordered with
    // executor work.
    return ikr.o(
        new SatelliteTaskRunnable(this, 3),
        scheduler);
  }

  public final ListenableFuture scheduleStateUpdate() {
    return ikr.o(new PointingStatusNotifier(this), executor);
  }

  // Record the modem state, and schedule an update.
  public final ListenableFuture notifyModemState(ModemState2 modemStateUnknown) {
    // Builds TaskDispatcher with 0 here; createPointingFuture builds the same class with 1, and
    // both run on this executor in submission order.
    return ikr.o(new TaskDispatcher(this, modemStateUnknown, 0),
        executor);
  }

  @Override
  public final void onMagneticAccuracyChanged(int accuracy) {
    // The accuracy change is applied later on executor, not on the calling thread; a failed task
    // goes to addFailureLogger with this message.
    SatelliteFutureProcessor.addFailureLogger(ikr.o(
            new MagneticAccuracyTask(this, accuracy),
            executor),
        "failed to notify magnetic field sensor accuracy");
  }

  // Evaluates the current pointing state and counts each change of it in the state record.
  public final void updatePointingState() {
    // Called first so that elapsed time is added under the state still stored in mcc_, before mcc_
    // may change below, and so the pointing clock restarts.
    recordPointingElapsed();
    PointingInfo info = this.pointingInfo;
    int state = info.state;
    int newState = 2;
    // A position comparison is made only when both bits 4 and 8 of info.state are set; otherwise
    // the new state stays 2.
    if ((state & 4) != 0 && (state & 8) != 0) {
      LatLng home = info.homePosition;
      // Missing positions fall back to LatLng.DEFAULT_INSTANCE so the distance can still be
      // computed.
      if (home == null) {
        home = LatLng.DEFAULT_INSTANCE;
      }
      LatLng last = this.pointingInfo.lastPosition;
      if (last == null) {
        last = LatLng.DEFAULT_INSTANCE;
      }
      // Within threshold gives 5; otherwise the state is 3, or 4 when the plain distance is still
      // below the near-pointing flag. With toleranceMode 2, pointingThreshold 5 and a near
      // threshold of 15, distance 3 gives 5, 10 gives 4 and 20 gives 3.
      if (isWithinThreshold(home, last, toleranceMode)) {
        newState = 5;
      } else {
        boolean withinThreshold = isWithinThreshold(home, last, toleranceMode);
        newState = 3;
        if (!withinThreshold
            && Math.hypot(home.latitude_ - last.latitude_, home.longitude_ - last.longitude_)
            < PerfstatsFlags.getFlagValues().getNearPointingThreshold()) {
          newState = 4;
        }
      }
    }
    ModemStatus modem = stateRecord;
    int currentState = SupportUtils.convertIndexToCodeReversedTwo(modem.mcc_);
    // An unset stored value reads as 0 and is treated as 1, so the first call with any newState
    // other than 1 records an entry.
    if ((currentState == 0 ? 1 : currentState) != newState) {
      // The record is rebuilt from a copy and reassigned, not changed in place; only the imsi_
      // entry for newState is incremented.
      jcr builder = (jcr) modem.a(5, null);
      builder.o(modem);
      if (!builder.b.C()) {
        builder.m();
      }
      ((ModemStatus) builder.b).mcc_ = SupportUtils.getEnumNumber(newState);
      int key = SupportUtils.getEnumNumber(newState);
      ModemStatus previous = this.stateRecord;
      int lookupKey = SupportUtils.getEnumNumber(newState);
      Map counts = previous.imsi_;
      Integer boxedKey = lookupKey;
      // Counts entries into each state: a first entry into state 5 stores 1, and the next entry
      // into 5 stores 2.
      int count = (counts.containsKey(boxedKey) ? ((Integer) counts.get(boxedKey)).intValue() : 0)
          + 1;
      if (!builder.b.C()) {
        builder.m();
      }
      ModemStatus instance = (ModemStatus) builder.b;
      ProtoMap mutableCounts = instance.imsi_;
      if (!mutableCounts.b) {
        instance.imsi_ = mutableCounts.a();
      }
      instance.imsi_.put(key, count);
      stateRecord = (ModemStatus) builder.j();
    }
  }

  // Adds the time spent in the current pointing state to the state record.
  public final void recordPointingElapsed() {
    // The first call only starts the clock; later calls add the time since the previous call.
    if (pointingStartMillis.isPresent()) {
      int mode = SupportUtils.convertIndexToCodeReversedTwo(stateRecord.mcc_);
      if (mode == 0) {
        mode = 1;
      }
      long elapsedTime = SystemClock.elapsedRealtime() - pointingStartMillis.getAsLong();
      ModemStatus modem = stateRecord;
      jcr builder = (jcr) modem.a(5, null);
      builder.o(modem);
      int key = SupportUtils.getEnumNumber(mode);
      ModemStatus previous = this.stateRecord;
      int lookupKey = SupportUtils.getEnumNumber(mode);
      Map durations = previous.operator_;
      Integer boxedKey = lookupKey;
      int total = durations.containsKey(boxedKey)
          ? ((Integer) durations.get(boxedKey)).intValue()
          : 0;
      // The cast keeps only the low 32 bits, so a single interval must stay under
      // Integer.MAX_VALUE milliseconds, about 24.8 days.
      int elapsed = (int) elapsedTime;
      if (!builder.b.C()) {
        builder.m();
      }
      ModemStatus instance = (ModemStatus) builder.b;
      ProtoMap mutableDurations = instance.operator_;
      if (!mutableDurations.b) {
        instance.operator_ = mutableDurations.a();
      }
      // Example: a start of 10,000 ms, a current time of 12,500 ms and a stored total of 4,000
      // give 6,500 under this state's key.
      int newTotal = total + elapsed;
      instance.operator_.put(key, newTotal);
      stateRecord = (ModemStatus) builder.j();
    }
    pointingStartMillis = OptionalLong.of(SystemClock.elapsedRealtime());
  }

  // Adds the time spent in the current modem state to the state record.
  public final void recordModemElapsed() {
    // Follows the same pattern as recordPointingElapsed, but keys by the modem state read from
    // rssi_ and keeps the totals in meid_.
    if (modemStateStartMillis.isPresent()) {
      int state = ParcelCodec.toPointingStateNumber(stateRecord.rssi_);
      if (state == 0) {
        state = 1;
      }
      long durationMillis = SystemClock.elapsedRealtime() - modemStateStartMillis.getAsLong();
      ModemStatus modem = stateRecord;
      jcr builder = (jcr) modem.a(5, null);
      builder.o(modem);
      // Keys here go through getEnumNumberForCode, a different mapping from the getEnumNumber used
      // for pointing states.
      int key = SupportUtils.getEnumNumberForCode(state);
      ModemStatus previous = this.stateRecord;
      int lookupKey = SupportUtils.getEnumNumberForCode(state);
      Map durations = previous.meid_;
      Integer boxedKey = lookupKey;
      int total = durations.containsKey(boxedKey)
          ? ((Integer) durations.get(boxedKey)).intValue()
          : 0;
      int duration = (int) durationMillis;
      if (!builder.b.C()) {
        builder.m();
      }
      ModemStatus instance = (ModemStatus) builder.b;
      ProtoMap mutableDurations = instance.meid_;
      if (!mutableDurations.b) {
        instance.meid_ = mutableDurations.a();
      }
      int newTotal = total + duration;
      instance.meid_.put(key, newTotal);
      stateRecord = (ModemStatus) builder.j();
    }
    // Restarted on every call; the next call credits the time since now to whatever rssi_ holds at
    // that point.
    modemStateStartMillis = OptionalLong.of(SystemClock.elapsedRealtime());
  }

  public final ListenableFuture scheduleSensorRead(int timeoutMillis) {
    // SwitchCallable with the given timeout and 6 runs on the sequential executor; this parameter
    // hides the timeoutMillis field.
    return ikr.p(
        new SwitchCallable(this, timeoutMillis, 6),
        executor);
  }
}
