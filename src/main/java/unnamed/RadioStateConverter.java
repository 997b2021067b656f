/*
 * Builds a RadioStateProto from a CarrierStat by testing presence bits in the source's two
 * presence words: all 32 bits of bits0 and the low 22 of bits1. For each set bit, it copies the
 * matching field and sets the same bit in the same word of the result. Most fields are copied as
 * raw ints. Band, rat and rlfCause instead go through an enum lookup with an UNRECOGNIZED
 * fallback, then through a converter held in a static field of ModemMetricsConverter, and the
 * result stores a number taken from the converter's output. All writes share one builder made from
 * RadioStateProto.DEFAULT_INSTANCE, each guarded by isMutable/copyOnWrite, and build runs once at
 * the end.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Converts a CarrierStat into a RadioStateProto, copying every field whose presence bit is set.
 */
final class RadioStateConverter implements Function {
    /**
     * Holds no fields, so apply depends only on its argument and one instance can be reused across
     * calls.
     */
    public RadioStateConverter() {
    }

    /**
     * Delegates to the library's default andThen, so the returned function runs this apply first
     * and feeds the built RadioStateProto to the given function.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * The argument must be a CarrierStat: any other type throws ClassCastException at the
     * cast, and null gets past the cast but fails on the first read of bits0. Each presence bit
     * set in the source sets the same bit and the matching field in the result. Bits that are
     * clear leave the target field at its default and its bit clear. For example, source bits0 =
     * 0x5 yields bits0 = 0x5 with field1 and field3 copied, while field2 keeps its default. The
     * blocks are independent, so their order does not change the result.
     */
    @Override
    public final Object apply(Object object) {
        // The cast is the only type check. Source fields are read only inside the block whose bit
        // is set, so stale values in the fields whose bits are clear are ignored.
        CarrierStat message = (CarrierStat) object;
        // Any target field whose bit stays clear keeps the value held by the default instance that
        // this builder was created from.
        MessageBuilder messageBuilder = RadioStateProto.DEFAULT_INSTANCE.createBuilder();
        // bits0 gates field1 to field3, band, rat, rlfCause, and field7 to field32. bits1
        // separately gates extra1 to extra22.
        if ((message.bits0 & 1) != 0) {
            int value = message.field1;
            // Whichever block writes first may find the instance immutable, so every block repeats
            // this guard. When no bit is set in either word, no block runs and copyOnWrite is
            // never called.
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            // The instance is read after the guard rather than cached at the top, so any instance
            // that copyOnWrite installs is the one that receives the write.
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 1;
            radioStateProto.field1 = value;
        }
        // The mask is 1 shifted left by one less than the field's number: field2 uses 1 << 1 = 0x2
        // and field3 uses 1 << 2 = 0x4.
        if ((message.bits0 & 2) != 0) {
            int value = message.field2;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 2;
            radioStateProto.field2 = value;
        }
        if ((message.bits0 & 4) != 0) {
            int value = message.field3;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 4;
            radioStateProto.field3 = value;
        }
        // The band number is first turned into a WirelessBand, then mapped by bandClassConverter.
        // The converter's result must be a RadioBand, else the cast throws ClassCastException, and
        // a null result throws NullPointerException when bandNumber is read.
        if ((message.bits0 & 8) != 0) {
            Function converter = ModemMetricsConverter.bandClassConverter;
            WirelessBand wirelessBand = WirelessBand.forNumber(message.band);
            // forNumber gives null for a number with no constant. Substituting UNRECOGNIZED means
            // the converter never receives a null from this call.
            RadioBand radioBand = (RadioBand) converter.apply(wirelessBand == null ? WirelessBand.UNRECOGNIZED : wirelessBand);
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            // The value is written before the presence bit, the reverse of the plain blocks. Both
            // happen before build, so the result is the same.
            radioStateProto.band = radioBand.bandNumber;
            radioStateProto.bits0 |= 8;
        }
        // The rat number goes through RatType.fromNumber, not forNumber, then through
        // secondConverter. The converter's output must be a RatType2, and the stored number is its
        // ratCode rather than the source's own number.
        if ((message.bits0 & 0x10) != 0) {
            Function converter = ModemMetricsConverter.secondConverter;
            RatType radioAccessTechnology = RatType.fromNumber(message.rat);
            // A null from fromNumber is replaced by UNRECOGNIZED before conversion, matching the
            // fallback used for band.
            RatType2 radioAccessTech = (RatType2) converter.apply(radioAccessTechnology == null ? RatType.UNRECOGNIZED : radioAccessTechnology);
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.rat = radioAccessTech.ratCode;
            radioStateProto.bits0 |= 0x10;
        }
        // Unlike band and rat, the rlfCause number is resolved by the switch below instead of a
        // lookup method. The result is then converted by thirdConverter and stored as the number
        // of the returned RlfCauseProto.
        if ((message.bits0 & 0x20) != 0) {
            Function converter = ModemMetricsConverter.thirdConverter;
            RlfCause radioLinkFailureCause = null;
            // Only the source values 0 to 4 select a constant. Any other int, negative or larger,
            // leaves the local null. The cases are listed from 4 down to 0, which has no effect on
            // matching. Case 0 has no break, but it is the last case, so nothing falls through.
            switch (message.rlfCause) {
                case 4: {
                    radioLinkFailureCause = RlfCause.RLF_CAUSE_RLC_MAX_RETRANSMIT;
                    break;
                }
                case 3: {
                    radioLinkFailureCause = RlfCause.RLF_CAUSE_RACH_FAILURE;
                    break;
                }
                case 2: {
                    radioLinkFailureCause = RlfCause.RLF_CAUSE_T312_EXPIRED;
                    break;
                }
                case 1: {
                    radioLinkFailureCause = RlfCause.RLF_CAUSE_T310_EXPIRED;
                    break;
                }
                case 0: {
                    radioLinkFailureCause = RlfCause.RLF_CAUSE_UNSPECIFIED;
                }
            }
            // For example, rlfCause = 3 selects RLF_CAUSE_RACH_FAILURE, while rlfCause = 9 matches
            // no case and is passed on as UNRECOGNIZED. A converter result that is not an
            // RlfCauseProto throws ClassCastException at this cast.
            RlfCauseProto rlfCause = (RlfCauseProto) converter.apply(radioLinkFailureCause == null ? RlfCause.UNRECOGNIZED : radioLinkFailureCause);
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.rlfCause = rlfCause.number;
            radioStateProto.bits0 |= 0x20;
        }
        // Plain copying resumes here. field7 uses 0x40 = 1 << 6, the same mask rule that the three
        // converted fields also follow.
        if ((message.bits0 & 0x40) != 0) {
            int value = message.field7;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x40;
            radioStateProto.field7 = value;
        }
        if ((message.bits0 & 0x80) != 0) {
            int value = message.field8;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x80;
            radioStateProto.field8 = value;
        }
        if ((message.bits0 & 0x100) != 0) {
            int value = message.field9;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x100;
            radioStateProto.field9 = value;
        }
        if ((message.bits0 & 0x200) != 0) {
            int value = message.field10;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x200;
            radioStateProto.field10 = value;
        }
        if ((message.bits0 & 0x400) != 0) {
            int value = message.field11;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x400;
            radioStateProto.field11 = value;
        }
        // Values are copied as raw ints with no range check, so negative or very large source
        // values reach the result unchanged.
        if ((message.bits0 & 0x800) != 0) {
            int value = message.field12;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x800;
            radioStateProto.field12 = value;
        }
        if ((message.bits0 & 0x1000) != 0) {
            int value = message.field13;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x1000;
            radioStateProto.field13 = value;
        }
        if ((message.bits0 & 0x2000) != 0) {
            int value = message.field14;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x2000;
            radioStateProto.field14 = value;
        }
        if ((message.bits0 & 0x4000) != 0) {
            int value = message.field15;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x4000;
            radioStateProto.field15 = value;
        }
        if ((message.bits0 & 0x8000) != 0) {
            int value = message.field16;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x8000;
            radioStateProto.field16 = value;
        }
        if ((message.bits0 & 0x10000) != 0) {
            int value = message.field17;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x10000;
            radioStateProto.field17 = value;
        }
        if ((message.bits0 & 0x20000) != 0) {
            int value = message.field18;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x20000;
            radioStateProto.field18 = value;
        }
        if ((message.bits0 & 0x40000) != 0) {
            int value = message.field19;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x40000;
            radioStateProto.field19 = value;
        }
        // As a check on the mask rule, field20 uses 1 << 19 = 0x80000.
        if ((message.bits0 & 0x80000) != 0) {
            int value = message.field20;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x80000;
            radioStateProto.field20 = value;
        }
        if ((message.bits0 & 0x100000) != 0) {
            int value = message.field21;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x100000;
            radioStateProto.field21 = value;
        }
        if ((message.bits0 & 0x200000) != 0) {
            int value = message.field22;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x200000;
            radioStateProto.field22 = value;
        }
        if ((message.bits0 & 0x400000) != 0) {
            int value = message.field23;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x400000;
            radioStateProto.field23 = value;
        }
        if ((message.bits0 & 0x800000) != 0) {
            int value = message.field24;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x800000;
            radioStateProto.field24 = value;
        }
        // Unlike LinkStateConverter, which stops at 0x800000, this method continues testing bits0
        // up to its 32nd bit.
        if ((message.bits0 & 0x1000000) != 0) {
            int value = message.field25;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x1000000;
            radioStateProto.field25 = value;
        }
        if ((message.bits0 & 0x2000000) != 0) {
            int value = message.field26;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x2000000;
            radioStateProto.field26 = value;
        }
        if ((message.bits0 & 0x4000000) != 0) {
            int value = message.field27;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x4000000;
            radioStateProto.field27 = value;
        }
        if ((message.bits0 & 0x8000000) != 0) {
            int value = message.field28;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x8000000;
            radioStateProto.field28 = value;
        }
        if ((message.bits0 & 0x10000000) != 0) {
            int value = message.field29;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x10000000;
            radioStateProto.field29 = value;
        }
        if ((message.bits0 & 0x20000000) != 0) {
            int value = message.field30;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x20000000;
            radioStateProto.field30 = value;
        }
        if ((message.bits0 & 0x40000000) != 0) {
            int value = message.field31;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits0 |= 0x40000000;
            radioStateProto.field31 = value;
        }
        // 0x80000000 is the int sign bit and equals Integer.MIN_VALUE. The != 0 test still detects
        // it, whereas a > 0 comparison would always fail for this bit.
        if ((message.bits0 & 0x80000000) != 0) {
            int value = message.field32;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            // Setting this bit makes the target's bits0 negative as an int. Only the bit pattern
            // matters to the masks used here.
            radioStateProto.bits0 |= 0x80000000;
            radioStateProto.field32 = value;
        }
        // The second presence word starts its masks again at 1. For example, source bits1 = 0x5
        // copies extra1 and extra3 and sets 0x5 in the target's bits1. A bit in one word never
        // sets a bit in the other word.
        if ((message.bits1 & 1) != 0) {
            int value = message.extra1;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            // This plain assignment of bits1 OR 1 is the same update that the |= form makes in
            // later blocks.
            radioStateProto.bits1 = radioStateProto.bits1 | 1;
            radioStateProto.extra1 = value;
        }
        if ((message.bits1 & 2) != 0) {
            int value = message.extra2;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 = radioStateProto.bits1 | 2;
            radioStateProto.extra2 = value;
        }
        if ((message.bits1 & 4) != 0) {
            int value = message.extra3;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 |= 4;
            radioStateProto.extra3 = value;
        }
        if ((message.bits1 & 8) != 0) {
            int value = message.extra4;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 |= 8;
            radioStateProto.extra4 = value;
        }
        if ((message.bits1 & 0x10) != 0) {
            int value = message.extra5;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 |= 0x10;
            radioStateProto.extra5 = value;
        }
        if ((message.bits1 & 0x20) != 0) {
            int value = message.extra6;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 |= 0x20;
            radioStateProto.extra6 = value;
        }
        if ((message.bits1 & 0x40) != 0) {
            int value = message.extra7;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 |= 0x40;
            radioStateProto.extra7 = value;
        }
        if ((message.bits1 & 0x80) != 0) {
            int value = message.extra8;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 |= 0x80;
            radioStateProto.extra8 = value;
        }
        if ((message.bits1 & 0x100) != 0) {
            int value = message.extra9;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 |= 0x100;
            radioStateProto.extra9 = value;
        }
        if ((message.bits1 & 0x200) != 0) {
            int value = message.extra10;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 |= 0x200;
            radioStateProto.extra10 = value;
        }
        if ((message.bits1 & 0x400) != 0) {
            int value = message.extra11;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 |= 0x400;
            radioStateProto.extra11 = value;
        }
        if ((message.bits1 & 0x800) != 0) {
            int value = message.extra12;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 |= 0x800;
            radioStateProto.extra12 = value;
        }
        // Following the same rule in bits1, extra13 uses 1 << 12 = 0x1000.
        if ((message.bits1 & 0x1000) != 0) {
            int value = message.extra13;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 |= 0x1000;
            radioStateProto.extra13 = value;
        }
        if ((message.bits1 & 0x2000) != 0) {
            int value = message.extra14;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 |= 0x2000;
            radioStateProto.extra14 = value;
        }
        if ((message.bits1 & 0x4000) != 0) {
            int value = message.extra15;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 |= 0x4000;
            radioStateProto.extra15 = value;
        }
        if ((message.bits1 & 0x8000) != 0) {
            int value = message.extra16;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 |= 0x8000;
            radioStateProto.extra16 = value;
        }
        if ((message.bits1 & 0x10000) != 0) {
            int value = message.extra17;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 |= 0x10000;
            radioStateProto.extra17 = value;
        }
        if ((message.bits1 & 0x20000) != 0) {
            int value = message.extra18;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 |= 0x20000;
            radioStateProto.extra18 = value;
        }
        if ((message.bits1 & 0x40000) != 0) {
            int value = message.extra19;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 |= 0x40000;
            radioStateProto.extra19 = value;
        }
        if ((message.bits1 & 0x80000) != 0) {
            int value = message.extra20;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 |= 0x80000;
            radioStateProto.extra20 = value;
        }
        if ((message.bits1 & 0x100000) != 0) {
            int value = message.extra21;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 |= 0x100000;
            radioStateProto.extra21 = value;
        }
        // 0x200000 = 1 << 21 is the last mask tested in bits1. Any higher bit set in the source's
        // bits1 is ignored without error.
        if ((message.bits1 & 0x200000) != 0) {
            int value = message.extra22;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            RadioStateProto radioStateProto = (RadioStateProto) messageBuilder.instance;
            radioStateProto.bits1 |= 0x200000;
            radioStateProto.extra22 = value;
        }
        // build runs once, after both presence words are processed. The cast holds because the
        // builder was created from RadioStateProto.DEFAULT_INSTANCE.
        return (RadioStateProto) messageBuilder.build();
    }

    /**
     * Delegates to the library's default compose, so the given function runs first. Its output
     * must be a CarrierStat, or this apply throws at its cast.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
