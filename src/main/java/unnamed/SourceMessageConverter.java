/*
 * Copies up to 56 int fields from a SourceMessage2 into a new ConvertedMessage, one guarded block
 * per field. Each block tests one bit of a source presence word: bitField0 for the first 32
 * fields, bitField1 for the next 24. It reads the value, makes sure the builder's instance is
 * mutable, sets the same bit in the same word of the target and stores the value unchanged. No
 * block depends on another. A clear bit skips its field, which then keeps
 * ConvertedMessage.DEFAULT_INSTANCE's value.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/** Copies every set int field of a {@link SourceMessage2} into a new {@link ConvertedMessage}. */
final class SourceMessageConverter implements Function {
    /**
     * andThen hands this function and the argument to the default helper in Function$_CC, so
     * chaining behaves like the standard Function default.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        SourceMessage2 from = (SourceMessage2) o;
        // The builder begins from ConvertedMessage.DEFAULT_INSTANCE. When both source bit words
        // are zero no block runs, and build works on that untouched start.
        LiteBuilder builder = ConvertedMessage.DEFAULT_INSTANCE.createBuilder();
        // Mask 1 is bit 0 of bitField0, the first field. A source bitField0 of 0x1 alone gives a
        // result whose only set field is fieldD.
        if ((from.bitField0 & 1) != 0) {
            int value = from.fieldD;
            // Every block repeats this test because any block may be the first to write.
            // copyOnWrite is called only when the instance isn't mutable, so each write lands on
            // an instance the builder can change.
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            // The target bit uses the same mask and word as the source bit, so presence carries
            // over bit for bit. After the first two blocks, a source bitField0 of 0x3 has become
            // target bits 0x3.
            to.bitField0 |= 1;
            // The int is stored as read, with no range check or conversion, so negative values
            // such as -1 pass through unchanged.
            to.fieldD = value;
        }
        // Mask 2 is bit 1 and carries fieldE. It is tested on its own, so fieldE can be set while
        // fieldD is absent.
        if ((from.bitField0 & 2) != 0) {
            int value = from.fieldE;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 2;
            to.fieldE = value;
        }
        if ((from.bitField0 & 4) != 0) {
            int value = from.fieldF;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 4;
            to.fieldF = value;
        }
        // Mask 8 is 1 << 3, the fourth flag, for fieldG. With a source bitField0 of 0xC, both
        // fieldF and fieldG are copied and fieldD and fieldE are skipped.
        if ((from.bitField0 & 8) != 0) {
            int value = from.fieldG;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 8;
            to.fieldG = value;
        }
        // 0x10 equals 16, which is bit 4 and the fifth field, fieldH. From here the masks double
        // at each step: 0x10, 0x20, 0x40, 0x80.
        if ((from.bitField0 & 0x10) != 0) {
            int value = from.fieldH;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x10;
            to.fieldH = value;
        }
        if ((from.bitField0 & 0x20) != 0) {
            int value = from.fieldI;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x20;
            to.fieldI = value;
        }
        if ((from.bitField0 & 0x40) != 0) {
            int value = from.fieldJ;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x40;
            to.fieldJ = value;
        }
        if ((from.bitField0 & 0x80) != 0) {
            int value = from.fieldK;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x80;
            to.fieldK = value;
        }
        // 0x100 is 256, which is bit 8 and the ninth field, fieldL. A source bitField0 of 0x1FF
        // copies every field from fieldD through fieldL.
        if ((from.bitField0 & 0x100) != 0) {
            int value = from.fieldL;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x100;
            to.fieldL = value;
        }
        if ((from.bitField0 & 0x200) != 0) {
            int value = from.fieldM;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x200;
            to.fieldM = value;
        }
        if ((from.bitField0 & 0x400) != 0) {
            int value = from.fieldN;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x400;
            to.fieldN = value;
        }
        if ((from.bitField0 & 0x800) != 0) {
            int value = from.fieldO;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x800;
            to.fieldO = value;
        }
        // 0x1000 is bit 12, the thirteenth field, fieldP. Fields are matched by their mask, not by
        // the order of their names.
        if ((from.bitField0 & 0x1000) != 0) {
            int value = from.fieldP;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x1000;
            to.fieldP = value;
        }
        if ((from.bitField0 & 0x2000) != 0) {
            int value = from.fieldQ;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x2000;
            to.fieldQ = value;
        }
        if ((from.bitField0 & 0x4000) != 0) {
            int value = from.fieldR;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x4000;
            to.fieldR = value;
        }
        // 0x8000 is bit 15, so fieldS closes the low half of bitField0. A source bitField0 of
        // 0xFFFF copies the first 16 fields, fieldD to fieldS.
        if ((from.bitField0 & 0x8000) != 0) {
            int value = from.fieldS;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x8000;
            to.fieldS = value;
        }
        // 0x10000 is bit 16 and field 17, fieldT, the first flag in the upper half of bitField0.
        if ((from.bitField0 & 0x10000) != 0) {
            int value = from.fieldT;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x10000;
            to.fieldT = value;
        }
        if ((from.bitField0 & 0x20000) != 0) {
            int value = from.fieldU;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x20000;
            to.fieldU = value;
        }
        if ((from.bitField0 & 0x40000) != 0) {
            int value = from.fieldV;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x40000;
            to.fieldV = value;
        }
        if ((from.bitField0 & 0x80000) != 0) {
            int value = from.fieldW;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x80000;
            to.fieldW = value;
        }
        // 0x100000 (bit 20) carries fieldX, field 21. A source bitField0 of exactly 0x100000
        // yields a result with only fieldX set.
        if ((from.bitField0 & 0x100000) != 0) {
            int value = from.fieldX;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x100000;
            to.fieldX = value;
        }
        if ((from.bitField0 & 0x200000) != 0) {
            int value = from.fieldY;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x200000;
            to.fieldY = value;
        }
        if ((from.bitField0 & 0x400000) != 0) {
            int value = from.fieldZ;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x400000;
            to.fieldZ = value;
        }
        // 0x800000 is bit 23 and carries fieldA. The letters wrap here, so fieldA is the 24th
        // field, not the first. fieldB and fieldC follow at bits 24 and 25.
        if ((from.bitField0 & 0x800000) != 0) {
            int value = from.fieldA;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x800000;
            to.fieldA = value;
        }
        if ((from.bitField0 & 0x1000000) != 0) {
            int value = from.fieldB;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x1000000;
            to.fieldB = value;
        }
        if ((from.bitField0 & 0x2000000) != 0) {
            int value = from.fieldC;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x2000000;
            to.fieldC = value;
        }
        // fieldD2 at 0x4000000 (bit 26) is a separate field from fieldD at bit 0, and setting one
        // never sets the other.
        if ((from.bitField0 & 0x4000000) != 0) {
            int value = from.fieldD2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x4000000;
            to.fieldD2 = value;
        }
        if ((from.bitField0 & 0x8000000) != 0) {
            int value = from.fieldE2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x8000000;
            to.fieldE2 = value;
        }
        // 0x10000000 is bit 28, which is field 29, fieldF2. Each field is read from the source
        // only after its bit test, so the stored value of an unset field is never looked at.
        if ((from.bitField0 & 0x10000000) != 0) {
            int value = from.fieldF2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x10000000;
            to.fieldF2 = value;
        }
        if ((from.bitField0 & 0x20000000) != 0) {
            int value = from.fieldG2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x20000000;
            to.fieldG2 = value;
        }
        // 0x40000000 is bit 30, the largest power of two that is a positive int, and it carries
        // fieldH2.
        if ((from.bitField0 & 0x40000000) != 0) {
            int value = from.fieldH2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField0 |= 0x40000000;
            to.fieldH2 = value;
        }
        // 0x80000000 is bit 31, which as an int is Integer.MIN_VALUE (-2147483648). The masked
        // result is either 0 or that negative number, which is why the test is != 0; a > 0 test
        // would skip fieldI2.
        if ((from.bitField0 & 0x80000000) != 0) {
            int value = from.fieldI2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            // ORing in the negative mask sets only the sign bit of the target's bitField0, and the
            // other 31 presence bits are untouched.
            to.bitField0 |= 0x80000000;
            to.fieldI2 = value;
        }
        // With all 32 bits of bitField0 used, presence moves to bitField1 and starts again at mask
        // 1 for fieldJ2, the 33rd field. The target uses its own bitField1 the same way.
        if ((from.bitField1 & 1) != 0) {
            int value = from.fieldJ2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 1;
            to.fieldJ2 = value;
        }
        if ((from.bitField1 & 2) != 0) {
            int value = from.fieldK2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 2;
            to.fieldK2 = value;
        }
        if ((from.bitField1 & 4) != 0) {
            int value = from.fieldL2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 4;
            to.fieldL2 = value;
        }
        if ((from.bitField1 & 8) != 0) {
            int value = from.fieldM2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 8;
            to.fieldM2 = value;
        }
        // 0x10 in bitField1 is bit 4 of the second word, field 37, fieldN2. The same mask in
        // bitField0 belongs to fieldH, so the word matters as much as the mask.
        if ((from.bitField1 & 0x10) != 0) {
            int value = from.fieldN2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 0x10;
            to.fieldN2 = value;
        }
        if ((from.bitField1 & 0x20) != 0) {
            int value = from.fieldO2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 0x20;
            to.fieldO2 = value;
        }
        if ((from.bitField1 & 0x40) != 0) {
            int value = from.fieldP2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 0x40;
            to.fieldP2 = value;
        }
        if ((from.bitField1 & 0x80) != 0) {
            int value = from.fieldQ2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 0x80;
            to.fieldQ2 = value;
        }
        // 0x100 of bitField1 is fieldR2, field 41. A source bitField1 of 0x101 copies fieldJ2 and
        // fieldR2 only.
        if ((from.bitField1 & 0x100) != 0) {
            int value = from.fieldR2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 0x100;
            to.fieldR2 = value;
        }
        if ((from.bitField1 & 0x200) != 0) {
            int value = from.fieldS2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 0x200;
            to.fieldS2 = value;
        }
        // 0x400 in bitField1 is bit 10, which is field 43, fieldT2.
        if ((from.bitField1 & 0x400) != 0) {
            int value = from.fieldT2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 0x400;
            to.fieldT2 = value;
        }
        if ((from.bitField1 & 0x800) != 0) {
            int value = from.fieldU2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 0x800;
            to.fieldU2 = value;
        }
        if ((from.bitField1 & 0x1000) != 0) {
            int value = from.fieldV2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 0x1000;
            to.fieldV2 = value;
        }
        if ((from.bitField1 & 0x2000) != 0) {
            int value = from.fieldW2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 0x2000;
            to.fieldW2 = value;
        }
        if ((from.bitField1 & 0x4000) != 0) {
            int value = from.fieldX2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 0x4000;
            to.fieldX2 = value;
        }
        // fieldY2 at 0x8000 is bit 15 of bitField1, field 48.
        if ((from.bitField1 & 0x8000) != 0) {
            int value = from.fieldY2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            // This is written as 0x8000 | to.bitField1 rather than with |=, but the effect is the
            // same: only bit 15 is added.
            to.bitField1 = 0x8000 | to.bitField1;
            to.fieldY2 = value;
        }
        if ((from.bitField1 & 0x10000) != 0) {
            int value = from.fieldZ2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            // The same reversed form adds bit 16 for fieldZ2, field 49.
            to.bitField1 = 0x10000 | to.bitField1;
            to.fieldZ2 = value;
        }
        // After fieldZ2 the names continue as fieldAa, fieldAb and so on. fieldAa uses bit 17 of
        // bitField1 and is field 50.
        if ((from.bitField1 & 0x20000) != 0) {
            int value = from.fieldAa;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 0x20000;
            to.fieldAa = value;
        }
        if ((from.bitField1 & 0x40000) != 0) {
            int value = from.fieldAb;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 0x40000;
            to.fieldAb = value;
        }
        if ((from.bitField1 & 0x80000) != 0) {
            int value = from.fieldAc;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 0x80000;
            to.fieldAc = value;
        }
        // 0x100000 of bitField1 is bit 20, which is field 53, fieldAd.
        if ((from.bitField1 & 0x100000) != 0) {
            int value = from.fieldAd;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 0x100000;
            to.fieldAd = value;
        }
        if ((from.bitField1 & 0x200000) != 0) {
            int value = from.fieldAe;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 0x200000;
            to.fieldAe = value;
        }
        if ((from.bitField1 & 0x400000) != 0) {
            int value = from.fieldAf;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 0x400000;
            to.fieldAf = value;
        }
        // 0x800000, bit 23 of bitField1, is the last mask checked, so fieldAg is field 56. Bits 24
        // to 31 of bitField1 are neither read from the source nor set on the target.
        if ((from.bitField1 & 0x800000) != 0) {
            int value = from.fieldAg;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            ConvertedMessage to = (ConvertedMessage) builder.instance;
            to.bitField1 |= 0x800000;
            to.fieldAg = value;
        }
        // Which fields are set follows the source bits. For example, source bitField0 = 0x5 and
        // bitField1 = 0x2 give a ConvertedMessage with fieldD, fieldF and fieldK2 set, and every
        // other field keeps DEFAULT_INSTANCE's value.
        return (ConvertedMessage) builder.build();
    }

    /**
     * compose forwards to the default helper in Function$_CC with this as the outer function, so
     * apply receives whatever the argument function returns.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public SourceMessageConverter() {}
}
