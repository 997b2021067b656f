/*
 * Converts a SourceMessage3 into a TargetMessage3 by copying up to seventy-eight int fields,
 * value0 through value77, each guarded by its own presence bit. The bits sit in three int words,
 * bits0, bits1 and bits2. Field n is tested at bit n % 32 of word n / 32 on the source and set at
 * the same bit of the same word on the target. The one method, apply, takes a builder from
 * TargetMessage3.defaultInstance, makes the builder's message mutable before each write, and ends
 * with build(). Fields whose bit is clear on the source are left as the new builder had them.
 */
package unnamed;

import java.util.function.Function;

/** Copies every field whose presence bit is set on the source message into a new target message. */
final class MessageConverter2 implements Function {
    /**
     * Needs no arguments and does nothing. The class declares no fields, so apply works only on
     * its argument and on a builder it creates per call, and one instance can be reused for any
     * number of conversions.
     */
    public MessageConverter2() {
    }
    /**
     * apply accepts Object because Function is implemented as a raw type. A null argument passes
     * the cast below and then fails with a NullPointerException at the first read of source.bits0,
     * before any field is copied. An argument of any other class fails the cast with a
     * ClassCastException before a builder is even requested.
     */
    @Override
    public final Object apply(Object input) {
        // The source is only read through this reference, never written, so the caller's message
        // leaves apply exactly as it came in.
        SourceMessage3 source = (SourceMessage3)input;
        // The builder is local to this call. If any step below throws, the builder is dropped
        // along with whatever fields were already copied into it, since nothing is returned.
        Builder builder = TargetMessage3.defaultInstance.newBuilder();
        // Field 0 lives at bit 0 of bits0, mask 0x00000001. Every test in this method compares the
        // masked word against zero, never against a positive number, which is what lets the top
        // bit of each word work the same as the others.
        if ((source.bits0 & 0x00000001) != 0) {
            // The value passes through two locals with no conversion, so any int, including
            // negatives and Integer.MIN_VALUE, reaches the target bit for bit. A zero value is
            // still copied and still marks the field present, because only the bit, not the value,
            // decides.
            final int sourceValue = source.value0;
            final int targetValue = sourceValue;
            // The mutability check repeats in every block because whichever set bit is found first
            // must trigger ensureMutable, and the first could be any of the 78. When the source
            // has no bits set, this check never runs and the builder goes to build() untouched.
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            // The message is fetched from the builder again after the mutability step rather than
            // kept in a local across blocks, so each write goes to the message the builder holds
            // once that step has run.
            final TargetMessage3 target = (TargetMessage3) builder.message;
            // The bit is ORed in rather than assigned, so bits set by earlier blocks in the same
            // word survive: after fields 0 and 1 are both copied, target.bits0 holds 0x00000003.
            target.bits0 |= 0x00000001;
            // Bit and value are written inside the same guarded block, so on a normal return no
            // field is marked present on the target without its value, or the reverse.
            target.value0 = targetValue;
        }
        // Field 1, mask 0x00000002 = 1 << 1. Within bits0, field n always uses 1 << n, so the
        // masks double from block to block: 1, 2, 4, 8, 0x10 and so on.
        if ((source.bits0 & 0x00000002) != 0) {
            final int sourceValue = source.value1;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00000002;
            target.value1 = targetValue;
        }
        // With a source bits0 of 0x00000005, fields 0 and 2 are copied and field 1 is skipped,
        // since 5 & 1 = 1, 5 & 2 = 0 and 5 & 4 = 4.
        if ((source.bits0 & 0x00000004) != 0) {
            final int sourceValue = source.value2;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00000004;
            target.value2 = targetValue;
        }
        // Field 3, mask 0x00000008. Each block reads and writes only its own value field and its
        // own bit, so no block depends on an earlier block apart from the builder's mutability.
        if ((source.bits0 & 0x00000008) != 0) {
            final int sourceValue = source.value3;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00000008;
            target.value3 = targetValue;
        }
        // Field 4 uses 0x00000010, which is 16 = 1 << 4. The hex masks move one digit left after
        // every fourth field, so fields 4 to 7 use 0x10, 0x20, 0x40 and 0x80.
        if ((source.bits0 & 0x00000010) != 0) {
            final int sourceValue = source.value4;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00000010;
            target.value4 = targetValue;
        }
        if ((source.bits0 & 0x00000020) != 0) {
            final int sourceValue = source.value5;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00000020;
            target.value5 = targetValue;
        }
        if ((source.bits0 & 0x00000040) != 0) {
            final int sourceValue = source.value6;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00000040;
            target.value6 = targetValue;
        }
        // Field 7 ends the low byte of bits0: copying fields 0 to 7 and nothing else leaves
        // target.bits0 at 0x000000FF, that is 255.
        if ((source.bits0 & 0x00000080) != 0) {
            final int sourceValue = source.value7;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00000080;
            target.value7 = targetValue;
        }
        // Field 8, mask 0x00000100 = 256 = 1 << 8, the first bit of the second byte.
        if ((source.bits0 & 0x00000100) != 0) {
            final int sourceValue = source.value8;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00000100;
            target.value8 = targetValue;
        }
        // Field 9, mask 0x00000200 = 512. A source bits0 of 0x00000300 copies exactly fields 8 and
        // 9 and nothing from this word.
        if ((source.bits0 & 0x00000200) != 0) {
            final int sourceValue = source.value9;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00000200;
            target.value9 = targetValue;
        }
        if ((source.bits0 & 0x00000400) != 0) {
            final int sourceValue = source.value10;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00000400;
            target.value10 = targetValue;
        }
        if ((source.bits0 & 0x00000800) != 0) {
            final int sourceValue = source.value11;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00000800;
            target.value11 = targetValue;
        }
        // Field 12, mask 0x00001000 = 4096 = 1 << 12.
        if ((source.bits0 & 0x00001000) != 0) {
            final int sourceValue = source.value12;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00001000;
            target.value12 = targetValue;
        }
        if ((source.bits0 & 0x00002000) != 0) {
            final int sourceValue = source.value13;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00002000;
            target.value13 = targetValue;
        }
        // Field 14, mask 0x00004000 = 16384 = 1 << 14.
        if ((source.bits0 & 0x00004000) != 0) {
            final int sourceValue = source.value14;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00004000;
            target.value14 = targetValue;
        }
        if ((source.bits0 & 0x00008000) != 0) {
            final int sourceValue = source.value15;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00008000;
            target.value15 = targetValue;
        }
        // Field 16, mask 0x00010000 = 65536 = 1 << 16, the first bit of the upper half of bits0.
        if ((source.bits0 & 0x00010000) != 0) {
            final int sourceValue = source.value16;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00010000;
            target.value16 = targetValue;
        }
        if ((source.bits0 & 0x00020000) != 0) {
            final int sourceValue = source.value17;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00020000;
            target.value17 = targetValue;
        }
        if ((source.bits0 & 0x00040000) != 0) {
            final int sourceValue = source.value18;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00040000;
            target.value18 = targetValue;
        }
        // Field 19, mask 0x00080000 = 524288 = 1 << 19.
        if ((source.bits0 & 0x00080000) != 0) {
            final int sourceValue = source.value19;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00080000;
            target.value19 = targetValue;
        }
        if ((source.bits0 & 0x00100000) != 0) {
            final int sourceValue = source.value20;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00100000;
            target.value20 = targetValue;
        }
        if ((source.bits0 & 0x00200000) != 0) {
            final int sourceValue = source.value21;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00200000;
            target.value21 = targetValue;
        }
        // Field 22, mask 0x00400000 = 1 << 22.
        if ((source.bits0 & 0x00400000) != 0) {
            final int sourceValue = source.value22;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00400000;
            target.value22 = targetValue;
        }
        if ((source.bits0 & 0x00800000) != 0) {
            final int sourceValue = source.value23;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x00800000;
            target.value23 = targetValue;
        }
        // Field 24, mask 0x01000000 = 1 << 24, the first bit of the top byte of bits0.
        if ((source.bits0 & 0x01000000) != 0) {
            final int sourceValue = source.value24;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x01000000;
            target.value24 = targetValue;
        }
        if ((source.bits0 & 0x02000000) != 0) {
            final int sourceValue = source.value25;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x02000000;
            target.value25 = targetValue;
        }
        if ((source.bits0 & 0x04000000) != 0) {
            final int sourceValue = source.value26;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x04000000;
            target.value26 = targetValue;
        }
        // Field 27, mask 0x08000000 = 1 << 27.
        if ((source.bits0 & 0x08000000) != 0) {
            final int sourceValue = source.value27;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x08000000;
            target.value27 = targetValue;
        }
        // Field 28, mask 0x10000000 = 268435456 = 1 << 28.
        if ((source.bits0 & 0x10000000) != 0) {
            final int sourceValue = source.value28;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x10000000;
            target.value28 = targetValue;
        }
        if ((source.bits0 & 0x20000000) != 0) {
            final int sourceValue = source.value29;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x20000000;
            target.value29 = targetValue;
        }
        // Field 30, mask 0x40000000 = 1073741824, the largest power of two that is a positive int.
        if ((source.bits0 & 0x40000000) != 0) {
            final int sourceValue = source.value30;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits0 |= 0x40000000;
            target.value30 = targetValue;
        }
        // Field 31 uses 0x80000000, which as an int literal is -2147483648, the sign bit. When the
        // bit is set, source.bits0 & 0x80000000 is negative, so a test written as > 0 would treat
        // this field as absent, while != 0 catches it.
        if ((source.bits0 & 0x80000000) != 0) {
            final int sourceValue = source.value31;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            // ORing in the sign bit makes target.bits0 negative. A source with all 32 fields of
            // this word present leaves target.bits0 at 0xFFFFFFFF, which is -1.
            target.bits0 |= 0x80000000;
            target.value31 = targetValue;
        }
        // Field 32 moves to the second word. 32 / 32 = 1 selects bits1 and 32 % 32 = 0 selects
        // mask 0x00000001, so the masks restart from 1 in this word.
        if ((source.bits1 & 0x00000001) != 0) {
            final int sourceValue = source.value32;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            // Only bits1 is changed from here through field 63, so fields in this word never alter
            // the bits recorded in target.bits0, and the reverse.
            target.bits1 |= 0x00000001;
            target.value32 = targetValue;
        }
        if ((source.bits1 & 0x00000002) != 0) {
            final int sourceValue = source.value33;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00000002;
            target.value33 = targetValue;
        }
        // Field 34: 34 - 32 = 2, mask 0x00000004.
        if ((source.bits1 & 0x00000004) != 0) {
            final int sourceValue = source.value34;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00000004;
            target.value34 = targetValue;
        }
        if ((source.bits1 & 0x00000008) != 0) {
            final int sourceValue = source.value35;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00000008;
            target.value35 = targetValue;
        }
        // Field 36: 36 - 32 = 4, mask 0x00000010. A source whose only set bit is 0x00000010 in
        // bits1 copies only value36 and leaves target.bits0 and target.bits2 as the builder had
        // them.
        if ((source.bits1 & 0x00000010) != 0) {
            final int sourceValue = source.value36;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00000010;
            target.value36 = targetValue;
        }
        if ((source.bits1 & 0x00000020) != 0) {
            final int sourceValue = source.value37;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00000020;
            target.value37 = targetValue;
        }
        if ((source.bits1 & 0x00000040) != 0) {
            final int sourceValue = source.value38;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00000040;
            target.value38 = targetValue;
        }
        if ((source.bits1 & 0x00000080) != 0) {
            final int sourceValue = source.value39;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00000080;
            target.value39 = targetValue;
        }
        // Field 40: 40 - 32 = 8, so mask 0x00000100, the same mask that field 8 uses in bits0. The
        // word, not the mask, tells the two apart.
        if ((source.bits1 & 0x00000100) != 0) {
            final int sourceValue = source.value40;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00000100;
            target.value40 = targetValue;
        }
        if ((source.bits1 & 0x00000200) != 0) {
            final int sourceValue = source.value41;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00000200;
            target.value41 = targetValue;
        }
        // Field 42: 42 - 32 = 10, mask 0x00000400 = 1024.
        if ((source.bits1 & 0x00000400) != 0) {
            final int sourceValue = source.value42;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00000400;
            target.value42 = targetValue;
        }
        if ((source.bits1 & 0x00000800) != 0) {
            final int sourceValue = source.value43;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00000800;
            target.value43 = targetValue;
        }
        if ((source.bits1 & 0x00001000) != 0) {
            final int sourceValue = source.value44;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00001000;
            target.value44 = targetValue;
        }
        // Field 45: 45 - 32 = 13, mask 0x00002000 = 8192.
        if ((source.bits1 & 0x00002000) != 0) {
            final int sourceValue = source.value45;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00002000;
            target.value45 = targetValue;
        }
        if ((source.bits1 & 0x00004000) != 0) {
            final int sourceValue = source.value46;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00004000;
            target.value46 = targetValue;
        }
        if ((source.bits1 & 0x00008000) != 0) {
            final int sourceValue = source.value47;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00008000;
            target.value47 = targetValue;
        }
        // Field 48: 48 - 32 = 16, mask 0x00010000.
        if ((source.bits1 & 0x00010000) != 0) {
            final int sourceValue = source.value48;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00010000;
            target.value48 = targetValue;
        }
        if ((source.bits1 & 0x00020000) != 0) {
            final int sourceValue = source.value49;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00020000;
            target.value49 = targetValue;
        }
        if ((source.bits1 & 0x00040000) != 0) {
            final int sourceValue = source.value50;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00040000;
            target.value50 = targetValue;
        }
        if ((source.bits1 & 0x00080000) != 0) {
            final int sourceValue = source.value51;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00080000;
            target.value51 = targetValue;
        }
        // Field 52: 52 - 32 = 20, mask 0x00100000.
        if ((source.bits1 & 0x00100000) != 0) {
            final int sourceValue = source.value52;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00100000;
            target.value52 = targetValue;
        }
        if ((source.bits1 & 0x00200000) != 0) {
            final int sourceValue = source.value53;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00200000;
            target.value53 = targetValue;
        }
        if ((source.bits1 & 0x00400000) != 0) {
            final int sourceValue = source.value54;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00400000;
            target.value54 = targetValue;
        }
        if ((source.bits1 & 0x00800000) != 0) {
            final int sourceValue = source.value55;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x00800000;
            target.value55 = targetValue;
        }
        // Field 56: 56 - 32 = 24, mask 0x01000000.
        if ((source.bits1 & 0x01000000) != 0) {
            final int sourceValue = source.value56;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x01000000;
            target.value56 = targetValue;
        }
        if ((source.bits1 & 0x02000000) != 0) {
            final int sourceValue = source.value57;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x02000000;
            target.value57 = targetValue;
        }
        if ((source.bits1 & 0x04000000) != 0) {
            final int sourceValue = source.value58;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x04000000;
            target.value58 = targetValue;
        }
        if ((source.bits1 & 0x08000000) != 0) {
            final int sourceValue = source.value59;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x08000000;
            target.value59 = targetValue;
        }
        // Field 60: 60 - 32 = 28, mask 0x10000000.
        if ((source.bits1 & 0x10000000) != 0) {
            final int sourceValue = source.value60;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x10000000;
            target.value60 = targetValue;
        }
        if ((source.bits1 & 0x20000000) != 0) {
            final int sourceValue = source.value61;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x20000000;
            target.value61 = targetValue;
        }
        // Field 62: 62 - 32 = 30, mask 0x40000000, the highest bit of bits1 whose masked value is
        // still positive.
        if ((source.bits1 & 0x40000000) != 0) {
            final int sourceValue = source.value62;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits1 |= 0x40000000;
            target.value62 = targetValue;
        }
        // Field 63: 63 - 32 = 31, the sign bit of bits1 again, so the masked value is negative
        // when set and only the != 0 test detects it.
        if ((source.bits1 & 0x80000000) != 0) {
            final int sourceValue = source.value63;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            // Setting this bit makes target.bits1 negative. The value stays within bits1 and does
            // not affect any other word.
            target.bits1 |= 0x80000000;
            target.value63 = targetValue;
        }
        // Field 64 starts the third word. 64 / 32 = 2 selects bits2 and 64 % 32 = 0 gives mask
        // 0x00000001.
        if ((source.bits2 & 0x00000001) != 0) {
            final int sourceValue = source.value64;
            final int targetValue = sourceValue;
            // For a source whose only set bit in all three words is this one, this block is the
            // first and only one that can call ensureMutable.
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            // The cast is needed in every block to reach the value and bits fields. A builder
            // message of another class would fail here with a ClassCastException.
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits2 |= 0x00000001;
            target.value64 = targetValue;
        }
        // Field 65: 65 - 64 = 1, mask 0x00000002. For any field n, the word and mask follow n >>>
        // 5 and 1 << (n & 31), which here give 2 and 2.
        if ((source.bits2 & 0x00000002) != 0) {
            final int sourceValue = source.value65;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits2 |= 0x00000002;
            target.value65 = targetValue;
        }
        if ((source.bits2 & 0x00000004) != 0) {
            final int sourceValue = source.value66;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits2 |= 0x00000004;
            target.value66 = targetValue;
        }
        if ((source.bits2 & 0x00000008) != 0) {
            final int sourceValue = source.value67;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits2 |= 0x00000008;
            target.value67 = targetValue;
        }
        // Field 68: 68 - 64 = 4, mask 0x00000010.
        if ((source.bits2 & 0x00000010) != 0) {
            final int sourceValue = source.value68;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits2 |= 0x00000010;
            target.value68 = targetValue;
        }
        // Field 69: 69 - 64 = 5, mask 0x00000020 = 32.
        if ((source.bits2 & 0x00000020) != 0) {
            final int sourceValue = source.value69;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits2 |= 0x00000020;
            target.value69 = targetValue;
        }
        if ((source.bits2 & 0x00000040) != 0) {
            final int sourceValue = source.value70;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits2 |= 0x00000040;
            target.value70 = targetValue;
        }
        // Field 71: 71 - 64 = 7, mask 0x00000080.
        if ((source.bits2 & 0x00000080) != 0) {
            final int sourceValue = source.value71;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits2 |= 0x00000080;
            target.value71 = targetValue;
        }
        if ((source.bits2 & 0x00000100) != 0) {
            final int sourceValue = source.value72;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits2 |= 0x00000100;
            target.value72 = targetValue;
        }
        // Field 73: 73 - 64 = 9, mask 0x00000200 = 512.
        if ((source.bits2 & 0x00000200) != 0) {
            final int sourceValue = source.value73;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits2 |= 0x00000200;
            target.value73 = targetValue;
        }
        if ((source.bits2 & 0x00000400) != 0) {
            final int sourceValue = source.value74;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits2 |= 0x00000400;
            target.value74 = targetValue;
        }
        // Field 75: 75 - 64 = 11, mask 0x00000800 = 2048.
        if ((source.bits2 & 0x00000800) != 0) {
            final int sourceValue = source.value75;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits2 |= 0x00000800;
            target.value75 = targetValue;
        }
        // Field 76: 76 - 64 = 12, mask 0x00001000.
        if ((source.bits2 & 0x00001000) != 0) {
            final int sourceValue = source.value76;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits2 |= 0x00001000;
            target.value76 = targetValue;
        }
        // Field 77 is the last one copied: 77 - 64 = 13, mask 0x00002000. Only the low 14 bits of
        // bits2, 0x00000001 through 0x00002000, are ever tested, so any higher bit set in
        // source.bits2 has no effect on the result and is not carried to the target.
        if ((source.bits2 & 0x00002000) != 0) {
            final int sourceValue = source.value77;
            final int targetValue = sourceValue;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            final TargetMessage3 target = (TargetMessage3) builder.message;
            target.bits2 |= 0x00002000;
            target.value77 = targetValue;
        }
        // build() runs even when no bit was set, in which case the builder was never made mutable
        // here. Its result is cast to TargetMessage3 and returned as Object, so a build() result
        // of another class would fail with a ClassCastException here rather than at the caller.
        return (TargetMessage3) builder.build();
    }
    
}
