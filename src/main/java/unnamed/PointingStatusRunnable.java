/*
 * Recomputes the owner's pointing accuracy level from its PointingState and logs the satellite,
 * antenna, beam and target positions, together with whether the antenna is really pointing. When
 * the level changes, it notifies the satellite manager and the active listeners. It reads the
 * owner's shared fields pointingState, magneticFieldAccuracy, accuracy, isTablet and delayMs, and
 * the only field it writes is accuracy. Level 5 means the beam is within the threshold of the
 * target, and entering or leaving level 5 changes the device-aligned flag and the pointing clock.
 */
package unnamed;

import j$.lang.Iterable$_EL;

import java.util.concurrent.TimeUnit;

public final class PointingStatusRunnable implements Runnable {
    public final PointingInfoUpdater owner;

    public PointingStatusRunnable(PointingInfoUpdater owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        PointingInfoUpdater owner = this.owner;
        PointingState pointingState = owner.pointingState;
        // The method continues only when sessionId has bits 1, 2, 4 and 8 all set;
        // StateUpdateSupplier sets bit 1 with startPosition and bit 4 with targetPosition. For
        // example, sessionId 7 passes the first three checks and returns at the bit 8 check.
        if ((pointingState.sessionId & 1) == 0) {
            return;
        }
        if ((pointingState.sessionId & 2) == 0) {
            return;
        }
        if ((pointingState.sessionId & 4) == 0) {
            return;
        }
        if ((pointingState.sessionId & 8) == 0) {
            return;
        }

        // Any position still null after the bit checks falls back to GeoPoint.DEFAULT_INSTANCE, so
        // the calculation never receives null.
        GeoPoint endPosition = pointingState.endPosition;
        if (endPosition == null) {
            endPosition = GeoPoint.DEFAULT_INSTANCE;
        }

        PointingState pointingState2 = owner.pointingState;
        GeoPoint startPosition = pointingState2.startPosition;
        if (startPosition == null) {
            startPosition = GeoPoint.DEFAULT_INSTANCE;
        }

        GeoPoint geoPoint = pointingState2.currentPosition;
        if (geoPoint == null) {
            geoPoint = GeoPoint.DEFAULT_INSTANCE;
        }

        GeoPoint targetPosition = pointingState2.targetPosition;
        if (targetPosition == null) {
            targetPosition = GeoPoint.DEFAULT_INSTANCE;
        }

        int accuracyLevel;
        int accuracy = owner.magneticFieldAccuracy;
        int threshold = owner.accuracy;
        // A beam within owner.accuracy of the target gives level 5. Otherwise magneticFieldAccuracy 3 gives
        // 4, 4 gives 3, and any other nonzero value gives 2.
        boolean isAccurate = PointingInfoUpdater.isWithinThreshold(geoPoint, targetPosition, threshold);
        if (isAccurate) {
            accuracyLevel = 5;
        } else {
            // Example: magneticFieldAccuracy 3 with the beam off target gives level 4, and 7 gives
            // level 2.
            int fieldIndex = 0;

            // magneticFieldAccuracy 0 raises NullPointerException through throw null.
            if (accuracy == 0) throw null;

            switch (accuracy) {
                case 3:
                    fieldIndex = 4;
                    break;
                case 4:
                    fieldIndex = 3;
                    break;
                default:
                    fieldIndex = 2;
                    break;
            }
            accuracyLevel = fieldIndex;
        }

        // On a tablet, the level is computed but nothing is logged, notified or stored, so
        // accuracy stays unchanged.
        if (owner.isTablet) {
            return;
        }

        Logger5 logger = PointingInfoUpdater.LOGGER;
        kkm logContext = logger.e();
        LogTag tag = LogConfigAnnotation.LOG_CONFIG_KEY;
        LogRecord info = (LogRecord) logContext.h(tag, "SCONE_SATELLITE_LOG_CONFIG");
        LogRecord localLog = (LogRecord) info.g(owner.delayMs, TimeUnit.MILLISECONDS);
        LogRecord statusLog = (LogRecord) localLog.j("com/google/android/apps/scone/satellite" + "/pointingui" + "/data/SatellitePointingInfoUpdater", "notifySatellitePointingStatusChange", 918, "SatellitePointingInfoUpdater.java");
        // These raw degree values are captured for statusLog; neither branch below changes them.
        Double endLat = endPosition.latitude;
        Double endLng = endPosition.longitude;
        Double startLat = startPosition.latitude;
        Double startLng = startPosition.longitude;
        Double beamLat = geoPoint.latitude;
        Double beamLng = geoPoint.longitude;
        Double targetLat = targetPosition.latitude;
        Double targetLng = targetPosition.longitude;
        // Great-circle angle between the two directions (spherical law of cosines).
        boolean reached;
        // The spherical branch converts both points to Direction3D, takes their angles in radians
        // through WifiScorerUtil, and compares the result in degrees with
        // pointingThresholdDegrees. Example: two equator points 10 degrees of longitude apart give
        // acos(cos 10°) = 10°, which counts as reached only if the threshold is above 10.
        if (PointingFlags.get().useSphericalPoints()) {
            Direction3D endPoint = PointingInfoUpdater.toVector2D(endPosition);
            Direction3D startPoint = PointingInfoUpdater.toVector2D(startPosition);
            double endLatRad = WifiScorerUtil.latitudeRadians(endPoint);
            double startLatRad = WifiScorerUtil.latitudeRadians(startPoint);
            double deltaSigmaDegrees = Math.toDegrees(Math.acos(Math.sin(endLatRad) * Math.sin(startLatRad)
                    + Math.cos(endLatRad) * Math.cos(startLatRad)
                    * Math.cos(WifiScorerUtil.longitudeRadians(endPoint) - WifiScorerUtil.longitudeRadians(startPoint))));
            ((LogRecord) ((LogRecord) ((LogRecord) logger.e().h(tag, "SCONE_SATELLITE_LOG_CONFIG"))
                    .g((int) PointingFlags.get().logIntervalMs(), TimeUnit.MILLISECONDS))
                    .j("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater",
                    "isReallyPointing", 1018, "SatellitePointingInfoUpdater.java"))
                    .N("satellite: (%f, %f); antenna: (%f, %f). deltaSigma: %f", endPosition.latitude, endPosition.longitude,
                    startPosition.latitude, startPosition.longitude, deltaSigmaDegrees);
            reached = deltaSigmaDegrees < PointingFlags.get().pointingThresholdDegrees();
        } else {
            // This branch works in radians throughout: it applies the sines to the longitudes and
            // the cosine to the latitude difference, logs the positions in radians but deltaSigma
            // in degrees, and converts the threshold to radians.
            double endLatRad = Math.toRadians(endPosition.latitude);
            double endLngRad = Math.toRadians(endPosition.longitude);
            double startLatRad = Math.toRadians(startPosition.latitude);
            double startLngRad = Math.toRadians(startPosition.longitude);
            double deltaSigma = Math.acos(Math.sin(endLngRad) * Math.sin(startLngRad)
                    + Math.cos(endLngRad) * Math.cos(startLngRad) * Math.cos(endLatRad - startLatRad));
            ((LogRecord) ((LogRecord) ((LogRecord) logger.e().h(tag, "SCONE_SATELLITE_LOG_CONFIG"))
                    .g((int) PointingFlags.get().logIntervalMs(), TimeUnit.MILLISECONDS))
                    .j("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater",
                    "isReallyPointing", 1039, "SatellitePointingInfoUpdater.java"))
                    .N("satellite: (%f, %f); antenna: (%f, %f). deltaSigma: %f", endLatRad, endLngRad,
                    startLatRad, startLngRad, Math.toDegrees(deltaSigma));
            // Example: a threshold of 5 degrees becomes 5·π/180 ≈ 0.0873 radians.
            reached = deltaSigma < PointingFlags.get().pointingThresholdDegrees() * 3.141592653589793 / 180.0;
        }
        boolean exact = accuracyLevel == 5;
        statusLog.aa(endLat, endLng, startLat, startLng, beamLat, beamLng, targetLat, targetLng, reached, exact);

        int currentAccuracy = owner.accuracy;
        // Compares with the stored accuracy, not with magneticFieldAccuracy.
        if (accuracyLevel != currentAccuracy) {
            boolean aligned = accuracyLevel == 5;
            // When the stored accuracy is 0 and the new level is not 5, the method throws
            // NullPointerException at this point.
            if (accuracyLevel != 5 && currentAccuracy == 0) {
                throw null;
            }
            // Only moves into or out of level 5 notify the manager. For example, 3 to 4 skips this
            // block, 4 to 5 sends aligned true and logs the pointing start, and 5 to 2 sends false
            // and logs the pointing end.
            if (accuracyLevel == 5 || currentAccuracy == 5) {
                SatelliteRegistrationManager manager = owner.azimuthProvider;
                ((LogRecord) ((LogRecord) SatelliteRegistrationManager.LOGGER.f().h(tag, "SCONE_SATELLITE_LOG_CONFIG"))
                        .j("com/google/android/apps/scone/satellite" +
                        "/pointingui/data/impl/SatelliteManagerRegistrationImpl",
                        "setDeviceAlignedWithSatellite", 187, "SatelliteManagerRegistrationImpl.java"))
                        .v("set device aligned: %b", aligned);
                SatelliteClient callbackTarget = manager.registrationClient;
                TerrestrialNetworkChangeContinuation callback = new TerrestrialNetworkChangeContinuation(callbackTarget, aligned, null, 0);
                // The alignment update runs as a ListenableFuture that this method does not wait
                // on, and a failure is only logged.
                Checks.logOnFailure(callbackTarget.asListenableFuture(callback), "failed to notify satellite manager device aligned");
                if (accuracyLevel == 5) {
                    owner.clock.logPointingStart();
                } else {
                    owner.clock.logPointingEnd();
                }
            }
        }

        // accuracy is read again; a stored 0 throws here, and an unchanged level returns without
        // telling listeners.
        int latestAccuracy = owner.accuracy;
        if (latestAccuracy == 0) {
            throw null;
        }
        if (latestAccuracy == accuracyLevel) {
            return;
        }
        // The new level is stored before listeners hear of it, and each active listener receives
        // it through IntDispatchConsumer kind 1.
        owner.accuracy = accuracyLevel;
        Iterable$_EL.forEach(owner.activeListeners, new IntDispatchConsumer(accuracyLevel, 1));
    }
}
