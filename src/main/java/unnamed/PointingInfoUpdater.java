/*
 * Turns device rotation matrices into pointing directions and keeps the pointing mode with its
 * counters and timers. onInvertedRotationMatrixChanged maps the primary, secondary and up axes
 * through the matrix with computeDirection. It flips the primary direction over the zenith when
 * the up axis is below the horizon, and blends its azimuth toward pointingState.targetPosition
 * when that is set. It then submits a state update and a quaternion to sequentialExecutor.
 * updateMode compares pointingState's positions to pick a mode, and the accumulate methods add
 * elapsed milliseconds into activityInfo maps.
 */
package unnamed;

import android.content.Context;
import android.opengl.Matrix;
import android.os.SystemClock;

import java.util.Optional;
import java.util.OptionalLong;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public final class PointingInfoUpdater implements MagneticAccuracyListener {
  public static final kko LOGGER =
      kko.m("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater");
  public final Set pendingListeners = new HashSet<>();
  public final Set activeListeners = new HashSet<>();
  /**
   * When present, its direction under each new rotation matrix is passed to StateUpdateSupplier.
   * While it is empty, GeoPoint.DEFAULT_INSTANCE is passed instead.
   */
  public Optional<SatellitePosition2> referenceOrientation = Optional.empty();
  /**
   * Unit vector (0, 0, 1). Its computed elevation tells onInvertedRotationMatrixChanged whether
   * the device is upside down.
   */
  private final SatellitePosition2 upAxis;
  public PointingState pointingState;
  /**
   * Threshold mode handed to isWithinThreshold by updateMode; starts at 2.
   */
  public int accuracy;
  public PointingCommand activityInfo;
  /**
   * elapsedRealtime stamp of the last accumulateTimeState call. While it is empty, the next call
   * only starts the clock.
   */
  public OptionalLong timeStartMillis;
  /**
   * elapsedRealtime stamp of the last accumulateStateTime call. While it is empty, the next call
   * only starts the clock.
   */
  public OptionalLong stateStartMillis;
  public int magneticFieldAccuracy;
  public Optional lastOrientation;
  public final ListeningScheduledExecutorService backgroundExecutor;
  /** The same executor as backgroundExecutor, under the name the pointing view model reads. */
  public final ListeningScheduledExecutorService scheduler;
  public final Executor sequentialExecutor;
  public final PointingUiLogger clock;
  public final MountSide forceReference;
  public final PixelSatelliteConfigurationManager headingProvider;
  public final SatelliteRegistrationManager azimuthProvider;
  public final InvertedRotationMatrixMonitor elevationProvider;
  public final MagneticFieldSensorAccuracyMonitor myhubProvider;
  public final TelephonyStateMonitor pointingListener;
  public final ThermalStatsReporter contextProvider;
  public final SatelliteClient config;
  public final int delayMs;
  /**
   * This axis's direction is the one reported, flipped and smoothed. Side 1 selects
   * MountSide.FIRST here and SECOND as secondaryAxis, and any other side swaps them.
   */
  public final SatellitePosition2 primaryAxis;
  private final SatellitePosition2 secondaryAxis;
  public final Consumer accuracyNotifier;
  /**
   * Comes from WifiScorerUtil.isWatch. When true, onInvertedRotationMatrixChanged skips its two
   * detail log calls.
   */
  public final boolean isTablet;

  public PointingInfoUpdater(Context context, ListeningScheduledExecutorService backgroundExecutor, PointingUiLogger clock, MountSide forceReference, PixelSatelliteConfigurationManager headingProvider, SatelliteRegistrationManager azimuthProvider, InvertedRotationMatrixMonitor elevationProvider, MagneticFieldSensorAccuracyMonitor myhubProvider, TelephonyStateMonitor pointingListener, ThermalStatsReporter contextProvider, NetworkEventHelper settingsBackupAgent, SatelliteClient config) {
    // The z-axis unit vector (0, 0, 1).
    log upAxisBuilder = SatellitePosition2.DEFAULT_INSTANCE.p();
    if (!upAxisBuilder.b.G()) {
      upAxisBuilder.m();
    }
    ((SatellitePosition2) upAxisBuilder.b).azimuth_ = 0.0;
    if (!upAxisBuilder.b.G()) {
      upAxisBuilder.m();
    }
    ((SatellitePosition2) upAxisBuilder.b).elevation_ = 0.0;
    if (!upAxisBuilder.b.G()) {
      upAxisBuilder.m();
    }
    ((SatellitePosition2) upAxisBuilder.b).distance_ = 1.0;
    this.upAxis = (SatellitePosition2) upAxisBuilder.j();
    this.pointingState = PointingState.DEFAULT_INSTANCE;
    this.accuracy = 2;
    this.activityInfo = PointingCommand.DEFAULT_INSTANCE;
    this.timeStartMillis = OptionalLong.empty();
    this.stateStartMillis = OptionalLong.empty();
    this.magneticFieldAccuracy = 2;
    this.lastOrientation = Optional.empty();
    this.backgroundExecutor = backgroundExecutor;
    this.scheduler = backgroundExecutor;
    // The async methods submit their work through this executor. Only checkEnabledState uses
    // backgroundExecutor directly.
    this.sequentialExecutor = new SequentialExecutorWrapper(backgroundExecutor);
    this.clock = clock;
    this.forceReference = forceReference;
    this.headingProvider = headingProvider;
    this.azimuthProvider = azimuthProvider;
    this.elevationProvider = elevationProvider;
    this.myhubProvider = myhubProvider;
    this.pointingListener = pointingListener;
    this.contextProvider = contextProvider;
    this.config = config;
    // Read once at construction and narrowed to int. It is passed with a millisecond unit to the
    // detail log calls in onInvertedRotationMatrixChanged.
    this.delayMs = (int) SatelliteConfigHolder.getSatelliteFlags().getDelayMillis();
    this.primaryAxis = forceReference.getSide() == 1 ? MountSide.FIRST : MountSide.SECOND;
    this.secondaryAxis = forceReference.getSide() == 1 ? MountSide.SECOND : MountSide.FIRST;
    this.accuracyNotifier =
        settingsBackupAgent.createTimedConsumer(
            new RelayActionConsumer(this, 19),
            SatelliteConfigHolder.getSatelliteFlags().getScheduleIntervalMs());
    this.isTablet = WifiScorerUtil.isWatch(context);
  }

  /**
   * Copies azimuth_, elevation_ and distance_ straight into x, y and z, so here a
   * SatellitePosition2 acts as a Cartesian vector. upAxis, for example, becomes (0, 0, 1).
   */
  public static Vector3D toVector3D(SatellitePosition2 position) {
    return new Vector3D(position.azimuth_, position.elevation_, position.distance_);
  }

  /**
   * GeoPoint keeps azimuth in latitude and elevation in longitude, both in degrees. fromVector2D
   * is the inverse mapping.
   */
  public static Direction3D toVector2D(GeoPoint position) {
    return new Direction3D(position.latitude, position.longitude);
  }

  /**
   * Rotates the position, used as a Cartesian vector, by rotationMatrix and returns its azimuth
   * and elevation in degrees. The usePlanarDistance flag decides which of two computations runs.
   */
  public static GeoPoint computeDirection(SatellitePosition2 position, float[] rotationMatrix) {
    if (!SatelliteConfigHolder.getSatelliteFlags().isUsePlanarDistance()) {
      // Uses homogeneous (x, y, z, 1) so multiplyMV can apply the full 4×4 column-major matrix.
      float[] vector = new float[] {(float) position.azimuth_, (float) position.elevation_, (float) position.distance_, 1.0F};
      float[] result = new float[4];
      Matrix.multiplyMV(result, 0, rotationMatrix, 0, vector, 0);
      // Azimuth is measured from +y toward +x. A rotated (1, 0, 0) gives 90 − 0 = 90°, and (0, −1,
      // 0) gives 90 − (−90) = 180°. Elevation is the angle above the x-y plane, so (0, 0, 1) gives
      // 90°.
      double az = normalizeDegrees(Math.toDegrees(1.5707963267948966 - Math.atan2(result[1], result[0])));
      double el = Math.toDegrees(Math.atan2(result[2], Math.hypot(result[0], result[1])));
      log builder = GeoPoint.DEFAULT_INSTANCE.p();
      if (!builder.b.G()) {
        builder.m();
      }
      ((GeoPoint) builder.b).latitude = (float) az;
      if (!builder.b.G()) {
        builder.m();
      }
      ((GeoPoint) builder.b).longitude = (float) el;
      return (GeoPoint) builder.j();
    }
    // android.opengl.Matrix arrays are column-major, so index 4 is row 0, column 1. This Matrix3D
    // therefore holds the same upper-left 3×3 that multiplyMV applies, without the translation
    // column.
    Matrix3D rotationMatrix3D = new Matrix3D(rotationMatrix[0], rotationMatrix[4], rotationMatrix[8], rotationMatrix[1], rotationMatrix[5], rotationMatrix[9], rotationMatrix[2], rotationMatrix[6], rotationMatrix[10]);
    return fromVector2D(WifiScorerUtil.toAzimuthElevation(rotationMatrix3D, toVector3D(position)));
  }

  public static GeoPoint fromVector2D(Direction3D direction) {
    log builder = GeoPoint.DEFAULT_INSTANCE.p();
    if (!builder.b.G()) {
      builder.m();
    }
    ((GeoPoint) builder.b).latitude = direction.azimuthDegrees;
    if (!builder.b.G()) {
      builder.m();
    }
    ((GeoPoint) builder.b).longitude = direction.elevationDegrees;
    return (GeoPoint) builder.j();
  }

  public static boolean isWithinThreshold(GeoPoint position1, GeoPoint position2, int accuracy) {
    double distance;
    if (SatelliteConfigHolder.getSatelliteFlags().isUsePlanarDistance()) {
      // Distance is either WifiScorerUtil.planarDistance or the plain Euclidean distance over
      // (azimuth, elevation) degrees. The Euclidean form does not wrap, so azimuths 359 and 1 come
      // out 358 apart.
      distance = WifiScorerUtil.planarDistance(toVector2D(position1), toVector2D(position2));
    } else {
      distance = Math.hypot(position1.latitude - position2.latitude, position1.longitude - position2.longitude);
    }

    // An accuracy of 0 raises NullPointerException through throw null. A value of 5 compares
    // against the maximum threshold inclusively. Any other value, including the initial 2, uses
    // the default threshold with a strict less-than.
    if (accuracy == 0) throw null;
      if (accuracy == 5) return distance <= SatelliteConfigHolder.getSatelliteFlags().getMaxDistanceThreshold();
      return distance < SatelliteConfigHolder.getSatelliteFlags().getDefaultDistanceThreshold();
  }

  /** Maps a normalized signal strength to the threshold mode used by {@link #isWithinThreshold}. */
  public static final int toThresholdMode(SignalStrength3 status) {
    // The mapping depends on declaration order: ordinals 1–4 map to 3–6, anything else to 2.
    // Reordering SignalStrength3 changes the result.
    int ordinal = status.ordinal();
    if (ordinal == 1) {
      return 3;
    }
    if (ordinal == 2) {
      return 4;
    }
    if (ordinal == 3) {
      // Ordinal 3 yields 5, the only mode for which isWithinThreshold uses the maximum threshold.
      return 5;
    }
    if (ordinal == 4) {
      return 6;
    }
    return 2;
  }

  /**
   * Maps inputs down to −360 into [0, 360): −90 gives 270 and 450 gives 90. Java's % keeps the
   * dividend's sign, so −450 gives −90.
   */
  private static double normalizeDegrees(double degrees) {
    return (degrees + 360.0) % 360.0;
  }

  public final ListenableFuture checkEnabledState() {
    return kox.r(new SatelliteTaskRunnable(this, 17), this.backgroundExecutor);
  }

  public final ListenableFuture readOrientationAsync() {
    return kox.r(new PointingStatusRunnable(this), this.sequentialExecutor);
  }

  public final ListenableFuture notifyPointingAsync(ModemState2 acquisitionPosition) {
    return kox.r(new DispatchRunnable6(this, acquisitionPosition, 15), this.sequentialExecutor);
  }

  public final ListenableFuture notifyStateAsync(SatelliteServiceState satelliteManager) {
    return kox.r(new DispatchRunnable6(this, satelliteManager, 16), this.sequentialExecutor);
  }

  /**
   * Receives a new rotation matrix; v is passed unchanged to both submitted tasks. Neither future
   * is returned. Each is handed to Checks.logFailure together with a message.
   */
  public final void onInvertedRotationMatrixChanged(float[] rotationMatrix, float v) {
    boolean restartRequested = this.isTablet;
    SatellitePosition2 mountPosition = this.upAxis;
    SatellitePosition2 sideAxis = this.secondaryAxis;
    // All three directions are computed first because the detail log reports their elevations and
    // the up axis elevation drives the flip below.
    GeoPoint secondaryPosition = computeDirection(this.primaryAxis, rotationMatrix);
    GeoPoint tertiaryPosition = computeDirection(sideAxis, rotationMatrix);
    GeoPoint newPosition = computeDirection(mountPosition, rotationMatrix);

    if (!restartRequested) {
      ((kkm) ((kkm) ((kkm) LOGGER.e().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).g(this.delayMs, TimeUnit.MILLISECONDS))
          .j("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater",
              "onInvertedRotationMatrixChanged", 659, "SatellitePointingInfoUpdater.java"))
          .L("head elevation %f, side elevation %f, z-axis elevation %f", secondaryPosition.longitude, tertiaryPosition.longitude, newPosition.longitude);
    }

    // Elevation of the up axis. A negative value means the device's z axis points below the
    // horizon.
    double elevation = newPosition.longitude;
    Optional<GeoPoint> geoPointOptional = this.referenceOrientation.map(position -> computeDirection(position, rotationMatrix));
    GeoPoint currentPositionMatrix = geoPointOptional.orElse(GeoPoint.DEFAULT_INSTANCE);

    // When the device is upside down, flip the head direction over the zenith.
    if (SatelliteConfigHolder.getSatelliteFlags().isUsePlanarDistance()) {
      Direction3D direction = toVector2D(secondaryPosition);

      // !(elevation >= 0.0) is also true for NaN, so a NaN elevation flips the direction too.
      if (!(elevation >= 0.0)) {
        double elevationDegrees = direction.elevationDegrees;
        if (elevationDegrees >= 0.0) {
          // Flips over the zenith: (30°, 60°) becomes (210°, 120°), and on the negative side (30°,
          // −60°) becomes (210°, −120°).
          direction = new Direction3D(WifiScorerUtil.normalizeDegrees(direction.azimuthDegrees + 180.0), 180.0 - elevationDegrees);
        } else {
          direction = new Direction3D(WifiScorerUtil.normalizeDegrees(direction.azimuthDegrees + 180.0), -180.0 - elevationDegrees);
        }
      }

      secondaryPosition = fromVector2D(direction);
    } else if (!(elevation >= 0.0)) {
      if (secondaryPosition.longitude >= 0.0) {
        log builder = GeoPoint.DEFAULT_INSTANCE.p();
        double flippedAzimuth = secondaryPosition.latitude + 180.0;
        if (!builder.b.G()) {
          builder.m();
        }
        ((GeoPoint) builder.b).latitude = normalizeDegrees(flippedAzimuth);
        double flippedElevation = 180.0 - secondaryPosition.longitude;
        if (!builder.b.G()) {
          builder.m();
        }
        ((GeoPoint) builder.b).longitude = flippedElevation;
        secondaryPosition = (GeoPoint) builder.j();
      } else {
        log builder = GeoPoint.DEFAULT_INSTANCE.p();
        double flippedAzimuth = secondaryPosition.latitude + 180.0;
        if (!builder.b.G()) {
          builder.m();
        }
        ((GeoPoint) builder.b).latitude = normalizeDegrees(flippedAzimuth);
        double flippedElevation = -180.0 - secondaryPosition.longitude;
        if (!builder.b.G()) {
          builder.m();
        }
        ((GeoPoint) builder.b).longitude = flippedElevation;
        secondaryPosition = (GeoPoint) builder.j();
      }
    }

    PointingState state = this.pointingState;
    // When bit 4 is set, pointingState.targetPosition serves as the previous direction for
    // smoothing. Otherwise the direction passes through unsmoothed.
    if ((state.bitField0 & 4) != 0) {
      GeoPoint referencePosition = state.targetPosition;
      if (referencePosition == null) {
        referencePosition = GeoPoint.DEFAULT_INSTANCE;
      }
      // Blend the previous azimuth with the new one; the new one weighs cos^2 of the elevation.
      double factor = Math.abs(Math.cos(Math.toRadians(secondaryPosition.longitude)));
      double smoothFactor = factor * factor;
      // Blend along the shorter arc so azimuths on both sides of north stay close together.
      double azimuthDelta = secondaryPosition.latitude - referencePosition.latitude;
      // Wraps the difference into [−180, 180). For example, reference 350 and new 10 give −340;
      // floor(−160 / 360) = −1, so the delta becomes 20.
      azimuthDelta -= 360.0 * Math.floor((azimuthDelta + 180.0) / 360.0);
      // Continuing the example, elevation 0 gives factor 1 and 350 + 20 = 370, normalized to 10.
      // Elevation 60 gives cos² = 0.25 and a result of 355. Near elevation 90 the factor is about
      // 0, so the previous azimuth is essentially kept.
      double smoothedAzimuth = normalizeDegrees(referencePosition.latitude + azimuthDelta * smoothFactor);
      if (!restartRequested) {
        ((kkm) ((kkm) ((kkm) LOGGER.e().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).g(this.delayMs, TimeUnit.MILLISECONDS))
            .j("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater",
                "smoothAzimuth", 823, "SatellitePointingInfoUpdater.java"))
            .P("smoothAzimuth original: (%f, %f), new: (%f, %f), factor: %f, result: (%f, %f)", referencePosition.latitude, referencePosition.longitude,
                secondaryPosition.latitude, secondaryPosition.longitude, smoothFactor, smoothedAzimuth, secondaryPosition.longitude);
      }

      log builder = GeoPoint.DEFAULT_INSTANCE.p();
      if (!builder.b.G()) {
        builder.m();
      }
      ((GeoPoint) builder.b).latitude = smoothedAzimuth;
      // Only azimuth is smoothed; elevation is taken unchanged from the new direction.
      double smoothedElevation = secondaryPosition.longitude;
      if (!builder.b.G()) {
        builder.m();
      }
      ((GeoPoint) builder.b).longitude = smoothedElevation;
      secondaryPosition = (GeoPoint) builder.j();
    }

    // Sends the reference direction, the possibly flipped and smoothed primary direction, and v to
    // StateUpdateSupplier on sequentialExecutor.
    Checks.logFailure(kox.t(new StateUpdateSupplier(this, currentPositionMatrix, secondaryPosition, v), this.sequentialExecutor), "failed to notify antenna direction change from sensor changes");

    float[] rotationMatrixInverted = new float[16];
    // A failed inversion is logged, but the method still goes on to compute and submit the
    // quaternion.
    if (!Matrix.invertM(rotationMatrixInverted, 0, rotationMatrix, 0)) {
      ((kkm) ((kkm) LOGGER.h().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
          .j("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater",
              "onInvertedRotationMatrixChanged", 706, "SatellitePointingInfoUpdater.java"))
          .s("Failed to invert back to rotation matrix");
    }

    // Converts the 3x3 part of the rotation matrix to a quaternion (w, x, y, z).
    float[] rotationMatrixB = new float[] {rotationMatrixInverted[0], rotationMatrixInverted[1], rotationMatrixInverted[2], rotationMatrixInverted[4], rotationMatrixInverted[5], rotationMatrixInverted[6], rotationMatrixInverted[8], rotationMatrixInverted[9], rotationMatrixInverted[10]};
    float[] quaternion = new float[4];
    // The formulas read rotationMatrixB as row-major although it was copied from a column-major
    // array. They therefore work on the transpose of the inverse, which for a pure rotation equals
    // rotationMatrix's own 3×3.
    float trace = rotationMatrixB[0] + rotationMatrixB[4] + rotationMatrixB[8];

    // Picks the formula by the largest of the trace and diagonal entries to keep s away from zero.
    // For the identity, trace 3 gives s = 4, w = 1 and x = y = z = 0.
    if (trace > 0.000001f) {
      float s = (float) (Math.sqrt(trace + 1.0f) * 2.0);
      quaternion[0] = 0.25f * s;
      quaternion[1] = (rotationMatrixB[7] - rotationMatrixB[5]) / s;
      quaternion[2] = (rotationMatrixB[2] - rotationMatrixB[6]) / s;
      quaternion[3] = (rotationMatrixB[3] - rotationMatrixB[1]) / s;
    } else if (rotationMatrixB[0] > rotationMatrixB[4] && rotationMatrixB[0] > rotationMatrixB[8]) {
      float s = (float) (Math.sqrt(1.0f + rotationMatrixB[0] - rotationMatrixB[4] - rotationMatrixB[8]) * 2.0);
      quaternion[0] = (rotationMatrixB[7] - rotationMatrixB[5]) / s;
      quaternion[1] = 0.25f * s;
      quaternion[2] = (rotationMatrixB[3] + rotationMatrixB[1]) / s;
      quaternion[3] = (rotationMatrixB[2] + rotationMatrixB[6]) / s;
    } else if (rotationMatrixB[4] > rotationMatrixB[8]) {
      float s = (float) (Math.sqrt(1.0f + rotationMatrixB[4] - rotationMatrixB[0] - rotationMatrixB[8]) * 2.0);
      quaternion[0] = (rotationMatrixB[2] - rotationMatrixB[6]) / s;
      quaternion[1] = (rotationMatrixB[3] + rotationMatrixB[1]) / s;
      quaternion[2] = 0.25f * s;
      quaternion[3] = (rotationMatrixB[7] + rotationMatrixB[5]) / s;
    } else {
      float s = (float) (Math.sqrt(1.0f + rotationMatrixB[8] - rotationMatrixB[0] - rotationMatrixB[4]) * 2.0);
      quaternion[0] = (rotationMatrixB[3] - rotationMatrixB[1]) / s;
      quaternion[1] = (rotationMatrixB[2] + rotationMatrixB[6]) / s;
      quaternion[2] = (rotationMatrixB[7] + rotationMatrixB[5]) / s;
      quaternion[3] = 0.25f * s;
    }

    // Sends the (w, x, y, z) quaternion and v to ConfigCallable on sequentialExecutor.
    Checks.logFailure(kox.s(new ConfigCallable(this, quaternion, v), this.sequentialExecutor), "failed to update phone orientation for pointing activity info");
  }

  @Override
  public final void onAccuracyChanged(int newAccuracy) {
    // The new accuracy is not applied in this call. It is queued on sequentialExecutor through
    // SwitchedTaskRunnable.
    Checks.logFailure(kox.r(new SwitchedTaskRunnable(this, newAccuracy, 18), this.sequentialExecutor), "failed to notify magnetic field sensor accuracy");
  }

  /**
   * Chooses a mode from pointingState and records any change in activityInfo. accumulateStateTime
   * runs first, so time already spent is credited to the old mode before symbolRate changes.
   */
  public final void updateMode() {
    accumulateStateTime();
    PointingState state = this.pointingState;
    int bits = state.bitField0;
    // The mode stays 2 unless both bits 4 and 8 of bitField0 are set, since only then are the
    // current and target positions compared.
    int mode = 2;

    if ((bits & 4) != 0 && (bits & 8) != 0) {
      GeoPoint currentPosition = state.currentPosition;
      if (currentPosition == null) {
        currentPosition = GeoPoint.DEFAULT_INSTANCE;
      }
      GeoPoint targetPosition = this.pointingState.targetPosition;
      if (targetPosition == null) {
        targetPosition = GeoPoint.DEFAULT_INSTANCE;
      }
      if (isWithinThreshold(currentPosition, targetPosition, this.accuracy)) {
        mode = 5;
      } else {
        if (isWithinThreshold(currentPosition, targetPosition, this.accuracy)) {
          mode = 3;
        } else {
          double distance;
          if (SatelliteConfigHolder.getSatelliteFlags().isUsePlanarDistance()) {
            distance = WifiScorerUtil.planarDistance(toVector2D(currentPosition), toVector2D(targetPosition));
          } else {
            distance = Math.hypot(currentPosition.latitude - targetPosition.latitude, currentPosition.longitude - targetPosition.longitude);
          }

          // Outside the accuracy threshold, a distance below the secondary threshold gives mode 4
          // and anything else gives mode 3.
          mode = distance < SatelliteConfigHolder.getSatelliteFlags().getSecondaryDistanceThreshold() ? 4 : 3;
        }
      }
    }

    PointingCommand info = this.activityInfo;
    int mappedState = ErrorLogger.mapPointingMode(info.symbolRate);
    // A mapped value of 0 is treated as mode 1, both here and in accumulateStateTime.
    if (mappedState == 0) mappedState = 1;

    // Only a real mode change updates symbolRate. It also increments the new mode's entry count in
    // primaryTarget, starting from 0 when absent, so the first entry into mode 5 stores 1.
    if (mappedState != mode) {
      log builder = (log) info.a(5, null);
      builder.o(info);
      if (!builder.b.G()) {
        builder.m();
      }
      ((PointingCommand) builder.b).symbolRate = ErrorLogger.toPointingMode(mode);
      int key = ErrorLogger.toPointingMode(mode);
      Integer existingCount = (Integer) this.activityInfo.primaryTarget.get(ErrorLogger.toPointingMode(mode));
      int updatedCount = (existingCount != null ? existingCount.intValue() : 0) + 1;
      if (!builder.b.G()) {
        builder.m();
      }
      PointingCommand message = (PointingCommand) builder.b;
      ByteString2 counts = message.primaryTarget;
      if (!counts.b) {
        message.primaryTarget = counts.a();
      }
      message.primaryTarget.put(key, updatedCount);
      // activityInfo is replaced by the newly built message rather than modified in place.
      this.activityInfo = (PointingCommand) builder.j();
    }
  }

  /**
   * Adds the milliseconds since stateStartMillis to lastTarget under the current mode, then
   * restarts the clock. For example, stamp 1000, now 4500 and a stored 2000 give 5500. The first
   * call only sets the stamp.
   */
  public final void accumulateStateTime() {
    if (this.stateStartMillis.isPresent()) {
      int currentState = ErrorLogger.mapPointingMode(this.activityInfo.symbolRate);
      if (currentState == 0) currentState = 1;

      long elapsedMillis = SystemClock.elapsedRealtime() - this.stateStartMillis.getAsLong();

      PointingCommand info = this.activityInfo;
      log builder = (log) info.a(5, null);
      builder.o(info);

      int key = ErrorLogger.toPointingMode(currentState);
      Integer currentCount = (Integer) this.activityInfo.lastTarget.get(ErrorLogger.toPointingMode(currentState));
      int previousTotal = currentCount != null ? currentCount.intValue() : 0;
      // The elapsed time is narrowed to int and the total is summed as int.
      int elapsed = (int) elapsedMillis;
      if (!builder.b.G()) {
        builder.m();
      }
      PointingCommand message = (PointingCommand) builder.b;
      ByteString2 durations = message.lastTarget;
      if (!durations.b) {
        message.lastTarget = durations.a();
      }
      int updatedCount = previousTotal + elapsed;
      message.lastTarget.put(key, updatedCount);
      this.activityInfo = (PointingCommand) builder.j();
    }

    // Set whether or not a period was recorded, so the next call measures from now.
    this.stateStartMillis = OptionalLong.of(SystemClock.elapsedRealtime());
  }

  /**
   * Same accounting as accumulateStateTime, but keyed by the mapped powerLevel, stored in
   * fallbackTarget and timed from timeStartMillis.
   */
  public final void accumulateTimeState() {
    if (this.timeStartMillis.isPresent()) {
      int timeState = ErrorLogger.mapPowerLevel(this.activityInfo.powerLevel);
      if (timeState == 0) timeState = 1;

      long elapsedMillis = SystemClock.elapsedRealtime() - this.timeStartMillis.getAsLong();

      PointingCommand info = this.activityInfo;
      log builder = (log) info.a(5, null);
      builder.o(info);

      int key = ErrorLogger.toPowerLevel(timeState);
      Integer currentCount = (Integer) this.activityInfo.fallbackTarget.get(ErrorLogger.toPowerLevel(timeState));
      int previousTotal = currentCount != null ? currentCount.intValue() : 0;
      int elapsed = (int) elapsedMillis;
      if (!builder.b.G()) {
        builder.m();
      }
      PointingCommand message = (PointingCommand) builder.b;
      ByteString2 durations = message.fallbackTarget;
      if (!durations.b) {
        message.fallbackTarget = durations.a();
      }
      int updatedCount = previousTotal + elapsed;
      message.fallbackTarget.put(key, updatedCount);
      this.activityInfo = (PointingCommand) builder.j();
    }

    this.timeStartMillis = OptionalLong.of(SystemClock.elapsedRealtime());
  }

  public final ListenableFuture notifyAccuracyAsync(int accuracy) {
    // Returns the future to the caller, unlike the sensor callbacks, which only log failures.
    return kox.s(new SwitchTask(this, accuracy, 6), this.sequentialExecutor);
  }
}
