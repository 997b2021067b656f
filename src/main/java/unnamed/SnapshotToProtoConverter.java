/*
 * Converts a Snapshot into a SnapshotProto. A field is copied only when its presence bit is set in
 * the input, and the same bit is then set in the output. Fields 0 to 31 are tested against bits,
 * and field 32 against bit 0 of bitsTwo. Most fields are copied as plain ints. Fields 3, 4 and 6
 * are first looked up as enum constants and passed through a function from ModemMetricsFunctions,
 * and the number of the result is stored. Each write follows the same order: make the builder's
 * message mutable if needed, cast it, assign the value, set the bit. build() runs once at the end.
 */
package unnamed;

import java.util.function.Function;

/**
 * The class declares no fields, so calls to apply share no state of their own. Each call works on
 * the builder it obtains at its start.
 */
final class SnapshotToProtoConverter implements Function<Snapshot, SnapshotProto> {
    /**
     * A null input throws NullPointerException at the first bits test, after the builder has been
     * obtained. If bits is zero and bit 0 of bitsTwo is clear, no block runs and ensureMutable is
     * never called. build() is then applied to the builder exactly as newBuilder() returned it.
     */
    @Override
    public final SnapshotProto apply(final Snapshot input) {
        // Any field whose bit is clear in the input keeps whatever value this builder starts with.
        final MessageBuilder builder = SnapshotProto.defaultInstance.newBuilder();
        //  field field0 -> field0
        if ((input.bits & 1) != 0) {
            final int converted = input.field0;
            // The mutability check comes before every write rather than once up front. As a
            // result, a message that receives no fields is never made mutable.
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            // builder.message is read only after the check. The cast and the write therefore apply
            // to whatever object that field holds once ensureMutable has run, not to a reference
            // taken earlier.
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field0 = converted;
            // The output bit is the same power of two tested above, so presence carries over one
            // to one.
            message.bits |= 1;
        }
        //  field field1 -> field1
        if ((input.bits & 2) != 0) {
            final int converted = input.field1;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field1 = converted;
            message.bits |= 2;
        }
        //  field field2 -> field2
        if ((input.bits & 4) != 0) {
            final int converted = input.field2;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field2 = converted;
            message.bits |= 4;
        }
        //  field field3 -> field3 (unknown numbers map to UNRECOGNIZED)
        if ((input.bits & 8) != 0) {
            // A null from forNumber is replaced by UNRECOGNIZED, so the function never receives
            // null. Its result is cast to RsrpRsrqRange, which throws ClassCastException if the
            // function returns another type. The value stored is that result's number, not the raw
            // input int, so the two can differ.
            final SignalQualityBucket bucket = SignalQualityBucket.forNumber(input.field3);
            final RsrpRsrqRange converted = (RsrpRsrqRange) ModemMetricsFunctions.dataMonitorSignalStrengthFunction.apply(bucket == null ? SignalQualityBucket.UNRECOGNIZED : bucket);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field3 = converted.number;
            message.bits |= 8;
        }
        //  field field4 -> field4 (unknown numbers map to UNRECOGNIZED)
        if ((input.bits & 16) != 0) {
            // This follows the field3 pattern with DualSimMode and dsdsStatusFunction, and stores
            // the value of the KindMapping result. SnapshotV2ToProtoConverter sends its field5
            // through the same function, so changing that function affects both converters.
            final DualSimMode mode = DualSimMode.forNumber(input.field4);
            final KindMapping converted = (KindMapping) ModemMetricsFunctions.dsdsStatusFunction.apply(mode == null ? DualSimMode.UNRECOGNIZED : mode);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field4 = converted.value;
            message.bits |= 16;
        }
        //  field field5 -> field5
        if ((input.bits & 32) != 0) {
            final int converted = input.field5;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field5 = converted;
            message.bits |= 32;
        }
        //  field field6 -> field6 (unknown numbers map to UNRECOGNIZED)
        if ((input.bits & 64) != 0) {
            // An input number that forNumber does not recognise still produces a stored value:
            // whatever dataMonitorDetectorFunction maps UNRECOGNIZED to, read from the LevelValue
            // result.
            final CpapDetectorType detectorType = CpapDetectorType.forNumber(input.field6);
            final LevelValue converted = (LevelValue) ModemMetricsFunctions.dataMonitorDetectorFunction.apply(detectorType == null ? CpapDetectorType.UNRECOGNIZED : detectorType);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field6 = converted.value;
            message.bits |= 64;
        }
        //  field field7 -> field7
        if ((input.bits & 128) != 0) {
            // From here to field31, every block is a plain int copy that differs only in the field
            // and its power of two.
            final int converted = input.field7;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field7 = converted;
            message.bits |= 128;
        }
        //  field field8 -> field8
        if ((input.bits & 256) != 0) {
            final int converted = input.field8;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field8 = converted;
            message.bits |= 256;
        }
        //  field field9 -> field9
        if ((input.bits & 512) != 0) {
            final int converted = input.field9;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field9 = converted;
            message.bits |= 512;
        }
        //  field field10 -> field10
        if ((input.bits & 1024) != 0) {
            final int converted = input.field10;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field10 = converted;
            message.bits |= 1024;
        }
        //  field field11 -> field11
        if ((input.bits & 2048) != 0) {
            final int converted = input.field11;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field11 = converted;
            message.bits |= 2048;
        }
        //  field field12 -> field12
        if ((input.bits & 4096) != 0) {
            final int converted = input.field12;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field12 = converted;
            message.bits |= 4096;
        }
        //  field field13 -> field13
        if ((input.bits & 8192) != 0) {
            final int converted = input.field13;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field13 = converted;
            message.bits |= 8192;
        }
        //  field field14 -> field14
        if ((input.bits & 16384) != 0) {
            final int converted = input.field14;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field14 = converted;
            message.bits |= 16384;
        }
        //  field field15 -> field15
        if ((input.bits & 32768) != 0) {
            final int converted = input.field15;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field15 = converted;
            message.bits |= 32768;
        }
        //  field field16 -> field16
        if ((input.bits & 65536) != 0) {
            final int converted = input.field16;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field16 = converted;
            message.bits |= 65536;
        }
        //  field field17 -> field17
        if ((input.bits & 131072) != 0) {
            final int converted = input.field17;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field17 = converted;
            message.bits |= 131072;
        }
        //  field field18 -> field18
        if ((input.bits & 262144) != 0) {
            final int converted = input.field18;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field18 = converted;
            message.bits |= 262144;
        }
        //  field field19 -> field19
        if ((input.bits & 524288) != 0) {
            final int converted = input.field19;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field19 = converted;
            message.bits |= 524288;
        }
        //  field field20 -> field20
        if ((input.bits & 1048576) != 0) {
            final int converted = input.field20;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field20 = converted;
            message.bits |= 1048576;
        }
        //  field field21 -> field21
        if ((input.bits & 2097152) != 0) {
            final int converted = input.field21;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field21 = converted;
            message.bits |= 2097152;
        }
        //  field field22 -> field22
        if ((input.bits & 4194304) != 0) {
            final int converted = input.field22;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field22 = converted;
            message.bits |= 4194304;
        }
        //  field field23 -> field23
        if ((input.bits & 8388608) != 0) {
            final int converted = input.field23;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field23 = converted;
            message.bits |= 8388608;
        }
        //  field field24 -> field24
        if ((input.bits & 16777216) != 0) {
            final int converted = input.field24;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field24 = converted;
            message.bits |= 16777216;
        }
        //  field field25 -> field25
        if ((input.bits & 33554432) != 0) {
            final int converted = input.field25;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field25 = converted;
            message.bits |= 33554432;
        }
        //  field field26 -> field26
        if ((input.bits & 67108864) != 0) {
            final int converted = input.field26;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field26 = converted;
            message.bits |= 67108864;
        }
        //  field field27 -> field27
        if ((input.bits & 134217728) != 0) {
            final int converted = input.field27;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field27 = converted;
            message.bits |= 134217728;
        }
        //  field field28 -> field28
        if ((input.bits & 268435456) != 0) {
            final int converted = input.field28;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field28 = converted;
            message.bits |= 268435456;
        }
        //  field field29 -> field29
        if ((input.bits & 536870912) != 0) {
            final int converted = input.field29;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field29 = converted;
            message.bits |= 536870912;
        }
        //  field field30 -> field30
        if ((input.bits & 1073741824) != 0) {
            final int converted = input.field30;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field30 = converted;
            message.bits |= 1073741824;
        }
        //  field field31 -> field31
        if ((input.bits & 2147483648L) != 0) {
            final int converted = input.field31;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field31 = converted;
            // 2147483648 is one more than Integer.MAX_VALUE, so it is written as a long. The &
            // widens input.bits to long, and sign extension keeps bit 31 set if bits is an int.
            // The compound |= casts back to the type of message.bits, so for an int field it sets
            // bit 31 and the value turns negative.
            message.bits |= 2147483648L;
        }
        //  field field32 -> field32
        if ((input.bitsTwo & 1) != 0) {
            // field32 is the only field read from bitsTwo here, at bit 0 (value 1). Any other
            // bitsTwo bit in the input is ignored by this converter.
            final int converted = input.field32;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotProto message = (SnapshotProto) builder.message;
            message.field32 = converted;
            message.bitsTwo |= 1;
        }
        // build() runs once after every present field has been written. Its result is cast to
        // SnapshotProto, which throws ClassCastException if build() returns another type.
        return (SnapshotProto) builder.build();
    }
}
