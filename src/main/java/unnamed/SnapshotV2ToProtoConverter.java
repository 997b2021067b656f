/*
 * Turns a DrxStat into a SnapshotV2Proto by walking fields 0 to 55 in order. For each present
 * field, it writes the value and the matching presence bit into the builder's message, and build()
 * returns the result. Fields 3, 4 and 5 are first looked up as enum constants, with unknown
 * numbers replaced by UNRECOGNIZED, then mapped through ModemMetricsFunctions. The remaining
 * fields are plain int copies. The flow matches SnapshotToProtoConverter, and field5 uses the same
 * dsdsStatusFunction as that converter's field4. Every write makes the message mutable if needed
 * and then reads builder.message again.
 */
package unnamed;

import java.util.function.Function;

/**
 * Copies a DrxStat into a SnapshotV2Proto one field at a time. Only fields whose presence bit
 * is set in the input are carried over. Fields 0 to 31 use bits and fields 32 to 55 use bitsTwo.
 */
final class SnapshotV2ToProtoConverter implements Function<DrxStat, SnapshotV2Proto> {
    /**
     * A null input throws NullPointerException at the first bits read, after the builder has been
     * obtained. If bits is zero and bits 0 to 23 of bitsTwo are clear, no block runs and build()
     * sees the builder untouched.
     */
    @Override
    public final SnapshotV2Proto apply(final DrxStat input) {
        // Fields that the input does not flag keep the values this builder starts with.
        final MessageBuilder builder = SnapshotV2Proto.defaultInstance.newBuilder();
        //  field field0 -> field0
        if ((input.bits & 1) != 0) {
            // Example: input.bits = 6 (binary 110) runs only the field1 and field2 blocks. This
            // block is skipped, field0 keeps its starting value, and message.bits gains 2 | 4 = 6.
            final int converted = input.field0;
            // The check sits inside every block, so a DrxStat with no present fields never
            // triggers ensureMutable. Each present field costs one isMutable call.
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            // The cast reads builder.message after ensureMutable may have run. The write therefore
            // goes to whatever object the builder holds at that moment, not to one fetched before
            // the check.
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field0 = converted;
            // The output bit is the same power of two tested above, so presence moves across
            // unchanged.
            message.bits |= 1;
        }
        //  field field1 -> field1
        if ((input.bits & 2) != 0) {
            final int converted = input.field1;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field1 = converted;
            message.bits |= 2;
        }
        //  field field2 -> field2
        if ((input.bits & 4) != 0) {
            final int converted = input.field2;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field2 = converted;
            message.bits |= 4;
        }
        //  field field3 -> field3 (unknown numbers map to UNRECOGNIZED)
        if ((input.bits & 8) != 0) {
            // ActionType is looked up with fromValue, where the other enums here use forNumber. A
            // null result means the number has no constant, and it is replaced by UNRECOGNIZED so
            // the function is never given null.
            final ActionType action = ActionType.fromValue(input.field3);
            // The result is cast to KindProto, which fails with ClassCastException if the function
            // returns anything else. Only its value field reaches the output.
            final KindProto converted = (KindProto) ModemMetricsFunctions.dataMonitorRecoveryActionFunction.apply(action == null ? ActionType.UNRECOGNIZED : action);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            // The stored int comes from the converted constant, so input and output numbers may
            // differ. For an unknown input, the output holds whatever the function returns for
            // UNRECOGNIZED.
            message.field3 = converted.value;
            message.bits |= 8;
        }
        //  field field4 -> field4 (unknown numbers map to UNRECOGNIZED)
        if ((input.bits & 16) != 0) {
            // field4 goes through the same ActionType lookup and the same converter as
            // field3. Changing that converter changes both fields.
            final ActionType action = ActionType.fromValue(input.field4);
            // This block has its own bit (16), so a DrxStat may carry field4 without field3, or
            // the reverse. Each block converts only its own value.
            final KindProto converted = (KindProto) ModemMetricsFunctions.dataMonitorRecoveryActionFunction.apply(action == null ? ActionType.UNRECOGNIZED : action);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field4 = converted.value;
            message.bits |= 16;
        }
        //  field field5 -> field5 (unknown numbers map to UNRECOGNIZED)
        if ((input.bits & 32) != 0) {
            // A number without a DualSimMode constant becomes UNRECOGNIZED before the call.
            // dsdsStatusFunction is also used by SnapshotToProtoConverter for its field4, so a
            // change to it alters both outputs.
            final DualSimMode mode = DualSimMode.forNumber(input.field5);
            final KindMapping converted = (KindMapping) ModemMetricsFunctions.dsdsStatusFunction.apply(mode == null ? DualSimMode.UNRECOGNIZED : mode);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            // The value of the KindMapping result is stored, not input.field5 itself.
            message.field5 = converted.value;
            message.bits |= 32;
        }
        //  field field6 -> field6
        if ((input.bits & 64) != 0) {
            // From here to field31, every block is a plain int copy: field n tests and sets 1 << n
            // in bits, and the value goes over unchanged.
            final int converted = input.field6;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field6 = converted;
            message.bits |= 64;
        }
        //  field field7 -> field7
        if ((input.bits & 128) != 0) {
            final int converted = input.field7;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field7 = converted;
            message.bits |= 128;
        }
        //  field field8 -> field8
        if ((input.bits & 256) != 0) {
            final int converted = input.field8;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            // 256 is 1 << 8. The test constant and the one in the |= must be the same, or the
            // value lands under one presence bit while another is set.
            message.field8 = converted;
            message.bits |= 256;
        }
        //  field field9 -> field9
        if ((input.bits & 512) != 0) {
            final int converted = input.field9;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field9 = converted;
            message.bits |= 512;
        }
        //  field field10 -> field10
        if ((input.bits & 1024) != 0) {
            final int converted = input.field10;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field10 = converted;
            message.bits |= 1024;
        }
        //  field field11 -> field11
        if ((input.bits & 2048) != 0) {
            final int converted = input.field11;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field11 = converted;
            message.bits |= 2048;
        }
        //  field field12 -> field12
        if ((input.bits & 4096) != 0) {
            final int converted = input.field12;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field12 = converted;
            message.bits |= 4096;
        }
        //  field field13 -> field13
        if ((input.bits & 8192) != 0) {
            final int converted = input.field13;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field13 = converted;
            message.bits |= 8192;
        }
        //  field field14 -> field14
        if ((input.bits & 16384) != 0) {
            final int converted = input.field14;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field14 = converted;
            message.bits |= 16384;
        }
        //  field field15 -> field15
        if ((input.bits & 32768) != 0) {
            // 32768 is 1 << 15. An input whose only set bit in bits is 1 << 15 runs just this
            // block among fields 0 to 31.
            final int converted = input.field15;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field15 = converted;
            message.bits |= 32768;
        }
        //  field field16 -> field16
        if ((input.bits & 65536) != 0) {
            final int converted = input.field16;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field16 = converted;
            message.bits |= 65536;
        }
        //  field field17 -> field17
        if ((input.bits & 131072) != 0) {
            final int converted = input.field17;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field17 = converted;
            message.bits |= 131072;
        }
        //  field field18 -> field18
        if ((input.bits & 262144) != 0) {
            final int converted = input.field18;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field18 = converted;
            message.bits |= 262144;
        }
        //  field field19 -> field19
        if ((input.bits & 524288) != 0) {
            // 524288 is 1 << 19, so field19 is copied exactly when that bit of input.bits is set.
            final int converted = input.field19;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field19 = converted;
            message.bits |= 524288;
        }
        //  field field20 -> field20
        if ((input.bits & 1048576) != 0) {
            final int converted = input.field20;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field20 = converted;
            message.bits |= 1048576;
        }
        //  field field21 -> field21
        if ((input.bits & 2097152) != 0) {
            final int converted = input.field21;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field21 = converted;
            message.bits |= 2097152;
        }
        //  field field22 -> field22
        if ((input.bits & 4194304) != 0) {
            final int converted = input.field22;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field22 = converted;
            message.bits |= 4194304;
        }
        //  field field23 -> field23
        if ((input.bits & 8388608) != 0) {
            final int converted = input.field23;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field23 = converted;
            message.bits |= 8388608;
        }
        //  field field24 -> field24
        if ((input.bits & 16777216) != 0) {
            // 16777216 is 1 << 24. As with every block here, the int is copied with no range
            // check, so negative or large values pass through as they are.
            final int converted = input.field24;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field24 = converted;
            message.bits |= 16777216;
        }
        //  field field25 -> field25
        if ((input.bits & 33554432) != 0) {
            final int converted = input.field25;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field25 = converted;
            message.bits |= 33554432;
        }
        //  field field26 -> field26
        if ((input.bits & 67108864) != 0) {
            final int converted = input.field26;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field26 = converted;
            message.bits |= 67108864;
        }
        //  field field27 -> field27
        if ((input.bits & 134217728) != 0) {
            final int converted = input.field27;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field27 = converted;
            message.bits |= 134217728;
        }
        //  field field28 -> field28
        if ((input.bits & 268435456) != 0) {
            final int converted = input.field28;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field28 = converted;
            message.bits |= 268435456;
        }
        //  field field29 -> field29
        if ((input.bits & 536870912) != 0) {
            final int converted = input.field29;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field29 = converted;
            message.bits |= 536870912;
        }
        //  field field30 -> field30
        if ((input.bits & 1073741824) != 0) {
            final int converted = input.field30;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field30 = converted;
            message.bits |= 1073741824;
        }
        //  field field31 -> field31
        if ((input.bits & 2147483648L) != 0) {
            // 2147483648 is one more than Integer.MAX_VALUE and is written as a long. The & widens
            // input.bits to long, and if bits is an int with bit 31 set, sign extension keeps that
            // bit set, so the test still passes.
            final int converted = input.field31;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field31 = converted;
            // The compound |= casts the long result back to the type of message.bits. When that
            // field is an int, this sets bit 31 and makes the value negative.
            message.bits |= 2147483648L;
        }
        //  field field32 -> field32
        if ((input.bitsTwo & 1) != 0) {
            // The second presence word starts here: field 32 + k uses 1 << k in bitsTwo. field32
            // is therefore bit 0, value 1.
            final int converted = input.field32;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field32 = converted;
            message.bitsTwo |= 1;
        }
        //  field field33 -> field33
        if ((input.bitsTwo & 2) != 0) {
            // field33 is bitsTwo bit 1 (value 2). A bitsTwo of 3 runs this block and the field32
            // block and leaves every later bitsTwo field alone.
            final int converted = input.field33;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field33 = converted;
            message.bitsTwo |= 2;
        }
        //  field field34 -> field34
        if ((input.bitsTwo & 4) != 0) {
            final int converted = input.field34;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field34 = converted;
            message.bitsTwo |= 4;
        }
        //  field field35 -> field35
        if ((input.bitsTwo & 8) != 0) {
            final int converted = input.field35;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field35 = converted;
            message.bitsTwo |= 8;
        }
        //  field field36 -> field36
        if ((input.bitsTwo & 16) != 0) {
            final int converted = input.field36;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field36 = converted;
            message.bitsTwo |= 16;
        }
        //  field field37 -> field37
        if ((input.bitsTwo & 32) != 0) {
            final int converted = input.field37;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field37 = converted;
            message.bitsTwo |= 32;
        }
        //  field field38 -> field38
        if ((input.bitsTwo & 64) != 0) {
            // field38 maps to 38 - 32 = 6, so both the test and the |= use 64 = 1 << 6.
            final int converted = input.field38;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field38 = converted;
            message.bitsTwo |= 64;
        }
        //  field field39 -> field39
        if ((input.bitsTwo & 128) != 0) {
            final int converted = input.field39;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field39 = converted;
            message.bitsTwo |= 128;
        }
        //  field field40 -> field40
        if ((input.bitsTwo & 256) != 0) {
            final int converted = input.field40;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field40 = converted;
            message.bitsTwo |= 256;
        }
        //  field field41 -> field41
        if ((input.bitsTwo & 512) != 0) {
            final int converted = input.field41;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field41 = converted;
            message.bitsTwo |= 512;
        }
        //  field field42 -> field42
        if ((input.bitsTwo & 1024) != 0) {
            // field42 maps to 42 - 32 = 10, giving 1024 in both places.
            final int converted = input.field42;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field42 = converted;
            message.bitsTwo |= 1024;
        }
        //  field field43 -> field43
        if ((input.bitsTwo & 2048) != 0) {
            final int converted = input.field43;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field43 = converted;
            message.bitsTwo |= 2048;
        }
        //  field field44 -> field44
        if ((input.bitsTwo & 4096) != 0) {
            final int converted = input.field44;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field44 = converted;
            message.bitsTwo |= 4096;
        }
        //  field field45 -> field45
        if ((input.bitsTwo & 8192) != 0) {
            final int converted = input.field45;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field45 = converted;
            message.bitsTwo |= 8192;
        }
        //  field field46 -> field46
        if ((input.bitsTwo & 16384) != 0) {
            final int converted = input.field46;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field46 = converted;
            message.bitsTwo |= 16384;
        }
        //  field field47 -> field47
        if ((input.bitsTwo & 32768) != 0) {
            final int converted = input.field47;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field47 = converted;
            message.bitsTwo |= 32768;
        }
        //  field field48 -> field48
        if ((input.bitsTwo & 65536) != 0) {
            // field48 maps to 48 - 32 = 16, giving 65536.
            final int converted = input.field48;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field48 = converted;
            message.bitsTwo |= 65536;
        }
        //  field field49 -> field49
        if ((input.bitsTwo & 131072) != 0) {
            final int converted = input.field49;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field49 = converted;
            message.bitsTwo |= 131072;
        }
        //  field field50 -> field50
        if ((input.bitsTwo & 262144) != 0) {
            final int converted = input.field50;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field50 = converted;
            message.bitsTwo |= 262144;
        }
        //  field field51 -> field51
        if ((input.bitsTwo & 524288) != 0) {
            final int converted = input.field51;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field51 = converted;
            message.bitsTwo |= 524288;
        }
        //  field field52 -> field52
        if ((input.bitsTwo & 1048576) != 0) {
            final int converted = input.field52;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field52 = converted;
            message.bitsTwo |= 1048576;
        }
        //  field field53 -> field53
        if ((input.bitsTwo & 2097152) != 0) {
            final int converted = input.field53;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field53 = converted;
            message.bitsTwo |= 2097152;
        }
        //  field field54 -> field54
        if ((input.bitsTwo & 4194304) != 0) {
            // field54 maps to 54 - 32 = 22, giving 4194304.
            final int converted = input.field54;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field54 = converted;
            message.bitsTwo |= 4194304;
        }
        //  field field55 -> field55
        if ((input.bitsTwo & 8388608) != 0) {
            // field55 maps to 55 - 32 = 23, giving 8388608, the highest bitsTwo bit used. Bits 24
            // to 31 of bitsTwo are neither tested nor set.
            final int converted = input.field55;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final SnapshotV2Proto message = (SnapshotV2Proto) builder.message;
            message.field55 = converted;
            message.bitsTwo |= 8388608;
        }
        // build() runs once after all 56 blocks. Its result is cast to SnapshotV2Proto, which
        // throws ClassCastException if build() returns another type.
        return (SnapshotV2Proto) builder.build();
    }
}
