/*
 * Copies the present int fields of a DnsStat into a newly built TargetRecord3. apply takes one
 * builder from TargetRecord3.DEFAULT_INSTANCE and runs 56 independent copy blocks in field order.
 * Each block tests a bit in the source. On a hit, it runs the builder's mutability check, re-reads
 * the instance, sets the same bit in the same word of the target and stores the value. After the
 * last block the builder is built once and the result returned. andThen and compose delegate to
 * the default helpers, so composed functions see this class only through apply.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Turns a DnsStat into a TargetRecord3 by copying up to 56 int fields. The first 32 are
 * tracked in bitField0 and the remaining 24 in bitField1. A field reaches the result only when the
 * source has its presence bit set. The class keeps no state between calls, so a single instance
 * can be reused freely.
 */
final class MessageFieldCopierV2 implements Function {
    /**
     * No fields exist, so the constructor has nothing to set.
     */
    public MessageFieldCopierV2() {}

    /**
     * The function returned here feeds the TargetRecord3 produced by apply into the given
     * function. Raw types leave it to run time to check that the given function can take a
     * TargetRecord3.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    // Copies every int field whose presence bit is set into a newly built message.
    @Override
    public final Object apply(Object o) {
        // Passing null gets through the cast and then fails with a NullPointerException when
        // bitField0 is read. Any object that is not a DnsStat throws a ClassCastException at
        // this line.
        DnsStat sourceRecord = (DnsStat) o;
        // The builder is created anew on each call and held only in this local. Every copy block
        // writes through it, and build turns it into the result at the end.
        MessageBuilder targetMessageBuilder = TargetRecord3.DEFAULT_INSTANCE.createBuilder();
        // For the first 32 fields, field n tests 1 << (n - 1) in bitField0. With a source
        // bitField0 of 0x0000000B (binary 1011), the blocks for intValue1, intValue2 and intValue4
        // copy their values, while intValue3 (0x00000004) is left out.
        if (((sourceRecord.bitField0 & 0x00000001) == 0x00000001)) {
            // The source is only read; apply never writes to sourceRecord.
            int value = sourceRecord.intValue1;
            // Each block repeats this check because any of them can be the first write. If only
            // intValue56 is present, the builder gets its first copyOnWrite in the final block.
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            // instance is fetched after the check instead of being reused from an earlier block.
            // The cast therefore works on whatever object the builder holds after copyOnWrite.
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            // |= merges this bit into the bits already set by earlier blocks. Plain assignment
            // would erase those earlier presence bits in bitField0.
            target.bitField0 |= 0x00000001;
            // The value goes over unchanged, including 0. A present field with value 0 therefore
            // stays present, because presence rests on the bit alone.
            target.intValue1 = value;
        }
        // Second field, same steps with mask 1 << 1 = 0x00000002.
        if (((sourceRecord.bitField0 & 0x00000002) == 0x00000002)) {
            int value = sourceRecord.intValue2;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000002;
            target.intValue2 = value;
        }
        if (((sourceRecord.bitField0 & 0x00000004) == 0x00000004)) {
            int value = sourceRecord.intValue3;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000004;
            target.intValue3 = value;
        }
        if (((sourceRecord.bitField0 & 0x00000008) == 0x00000008)) {
            int value = sourceRecord.intValue4;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000008;
            target.intValue4 = value;
        }
        // intValue5 uses 1 << 4 = 0x00000010.
        if (((sourceRecord.bitField0 & 0x00000010) == 0x00000010)) {
            int value = sourceRecord.intValue5;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000010;
            target.intValue5 = value;
        }
        if (((sourceRecord.bitField0 & 0x00000020) == 0x00000020)) {
            int value = sourceRecord.intValue6;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000020;
            target.intValue6 = value;
        }
        if (((sourceRecord.bitField0 & 0x00000040) == 0x00000040)) {
            int value = sourceRecord.intValue7;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000040;
            target.intValue7 = value;
        }
        if (((sourceRecord.bitField0 & 0x00000080) == 0x00000080)) {
            int value = sourceRecord.intValue8;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000080;
            target.intValue8 = value;
        }
        // intValue9 uses 1 << 8 = 0x00000100, the first bit of the second byte.
        if (((sourceRecord.bitField0 & 0x00000100) == 0x00000100)) {
            int value = sourceRecord.intValue9;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000100;
            target.intValue9 = value;
        }
        if (((sourceRecord.bitField0 & 0x00000200) == 0x00000200)) {
            int value = sourceRecord.intValue10;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000200;
            target.intValue10 = value;
        }
        if (((sourceRecord.bitField0 & 0x00000400) == 0x00000400)) {
            int value = sourceRecord.intValue11;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000400;
            target.intValue11 = value;
        }
        if (((sourceRecord.bitField0 & 0x00000800) == 0x00000800)) {
            int value = sourceRecord.intValue12;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00000800;
            target.intValue12 = value;
        }
        // intValue13 uses 1 << 12 = 0x00001000.
        if (((sourceRecord.bitField0 & 0x00001000) == 0x00001000)) {
            int value = sourceRecord.intValue13;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00001000;
            target.intValue13 = value;
        }
        if (((sourceRecord.bitField0 & 0x00002000) == 0x00002000)) {
            int value = sourceRecord.intValue14;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00002000;
            target.intValue14 = value;
        }
        if (((sourceRecord.bitField0 & 0x00004000) == 0x00004000)) {
            int value = sourceRecord.intValue15;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00004000;
            target.intValue15 = value;
        }
        if (((sourceRecord.bitField0 & 0x00008000) == 0x00008000)) {
            int value = sourceRecord.intValue16;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00008000;
            target.intValue16 = value;
        }
        // intValue17 uses 1 << 16 = 0x00010000, the first bit of the upper half of bitField0.
        if (((sourceRecord.bitField0 & 0x00010000) == 0x00010000)) {
            int value = sourceRecord.intValue17;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00010000;
            target.intValue17 = value;
        }
        if (((sourceRecord.bitField0 & 0x00020000) == 0x00020000)) {
            int value = sourceRecord.intValue18;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00020000;
            target.intValue18 = value;
        }
        if (((sourceRecord.bitField0 & 0x00040000) == 0x00040000)) {
            int value = sourceRecord.intValue19;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00040000;
            target.intValue19 = value;
        }
        if (((sourceRecord.bitField0 & 0x00080000) == 0x00080000)) {
            int value = sourceRecord.intValue20;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00080000;
            target.intValue20 = value;
        }
        // intValue21 uses 1 << 20 = 0x00100000.
        if (((sourceRecord.bitField0 & 0x00100000) == 0x00100000)) {
            int value = sourceRecord.intValue21;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00100000;
            target.intValue21 = value;
        }
        if (((sourceRecord.bitField0 & 0x00200000) == 0x00200000)) {
            int value = sourceRecord.intValue22;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00200000;
            target.intValue22 = value;
        }
        if (((sourceRecord.bitField0 & 0x00400000) == 0x00400000)) {
            int value = sourceRecord.intValue23;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00400000;
            target.intValue23 = value;
        }
        if (((sourceRecord.bitField0 & 0x00800000) == 0x00800000)) {
            int value = sourceRecord.intValue24;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x00800000;
            target.intValue24 = value;
        }
        // intValue25 uses 1 << 24 = 0x01000000, the lowest bit of the top byte.
        if (((sourceRecord.bitField0 & 0x01000000) == 0x01000000)) {
            int value = sourceRecord.intValue25;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x01000000;
            target.intValue25 = value;
        }
        if (((sourceRecord.bitField0 & 0x02000000) == 0x02000000)) {
            int value = sourceRecord.intValue26;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x02000000;
            target.intValue26 = value;
        }
        if (((sourceRecord.bitField0 & 0x04000000) == 0x04000000)) {
            int value = sourceRecord.intValue27;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x04000000;
            target.intValue27 = value;
        }
        if (((sourceRecord.bitField0 & 0x08000000) == 0x08000000)) {
            int value = sourceRecord.intValue28;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x08000000;
            target.intValue28 = value;
        }
        // intValue29 uses 1 << 28 = 0x10000000.
        if (((sourceRecord.bitField0 & 0x10000000) == 0x10000000)) {
            int value = sourceRecord.intValue29;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x10000000;
            target.intValue29 = value;
        }
        if (((sourceRecord.bitField0 & 0x20000000) == 0x20000000)) {
            int value = sourceRecord.intValue30;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x20000000;
            target.intValue30 = value;
        }
        if (((sourceRecord.bitField0 & 0x40000000) == 0x40000000)) {
            int value = sourceRecord.intValue31;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x40000000;
            target.intValue31 = value;
        }
        // 0x80000000 is the sign bit, the int value -2147483648. The comparison holds because both
        // sides are the same negative int, so a negative bitField0 such as -1 passes this test as
        // expected.
        if (((sourceRecord.bitField0 & 0x80000000) == 0x80000000)) {
            // intValue32 closes bitField0; from here on, presence is read from bitField1.
            int value = sourceRecord.intValue32;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField0 |= 0x80000000;
            target.intValue32 = value;
        }
        // In bitField1, field n uses 1 << (n - 33), so intValue33 maps to 0x00000001. The target's
        // bitField1 is written as well, keeping each field's bit in the same word and position on
        // both sides.
        if (((sourceRecord.bitField1 & 0x00000001) == 0x00000001)) {
            int value = sourceRecord.intValue33;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00000001;
            target.intValue33 = value;
        }
        // intValue34 uses 1 << (34 - 33) = 0x00000002.
        if (((sourceRecord.bitField1 & 0x00000002) == 0x00000002)) {
            int value = sourceRecord.intValue34;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00000002;
            target.intValue34 = value;
        }
        if (((sourceRecord.bitField1 & 0x00000004) == 0x00000004)) {
            int value = sourceRecord.intValue35;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00000004;
            target.intValue35 = value;
        }
        if (((sourceRecord.bitField1 & 0x00000008) == 0x00000008)) {
            int value = sourceRecord.intValue36;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00000008;
            target.intValue36 = value;
        }
        // intValue37 uses 1 << (37 - 33) = 0x00000010.
        if (((sourceRecord.bitField1 & 0x00000010) == 0x00000010)) {
            int value = sourceRecord.intValue37;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00000010;
            target.intValue37 = value;
        }
        if (((sourceRecord.bitField1 & 0x00000020) == 0x00000020)) {
            int value = sourceRecord.intValue38;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00000020;
            target.intValue38 = value;
        }
        if (((sourceRecord.bitField1 & 0x00000040) == 0x00000040)) {
            int value = sourceRecord.intValue39;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00000040;
            target.intValue39 = value;
        }
        if (((sourceRecord.bitField1 & 0x00000080) == 0x00000080)) {
            int value = sourceRecord.intValue40;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00000080;
            target.intValue40 = value;
        }
        // intValue41 uses 1 << 8 = 0x00000100 in bitField1.
        if (((sourceRecord.bitField1 & 0x00000100) == 0x00000100)) {
            int value = sourceRecord.intValue41;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00000100;
            target.intValue41 = value;
        }
        if (((sourceRecord.bitField1 & 0x00000200) == 0x00000200)) {
            int value = sourceRecord.intValue42;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00000200;
            target.intValue42 = value;
        }
        if (((sourceRecord.bitField1 & 0x00000400) == 0x00000400)) {
            int value = sourceRecord.intValue43;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00000400;
            target.intValue43 = value;
        }
        if (((sourceRecord.bitField1 & 0x00000800) == 0x00000800)) {
            int value = sourceRecord.intValue44;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00000800;
            target.intValue44 = value;
        }
        // intValue45 uses 1 << 12 = 0x00001000 in bitField1.
        if (((sourceRecord.bitField1 & 0x00001000) == 0x00001000)) {
            int value = sourceRecord.intValue45;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00001000;
            target.intValue45 = value;
        }
        if (((sourceRecord.bitField1 & 0x00002000) == 0x00002000)) {
            int value = sourceRecord.intValue46;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00002000;
            target.intValue46 = value;
        }
        if (((sourceRecord.bitField1 & 0x00004000) == 0x00004000)) {
            int value = sourceRecord.intValue47;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00004000;
            target.intValue47 = value;
        }
        if (((sourceRecord.bitField1 & 0x00008000) == 0x00008000)) {
            int value = sourceRecord.intValue48;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00008000;
            target.intValue48 = value;
        }
        // intValue49 uses 1 << 16 = 0x00010000 in bitField1.
        if (((sourceRecord.bitField1 & 0x00010000) == 0x00010000)) {
            int value = sourceRecord.intValue49;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00010000;
            target.intValue49 = value;
        }
        if (((sourceRecord.bitField1 & 0x00020000) == 0x00020000)) {
            int value = sourceRecord.intValue50;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00020000;
            target.intValue50 = value;
        }
        if (((sourceRecord.bitField1 & 0x00040000) == 0x00040000)) {
            int value = sourceRecord.intValue51;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00040000;
            target.intValue51 = value;
        }
        if (((sourceRecord.bitField1 & 0x00080000) == 0x00080000)) {
            int value = sourceRecord.intValue52;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00080000;
            target.intValue52 = value;
        }
        // intValue53 uses 1 << 20 = 0x00100000 in bitField1.
        if (((sourceRecord.bitField1 & 0x00100000) == 0x00100000)) {
            int value = sourceRecord.intValue53;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00100000;
            target.intValue53 = value;
        }
        if (((sourceRecord.bitField1 & 0x00200000) == 0x00200000)) {
            int value = sourceRecord.intValue54;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00200000;
            target.intValue54 = value;
        }
        // intValue55 uses 1 << 22 = 0x00400000 in bitField1.
        if (((sourceRecord.bitField1 & 0x00400000) == 0x00400000)) {
            int value = sourceRecord.intValue55;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00400000;
            target.intValue55 = value;
        }
        // Final block: intValue56 uses 1 << 23 = 0x00800000. The top eight bits of bitField1
        // (0xFF000000) are neither tested nor set here, so source bits there never show up in the
        // result.
        if (((sourceRecord.bitField1 & 0x00800000) == 0x00800000)) {
            int value = sourceRecord.intValue56;
            if (!targetMessageBuilder.instance.isMutable()) {
                targetMessageBuilder.copyOnWrite();
            }
            TargetRecord3 target = (TargetRecord3) targetMessageBuilder.instance;
            target.bitField1 |= 0x00800000;
            target.intValue56 = value;
        }
        // Example: a source with bitField0 = 0x80000001 and bitField1 = 0x00800000 runs only the
        // intValue1, intValue32 and intValue56 blocks. The result carries those three values and
        // the same three bits. If no tested bit is set, build runs on the untouched builder from
        // createBuilder.
        return (TargetRecord3) targetMessageBuilder.build();
    }

    /**
     * The given function runs first and its output is passed to apply, so it has to produce a
     * DnsStat or the cast in apply throws.
     */
    public final Function compose(Function function) {
        // Although it lacks @Override, this method overrides Function.compose because the raw
        // signature matches. Calls made through java.util.function.Function land here.
        return Function$_CC.$default$compose(this, function);
    }
}
