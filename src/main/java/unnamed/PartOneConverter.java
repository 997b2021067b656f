/*
 * Turns a SourceProto into a CellInfoProto by filling a builder taken from
 * CellInfoProto.defaultInstance. Each call writes the two constructor ints under presence bits 1
 * and 2. When bitField0 bit 1 is set, the rat type number is resolved through RatType.fromNumber
 * and AtomConverters.ratConverter and stored under bit 4. Eleven int fields follow, guarded by the
 * high bitField0 bits 131072 to 134217728, and each is stored under a target bit 16384 times
 * smaller than its source bit. Every write first makes the builder's message mutable, and build()
 * returns the result.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/** Builds a CellInfoProto from a SourceProto, copying only the fields marked as present. */
public final class PartOneConverter implements Function {
    /**
     * Written into every result as firstValue under presence bit 1. It is final and apply only
     * reads it, so one instance can be applied repeatedly.
     */
    private final int firstValue;

    /**
     * Written into every result as secondValue under presence bit 2.
     */
    private final int secondValue;

    public PartOneConverter(int firstValue, int secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Throws ClassCastException when obj is not a SourceProto. Only source fields whose bitField0
     * bit is set are copied; the others keep their default value and a clear presence bit.
     */
    @Override
    public final Object apply(Object obj) {
        SourceProto sourceProto = (SourceProto) obj;
        MessageBuilder newBuilder = CellInfoProto.defaultInstance.newBuilder();

        // Each write is preceded by this check, and the message is fetched from the builder only
        // afterwards. This ensures the write reaches the instance the builder holds once it is
        // mutable.
        if (!newBuilder.message.isMutable()) {
            newBuilder.ensureMutable();
        }

        int i = this.firstValue;
        Object obj2 = newBuilder.message;
        CellInfoProto cellInfoProto = (CellInfoProto) obj2;
        int i2 = cellInfoProto.bits | 1;

        cellInfoProto.bits = i2;
        cellInfoProto.firstValue = i;
        int i3 = this.secondValue;

        if (!newBuilder.message.isMutable()) {
            newBuilder.ensureMutable();
        }

        CellInfoProto cellInfoProto2 = (CellInfoProto) newBuilder.message;

        cellInfoProto2.bits |= 2;
        cellInfoProto2.secondValue = i3;

        // An unknown rat number makes fromNumber return null, which is replaced by UNRECOGNIZED
        // before conversion. The number of the converted RatType2 is what gets stored.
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

            CellInfoProto cellInfoProto3 = (CellInfoProto) newBuilder.message;
            cellInfoProto3.number = ratType.number;
            cellInfoProto3.bits |= 4;
        }

        // Source and target field names do not line up here: valueV is stored in valueF. Source
        // bit 131072 (1<<17) becomes target bit 8 (1<<3), a shift down by 14 bits.
        if ((sourceProto.bitField0 & 131072) != 0) {
            int i4 = sourceProto.valueV;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CellInfoProto cellInfoProto4 = (CellInfoProto) newBuilder.message;
            cellInfoProto4.bits |= 8;
            cellInfoProto4.valueF = i4;
        }

        if ((sourceProto.bitField0 & 262144) != 0) {
            int i5 = sourceProto.valueW;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CellInfoProto cellInfoProto5 = (CellInfoProto) newBuilder.message;
            cellInfoProto5.bits |= 16;
            cellInfoProto5.valueG = i5;
        }

        if ((sourceProto.bitField0 & 524288) != 0) {
            int i6 = sourceProto.valueX;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CellInfoProto cellInfoProto6 = (CellInfoProto) newBuilder.message;
            cellInfoProto6.bits |= 32;
            cellInfoProto6.valueH = i6;
        }

        if ((sourceProto.bitField0 & 1048576) != 0) {
            int i7 = sourceProto.valueY;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CellInfoProto cellInfoProto7 = (CellInfoProto) newBuilder.message;
            cellInfoProto7.bits |= 64;
            cellInfoProto7.valueI = i7;
        }

        // Same rule: valueZ's source bit 2097152 divided by 16384 gives 128, its target bit, and
        // the value goes into valueJ.
        if ((sourceProto.bitField0 & 2097152) != 0) {
            int i8 = sourceProto.valueZ;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CellInfoProto cellInfoProto8 = (CellInfoProto) newBuilder.message;
            cellInfoProto8.bits |= 128;
            cellInfoProto8.valueJ = i8;
        }

        if ((sourceProto.bitField0 & 4194304) != 0) {
            int i9 = sourceProto.valueUpperA;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CellInfoProto cellInfoProto9 = (CellInfoProto) newBuilder.message;
            cellInfoProto9.bits |= 256;
            cellInfoProto9.valueK = i9;
        }

        if ((sourceProto.bitField0 & 8388608) != 0) {
            int i10 = sourceProto.valueUpperB;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CellInfoProto cellInfoProto10 = (CellInfoProto) newBuilder.message;
            cellInfoProto10.bits |= 512;
            cellInfoProto10.valueL = i10;
        }

        // valueUpperC lands in valueM: source bit 16777216 divided by 16384 gives target bit 1024.
        if ((sourceProto.bitField0 & 16777216) != 0) {
            int i11 = sourceProto.valueUpperC;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CellInfoProto cellInfoProto11 = (CellInfoProto) newBuilder.message;
            cellInfoProto11.bits |= 1024;
            cellInfoProto11.valueM = i11;
        }

        if ((sourceProto.bitField0 & 33554432) != 0) {
            int i12 = sourceProto.valueUpperD;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CellInfoProto cellInfoProto12 = (CellInfoProto) newBuilder.message;
            cellInfoProto12.bits |= 2048;
            cellInfoProto12.valueN = i12;
        }

        if ((sourceProto.bitField0 & 67108864) != 0) {
            int i13 = sourceProto.valueUpperE;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CellInfoProto cellInfoProto13 = (CellInfoProto) newBuilder.message;
            cellInfoProto13.bits |= 4096;
            cellInfoProto13.valueO = i13;
        }

        // Last mapped field: source bit 134217728 (1<<27) becomes target bit 8192 (1<<13), and
        // valueUpperF is stored in valueP.
        if ((sourceProto.bitField0 & 134217728) != 0) {
            int i14 = sourceProto.valueUpperF;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            CellInfoProto cellInfoProto14 = (CellInfoProto) newBuilder.message;
            cellInfoProto14.bits |= 8192;
            cellInfoProto14.valueP = i14;
        }

        // Example: bitField0 = 1 | 131072 sets bits 1, 2, 4 and 8 (15). The rat type goes into
        // number and valueV into valueF.
        return (CellInfoProto) newBuilder.build();
    }

    /**
     * Delegates to Function$_CC's default andThen. This converter runs first and its CellInfoProto
     * is passed to the given function.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * Delegates to Function$_CC's default compose. The given function runs first and must yield a
     * SourceProto for the cast in apply to succeed.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
