/*
 * Builds a CellSampleProto from a SatellitePointingActivityInfo. buildPositionProto copies the
 * locked flag, turns four integer codes into enums, passes each through a converter from
 * SatelliteConverters, and stores the converted code or value. For each field it sets one presence
 * bit in bitField2. It then hands the same builder to five abstract hooks in a fixed order, plus
 * copyLinks only when bit 1 of the info's bitField0 is set, and finally builds the message. apply
 * just runs this on its argument.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

abstract class PositionInfoMapper implements java.util.function.Function {
    public PositionInfoMapper() {}

    @Override
    public final Object apply(Object obj) { return buildPositionProto((SatellitePointingActivityInfo) obj); }

    @Override
    public final Function andThen(Function function) { return Function$_CC.$default$andThen(this, function); }

    @Override
    public final Function compose(Function function) { return Function$_CC.$default$compose(this, function); }

    public final CellSampleProto buildPositionProto(SatellitePointingActivityInfo info) {
        MessageBuilder builder = CellSampleProto.defaultInstance.createBuilder();
        boolean isLocked = info.enabled_;
        // This check comes before every write. If the builder's instance is no longer mutable, it
        // is copied before the field is set.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        CellSampleProto cellSample = (CellSampleProto) builder.instance;
        // Bit 64 of bitField2 marks locked as present. The later fields each take the next bit,
        // from 128 up to 2048.
        cellSample.bitField2 |= 64;
        cellSample.locked = isLocked;
        Function compassAccuracyConverter = SatelliteConverters.compassAccuracyConverter;
        // Only antennaCount_ values 0 to 3 name an accuracy. Any other value, negative ones
        // included, falls through to UNRECOGNIZED, and the converter still receives it.
        CompassAccuracy accuracy = (CompassAccuracy) ((info.antennaCount_ != 0) ? ((info.antennaCount_ != 1) ? ((info.antennaCount_ != 2) ? ((info.antennaCount_ != 3) ? null : CompassAccuracy.COMPASS_ACCURACY_HIGH) : CompassAccuracy.COMPASS_ACCURACY_MEDIUM) : CompassAccuracy.COMPASS_ACCURACY_LOW) : CompassAccuracy.COMPASS_ACCURACY_UNKNOWN);
        if (accuracy == null) {
            accuracy = CompassAccuracy.UNRECOGNIZED;
        }
        // The converter must return a CompassAccuracy2. Its numeric code, not the enum itself, is
        // what gets stored.
        CompassAccuracy2 compassAccuracy = (CompassAccuracy2) compassAccuracyConverter.apply(accuracy);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        CellSampleProto accuracySample = (CellSampleProto) builder.instance;
        accuracySample.compassAccuracy = compassAccuracy.code;
        accuracySample.bitField2 |= 128;
        Function pointingStateConverter = SatelliteConverters.satellitePointingStateConverter;
        // Same rule for pointing state: signalCount_ values 0 to 3 map in order UNKNOWN, OUTSIDE,
        // OVERLAPPING, CENTERED, and anything else becomes UNRECOGNIZED.
        PointingState2 state = (PointingState2) ((info.signalCount_ != 0) ? ((info.signalCount_ != 1) ? ((info.signalCount_ != 2) ? ((info.signalCount_ != 3) ? null : PointingState2.POINTING_STATE_CENTERED) : PointingState2.POINTING_STATE_OVERLAPPING) : PointingState2.POINTING_STATE_OUTSIDE) : PointingState2.POINTING_STATE_UNKNOWN);
        if (state == null) {
            state = PointingState2.UNRECOGNIZED;
        }
        PointingState4 pointingState = (PointingState4) pointingStateConverter.apply(state);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        CellSampleProto pointingSample = (CellSampleProto) builder.instance;
        pointingSample.pointingState = pointingState.code;
        pointingSample.bitField2 |= 256;
        Function durationConverter = SatelliteConverters.signalStrengthConverter;
        // statusCode_ goes through forNumber rather than a fixed chain, so any number without a
        // SignalStrength2 constant becomes UNRECOGNIZED before conversion.
        SignalStrength2 angleStrength = SignalStrength2.forNumber(info.statusCode_);
        if (angleStrength == null) {
            angleStrength = SignalStrength2.UNRECOGNIZED;
        }
        SignalStrengthLevel confidence = (SignalStrengthLevel) durationConverter.apply(angleStrength);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        CellSampleProto angleSample = (CellSampleProto) builder.instance;
        // The converted level's value is stored in angleDegrees.
        angleSample.angleDegrees = confidence.value;
        angleSample.bitField2 |= 512;
        // timeoutSeconds_ takes the same path as statusCode_, and its converted value goes into
        // retryCount under bit 1024.
        SignalStrength2 retryStrength = SignalStrength2.forNumber(info.timeoutSeconds_);
        if (retryStrength == null) {
            retryStrength = SignalStrength2.UNRECOGNIZED;
        }
        SignalStrengthLevel retryConfidence = (SignalStrengthLevel) durationConverter.apply(retryStrength);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        ProtoMessage message = builder.instance;
        CellSampleProto retrySample = (CellSampleProto) message;
        retrySample.retryCount = retryConfidence.value;
        retrySample.bitField2 |= 1024;
        // retryCount_ is copied without any conversion into timeoutMillis under bit 2048.
        int timeoutMillis = info.retryCount_;
        if (!message.isMutable()) {
            builder.copyOnWrite();
        }
        CellSampleProto timeoutSample = (CellSampleProto) builder.instance;
        timeoutSample.bitField2 |= 2048;
        timeoutSample.timeoutMillis = timeoutMillis;
        // The hooks run after the fields above are set, and in this order. A hook that writes one
        // of those fields replaces the value set here.
        copyFlags(info, builder);
        copyExtras(info, builder);
        copyTiming(info, builder);
        copyStatus(info, builder);
        copyCapacity(info, builder);
        // copyLinks runs only when bit 1 of bitField0 is set. Otherwise nothing it would write
        // reaches the message.
        if ((info.bitField0 & 1) != 0) {
            copyLinks(info, builder);
        }
        return (CellSampleProto) builder.build();
    }

    /**
     * Each hook receives the info and the same builder that buildPositionProto builds afterwards.
     * Their effects reach the result only through that builder.
     */
    public abstract void copyFlags(SatellitePointingActivityInfo info, MessageBuilder builder);

    public abstract void copyExtras(SatellitePointingActivityInfo info, MessageBuilder builder);

    public abstract void copyTiming(SatellitePointingActivityInfo info, MessageBuilder builder);

    public abstract void copyStatus(SatellitePointingActivityInfo info, MessageBuilder builder);

    public abstract void copyLinks(SatellitePointingActivityInfo info, MessageBuilder builder);

    public abstract void copyCapacity(SatellitePointingActivityInfo info, MessageBuilder builder);
}
