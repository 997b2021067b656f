/*
 * Answers one pointing-activity request: it folds elapsed time into the updater, stores a reset
 * copy of its current PointingCommand, and builds a SatellitePointingActivityInfo field by field
 * from the status read before the reset. Coded fields such as channelCount, symbolRate, powerLevel
 * and bitRate go through ErrorLogger's mappings and then a switch into enum numbers, the five
 * target maps are copied over, and the antenna orientation becomes a PointingVector.
 */
package unnamed;

import j$.util.DesugarCollections;

import io.grpc.stub.StreamObserver;
import java.util.Map;

/**
 * Takes one snapshot of the updater's pointing status and sends exactly one
 * SatellitePointingActivityInfo built from it. It also writes back a copy of the status with
 * gainLevel and enabled reset.
 */
public final class PointingInfoTask implements Runnable
{
    public final SatellitePointingServerImpl server;
    public final StreamObserver observer;

    public PointingInfoTask(final SatellitePointingServerImpl server, final StreamObserver observer) {
        this.server = server;
        this.observer = observer;
    }
    
    @Override
    public final void run() {
        final PointingInfoUpdater updater = this.server.state;
        // Both accumulators run before activityInfo is read, so the snapshot reflects both.
        updater.accumulateTimeState();
        updater.accumulateStateTime();
        // This is the status before the reset below. The info copies gainLevel and
        // enabled from it, so the observer still gets the old values, e.g. gainLevel 7,
        // while the updater keeps 0.
        final PointingCommand status = updater.activityInfo;
        // dynamicMethod(5, null) is cast to a MessageBuilder, which is then merged from status so
        // it starts with status's fields.
        final MessageBuilder statusBuilder = (MessageBuilder) status.dynamicMethod(5, null);
        statusBuilder.mergeFromInstance(status);
        // Every direct field write in this method is preceded by this isMutable/ensureMutable
        // guard; keep the same guard before any field write added here.
        if (!statusBuilder.instance.isMutable()) {
            statusBuilder.ensureMutable();
        }
        final PointingCommand builder = (PointingCommand) statusBuilder.instance;
        final PointingCommand defaultInstance = PointingCommand.DEFAULT_INSTANCE;
        // Only gainLevel and enabled change in the stored copy; every other field passes through
        // unchanged.
        builder.gainLevel = 0;
        if (!statusBuilder.instance.isMutable()) {
            statusBuilder.ensureMutable();
        }
        ((PointingCommand) statusBuilder.instance).enabled = false;
        // The next reader of activityInfo sees gainLevel 0 and enabled false.
        updater.activityInfo = (PointingCommand) statusBuilder.build();
        final ProtoBuilder infoBuilder = SatellitePointingActivityInfo.DEFAULT_INSTANCE.createBuilder();
        // Worked mapping: a code of 5 gives 5 - 2 = 3 and COMPASS_ACCURACY_HIGH, 4 gives MEDIUM
        // and 3 gives LOW; 0, 1, 2 and every other code give UNKNOWN. The result's number is
        // written to antennaCount_.
        final int compassCode = ErrorLogger.mapPointingMode(status.channelCount);
        final int defaultCode = 1;
        CompassAccuracy compassAccuracy;
        if (compassCode != 0) {
            switch (compassCode - 2) {
                case 3: {
                    compassAccuracy = CompassAccuracy.COMPASS_ACCURACY_HIGH;
                    break;
                }
                case 2: {
                    compassAccuracy = CompassAccuracy.COMPASS_ACCURACY_MEDIUM;
                    break;
                }
                case 1: {
                    compassAccuracy = CompassAccuracy.COMPASS_ACCURACY_LOW;
                    break;
                }
                default: {
                    compassAccuracy = CompassAccuracy.COMPASS_ACCURACY_UNKNOWN;
                    break;
                }
            }
        }
        else {
            compassAccuracy = CompassAccuracy.COMPASS_ACCURACY_UNKNOWN;
        }
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.ensureMutable();
        }
        ((SatellitePointingActivityInfo) infoBuilder.instance).antennaCount_ = compassAccuracy.getNumber();
        // symbolRate goes through the same mapping and offset, e.g. code 4 gives 4 - 2 = 2 and
        // POINTING_STATE_OVERLAPPING; the number is written to signalCount_.
        final int pointingCode = ErrorLogger.mapPointingMode(status.symbolRate);
        PointingState2 pointingState;
        if (pointingCode != 0) {
            switch (pointingCode - 2) {
                case 3: {
                    pointingState = PointingState2.POINTING_STATE_CENTERED;
                    break;
                }
                case 2: {
                    pointingState = PointingState2.POINTING_STATE_OVERLAPPING;
                    break;
                }
                case 1: {
                    pointingState = PointingState2.POINTING_STATE_OUTSIDE;
                    break;
                }
                default: {
                    pointingState = PointingState2.POINTING_STATE_UNKNOWN;
                    break;
                }
            }
        }
        else {
            pointingState = PointingState2.POINTING_STATE_UNKNOWN;
        }
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.ensureMutable();
        }
        ((SatellitePointingActivityInfo) infoBuilder.instance).signalCount_ = pointingState.getNumber();
        // unmodifiableMap only wraps the source for reading, and putAll copies its entries into
        // the info's map. The five maps pair by this code, not by name: primaryTarget to primary
        // info, lastTarget to secondary, tertiaryTarget to satellite, fallbackTarget to router and
        // secondaryTarget to device info.
        final Map primaryInfo = DesugarCollections.unmodifiableMap(status.primaryTarget);
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.ensureMutable();
        }
        ((SatellitePointingActivityInfo) infoBuilder.instance).getPrimaryInfo().putAll(primaryInfo);
        AntennaOrientation antennaOrientation = status.beamOrientation;
        // A missing beamOrientation falls back to the default instance, so the vector takes that
        // instance's values instead of failing on null.
        if (antennaOrientation == null) {
            antennaOrientation = AntennaOrientation.DEFAULT_INSTANCE;
        }
        final ProtoBuilder vectorBuilder = PointingVector.DEFAULT_INSTANCE.createBuilder();
        // The components are stored crosswise: roll (x) to x1, pitch (y) to y1, azimuth (z) to x2, elevation (w) to y2. Keep this
        // pairing when editing.
        final float x = antennaOrientation.roll;
        if (!vectorBuilder.instance.isMutable()) {
            vectorBuilder.ensureMutable();
        }
        ((PointingVector) vectorBuilder.instance).x1_ = x;
        final float y = antennaOrientation.pitch;
        if (!vectorBuilder.instance.isMutable()) {
            vectorBuilder.ensureMutable();
        }
        ((PointingVector) vectorBuilder.instance).y1_ = y;
        final float z = antennaOrientation.azimuth;
        if (!vectorBuilder.instance.isMutable()) {
            vectorBuilder.ensureMutable();
        }
        ((PointingVector) vectorBuilder.instance).x2_ = z;
        final float w = antennaOrientation.elevation;
        if (!vectorBuilder.instance.isMutable()) {
            vectorBuilder.ensureMutable();
        }
        ((PointingVector) vectorBuilder.instance).y2_ = w;
        final PointingVector build = (PointingVector) vectorBuilder.build();
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.ensureMutable();
        }
        final SatellitePointingActivityInfo info = (SatellitePointingActivityInfo) infoBuilder.instance;
        // getClass() throws NullPointerException if build is null, before it can be stored.
        build.getClass();
        info.pointingVector_ = build;
        // Bit 0 of bitField0 is set together with pointingVector_; keep the two paired when
        // changing this field.
        info.bitField0 |= 0x1;
        // A power code of 0 is replaced by 1; signalStrengthOf gives NONE for both, while e.g.
        // code 5 gives 5 - 2 = 3 and GOOD. The number goes into statusCode_.
        final int powerCode = ErrorLogger.mapPowerLevel(status.powerLevel);
        SignalStrength2 powerStatus;
        if (powerCode == 0) {
            powerStatus = SatellitePointingServerImpl.signalStrengthOf(1);
        }
        else {
            powerStatus = SatellitePointingServerImpl.signalStrengthOf(powerCode);
        }
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.ensureMutable();
        }
        ((SatellitePointingActivityInfo) infoBuilder.instance).statusCode_ = powerStatus.getNumber();
        final Map secondaryInfo = DesugarCollections.unmodifiableMap(status.lastTarget);
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.ensureMutable();
        }
        ((SatellitePointingActivityInfo) infoBuilder.instance).getSecondaryInfo().putAll(secondaryInfo);
        // gainLevel is copied without any mapping into retryCount_.
        final int gainLevel = status.gainLevel;
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.ensureMutable();
        }
        ((SatellitePointingActivityInfo) infoBuilder.instance).retryCount_ = gainLevel;
        // bitRate uses the same zero-to-1 substitution inline, e.g. code 6 gives 6 - 2 = 4 and
        // SIGNAL_STRENGTH_GREAT, written to timeoutSeconds_.
        final int signalCode = ErrorLogger.mapPowerLevel(status.bitRate);
        final SignalStrength2 signalStrength = SatellitePointingServerImpl.signalStrengthOf(signalCode != 0 ? signalCode : defaultCode);
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.ensureMutable();
        }
        ((SatellitePointingActivityInfo) infoBuilder.instance).timeoutSeconds_ = signalStrength.getNumber();
        final Map routerInfo = DesugarCollections.unmodifiableMap(status.tertiaryTarget);
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.ensureMutable();
        }
        ((SatellitePointingActivityInfo) infoBuilder.instance).getSatelliteInfo().putAll(routerInfo);
        final boolean provision = status.enabled;
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.ensureMutable();
        }
        ((SatellitePointingActivityInfo) infoBuilder.instance).enabled_ = provision;
        final Map deviceInfo = DesugarCollections.unmodifiableMap(status.fallbackTarget);
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.ensureMutable();
        }
        ((SatellitePointingActivityInfo) infoBuilder.instance).getRouterInfo().putAll(deviceInfo);
        final Map extraInfo = DesugarCollections.unmodifiableMap(status.secondaryTarget);
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.ensureMutable();
        }
        ((SatellitePointingActivityInfo) infoBuilder.instance).getDeviceInfo().putAll(extraInfo);
        // threshold is copied as a float with no mapping.
        final float threshold = status.threshold;
        if (!infoBuilder.instance.isMutable()) {
            infoBuilder.ensureMutable();
        }
        final StreamObserver observer = this.observer;
        ((SatellitePointingActivityInfo) infoBuilder.instance).threshold_ = threshold;
        // onCompleted follows the single onNext and ends the call; on a gRPC stream no further
        // message may be sent after it.
        observer.onNext((SatellitePointingActivityInfo) infoBuilder.build());
        observer.onCompleted();
    }
}
