/*
 * Turns an RsrqStat into a Config2. It starts from the builder that Config2.DEFAULT_INSTANCE.p()
 * returns and tests seventeen bits of the source's bitField0_ one at a time. For each set bit it
 * copies one value and sets the same bit in the target's bitField0. Fifteen of these bits carry
 * plain int copies, while bit 8 and bit 16 carry enum numbers that are converted through functions
 * held in ModemMetricsFunctions before they are stored. Every write is preceded by the same
 * G()/m() check on the builder's b. The value that j() returns is handed back as an Object, so
 * callers see it only through the Function interface.
 */
package unnamed;

import java.util.function.Function;

/** Copies every field marked as present in a {@link RsrqStat} into a newly built {@link Config2}. */
final class ConfigToBuilderCopier implements Function<Object, Object> {
    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for any input that is not an RsrqStat. A null input
        // passes the cast and then fails with NullPointerException at the first bitField0_ read.
        RsrqStat configPatch = (RsrqStat) obj;
        log newBuilder = Config2.DEFAULT_INSTANCE.p();
        // Each field here uses the same bit in source and target: bit 1 of bitField0_ governs
        // value1_ and becomes bit 1 of the target's bitField0. A clear bit skips the whole block,
        // so the target field keeps what the builder started with and its presence bit stays
        // unset.
        if ((configPatch.bitField0_ & 1) != 0) {
            int i = configPatch.value1_;
            // This check and the m() call come before every write in this method, and b is read
            // again only afterwards. The cast below therefore sees the object that b holds once
            // this step has run. A new field block must keep that order.
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Config2 config = (Config2) newBuilder.b;
            config.bitField0 |= 1;
            config.value1 = i;
        }
        if ((configPatch.bitField0_ & 2) != 0) {
            int i2 = configPatch.value2_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Config2 config2 = (Config2) newBuilder.b;
            config2.bitField0 |= 2;
            config2.value2 = i2;
        }
        if ((configPatch.bitField0_ & 4) != 0) {
            int i3 = configPatch.value3_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Config2 config3 = (Config2) newBuilder.b;
            config3.bitField0 |= 4;
            config3.value3 = i3;
        }
        if ((configPatch.bitField0_ & 8) != 0) {
            // Unknown enum numbers are mapped as UNRECOGNIZED before conversion.
            Function function = ModemMetricsFunctions.bandClassFunction;
            WirelessBand cellTechnology = WirelessBand.forNumber(configPatch.technologyNumber_);
            // When RatType-style lookup by forNumber returns null for a number with no constant,
            // the ternary substitutes UNRECOGNIZED, so bandClassFunction never receives null from
            // this call. Its result is cast to RadioBand, which throws ClassCastException for any
            // other type.
            RadioBand apply = (RadioBand) function.apply(cellTechnology == null ? WirelessBand.UNRECOGNIZED : cellTechnology);
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Config2 config4 = (Config2) newBuilder.b;
            // The number stored here is that of the RadioBand returned by bandTypeFunction, so it
            // follows that enum's numbering, not WirelessBand's. The returned value must be
            // non-null, since its number is read directly.
            config4.technologyNumber = apply.number;
            // Here the presence bit is set after the number, unlike in the int blocks. Both writes
            // finish before the next block starts, so their order within the block does not change
            // the result.
            config4.bitField0 |= 8;
        }
        if ((configPatch.bitField0_ & 16) != 0) {
            // Bit 16 holds the rat type. A null from RatType.forNumber becomes UNRECOGNIZED, and
            // the converted value is cast to RatType2. That value must be non-null, because its
            // number is read a few lines down.
            Function function2 = ModemMetricsFunctions.radioAccessTechnologyFunction;
            RatType ratType = RatType.forNumber(configPatch.ratTypeNumber_);
            RatType2 apply2 = (RatType2) function2.apply(ratType == null ? RatType.UNRECOGNIZED : ratType);
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Config2 config5 = (Config2) newBuilder.b;
            // The stored number follows RatType2's numbering, not RatType's, because it is taken
            // from the converted value.
            config5.ratTypeNumber = apply2.number;
            config5.bitField0 |= 16;
        }
        // From here on the int fields sit two bits past their index because of the two enum bits.
        // Bit 32 carries value4_, bit 64 carries value5_, and so on up to bit 65536 for value15_.
        if ((configPatch.bitField0_ & 32) != 0) {
            int i4 = configPatch.value4_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Config2 config6 = (Config2) newBuilder.b;
            config6.bitField0 |= 32;
            config6.value4 = i4;
        }
        if ((configPatch.bitField0_ & 64) != 0) {
            int i5 = configPatch.value5_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Config2 config7 = (Config2) newBuilder.b;
            config7.bitField0 |= 64;
            config7.value5 = i5;
        }
        if ((configPatch.bitField0_ & 128) != 0) {
            int i6 = configPatch.value6_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Config2 config8 = (Config2) newBuilder.b;
            config8.bitField0 |= 128;
            config8.value6 = i6;
        }
        if ((configPatch.bitField0_ & 256) != 0) {
            int i7 = configPatch.value7_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Config2 config9 = (Config2) newBuilder.b;
            config9.bitField0 |= 256;
            config9.value7 = i7;
        }
        if ((configPatch.bitField0_ & 512) != 0) {
            int i8 = configPatch.value8_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Config2 config10 = (Config2) newBuilder.b;
            config10.bitField0 |= 512;
            config10.value8 = i8;
        }
        if ((configPatch.bitField0_ & 1024) != 0) {
            int i9 = configPatch.value9_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Config2 config11 = (Config2) newBuilder.b;
            config11.bitField0 |= 1024;
            config11.value9 = i9;
        }
        if ((configPatch.bitField0_ & 2048) != 0) {
            int i10 = configPatch.value10_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Config2 config12 = (Config2) newBuilder.b;
            config12.bitField0 |= 2048;
            config12.value10 = i10;
        }
        if ((configPatch.bitField0_ & 4096) != 0) {
            int i11 = configPatch.value11_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Config2 config13 = (Config2) newBuilder.b;
            config13.bitField0 |= 4096;
            config13.value11 = i11;
        }
        if ((configPatch.bitField0_ & 8192) != 0) {
            int i12 = configPatch.value12_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Config2 config14 = (Config2) newBuilder.b;
            config14.bitField0 |= 8192;
            config14.value12 = i12;
        }
        if ((configPatch.bitField0_ & 16384) != 0) {
            int i13 = configPatch.value13_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Config2 config15 = (Config2) newBuilder.b;
            config15.bitField0 |= 16384;
            config15.value13 = i13;
        }
        if ((configPatch.bitField0_ & 32768) != 0) {
            int i14 = configPatch.value14_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Config2 config16 = (Config2) newBuilder.b;
            config16.bitField0 |= 32768;
            config16.value14 = i14;
        }
        // Bit 65536 is the highest bit tested, so any higher bits set in the source's bitField0_
        // are ignored.
        if ((configPatch.bitField0_ & 65536) != 0) {
            int i15 = configPatch.value15_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            Config2 config17 = (Config2) newBuilder.b;
            config17.bitField0 |= 65536;
            config17.value15 = i15;
        }
        // j() produces the returned value. The cast makes ClassCastException the failure if it is
        // anything but a Config2.
        return (Config2) newBuilder.j();
    }
}
