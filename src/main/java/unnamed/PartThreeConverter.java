/*
 * Turns a SourceProto into a CoverageStats by filling a builder taken from
 * CoverageStats.defaultInstance. Each call writes the two constructor ints under presence bits 1
 * and 2. When bitField0 bit 1 is set, the rat type is resolved through RatType.fromNumber and
 * AtomConverters.ratConverter and stored under bit 4. The remaining values come from two other
 * presence words: valueAc is guarded by the top bit of bitField1, and seventeen values are guarded
 * by bitField2 bits 1 to 65536. In the target, valueAc takes bit 8, and bitField2 bit 1<<k lands
 * at 1<<(k+4). Every write first makes the builder's message mutable, and build() returns the
 * result.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/** Builds a CoverageStats from a SourceProto, copying only the fields marked as present. */
public final class PartThreeConverter implements Function {
    /**
     * Written into every result as firstValue under presence bit 1. It is final and apply only
     * reads it, so the same converter can be reused across sources.
     */
    private final int firstValue;

    /**
     * Written into every result as secondValue under presence bit 2.
     */
    private final int secondValue;

    public PartThreeConverter(int firstValue, int secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Throws ClassCastException for anything that is not a SourceProto. A source value whose guard
     * bit is clear is not copied, so its CoverageStats field keeps its default and its presence
     * bit stays clear.
     */
    @Override
    public final Object apply(Object obj) {
        SourceProto sourceProto = (SourceProto) obj;
        MessageBuilder newBuilder = CoverageStats.defaultInstance.newBuilder();

        // Each write is preceded by this check, and the message is taken from the builder only
        // afterwards. This makes the write go to the instance the builder holds once it is
        // mutable.
        if (!newBuilder.message.isMutable()) {
            newBuilder.ensureMutable();
        }

        int i = this.firstValue;
        Object obj2 = newBuilder.message;
        CoverageStats coverageStats = (CoverageStats) obj2;
        int i2 = coverageStats.bits | 1;

        coverageStats.bits = i2;
        coverageStats.firstValue = i;
        int i3 = this.secondValue;

        if (!newBuilder.message.isMutable()) {
            newBuilder.ensureMutable();
        }

        CoverageStats coverageStats2 = (CoverageStats) newBuilder.message;

        coverageStats2.bits |= 2;
        coverageStats2.secondValue = i3;

        // This test reads bitField0, unlike every other guard in this method, which uses bitField1
        // or bitField2. An unrecognised number comes back from fromNumber as null and is replaced
        // by UNRECOGNIZED, so ratConverter always receives a RatType; the converted RatType2's
        // number is what gets stored.
        if ((sourceProto.bitField0 & 1) != 0) {
            int fromNumber = sourceProto.ratTypeNumber;
            RatType fromNumber2 = RatType.fromNumber(fromNumber);

            if (fromNumber2 == null) {
                fromNumber2 = RatType.UNRECOGNIZED;
            }

            RatType2 ratType = (RatType2) AtomConverters.ratConverter.apply(fromNumber2);

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CoverageStats coverageStats3 = (CoverageStats) newBuilder.message;
            coverageStats3.number = ratType.number;
            coverageStats3.bits |= 4;
        }

        // Integer.MIN_VALUE is 1<<31, the sign bit. Masking with it gives a negative int when the
        // bit is set, which is why the test is != 0 rather than > 0. valueAc then takes target bit
        // 8 and is stored in valueF.
        if ((sourceProto.bitField1 & Integer.MIN_VALUE) != 0) {
            int i4 = sourceProto.valueAc;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CoverageStats coverageStats4 = (CoverageStats) newBuilder.message;
            coverageStats4.bits |= 8;
            coverageStats4.valueF = i4;
        }

        // bitField2 starts at bit 1, which maps to target bit 16. Each following block doubles
        // both masks, so the target bit is always the source bit times 16.
        if ((sourceProto.bitField2 & 1) != 0) {
            int i5 = sourceProto.valueAd;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CoverageStats coverageStats5 = (CoverageStats) newBuilder.message;
            coverageStats5.bits |= 16;
            coverageStats5.valueG = i5;
        }

        if ((sourceProto.bitField2 & 2) != 0) {
            int i6 = sourceProto.valueAe;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CoverageStats coverageStats6 = (CoverageStats) newBuilder.message;
            coverageStats6.bits |= 32;
            coverageStats6.valueH = i6;
        }

        if ((sourceProto.bitField2 & 4) != 0) {
            int i7 = sourceProto.valueAf;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CoverageStats coverageStats7 = (CoverageStats) newBuilder.message;
            coverageStats7.bits |= 64;
            coverageStats7.valueI = i7;
        }

        if ((sourceProto.bitField2 & 8) != 0) {
            int i8 = sourceProto.valueAg;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CoverageStats coverageStats8 = (CoverageStats) newBuilder.message;
            coverageStats8.bits |= 128;
            coverageStats8.valueJ = i8;
        }

        // Example of the rule: source bit 16 (valueAh) times 16 gives target bit 256, and the
        // value is stored in valueK.
        if ((sourceProto.bitField2 & 16) != 0) {
            int i9 = sourceProto.valueAh;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CoverageStats coverageStats9 = (CoverageStats) newBuilder.message;
            coverageStats9.bits |= 256;
            coverageStats9.valueK = i9;
        }

        if ((sourceProto.bitField2 & 32) != 0) {
            int i10 = sourceProto.valueAi;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CoverageStats coverageStats10 = (CoverageStats) newBuilder.message;
            coverageStats10.bits |= 512;
            coverageStats10.valueL = i10;
        }

        if ((sourceProto.bitField2 & 64) != 0) {
            int i11 = sourceProto.valueAj;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CoverageStats coverageStats11 = (CoverageStats) newBuilder.message;
            coverageStats11.bits |= 1024;
            coverageStats11.valueM = i11;
        }

        if ((sourceProto.bitField2 & 128) != 0) {
            int i12 = sourceProto.valueAk;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CoverageStats coverageStats12 = (CoverageStats) newBuilder.message;
            coverageStats12.bits |= 2048;
            coverageStats12.valueN = i12;
        }

        if ((sourceProto.bitField2 & 256) != 0) {
            int i13 = sourceProto.valueAl;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CoverageStats coverageStats13 = (CoverageStats) newBuilder.message;
            coverageStats13.bits |= 4096;
            coverageStats13.valueO = i13;
        }

        // valueAm: source bit 512 × 16 = 8192, stored in valueP.
        if ((sourceProto.bitField2 & 512) != 0) {
            int i14 = sourceProto.valueAm;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CoverageStats coverageStats14 = (CoverageStats) newBuilder.message;
            coverageStats14.bits |= 8192;
            coverageStats14.valueP = i14;
        }

        if ((sourceProto.bitField2 & 1024) != 0) {
            int i15 = sourceProto.valueAn;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CoverageStats coverageStats15 = (CoverageStats) newBuilder.message;
            coverageStats15.bits |= 16384;
            coverageStats15.valueQ = i15;
        }

        // valueAo: source bit 2048 × 16 = 32768, stored in valueR.
        if ((sourceProto.bitField2 & 2048) != 0) {
            int i16 = sourceProto.valueAo;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            Object obj3 = newBuilder.message;
            CoverageStats coverageStats16 = (CoverageStats) obj3;
            coverageStats16.bits |= 32768;
            coverageStats16.valueR = i16;
        }

        if ((sourceProto.bitField2 & 4096) != 0) {
            int i17 = sourceProto.valueAp;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CoverageStats coverageStats17 = (CoverageStats) newBuilder.message;
            coverageStats17.bits |= 65536;
            coverageStats17.valueS = i17;
        }

        if ((sourceProto.bitField2 & 8192) != 0) {
            int i18 = sourceProto.valueAq;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CoverageStats coverageStats18 = (CoverageStats) newBuilder.message;
            coverageStats18.bits |= 131072;
            coverageStats18.valueT = i18;
        }

        // valueAr: source bit 16384 × 16 = 262144, stored in valueU.
        if ((sourceProto.bitField2 & 16384) != 0) {
            int i19 = sourceProto.valueAr;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CoverageStats coverageStats19 = (CoverageStats) newBuilder.message;
            coverageStats19.bits |= 262144;
            coverageStats19.valueU = i19;
        }

        if ((sourceProto.bitField2 & 32768) != 0) {
            int i20 = sourceProto.valueAs;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CoverageStats coverageStats20 = (CoverageStats) newBuilder.message;
            coverageStats20.bits |= 524288;
            coverageStats20.valueV = i20;
        }

        // Last mapped field: source bit 65536 (1<<16) becomes target bit 1048576 (1<<20), and
        // valueAt is stored in valueW.
        if ((sourceProto.bitField2 & 65536) != 0) {
            int i21 = sourceProto.valueAt;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CoverageStats coverageStats21 = (CoverageStats) newBuilder.message;
            coverageStats21.bits |= 1048576;
            coverageStats21.valueW = i21;
        }

        // Example: a source with bitField0 = 1, the sign bit of bitField1 set, and bitField2 = 3
        // sets target bits 1, 2, 4, 8, 16 and 32, giving 63.
        return (CoverageStats) newBuilder.build();
    }

    /**
     * Delegates to Function$_CC's default andThen. The built CoverageStats is handed to the given
     * function.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * Delegates to Function$_CC's default compose. The given function runs before apply and must
     * return a SourceProto.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
