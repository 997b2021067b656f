/*
 * Converts an RlfReport into an RlfReportProto by testing its two presence words, bitField0 and
 * bitField1, one bit at a time. Each set bit copies the paired field into the builder's message
 * and ORs the same bit into the output's matching word. A clear bit leaves that output field as
 * the builder had it. Fifty-one fields are copied as plain ints. The three at bits 8, 16 and 32 of
 * bitField0 are enum codes, each resolved to an enum, replaced by UNRECOGNIZED when unknown, and
 * passed through a ModemMetricsFunctions mapper whose result's number is stored. A mutability
 * check precedes every write, and build() runs once at the end.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/* Copies every field marked present in an RLF report into its proto form. */
final class RlfReportMapper implements Function<RlfReport, RlfReportProto> {
    /**
     * Delegates to the Function$_CC helper, so the returned function applies this mapper first and
     * then passes its result to the given function.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * Only reads the input and writes nothing back to it. A null input throws NullPointerException
     * at the first bitField0 read. The mapper has no fields, so the result depends only on the
     * argument.
     */
    @Override
    public RlfReportProto apply(RlfReport rlfReport) {
        // Each call starts from a new builder obtained from defaultInstance. All later writes go
        // through builder.message, and nothing is built until the final return.
        MessageBuilder builder = RlfReportProto.defaultInstance.newBuilder();
        // Bit 2^(n-1) of bitField0 pairs with valueN for n from 1 to 32, except n = 4, 5 and 6,
        // which are the enum fields. For example, bitField0 = 3 copies value1 and value2 and ORs 3
        // into the output's bitField0.
        if ((rlfReport.bitField0 & 1) != 0) {
            int i = rlfReport.value1;
            // ensureMutable runs only when isMutable reports false. The cast on the following line
            // reads builder.message again rather than reusing an earlier reference, so the write
            // reaches the message the builder holds after the check. Every branch repeats this
            // check before writing.
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            // The output bit is the same bit that was tested on the input, so the output's
            // presence words mirror the input's for every copied field.
            rlfReportProto.bitField0 |= 1;
            rlfReportProto.value1 = i;
        }
        if ((rlfReport.bitField0 & 2) != 0) {
            int i = rlfReport.value2;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 2;
            rlfReportProto.value2 = i;
        }
        if ((rlfReport.bitField0 & 4) != 0) {
            int i = rlfReport.value3;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 4;
            rlfReportProto.value3 = i;
        }
        if ((rlfReport.bitField0 & 8) != 0) {
            // forNumber yields null for a number it does not know, and null becomes UNRECOGNIZED.
            // As a result, bandTypeFunction never receives null. The output field then holds the
            // number of the mapped RadioBand, not the raw source number.
            WirelessBand cellTechnology = WirelessBand.forNumber(rlfReport.cellTechnology);
            // The mapper's result is cast to RadioBand, and a result of any other type throws
            // ClassCastException here. A null result would fail when its number is read on the
            // store below.
            RadioBand bandType = (RadioBand) ModemMetricsFunctions.bandClassFunction.apply(cellTechnology == null ? WirelessBand.UNRECOGNIZED : cellTechnology);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.cellTechnology = bandType.number;
            rlfReportProto.bitField0 |= 8;
        }
        if ((rlfReport.bitField0 & 16) != 0) {
            // The rat type takes the same forNumber-then-UNRECOGNIZED path as the band above. The
            // output stores the number of the RatType2 that radioAccessTechnologyFunction returns,
            // not the raw source code.
            RatType ratType = RatType.forNumber(rlfReport.ratType);
            RatType2 ratType2 = (RatType2) ModemMetricsFunctions.radioAccessTechnologyFunction.apply(ratType == null ? RatType.UNRECOGNIZED : ratType);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.ratType = ratType2.number;
            rlfReportProto.bitField0 |= 16;
        }
        if ((rlfReport.bitField0 & 32) != 0) {
            // Starting from null means any code the switch does not match leaves rlfCause null.
            RlfCause rlfCause = null;
            // Unlike the other two enum fields, the cause code is decoded by this switch rather
            // than by forNumber, and only codes 0 to 4 match a case. For example, code 7, or any
            // negative code, matches nothing, stays null and reaches the mapper as UNRECOGNIZED.
            switch (rlfReport.rlfCause) {
                case 0:
                    rlfCause = RlfCause.RLF_CAUSE_UNSPECIFIED;
                    break;
                case 1:
                    rlfCause = RlfCause.RLF_CAUSE_T310_EXPIRED;
                    break;
                case 2:
                    rlfCause = RlfCause.RLF_CAUSE_T312_EXPIRED;
                    break;
                case 3:
                    rlfCause = RlfCause.RLF_CAUSE_RACH_FAILURE;
                    break;
                case 4:
                    rlfCause = RlfCause.RLF_CAUSE_RLC_MAX_RETRANSMIT;
                    break;
            }
            // Because of the null check, radioDropRlfCauseFunction is not handed null. Its result
            // is cast to RlfCauseProto, and only that result's number reaches the output.
            RlfCauseProto rlfCauseProto = (RlfCauseProto) ModemMetricsFunctions.radioDropRlfCauseFunction.apply(rlfCause == null ? RlfCause.UNRECOGNIZED : rlfCause);
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            // As in the other enum branches, the value is written before its presence bit. Nothing
            // reads the message in between, so the order does not change the outcome.
            rlfReportProto.rlfCause = rlfCauseProto.number;
            rlfReportProto.bitField0 |= 32;
        }
        // From bit 64 on, the fields of bitField0 are plain ints again, value7 through value32.
        if ((rlfReport.bitField0 & 64) != 0) {
            int i = rlfReport.value7;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 64;
            rlfReportProto.value7 = i;
        }
        if ((rlfReport.bitField0 & 128) != 0) {
            int i = rlfReport.value8;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 128;
            rlfReportProto.value8 = i;
        }
        if ((rlfReport.bitField0 & 256) != 0) {
            int i = rlfReport.value9;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 256;
            rlfReportProto.value9 = i;
        }
        if ((rlfReport.bitField0 & 512) != 0) {
            int i = rlfReport.value10;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 512;
            rlfReportProto.value10 = i;
        }
        if ((rlfReport.bitField0 & 1024) != 0) {
            int i = rlfReport.value11;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 1024;
            rlfReportProto.value11 = i;
        }
        if ((rlfReport.bitField0 & 2048) != 0) {
            int i = rlfReport.value12;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 2048;
            rlfReportProto.value12 = i;
        }
        if ((rlfReport.bitField0 & 4096) != 0) {
            int i = rlfReport.value13;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 4096;
            rlfReportProto.value13 = i;
        }
        if ((rlfReport.bitField0 & 8192) != 0) {
            int i = rlfReport.value14;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 8192;
            rlfReportProto.value14 = i;
        }
        if ((rlfReport.bitField0 & 16384) != 0) {
            int i = rlfReport.value15;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 16384;
            rlfReportProto.value15 = i;
        }
        if ((rlfReport.bitField0 & 32768) != 0) {
            int i = rlfReport.value16;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 32768;
            rlfReportProto.value16 = i;
        }
        if ((rlfReport.bitField0 & 65536) != 0) {
            int i = rlfReport.value17;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 65536;
            rlfReportProto.value17 = i;
        }
        if ((rlfReport.bitField0 & 131072) != 0) {
            int i = rlfReport.value18;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 131072;
            rlfReportProto.value18 = i;
        }
        if ((rlfReport.bitField0 & 262144) != 0) {
            int i = rlfReport.value19;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 262144;
            rlfReportProto.value19 = i;
        }
        if ((rlfReport.bitField0 & 524288) != 0) {
            int i = rlfReport.value20;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 524288;
            rlfReportProto.value20 = i;
        }
        // Putting the constant on the left of & does not change the test. 1048576 is 2^20, which
        // pairs with value21.
        if ((1048576 & rlfReport.bitField0) != 0) {
            int i = rlfReport.value21;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 1048576;
            rlfReportProto.value21 = i;
        }
        if ((rlfReport.bitField0 & 2097152) != 0) {
            int i = rlfReport.value22;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 2097152;
            rlfReportProto.value22 = i;
        }
        if ((4194304 & rlfReport.bitField0) != 0) {
            int i = rlfReport.value23;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 4194304;
            rlfReportProto.value23 = i;
        }
        if ((rlfReport.bitField0 & 8388608) != 0) {
            int i = rlfReport.value24;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 8388608;
            rlfReportProto.value24 = i;
        }
        // 16777216 is 2^24, so n = 25 and this bit pairs with value25. Bits 2^25 through 2^30
        // follow with value26 through value31.
        if ((16777216 & rlfReport.bitField0) != 0) {
            int i = rlfReport.value25;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 16777216;
            rlfReportProto.value25 = i;
        }
        if ((33554432 & rlfReport.bitField0) != 0) {
            int i = rlfReport.value26;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 33554432;
            rlfReportProto.value26 = i;
        }
        if ((67108864 & rlfReport.bitField0) != 0) {
            int i = rlfReport.value27;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 67108864;
            rlfReportProto.value27 = i;
        }
        if ((134217728 & rlfReport.bitField0) != 0) {
            int i = rlfReport.value28;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 134217728;
            rlfReportProto.value28 = i;
        }
        if ((rlfReport.bitField0 & 268435456) != 0) {
            int i = rlfReport.value29;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 268435456;
            rlfReportProto.value29 = i;
        }
        if ((rlfReport.bitField0 & 536870912) != 0) {
            int i = rlfReport.value30;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 536870912;
            rlfReportProto.value30 = i;
        }
        if ((rlfReport.bitField0 & 1073741824) != 0) {
            int i = rlfReport.value31;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField0 |= 1073741824;
            rlfReportProto.value31 = i;
        }
        // Integer.MIN_VALUE is the single bit 2^31, the sign bit, since the literal 2147483648
        // does not fit in an int. The test uses != 0 rather than > 0 because the masked value is
        // negative when this bit is set.
        if ((rlfReport.bitField0 & Integer.MIN_VALUE) != 0) {
            int i = rlfReport.value32;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            // Setting the sign bit makes the output's bitField0 negative as an int whenever
            // value32 is present.
            rlfReportProto.bitField0 |= Integer.MIN_VALUE;
            rlfReportProto.value32 = i;
        }
        // bitField0 runs out after 32 fields, so value33 onward use bitField1, starting again at
        // bit 1. Bit 2^(n-33) of bitField1 pairs with valueN for n from 33 to 54. For example,
        // bitField1 = 6 sets bits 2 and 4, copies value34 and value35, and ORs 6 into the output's
        // bitField1.
        if ((rlfReport.bitField1 & 1) != 0) {
            int i = rlfReport.value33;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            // Bits tested on bitField1 are written to the output's bitField1, not bitField0. In
            // bitField0 the same bit already stands for value1, so writing it there would mark
            // value1 present instead of value33.
            rlfReportProto.bitField1 |= 1;
            rlfReportProto.value33 = i;
        }
        if ((rlfReport.bitField1 & 2) != 0) {
            int i = rlfReport.value34;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 2;
            rlfReportProto.value34 = i;
        }
        if ((rlfReport.bitField1 & 4) != 0) {
            int i = rlfReport.value35;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 4;
            rlfReportProto.value35 = i;
        }
        if ((rlfReport.bitField1 & 8) != 0) {
            int i = rlfReport.value36;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 8;
            rlfReportProto.value36 = i;
        }
        if ((rlfReport.bitField1 & 16) != 0) {
            int i = rlfReport.value37;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 16;
            rlfReportProto.value37 = i;
        }
        if ((rlfReport.bitField1 & 32) != 0) {
            int i = rlfReport.value38;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 32;
            rlfReportProto.value38 = i;
        }
        if ((rlfReport.bitField1 & 64) != 0) {
            int i = rlfReport.value39;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 64;
            rlfReportProto.value39 = i;
        }
        if ((rlfReport.bitField1 & 128) != 0) {
            int i = rlfReport.value40;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 128;
            rlfReportProto.value40 = i;
        }
        if ((rlfReport.bitField1 & 256) != 0) {
            int i = rlfReport.value41;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 256;
            rlfReportProto.value41 = i;
        }
        if ((rlfReport.bitField1 & 512) != 0) {
            int i = rlfReport.value42;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 512;
            rlfReportProto.value42 = i;
        }
        if ((rlfReport.bitField1 & 1024) != 0) {
            int i = rlfReport.value43;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 1024;
            rlfReportProto.value43 = i;
        }
        if ((rlfReport.bitField1 & 2048) != 0) {
            int i = rlfReport.value44;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 2048;
            rlfReportProto.value44 = i;
        }
        if ((rlfReport.bitField1 & 4096) != 0) {
            int i = rlfReport.value45;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 4096;
            rlfReportProto.value45 = i;
        }
        if ((rlfReport.bitField1 & 8192) != 0) {
            int i = rlfReport.value46;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 8192;
            rlfReportProto.value46 = i;
        }
        if ((rlfReport.bitField1 & 16384) != 0) {
            int i = rlfReport.value47;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 16384;
            rlfReportProto.value47 = i;
        }
        if ((rlfReport.bitField1 & 32768) != 0) {
            int i = rlfReport.value48;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 32768;
            rlfReportProto.value48 = i;
        }
        if ((rlfReport.bitField1 & 65536) != 0) {
            int i = rlfReport.value49;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 65536;
            rlfReportProto.value49 = i;
        }
        if ((rlfReport.bitField1 & 131072) != 0) {
            int i = rlfReport.value50;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 131072;
            rlfReportProto.value50 = i;
        }
        if ((rlfReport.bitField1 & 262144) != 0) {
            int i = rlfReport.value51;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 262144;
            rlfReportProto.value51 = i;
        }
        if ((rlfReport.bitField1 & 524288) != 0) {
            int i = rlfReport.value52;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 524288;
            rlfReportProto.value52 = i;
        }
        if ((rlfReport.bitField1 & 1048576) != 0) {
            int i = rlfReport.value53;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 1048576;
            rlfReportProto.value53 = i;
        }
        // 2097152 is 2^21, the highest bit tested in bitField1. Any set bit from 2^22 upward in
        // bitField1 copies nothing.
        if ((2097152 & rlfReport.bitField1) != 0) {
            int i = rlfReport.value54;
            if (!builder.message.isMutable()) {
                builder.ensureMutable();
            }
            RlfReportProto rlfReportProto = (RlfReportProto) builder.message;
            rlfReportProto.bitField1 |= 2097152;
            rlfReportProto.value54 = i;
        }
        // If both presence words are zero, no branch runs and build() returns what the untouched
        // builder produces. The cast assumes build() returns an RlfReportProto.
        return (RlfReportProto) builder.build();
    }

    /**
     * Delegates to the Function$_CC helper, so the returned function applies the given function
     * first and feeds its result to this mapper.
     */
    @Override
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    /**
     * Holds no state, so the result of apply depends only on its argument.
     */
    public RlfReportMapper() {
    }
}
