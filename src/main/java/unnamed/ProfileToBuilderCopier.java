/*
 * Turns a PingStat into a ModemMetricsRecordC, starting from the builder that
 * ModemMetricsRecordC.DEFAULT_INSTANCE.p() returns. Fifty-seven int fields are copied one by one.
 * Each is copied only when its presence bit is set in one of the source's three words (bitField0_,
 * bitField1_ and bitField2_), and each copy sets a bit in the target's bitField0 or bitField1.
 * Four groups of scalar values, holding six, six, eight and eight values, are boxed into lists and
 * passed with the target's four IntListField fields to lmv.d, with no presence test. The blocks
 * run in a fixed order, every write is preceded by the same G()/m() check on the builder's b, and
 * the result comes from j().
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

/** Copies every field marked as present in a {@link PingStat} into a newly built {@link ModemMetricsRecordC}. */
final class ProfileToBuilderCopier implements Function<Object, Object> {
    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for any input that is not a PingStat. A null input
        // passes the cast and then fails with NullPointerException at the first bitField0_ read.
        PingStat profilePatch = (PingStat) obj;
        log newBuilder = ModemMetricsRecordC.DEFAULT_INSTANCE.p();
        // In bitField0_ the field with index n uses mask 2^(n-1) in both source and target:
        // value1_ uses 1, value10_ uses 512, and value32_ uses bit 31. A clear bit skips the
        // block, so that field's presence bit stays unset in the result.
        if ((profilePatch.bitField0_ & 1) != 0) {
            int i = profilePatch.value1_;
            // This G()/m() step precedes every write in this method, including the list steps. b
            // is read again only after it, so each cast sees the object that b holds at that
            // point. New blocks must keep that order.
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            // The record is fetched from b anew in each block instead of being cached once at the
            // top. Each write therefore goes to whatever b refers to after that block's G()/m()
            // step.
            ModemMetricsRecordC modemMetricsRecordC = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC.bitField0 |= 1;
            modemMetricsRecordC.value1 = i;
        }
        if ((profilePatch.bitField0_ & 2) != 0) {
            int i2 = profilePatch.value2_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC2 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC2.bitField0 |= 2;
            modemMetricsRecordC2.value2 = i2;
        }
        if ((profilePatch.bitField0_ & 4) != 0) {
            int i3 = profilePatch.value3_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC3 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC3.bitField0 |= 4;
            modemMetricsRecordC3.value3 = i3;
        }
        if ((profilePatch.bitField0_ & 8) != 0) {
            int i4 = profilePatch.value4_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC4 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC4.bitField0 |= 8;
            modemMetricsRecordC4.value4 = i4;
        }
        if ((profilePatch.bitField0_ & 16) != 0) {
            int i5 = profilePatch.value5_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC5 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC5.bitField0 |= 16;
            modemMetricsRecordC5.value5 = i5;
        }
        if ((profilePatch.bitField0_ & 32) != 0) {
            int i6 = profilePatch.value6_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC6 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC6.bitField0 |= 32;
            modemMetricsRecordC6.value6 = i6;
        }
        if ((profilePatch.bitField0_ & 64) != 0) {
            int i7 = profilePatch.value7_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC7 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC7.bitField0 |= 64;
            modemMetricsRecordC7.value7 = i7;
        }
        if ((profilePatch.bitField0_ & 128) != 0) {
            int i8 = profilePatch.value8_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC8 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC8.bitField0 |= 128;
            modemMetricsRecordC8.value8 = i8;
        }
        if ((profilePatch.bitField0_ & 256) != 0) {
            int i9 = profilePatch.value9_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC9 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC9.bitField0 |= 256;
            modemMetricsRecordC9.value9 = i9;
        }
        if ((profilePatch.bitField0_ & 512) != 0) {
            int i10 = profilePatch.value10_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC10 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC10.bitField0 |= 512;
            modemMetricsRecordC10.value10 = i10;
        }
        if ((profilePatch.bitField0_ & 1024) != 0) {
            int i11 = profilePatch.value11_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC11 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC11.bitField0 |= 1024;
            modemMetricsRecordC11.value11 = i11;
        }
        if ((profilePatch.bitField0_ & 2048) != 0) {
            int i12 = profilePatch.value12_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC12 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC12.bitField0 |= 2048;
            modemMetricsRecordC12.value12 = i12;
        }
        // As a check on the pattern, 4096 is 2^12, the thirteenth bit, and it governs value13_ on
        // both sides.
        if ((profilePatch.bitField0_ & 4096) != 0) {
            int i13 = profilePatch.value13_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC13 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC13.bitField0 |= 4096;
            modemMetricsRecordC13.value13 = i13;
        }
        if ((profilePatch.bitField0_ & 8192) != 0) {
            int i14 = profilePatch.value14_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC14 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC14.bitField0 |= 8192;
            modemMetricsRecordC14.value14 = i14;
        }
        if ((profilePatch.bitField0_ & 16384) != 0) {
            int i15 = profilePatch.value15_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC15 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC15.bitField0 |= 16384;
            modemMetricsRecordC15.value15 = i15;
        }
        if ((profilePatch.bitField0_ & 32768) != 0) {
            int i16 = profilePatch.value16_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC16 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC16.bitField0 |= 32768;
            modemMetricsRecordC16.value16 = i16;
        }
        if ((profilePatch.bitField0_ & 65536) != 0) {
            int i17 = profilePatch.value17_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC17 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC17.bitField0 |= 65536;
            modemMetricsRecordC17.value17 = i17;
        }
        if ((profilePatch.bitField0_ & 131072) != 0) {
            int i18 = profilePatch.value18_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC18 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC18.bitField0 |= 131072;
            modemMetricsRecordC18.value18 = i18;
        }
        if ((profilePatch.bitField0_ & 262144) != 0) {
            int i19 = profilePatch.value19_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC19 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC19.bitField0 |= 262144;
            modemMetricsRecordC19.value19 = i19;
        }
        if ((profilePatch.bitField0_ & 524288) != 0) {
            int i20 = profilePatch.value20_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC20 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC20.bitField0 |= 524288;
            modemMetricsRecordC20.value20 = i20;
        }
        if ((profilePatch.bitField0_ & 1048576) != 0) {
            int i21 = profilePatch.value21_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC21 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC21.bitField0 |= 1048576;
            modemMetricsRecordC21.value21 = i21;
        }
        if ((profilePatch.bitField0_ & 2097152) != 0) {
            int i22 = profilePatch.value22_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC22 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC22.bitField0 |= 2097152;
            modemMetricsRecordC22.value22 = i22;
        }
        if ((profilePatch.bitField0_ & 4194304) != 0) {
            int i23 = profilePatch.value23_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC23 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC23.bitField0 |= 4194304;
            modemMetricsRecordC23.value23 = i23;
        }
        if ((profilePatch.bitField0_ & 8388608) != 0) {
            int i24 = profilePatch.value24_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC24 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC24.bitField0 |= 8388608;
            modemMetricsRecordC24.value24 = i24;
        }
        // 16777216 is 2^24, the twenty-fifth bit, and it pairs with value25_. Masks above 2^30
        // cannot be written as positive int literals, which is why the last block of this word
        // uses Integer.MIN_VALUE.
        if ((profilePatch.bitField0_ & 16777216) != 0) {
            int i25 = profilePatch.value25_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC25 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC25.bitField0 |= 16777216;
            modemMetricsRecordC25.value25 = i25;
        }
        if ((profilePatch.bitField0_ & 33554432) != 0) {
            int i26 = profilePatch.value26_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC26 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC26.bitField0 |= 33554432;
            modemMetricsRecordC26.value26 = i26;
        }
        if ((profilePatch.bitField0_ & 67108864) != 0) {
            int i27 = profilePatch.value27_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC27 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC27.bitField0 |= 67108864;
            modemMetricsRecordC27.value27 = i27;
        }
        if ((profilePatch.bitField0_ & 134217728) != 0) {
            int i28 = profilePatch.value28_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC28 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC28.bitField0 |= 134217728;
            modemMetricsRecordC28.value28 = i28;
        }
        if ((profilePatch.bitField0_ & 268435456) != 0) {
            int i29 = profilePatch.value29_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC29 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC29.bitField0 |= 268435456;
            modemMetricsRecordC29.value29 = i29;
        }
        if ((profilePatch.bitField0_ & 536870912) != 0) {
            int i30 = profilePatch.value30_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC30 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC30.bitField0 |= 536870912;
            modemMetricsRecordC30.value30 = i30;
        }
        if ((profilePatch.bitField0_ & 1073741824) != 0) {
            int i31 = profilePatch.value31_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC31 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC31.bitField0 |= 1073741824;
            modemMetricsRecordC31.value31 = i31;
        }
        // Integer.MIN_VALUE is the single top bit, 1 << 31, so as a mask it tests bit 31. value32_
        // uses the same mask in the target's bitField0, which completes all thirty-two bits of
        // that word.
        if ((profilePatch.bitField0_ & Integer.MIN_VALUE) != 0) {
            int i32 = profilePatch.value32_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC32 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC32.bitField0 |= Integer.MIN_VALUE;
            modemMetricsRecordC32.value32 = i32;
        }
        // bitField1_ starts the second presence word. Its bits 1 through 16 govern value33_ to
        // value37_ and set the same bits in the target's bitField1.
        if ((profilePatch.bitField1_ & 1) != 0) {
            int i33 = profilePatch.value33_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC33 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC33.bitField1 |= 1;
            modemMetricsRecordC33.value33 = i33;
        }
        if ((profilePatch.bitField1_ & 2) != 0) {
            int i34 = profilePatch.value34_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC34 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC34.bitField1 |= 2;
            modemMetricsRecordC34.value34 = i34;
        }
        if ((profilePatch.bitField1_ & 4) != 0) {
            int i35 = profilePatch.value35_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC35 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC35.bitField1 |= 4;
            modemMetricsRecordC35.value35 = i35;
        }
        if ((profilePatch.bitField1_ & 8) != 0) {
            int i36 = profilePatch.value36_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC36 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC36.bitField1 |= 8;
            modemMetricsRecordC36.value36 = i36;
        }
        // After this block the source and target bit positions part ways. Source bits 32 through
        // 1024 of bitField1_ are tested nowhere in this method.
        if ((profilePatch.bitField1_ & 16) != 0) {
            int i37 = profilePatch.value37_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC37 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC37.bitField1 |= 16;
            modemMetricsRecordC37.value37 = i37;
        }
        // The repeated fields are appended unconditionally, after making the list modifiable.
        List asList = Arrays.asList(new Integer[]{profilePatch.firstListValue1_, profilePatch.firstListValue2_, profilePatch.firstListValue3_, profilePatch.firstListValue4_, profilePatch.firstListValue5_, profilePatch.firstListValue6_});
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        ModemMetricsRecordC modemMetricsRecordC38 = (ModemMetricsRecordC) newBuilder.b;
        IntListField intList = modemMetricsRecordC38.firstList;
        // When c() returns false, the record's field is replaced with lol.u(intList) before lmv.d
        // is called.
        if (!intList.c()) {
            modemMetricsRecordC38.firstList = lol.u(intList);
        }
        // The field is read again from the record instead of passing intList. After a replacement
        // by lol.u, lmv.d then receives the object now stored in the record, not the earlier one.
        lmv.d(asList, modemMetricsRecordC38.firstList);
        // From here the masks no longer match. Source bit 2048 of bitField1_ governs value38_, but
        // the target records it as bit 32, the bit after value37_'s 16. Changing only one of the
        // two masks would tie the presence flag to the wrong field.
        if ((profilePatch.bitField1_ & 2048) != 0) {
            int i38 = profilePatch.value38_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC39 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC39.bitField1 |= 32;
            modemMetricsRecordC39.value38 = i38;
        }
        // The second list follows the same steps with six values. Source bits 4096 through 131072
        // of bitField1_ are not tested.
        List asList2 = Arrays.asList(new Integer[]{profilePatch.secondListValue1_, profilePatch.secondListValue2_, profilePatch.secondListValue3_, profilePatch.secondListValue4_, profilePatch.secondListValue5_, profilePatch.secondListValue6_});
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        ModemMetricsRecordC modemMetricsRecordC40 = (ModemMetricsRecordC) newBuilder.b;
        IntListField intList2 = modemMetricsRecordC40.secondList;
        // The same c()/lol.u step as for the first list. It runs for every call, so secondList is
        // handled even when no scalar presence bit is set.
        if (!intList2.c()) {
            modemMetricsRecordC40.secondList = lol.u(intList2);
        }
        lmv.d(asList2, modemMetricsRecordC40.secondList);
        // Source bit 262144 (2^18) of bitField1_ governs value39_ and sets target bit 64 (2^6) in
        // bitField1. The gap between them is now twelve positions.
        if ((profilePatch.bitField1_ & 262144) != 0) {
            int i39 = profilePatch.value39_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC41 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC41.bitField1 |= 64;
            modemMetricsRecordC41.value39 = i39;
        }
        // The third list takes eight values, and none of the eight source bits 524288 through
        // 67108864 of bitField1_ is tested.
        List asList3 = Arrays.asList(new Integer[]{profilePatch.thirdListValue1_, profilePatch.thirdListValue2_, profilePatch.thirdListValue3_, profilePatch.thirdListValue4_, profilePatch.thirdListValue5_, profilePatch.thirdListValue6_, profilePatch.thirdListValue7_, profilePatch.thirdListValue8_});
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        ModemMetricsRecordC modemMetricsRecordC42 = (ModemMetricsRecordC) newBuilder.b;
        IntListField intList3 = modemMetricsRecordC42.thirdList;
        if (!intList3.c()) {
            modemMetricsRecordC42.thirdList = lol.u(intList3);
        }
        // As with the first two lists, the field passed to lmv.d is the one stored after the
        // possible lol.u replacement.
        lmv.d(asList3, modemMetricsRecordC42.thirdList);
        // Source bit 134217728 (2^27) maps to target bit 128 (2^7). The next four blocks keep a
        // twenty-position gap: 268435456 to 256, 536870912 to 512, 1073741824 to 1024, and
        // Integer.MIN_VALUE to 2048.
        if ((profilePatch.bitField1_ & 134217728) != 0) {
            int i40 = profilePatch.value40_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC43 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC43.bitField1 |= 128;
            modemMetricsRecordC43.value40 = i40;
        }
        if ((profilePatch.bitField1_ & 268435456) != 0) {
            int i41 = profilePatch.value41_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC44 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC44.bitField1 |= 256;
            modemMetricsRecordC44.value41 = i41;
        }
        if ((profilePatch.bitField1_ & 536870912) != 0) {
            int i42 = profilePatch.value42_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC45 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC45.bitField1 |= 512;
            modemMetricsRecordC45.value42 = i42;
        }
        if ((profilePatch.bitField1_ & 1073741824) != 0) {
            int i43 = profilePatch.value43_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC46 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC46.bitField1 |= 1024;
            modemMetricsRecordC46.value43 = i43;
        }
        // Integer.MIN_VALUE again tests bit 31, here in bitField1_. The target bit is only 2048,
        // because the target packs these fields into the lower bits of its own bitField1.
        if ((profilePatch.bitField1_ & Integer.MIN_VALUE) != 0) {
            int i44 = profilePatch.value44_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC47 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC47.bitField1 |= 2048;
            modemMetricsRecordC47.value44 = i44;
        }
        // The third source word, bitField2_, still feeds the target's bitField1. Bit 1 governs
        // value45_ and sets target bit 4096, and bits 2, 4 and 8 follow with 8192, 16384 and
        // 32768. This method never writes a third presence word in the target.
        if ((profilePatch.bitField2_ & 1) != 0) {
            int i45 = profilePatch.value45_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC48 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC48.bitField1 |= 4096;
            modemMetricsRecordC48.value45 = i45;
        }
        if ((profilePatch.bitField2_ & 2) != 0) {
            int i46 = profilePatch.value46_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC49 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC49.bitField1 |= 8192;
            modemMetricsRecordC49.value46 = i46;
        }
        if ((profilePatch.bitField2_ & 4) != 0) {
            int i47 = profilePatch.value47_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC50 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC50.bitField1 |= 16384;
            modemMetricsRecordC50.value47 = i47;
        }
        if ((profilePatch.bitField2_ & 8) != 0) {
            int i48 = profilePatch.value48_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC51 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC51.bitField1 |= 32768;
            modemMetricsRecordC51.value48 = i48;
        }
        // The fourth list also takes eight values. Source bits 16 through 2048 of bitField2_ (2^4
        // to 2^11) are not tested.
        List asList4 = Arrays.asList(new Integer[]{profilePatch.fourthListValue1_, profilePatch.fourthListValue2_, profilePatch.fourthListValue3_, profilePatch.fourthListValue4_, profilePatch.fourthListValue5_, profilePatch.fourthListValue6_, profilePatch.fourthListValue7_, profilePatch.fourthListValue8_});
        if (!newBuilder.b.G()) {
            newBuilder.m();
        }
        ModemMetricsRecordC modemMetricsRecordC52 = (ModemMetricsRecordC) newBuilder.b;
        IntListField intList4 = modemMetricsRecordC52.fourthList;
        // The same c()/lol.u step as for the other three lists, so all four lists go through
        // identical handling.
        if (!intList4.c()) {
            modemMetricsRecordC52.fourthList = lol.u(intList4);
        }
        lmv.d(asList4, modemMetricsRecordC52.fourthList);
        // Source bit 4096 (2^12) maps to target bit 65536 (2^16), a gap of four positions. The gap
        // stays four for the rest of the method, so value57_ at source 1048576 (2^20) becomes
        // target 16777216 (2^24).
        if ((profilePatch.bitField2_ & 4096) != 0) {
            int i49 = profilePatch.value49_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC53 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC53.bitField1 |= 65536;
            modemMetricsRecordC53.value49 = i49;
        }
        if ((profilePatch.bitField2_ & 8192) != 0) {
            int i50 = profilePatch.value50_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC54 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC54.bitField1 |= 131072;
            modemMetricsRecordC54.value50 = i50;
        }
        if ((profilePatch.bitField2_ & 16384) != 0) {
            int i51 = profilePatch.value51_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC55 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC55.bitField1 |= 262144;
            modemMetricsRecordC55.value51 = i51;
        }
        if ((profilePatch.bitField2_ & 32768) != 0) {
            int i52 = profilePatch.value52_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC56 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC56.bitField1 |= 524288;
            modemMetricsRecordC56.value52 = i52;
        }
        if ((profilePatch.bitField2_ & 65536) != 0) {
            int i53 = profilePatch.value53_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC57 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC57.bitField1 |= 1048576;
            modemMetricsRecordC57.value53 = i53;
        }
        if ((profilePatch.bitField2_ & 131072) != 0) {
            int i54 = profilePatch.value54_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC58 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC58.bitField1 |= 2097152;
            modemMetricsRecordC58.value54 = i54;
        }
        if ((profilePatch.bitField2_ & 262144) != 0) {
            int i55 = profilePatch.value55_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC59 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC59.bitField1 |= 4194304;
            modemMetricsRecordC59.value55 = i55;
        }
        if ((profilePatch.bitField2_ & 524288) != 0) {
            int i56 = profilePatch.value56_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC60 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC60.bitField1 |= 8388608;
            modemMetricsRecordC60.value56 = i56;
        }
        // Source bit 1048576 is the highest tested in bitField2_, and target bit 16777216 is the
        // highest set in bitField1. Higher bits of either word are not touched here.
        if ((profilePatch.bitField2_ & 1048576) != 0) {
            int i57 = profilePatch.value57_;
            if (!newBuilder.b.G()) {
                newBuilder.m();
            }
            ModemMetricsRecordC modemMetricsRecordC61 = (ModemMetricsRecordC) newBuilder.b;
            modemMetricsRecordC61.bitField1 |= 16777216;
            modemMetricsRecordC61.value57 = i57;
        }
        // j() produces the returned value. The cast makes ClassCastException the failure if it is
        // not a ModemMetricsRecordC.
        return (ModemMetricsRecordC) newBuilder.j();
    }
}
