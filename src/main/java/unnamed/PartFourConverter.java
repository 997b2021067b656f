/*
 * Turns a SourceProto into a DlStats by filling a builder taken from DlStats.defaultInstance. Each
 * call writes the two constructor ints under presence bits 1 and 2. When bitField0 bit 1 is set,
 * the source's rat type number is resolved through RatType.fromNumber and
 * AtomConverters.ratConverter and stored under bit 4. Ten int fields guarded by bitField0 bits 2
 * to 1024 follow in order, and each lands under a target bit four times its source bit. Before
 * every write the builder's message is made mutable and then re-read from the builder, and build()
 * returns the finished message.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/** Builds a DlStats from a SourceProto, copying only the fields marked as present. */
public final class PartFourConverter implements Function {
    /**
     * Written into every result as firstValue under presence bit 1. It is final and apply only
     * reads it, so one converter can be applied to many sources.
     */
    private final int firstValue;

    /**
     * Written into every result as secondValue under presence bit 2.
     */
    private final int secondValue;

    public PartFourConverter(int firstValue, int secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Throws ClassCastException when obj is not a SourceProto. A source field whose presence bit
     * is clear is skipped, so the DlStats field keeps its default value and its bit stays clear.
     */
    @Override
    public final Object apply(Object obj) {
        SourceProto sourceProto = (SourceProto) obj;
        MessageBuilder newBuilder = DlStats.defaultInstance.newBuilder();

        // Every write below is preceded by this check, and the message is read from the builder
        // only after it. That way each write goes to the instance the builder holds once it is
        // mutable.
        if (!newBuilder.message.isMutable()) {
            newBuilder.ensureMutable();
        }

        int i = this.firstValue;
        Object obj2 = newBuilder.message;
        DlStats dlStats = (DlStats) obj2;
        int i2 = dlStats.bits | 1;

        dlStats.bits = i2;
        dlStats.firstValue = i;
        int i3 = this.secondValue;

        if (!newBuilder.message.isMutable()) {
            newBuilder.ensureMutable();
        }

        DlStats dlStats2 = (DlStats) newBuilder.message;

        dlStats2.bits |= 2;
        dlStats2.secondValue = i3;

        // RatType.fromNumber returns null for a number it does not know, and that null is replaced
        // by UNRECOGNIZED, so ratConverter is never handed null. What gets stored is the number of
        // the converted RatType2, not the source number.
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

            DlStats dlStats3 = (DlStats) newBuilder.message;
            dlStats3.number = ratType.number;
            dlStats3.bits |= 4;
        }

        // Source bit 2 maps to target bit 8. From here each block doubles both masks, so bit 4
        // (valueG) maps to 16, and so on up to source 1024 (valueO), which maps to 4096.
        if ((sourceProto.bitField0 & 2) != 0) {
            int i4 = sourceProto.valueF;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            DlStats dlStats4 = (DlStats) newBuilder.message;
            dlStats4.bits |= 8;
            dlStats4.valueF = i4;
        }

        if ((sourceProto.bitField0 & 4) != 0) {
            int i5 = sourceProto.valueG;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            DlStats dlStats5 = (DlStats) newBuilder.message;
            dlStats5.bits |= 16;
            dlStats5.valueG = i5;
        }

        if ((sourceProto.bitField0 & 8) != 0) {
            int i6 = sourceProto.valueH;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            DlStats dlStats6 = (DlStats) newBuilder.message;
            dlStats6.bits |= 32;
            dlStats6.valueH = i6;
        }

        if ((sourceProto.bitField0 & 16) != 0) {
            int i7 = sourceProto.valueI;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            DlStats dlStats7 = (DlStats) newBuilder.message;
            dlStats7.bits |= 64;
            dlStats7.valueI = i7;
        }

        if ((sourceProto.bitField0 & 32) != 0) {
            int i8 = sourceProto.valueJ;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            DlStats dlStats8 = (DlStats) newBuilder.message;
            dlStats8.bits |= 128;
            dlStats8.valueJ = i8;
        }

        // valueK follows the same rule: source bit 64 maps to target bit 256, which is 64 × 4.
        if ((sourceProto.bitField0 & 64) != 0) {
            int i9 = sourceProto.valueK;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            DlStats dlStats9 = (DlStats) newBuilder.message;
            dlStats9.bits |= 256;
            dlStats9.valueK = i9;
        }

        if ((sourceProto.bitField0 & 128) != 0) {
            int i10 = sourceProto.valueL;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            DlStats dlStats10 = (DlStats) newBuilder.message;
            dlStats10.bits |= 512;
            dlStats10.valueL = i10;
        }

        if ((sourceProto.bitField0 & 256) != 0) {
            int i11 = sourceProto.valueM;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            DlStats dlStats11 = (DlStats) newBuilder.message;
            dlStats11.bits |= 1024;
            dlStats11.valueM = i11;
        }

        if ((sourceProto.bitField0 & 512) != 0) {
            int i12 = sourceProto.valueN;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            DlStats dlStats12 = (DlStats) newBuilder.message;
            dlStats12.bits |= 2048;
            dlStats12.valueN = i12;
        }

        if ((sourceProto.bitField0 & 1024) != 0) {
            int i13 = sourceProto.valueO;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            DlStats dlStats13 = (DlStats) newBuilder.message;
            dlStats13.bits |= 4096;
            dlStats13.valueO = i13;
        }

        // The bits set here are 1 and 2 on every call, 4 for the rat type, and four times each set
        // source bit from 2 to 1024. For example, bitField0 = 7 sets 1, 2, 4, 8 and 16, giving 31.
        return (DlStats) newBuilder.build();
    }

    /**
     * Delegates to Function$_CC's default andThen. The returned function applies this converter
     * first, then passes the built DlStats to the given function.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * Delegates to Function$_CC's default compose. The given function runs first, and its result
     * must be a SourceProto or the cast in apply fails.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
