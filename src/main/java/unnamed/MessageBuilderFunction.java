/*
 * Converts one uplink statistics record into a detector event by walking the record's presence
 * bitmasks one field at a time. apply casts its input, starts a builder from the event's default
 * instance, and for each set bit copies the matching field and sets the same bit on the event.
 * Thirty-two fields are governed by presenceBits and one by presenceBits2. Three of them, bits 8,
 * 16 and 64, pass through converter functions read from static fields of ModemMetricsConverter,
 * and the event stores the number of the converted value rather than the source number. Because
 * the class is itself a Function, it can be chained through andThen and compose.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Copies every field that is present in a {@link UplinkStat} into a new {@link DetectorEvent},
 * converting the enum-valued fields along the way.
 */
final class MessageBuilderFunction implements Function {
    /**
     * Holds no state, so one instance can be reused for any number of conversions.
     */
    public MessageBuilderFunction() {
    }

    /**
     * Takes a UplinkStat and returns a new DetectorEvent. Anything else fails the cast with
     * ClassCastException. A null input throws NullPointerException at the first presence check.
     * Each bit in presenceBits marks one field as present. The same bit is set on the event, so
     * absent fields keep their defaults and stay marked absent. For example, presenceBits 5 (bits
     * 0 and 2) copies only eventId and slotIndex. A source with no bits set yields an event with
     * every field at its default.
     */
    @Override
    public final Object apply(Object obj) {
        // The cast happens before any bit is tested, so a wrong input type fails before a builder
        // exists.
        UplinkStat sourceMessage2 = (UplinkStat) obj;
        // Starting from DetectorEvent.DEFAULT_INSTANCE means every field whose bit is clear keeps
        // the default instance's value.
        MessageBuilder builder = DetectorEvent.DEFAULT_INSTANCE.createBuilder();
        // Each block tests a single power of two. For example, presenceBits 3 (bits 0 and 1) runs
        // this block and the next, and skips all the others.
        if ((sourceMessage2.presenceBits & 1) != 0) {
            int eventId = sourceMessage2.eventId;
            // Every block repeats this guard because any block may be the first to write. A source
            // with no bits set never calls makeMutable at all, and build() gets the untouched
            // builder.
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            // The event is read from builder.message only after the guard, so the cast and the
            // writes see whatever message the guard left in place.
            DetectorEvent event = (DetectorEvent) builder.message;
            // Source and target use the same bit for the same field, so a field marked present in
            // the source is also marked present in the event.
            event.presenceBits |= 1;
            event.eventId = eventId;
        }
        // Bit 1 (value 2) covers subscriptionId and is independent of bit 0. For example,
        // presenceBits 2 copies subscriptionId even though eventId stays absent.
        if ((sourceMessage2.presenceBits & 2) != 0) {
            int subscriptionId = sourceMessage2.subscriptionId;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 2;
            event.subscriptionId = subscriptionId;
        }
        // Bit 2 (value 4) covers slotIndex; it is the third of the plain int copies.
        if ((sourceMessage2.presenceBits & 4) != 0) {
            int slotIndex = sourceMessage2.slotIndex;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 4;
            event.slotIndex = slotIndex;
        }
        // Bit 3 (value 8) is the first of three converted fields. The raw int is first turned into
        // a SignalQualityBucket, and that bucket is then mapped to an RsrpRsrqRange.
        if ((sourceMessage2.presenceBits & 8) != 0) {
            Function<SignalQualityBucket, RsrpRsrqRange> signalStrengthConverter = ModemMetricsConverter.signalStrengthConverter;
            // forNumber returns null when the stored int matches no known constant.
            SignalQualityBucket threshold = SignalQualityBucket.forNumber(sourceMessage2.signalStrengthRange);
            // Mapping null to UNRECOGNIZED means the converter always receives a non-null bucket,
            // even when the source holds a number this code does not know.
            if (threshold == null) {
                threshold = SignalQualityBucket.UNRECOGNIZED;
            }
            // If the converter returned null, reading range.value would throw NullPointerException
            // before the event is touched.
            RsrpRsrqRange range = signalStrengthConverter.apply(threshold);
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            // Here the value is written before the bit, the reverse of the plain fields. Both are
            // set before the block ends, so the finished event is the same either way.
            event.signalStrengthRange = range.value;
            event.presenceBits |= 8;
        }
        if ((sourceMessage2.presenceBits & 16) != 0) {
            // Bit 4 (value 16) follows the same pattern with a different converter read from
            // ModemMetricsConverter.
            Function<DualSimMode, KindMapping> dsdsStatusConverter = ModemMetricsConverter.dsdsStatusConverter;
            // Same null-to-UNRECOGNIZED rule as signalStrengthRange, so an unknown dual-SIM number
            // still produces a KindMapping.
            DualSimMode dsdsStatus = DualSimMode.forNumber(sourceMessage2.dualSimMode);
            if (dsdsStatus == null) {
                dsdsStatus = DualSimMode.UNRECOGNIZED;
            }
            KindMapping dualSimMode = dsdsStatusConverter.apply(dsdsStatus);
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            // The event receives the KindMapping's number, not the original dual-SIM number, so
            // the two can differ whenever the converter maps one value to another.
            event.dualSimMode = dualSimMode.value;
            event.presenceBits |= 16;
        }
        if ((sourceMessage2.presenceBits & 32) != 0) {
            int txLatency = sourceMessage2.txLatency;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 32;
            event.txLatency = txLatency;
        }
        // Bit 6 (value 64) is the third converted field; bit 5 (value 32, txLatency) before it is
        // a plain copy.
        if ((sourceMessage2.presenceBits & 64) != 0) {
            Function<CpapDetectorType, LevelValue> detectorConverter = ModemMetricsConverter.detectorConverter;
            // An unknown detector number becomes UNRECOGNIZED here, just as in the two converted
            // fields above.
            CpapDetectorType determinationCode = CpapDetectorType.forNumber(sourceMessage2.detectorType);
            if (determinationCode == null) {
                determinationCode = CpapDetectorType.UNRECOGNIZED;
            }
            LevelValue detectorType = detectorConverter.apply(determinationCode);
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            // The event stores the LevelValue's number produced by detectorConverter.
            event.detectorType = detectorType.value;
            event.presenceBits |= 64;
        }
        // Bits 7 through 30 that follow are all plain int copies, each using the same bit value in
        // source and target.
        if ((sourceMessage2.presenceBits & 128) != 0) {
            int foldStatus = sourceMessage2.foldStatus;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 128;
            event.foldStatus = foldStatus;
        }
        if ((sourceMessage2.presenceBits & 256) != 0) {
            int bandClass = sourceMessage2.bandClass;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 256;
            event.bandClass = bandClass;
        }
        if ((sourceMessage2.presenceBits & 512) != 0) {
            int recoveryAction = sourceMessage2.recoveryAction;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 512;
            event.recoveryAction = recoveryAction;
        }
        if ((sourceMessage2.presenceBits & 1024) != 0) {
            int effectiveness = sourceMessage2.effectiveness;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 1024;
            event.effectiveness = effectiveness;
        }
        if ((sourceMessage2.presenceBits & 2048) != 0) {
            int boPrimaryPath = sourceMessage2.boPrimaryPath;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 2048;
            event.boPrimaryPath = boPrimaryPath;
        }
        if ((sourceMessage2.presenceBits & 4096) != 0) {
            int boUlSplitThreshold = sourceMessage2.boUlSplitThreshold;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 4096;
            event.boUlSplitThreshold = boUlSplitThreshold;
        }
        if ((sourceMessage2.presenceBits & 8192) != 0) {
            int boThroughputIndex = sourceMessage2.boThroughputIndex;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 8192;
            event.boThroughputIndex = boThroughputIndex;
        }
        if ((sourceMessage2.presenceBits & 16384) != 0) {
            int legacyRat = sourceMessage2.legacyRat;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 16384;
            event.legacyRat = legacyRat;
        }
        if ((sourceMessage2.presenceBits & 32768) != 0) {
            int cellId = sourceMessage2.cellId;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 32768;
            event.cellId = cellId;
        }
        // Bit 16 (value 65536) covers pci; from here on the masks are no longer readable as small
        // decimals, so each is still a single 2^n.
        if ((sourceMessage2.presenceBits & 65536) != 0) {
            int pci = sourceMessage2.pci;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 65536;
            event.pci = pci;
        }
        if ((sourceMessage2.presenceBits & 131072) != 0) {
            int earfcn = sourceMessage2.earfcn;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 131072;
            event.earfcn = earfcn;
        }
        if ((sourceMessage2.presenceBits & 262144) != 0) {
            int rsrp = sourceMessage2.rsrp;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 262144;
            event.rsrp = rsrp;
        }
        if ((sourceMessage2.presenceBits & 524288) != 0) {
            int rsrq = sourceMessage2.rsrq;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 524288;
            event.rsrq = rsrq;
        }
        if ((sourceMessage2.presenceBits & 1048576) != 0) {
            int sinr = sourceMessage2.sinr;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 1048576;
            event.sinr = sinr;
        }
        if ((sourceMessage2.presenceBits & 2097152) != 0) {
            int rssi = sourceMessage2.rssi;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 2097152;
            event.rssi = rssi;
        }
        if ((sourceMessage2.presenceBits & 4194304) != 0) {
            int cqi = sourceMessage2.cqi;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 4194304;
            event.cqi = cqi;
        }
        if ((sourceMessage2.presenceBits & 8388608) != 0) {
            int ri = sourceMessage2.ri;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 8388608;
            event.ri = ri;
        }
        // Bit 24 (value 16777216) covers timeMs; the int is copied as is, with no unit conversion.
        if ((sourceMessage2.presenceBits & 16777216) != 0) {
            int timeMs = sourceMessage2.timeMs;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 16777216;
            event.timeMs = timeMs;
        }
        if ((sourceMessage2.presenceBits & 33554432) != 0) {
            int count = sourceMessage2.count;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 33554432;
            event.count = count;
        }
        if ((sourceMessage2.presenceBits & 67108864) != 0) {
            int duration = sourceMessage2.duration;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 67108864;
            event.duration = duration;
        }
        if ((sourceMessage2.presenceBits & 134217728) != 0) {
            int rank = sourceMessage2.rank;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 134217728;
            event.rank = rank;
        }
        if ((sourceMessage2.presenceBits & 268435456) != 0) {
            int bandwidth = sourceMessage2.bandwidth;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 268435456;
            event.bandwidth = bandwidth;
        }
        if ((sourceMessage2.presenceBits & 536870912) != 0) {
            int txPower = sourceMessage2.txPower;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 536870912;
            event.txPower = txPower;
        }
        if ((sourceMessage2.presenceBits & 1073741824) != 0) {
            int rxPower = sourceMessage2.rxPower;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits |= 1073741824;
            event.rxPower = rxPower;
        }
        // Integer.MIN_VALUE is the sign bit, bit 31. A presenceBits value of -2147483648 therefore
        // runs only this block, and any negative presenceBits value includes this field.
        if ((sourceMessage2.presenceBits & Integer.MIN_VALUE) != 0) {
            int deviceState = sourceMessage2.deviceState;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            // ORing in MIN_VALUE makes the event's presenceBits negative. That is expected here
            // and still reads back correctly with a bitwise test.
            event.presenceBits |= Integer.MIN_VALUE;
            event.deviceState = deviceState;
        }
        // The thirty-third field does not fit in one int mask, so its presence bit lives in
        // presenceBits2, and the event mirrors it in its own presenceBits2.
        if ((sourceMessage2.presenceBits2 & 1) != 0) {
            int extraFlags = sourceMessage2.extraFlags;
            if (!builder.message.isMutable()) {
                builder.makeMutable();
            }
            DetectorEvent event = (DetectorEvent) builder.message;
            event.presenceBits2 |= 1;
            event.extraFlags = extraFlags;
        }
        // build() returns a wider type, so the cast narrows it to DetectorEvent; callers still see
        // Object through the Function signature.
        return (DetectorEvent) builder.build();
    }

    /**
     * Delegates to the helper's default andThen which, like java.util.function.Function.andThen,
     * returns a function that runs this converter first and then passes the DetectorEvent to the
     * given function.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * Delegates to the helper's default compose, which runs the given function first; its output
     * must then be an UplinkStat or the cast in apply throws.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
