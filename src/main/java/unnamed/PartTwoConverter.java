/*
 * Turns a SourceProto into an RsrqProto by filling a builder taken from RsrqProto.defaultInstance.
 * Each call writes the two constructor ints as fieldc and fieldd under presence bits 1 and 2, and
 * the rat type, when bitField0 bit 1 is set, goes into fielde under bit 4. The remaining int
 * values are drawn from bitField0 and bitField1 in four runs, and each run shifts its source bits
 * by its own amount. The two lists listK and listL are copied on every call and carry no presence
 * bit. Every write first makes the builder's message mutable, and build() returns the result.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/** Builds an RsrqProto from a SourceProto, copying only the fields marked as present. */
public final class PartTwoConverter implements Function {
    /**
     * Written into every result as fieldc under presence bit 1. It is final and apply only reads
     * it, so one converter serves any number of sources.
     */
    private final int firstValue;

    /**
     * Written into every result as fieldd under presence bit 2.
     */
    private final int secondValue;

    public PartTwoConverter(int firstValue, int secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Throws ClassCastException when obj is not a SourceProto. A scalar whose guard bit is clear
     * is skipped and keeps its default value with a clear presence bit. The two lists are copied
     * unconditionally.
     */
    @Override
    public final Object apply(Object obj) {
        SourceProto sourceProto = (SourceProto) obj;
        MessageBuilder newBuilder = RsrqProto.defaultInstance.newBuilder();

        // Every write is preceded by this check, and the message is read from the builder only
        // afterwards, so the write reaches the instance the builder holds once it is mutable.
        if (!newBuilder.message.isMutable()) {
            newBuilder.ensureMutable();
        }

        int i = this.firstValue;
        Object obj2 = newBuilder.message;
        RsrqProto rsrqProto = (RsrqProto) obj2;
        int i2 = rsrqProto.bits | 1;

        rsrqProto.bits = i2;
        rsrqProto.fieldc = i;
        int i3 = this.secondValue;

        if (!newBuilder.message.isMutable()) {
            newBuilder.ensureMutable();
        }

        RsrqProto rsrqProto2 = (RsrqProto) newBuilder.message;

        rsrqProto2.bits |= 2;
        rsrqProto2.fieldd = i3;

        // An unknown rat number makes fromNumber return null, which becomes UNRECOGNIZED. The
        // converted RatType2's number is stored in fielde.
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

            RsrqProto rsrqProto3 = (RsrqProto) newBuilder.message;
            rsrqProto3.fielde = ratType.number;
            rsrqProto3.bits |= 4;
        }

        // First run: bitField0 bits 2048 to 65536 (1<<11 to 1<<16) map to target bits 8 to 256
        // (1<<3 to 1<<8), a shift down by 8. Here valueP is stored in fieldf.
        if ((sourceProto.bitField0 & 2048) != 0) {
            int i4 = sourceProto.valueP;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto4 = (RsrqProto) newBuilder.message;
            rsrqProto4.bits |= 8;
            rsrqProto4.fieldf = i4;
        }

        if ((sourceProto.bitField0 & 4096) != 0) {
            int i5 = sourceProto.valueQ;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto5 = (RsrqProto) newBuilder.message;
            rsrqProto5.bits |= 16;
            rsrqProto5.fieldg = i5;
        }

        if ((sourceProto.bitField0 & 8192) != 0) {
            int i6 = sourceProto.valueR;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto6 = (RsrqProto) newBuilder.message;
            rsrqProto6.bits |= 32;
            rsrqProto6.fieldh = i6;
        }

        if ((sourceProto.bitField0 & 16384) != 0) {
            int i7 = sourceProto.valueS;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto7 = (RsrqProto) newBuilder.message;
            rsrqProto7.bits |= 64;
            rsrqProto7.fieldi = i7;
        }

        if ((sourceProto.bitField0 & 32768) != 0) {
            int i8 = sourceProto.valueT;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto8 = (RsrqProto) newBuilder.message;
            rsrqProto8.bits |= 128;
            rsrqProto8.fieldj = i8;
        }

        // Last of the first run: 65536 >> 8 = 256, and valueU is stored in fieldk.
        if ((sourceProto.bitField0 & 65536) != 0) {
            int i9 = sourceProto.valueU;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto9 = (RsrqProto) newBuilder.message;
            rsrqProto9.bits |= 256;
            rsrqProto9.fieldk = i9;
        }

        // Second run: bitField1 bits 1<<27 to 1<<30 map to target bits 512 to 4096 (1<<9 to
        // 1<<12), a shift down by 18. For example, 134217728 becomes 512.
        if ((sourceProto.bitField1 & 134217728) != 0) {
            int i10 = sourceProto.valueUpperY;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto10 = (RsrqProto) newBuilder.message;
            rsrqProto10.bits |= 512;
            rsrqProto10.fieldl = i10;
        }

        if ((sourceProto.bitField1 & 268435456) != 0) {
            int i11 = sourceProto.valueUpperZ;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto11 = (RsrqProto) newBuilder.message;
            rsrqProto11.bits |= 1024;
            rsrqProto11.fieldm = i11;
        }

        if ((sourceProto.bitField1 & 536870912) != 0) {
            int i12 = sourceProto.valueAa;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto12 = (RsrqProto) newBuilder.message;
            rsrqProto12.bits |= 2048;
            rsrqProto12.fieldn = i12;
        }

        if ((sourceProto.bitField1 & 1073741824) != 0) {
            int i13 = sourceProto.valueAb;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto13 = (RsrqProto) newBuilder.message;
            rsrqProto13.bits |= 4096;
            rsrqProto13.fieldo = i13;
        }

        // Both lists are copied whether or not they are empty; an empty listK leaves fieldp as it
        // was. Neither list takes a presence bit, so target numbering continues at 8192 after
        // fieldo's 4096.
        low valueList = sourceProto.listK;

        if (!newBuilder.message.isMutable()) {
            newBuilder.ensureMutable();
        }

        RsrqProto rsrqProto14 = (RsrqProto) newBuilder.message;
        low valueList2 = rsrqProto14.fieldp;

        // If fieldp reports itself immutable, it is replaced by BaseMessage.mutableCopy before
        // CollectionAdder.addAll receives it together with listK. This makes the target handed to
        // addAll a mutable list.
        if (!valueList2.isMutable()) {
            rsrqProto14.fieldp = BaseMessage.mutableCopy(valueList2);
        }

        CollectionAdder.addAll(valueList, rsrqProto14.fieldp);
        // listL goes into fieldq by the same steps as listK into fieldp: make the message mutable,
        // replace fieldq with a mutable copy if needed, then call CollectionAdder.addAll.
        low valueList3 = sourceProto.listL;

        if (!newBuilder.message.isMutable()) {
            newBuilder.ensureMutable();
        }

        RsrqProto rsrqProto15 = (RsrqProto) newBuilder.message;
        low valueList4 = rsrqProto15.fieldq;

        if (!valueList4.isMutable()) {
            rsrqProto15.fieldq = BaseMessage.mutableCopy(valueList4);
        }

        CollectionAdder.addAll(valueList3, rsrqProto15.fieldq);

        // Third run: bitField1 bits 1 to 1024 (1<<0 to 1<<10) map to target bits 8192 to 8388608
        // (1<<13 to 1<<23), a shift up by 13. Here valueUpperN is stored in fieldr.
        if ((sourceProto.bitField1 & 1) != 0) {
            int i14 = sourceProto.valueUpperN;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto16 = (RsrqProto) newBuilder.message;
            rsrqProto16.bits |= 8192;
            rsrqProto16.fieldr = i14;
        }

        if ((sourceProto.bitField1 & 2) != 0) {
            int i15 = sourceProto.valueUpperO;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto17 = (RsrqProto) newBuilder.message;
            rsrqProto17.bits |= 16384;
            rsrqProto17.fields = i15;
        }

        if ((sourceProto.bitField1 & 4) != 0) {
            int i16 = sourceProto.valueUpperP;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            Object obj3 = newBuilder.message;
            RsrqProto rsrqProto18 = (RsrqProto) obj3;
            rsrqProto18.bits |= 32768;
            rsrqProto18.fieldt = i16;
        }

        if ((sourceProto.bitField1 & 8) != 0) {
            int i17 = sourceProto.valueUpperQ;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto19 = (RsrqProto) newBuilder.message;
            rsrqProto19.bits |= 65536;
            rsrqProto19.fieldu = i17;
        }

        if ((sourceProto.bitField1 & 16) != 0) {
            int i18 = sourceProto.valueUpperR;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto20 = (RsrqProto) newBuilder.message;
            rsrqProto20.bits |= 131072;
            rsrqProto20.fieldv = i18;
        }

        // Example of the third run: 32 << 13 = 262144, and valueUpperS is stored in fieldw.
        if ((sourceProto.bitField1 & 32) != 0) {
            int i19 = sourceProto.valueUpperS;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto21 = (RsrqProto) newBuilder.message;
            rsrqProto21.bits |= 262144;
            rsrqProto21.fieldw = i19;
        }

        if ((sourceProto.bitField1 & 64) != 0) {
            int i20 = sourceProto.valueUpperT;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto22 = (RsrqProto) newBuilder.message;
            rsrqProto22.bits |= 524288;
            rsrqProto22.fieldx = i20;
        }

        if ((sourceProto.bitField1 & 128) != 0) {
            int i21 = sourceProto.valueUpperU;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto23 = (RsrqProto) newBuilder.message;
            rsrqProto23.bits |= 1048576;
            rsrqProto23.fieldy = i21;
        }

        if ((sourceProto.bitField1 & 256) != 0) {
            int i22 = sourceProto.valueUpperV;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto24 = (RsrqProto) newBuilder.message;
            rsrqProto24.bits |= 2097152;
            rsrqProto24.fieldz = i22;
        }

        if ((sourceProto.bitField1 & 512) != 0) {
            int i23 = sourceProto.valueUpperW;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto25 = (RsrqProto) newBuilder.message;
            rsrqProto25.bits |= 4194304;
            rsrqProto25.fieldA = i23;
        }

        // End of the third run: 1024 << 13 = 8388608, and valueUpperX is stored in fieldB.
        if ((sourceProto.bitField1 & 1024) != 0) {
            int i24 = sourceProto.valueUpperX;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto26 = (RsrqProto) newBuilder.message;
            rsrqProto26.bits |= 8388608;
            rsrqProto26.fieldB = i24;
        }

        // Fourth run: bitField0 bits 1<<28 to 1<<31 map to target bits 1<<24 to 1<<27, a shift
        // down by 4. For example, 268435456 becomes 16777216, with valueUpperG stored in fieldC.
        if ((sourceProto.bitField0 & 268435456) != 0) {
            int i25 = sourceProto.valueUpperG;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto27 = (RsrqProto) newBuilder.message;
            rsrqProto27.bits |= 16777216;
            rsrqProto27.fieldC = i25;
        }

        if ((sourceProto.bitField0 & 536870912) != 0) {
            int i26 = sourceProto.valueUpperH;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto28 = (RsrqProto) newBuilder.message;
            rsrqProto28.bits |= 33554432;
            rsrqProto28.fieldD = i26;
        }

        if ((sourceProto.bitField0 & 1073741824) != 0) {
            int i27 = sourceProto.valueUpperJ;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto29 = (RsrqProto) newBuilder.message;
            rsrqProto29.bits |= 67108864;
            rsrqProto29.fieldE = i27;
        }

        // Integer.MIN_VALUE is the sign bit 1<<31, so the masked value is negative when the bit is
        // set, which is why the test is != 0. It maps to 134217728 (1<<27), the highest target bit
        // set in this method.
        if ((sourceProto.bitField0 & Integer.MIN_VALUE) != 0) {
            int i28 = sourceProto.valueUpperM;

            if (!newBuilder.message.isMutable()) {
                newBuilder.ensureMutable();
            }

            RsrqProto rsrqProto30 = (RsrqProto) newBuilder.message;
            rsrqProto30.bits |= 134217728;
            rsrqProto30.fieldF = i28;
        }

        // Example: bitField0 = 1 | 2048 with bitField1 = 1 sets target bits 1, 2, 4, 8 and 8192,
        // giving 8207. The lists are added either way.
        return (RsrqProto) newBuilder.build();
    }

    /**
     * Delegates to Function$_CC's default andThen. The built RsrqProto is passed to the given
     * function.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * Delegates to Function$_CC's default compose. The given function runs first and must produce
     * a SourceProto for the cast in apply.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
