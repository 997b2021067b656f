/*
 * Converts one BufferStat into a ModemMetricsRecord in a single pass over 59 presence bits, which
 * are all 32 bits of bitField0 and the low 27 bits of bitField1. Each bit guards one field.
 * Fifty-seven of those fields are plain int copies. The two at bitField0 masks 8 and 16 are enum
 * numbers that pass through ModemMetricsFunctions before they are stored. Every write goes into
 * one builder taken from the default instance and is preceded by a mutability check, and build is
 * called once at the end. The class holds no fields, so separate calls share nothing but the
 * static mapping functions.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Function that builds a new ModemMetricsRecord from one BufferStat, copying only the fields
 * whose presence bit is set in the source. Each block tests a bit in source.bitField0 or bitField1
 * and sets the same bit in the same word of the output, so presence carries over one to one.
 * Fields whose bit is clear keep the values the builder started from.
 */
final class SourceRecordCopier implements Function {
    /**
     * Delegates to the Function$_CC helper for the interface's default andThen, so the
     * ModemMetricsRecord this copier returns becomes the input of the given function.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * Casts the argument to BufferStat, so another type throws ClassCastException before any
     * builder exists; blocks run in ascending bit order, bitField0 then bitField1, and since each
     * writes its own field and bit the order does not change the result.
     */
    @Override // java.util.function.Function
    public final Object apply(Object sourceObj) {
        BufferStat source = (BufferStat)sourceObj;
        
        // If the source has no presence bits set, no block runs, ensureMutable is never called,
        // and build returns a record carrying only what the default instance holds.
        MessageBuilder builder = ModemMetricsRecord.defaultInstance.newBuilder();
        // Worked example: source.bitField0 = 5 (masks 1 and 4) runs this block and the fieldF
        // block, so the result has bitField0 = 5 with fieldD and fieldF copied and fieldE left at
        // its default.
        if ((source.bitField0 & 1) != 0) {
            final int rawValue = source.fieldD;
            
            // Each block repeats this check because any subset of blocks may run, so no block can
            // rely on an earlier one having prepared the message.
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            // The cast is taken after the check so the write targets the message the builder holds
            // at that point, not one read before ensureMutable.
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 1;
            // The int is copied as is, with no range check; 0 and negative values are stored, and
            // a stored 0 still counts as present because its bit is set.
            sink.fieldD = rawValue;
        }
        if ((source.bitField0 & 2) != 0) {
            final int rawValue = source.fieldE;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 2;
            sink.fieldE = rawValue;
        }
        if ((source.bitField0 & 4) != 0) {
            final int rawValue = source.fieldF;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 4;
            sink.fieldF = rawValue;
        }
        // Enum field. The raw number is turned into a DualSimMode, and a number that forNumber does
        // not map (null) becomes UNRECOGNIZED, so the mapping function is never given null. What
        // gets stored is the number of the KindMapping it returns, not the source number, so
        // the two may differ.
        if ((source.bitField0 & 8) != 0) {
            final Function m = ModemMetricsFunctions.dsdsStatusFunction;
            final DualSimMode enumValue = DualSimMode.forNumber(source.fieldG);
            // value.number is read without a null check, so dsdsStatusFunction must return a
            // KindMapping for every input, UNRECOGNIZED included; otherwise this throws.
            final KindMapping value = (KindMapping)m.apply((enumValue != null) ? enumValue : DualSimMode.UNRECOGNIZED);
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            // Here the value is written before its presence bit, while the int blocks set the bit
            // first; both happen before build, so the order has no visible effect.
            sink.fieldG = value.number;
            sink.bitField0 |= 8;
        }
        // Handled like the DsdsStatus block: unknown numbers go to UNRECOGNIZED, and the stored
        // value is the RatType2 number from radioAccessTechnologyFunction, not
        // the source number.
        if ((source.bitField0 & 16) != 0) {
            final Function m = ModemMetricsFunctions.radioAccessTechnologyFunction;
            final RatType enumValue = RatType.fromNumber(source.fieldH);
            final RatType2 value = (RatType2)m.apply((enumValue != null) ? enumValue : RatType.UNRECOGNIZED);
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            // As with the DsdsStatus block, value.number is read without a null check, so
            // radioAccessTechnologyFunction must return a RatType2 for every RatType, UNRECOGNIZED
            // included.
            sink.fieldH = value.number;
            sink.bitField0 |= 16;
        }
        // From this block to the end every block is a raw int copy; only masks 8 and 16 of
        // bitField0 go through a mapping function.
        if ((source.bitField0 & 32) != 0) {
            final int rawValue = source.fieldI;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 32;
            sink.fieldI = rawValue;
        }
        if ((source.bitField0 & 64) != 0) {
            final int rawValue = source.fieldJ;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 64;
            sink.fieldJ = rawValue;
        }
        if ((source.bitField0 & 128) != 0) {
            final int rawValue = source.fieldK;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 128;
            sink.fieldK = rawValue;
        }
        if ((source.bitField0 & 256) != 0) {
            final int rawValue = source.fieldL;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 256;
            sink.fieldL = rawValue;
        }
        if ((source.bitField0 & 512) != 0) {
            final int rawValue = source.fieldM;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 512;
            sink.fieldM = rawValue;
        }
        // Masks double from block to block, so 1024 is 2^10, the eleventh presence bit of
        // bitField0, and it guards fieldN.
        if ((source.bitField0 & 1024) != 0) {
            final int rawValue = source.fieldN;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 1024;
            sink.fieldN = rawValue;
        }
        if ((source.bitField0 & 2048) != 0) {
            final int rawValue = source.fieldO;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 2048;
            sink.fieldO = rawValue;
        }
        if ((source.bitField0 & 4096) != 0) {
            final int rawValue = source.fieldP;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 4096;
            sink.fieldP = rawValue;
        }
        if ((source.bitField0 & 8192) != 0) {
            final int rawValue = source.fieldQ;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 8192;
            sink.fieldQ = rawValue;
        }
        if ((source.bitField0 & 16384) != 0) {
            final int rawValue = source.fieldR;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 16384;
            sink.fieldR = rawValue;
        }
        if ((source.bitField0 & 32768) != 0) {
            final int rawValue = source.fieldS;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 32768;
            sink.fieldS = rawValue;
        }
        // A source with bitField0 = 65536 | 131072 = 196608 runs this block and the next, copying
        // fieldT and fieldU and setting those same two bits, 196608, in the output word.
        if ((source.bitField0 & 65536) != 0) {
            final int rawValue = source.fieldT;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 65536;
            sink.fieldT = rawValue;
        }
        if ((source.bitField0 & 131072) != 0) {
            final int rawValue = source.fieldU;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 131072;
            sink.fieldU = rawValue;
        }
        if ((source.bitField0 & 262144) != 0) {
            final int rawValue = source.fieldV;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 262144;
            sink.fieldV = rawValue;
        }
        if ((source.bitField0 & 524288) != 0) {
            final int rawValue = source.fieldW;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 524288;
            sink.fieldW = rawValue;
        }
        if ((source.bitField0 & 1048576) != 0) {
            final int rawValue = source.fieldX;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 1048576;
            sink.fieldX = rawValue;
        }
        if ((source.bitField0 & 2097152) != 0) {
            final int rawValue = source.fieldY;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 2097152;
            sink.fieldY = rawValue;
        }
        // Blocks are independent, so adding or removing one touches only its own field and bit;
        // its mask, the word it tests and the word it sets must change together to keep presence
        // matching between source and result.
        if ((source.bitField0 & 4194304) != 0) {
            final int rawValue = source.fieldZ;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 4194304;
            sink.fieldZ = rawValue;
        }
        if ((source.bitField0 & 8388608) != 0) {
            final int rawValue = source.fieldAA;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 8388608;
            sink.fieldAA = rawValue;
        }
        if ((source.bitField0 & 16777216) != 0) {
            final int rawValue = source.fieldBB;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 16777216;
            sink.fieldBB = rawValue;
        }
        if ((source.bitField0 & 33554432) != 0) {
            final int rawValue = source.fieldCC;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 33554432;
            sink.fieldCC = rawValue;
        }
        if ((source.bitField0 & 67108864) != 0) {
            final int rawValue = source.fieldDD;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 67108864;
            sink.fieldDD = rawValue;
        }
        if ((source.bitField0 & 134217728) != 0) {
            final int rawValue = source.fieldEE;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 134217728;
            sink.fieldEE = rawValue;
        }
        if ((source.bitField0 & 268435456) != 0) {
            final int rawValue = source.fieldFF;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 268435456;
            sink.fieldFF = rawValue;
        }
        if ((source.bitField0 & 536870912) != 0) {
            final int rawValue = source.fieldGG;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 536870912;
            sink.fieldGG = rawValue;
        }
        // 1073741824 is 2^30, the highest positive single-bit int value.
        if ((source.bitField0 & 1073741824) != 0) {
            final int rawValue = source.fieldHH;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField0 |= 1073741824;
            sink.fieldHH = rawValue;
        }
        // The mask is Integer.MIN_VALUE, bit 31; when that bit is set the masked result is
        // negative, so the test has to be != 0, as it is, rather than > 0.
        if ((source.bitField0 & -2147483648) != 0) {
            final int rawValue = source.fieldII;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            // OR-ing MIN_VALUE sets only bit 31 and leaves every bit already copied into
            // sink.bitField0 unchanged.
            sink.bitField0 |= -2147483648;
            sink.fieldII = rawValue;
        }
        // Presence moves to the second word here: bitField1 masks restart at 1, so this block
        // guards the 33rd field and writes sink.bitField1, not bitField0.
        if ((source.bitField1 & 1) != 0) {
            final int rawValue = source.fieldJJ;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 1;
            sink.fieldJJ = rawValue;
        }
        if ((source.bitField1 & 2) != 0) {
            final int rawValue = source.fieldKK;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 2;
            sink.fieldKK = rawValue;
        }
        if ((source.bitField1 & 4) != 0) {
            final int rawValue = source.fieldLL;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 4;
            sink.fieldLL = rawValue;
        }
        if ((source.bitField1 & 8) != 0) {
            final int rawValue = source.fieldMM;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 8;
            sink.fieldMM = rawValue;
        }
        if ((source.bitField1 & 16) != 0) {
            final int rawValue = source.fieldNN;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 16;
            sink.fieldNN = rawValue;
        }
        // 32 is bit 5 of bitField1, which makes this the 38th presence bit overall: 32 from
        // bitField0 plus six.
        if ((source.bitField1 & 32) != 0) {
            final int rawValue = source.fieldOO;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 32;
            sink.fieldOO = rawValue;
        }
        if ((source.bitField1 & 64) != 0) {
            final int rawValue = source.fieldPP;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 64;
            sink.fieldPP = rawValue;
        }
        if ((source.bitField1 & 128) != 0) {
            final int rawValue = source.fieldQQ;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 128;
            sink.fieldQQ = rawValue;
        }
        if ((source.bitField1 & 256) != 0) {
            final int rawValue = source.fieldRR;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 256;
            sink.fieldRR = rawValue;
        }
        // A source with bitField1 = 0 runs none of the bitField1 blocks, so every field from
        // fieldJJ onward stays at the builder's starting value.
        if ((source.bitField1 & 512) != 0) {
            final int rawValue = source.fieldSS;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 512;
            sink.fieldSS = rawValue;
        }
        if ((source.bitField1 & 1024) != 0) {
            final int rawValue = source.fieldTT;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 1024;
            sink.fieldTT = rawValue;
        }
        if ((source.bitField1 & 2048) != 0) {
            final int rawValue = source.fieldUU;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 2048;
            sink.fieldUU = rawValue;
        }
        if ((source.bitField1 & 4096) != 0) {
            final int rawValue = source.fieldVV;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 4096;
            sink.fieldVV = rawValue;
        }
        if ((source.bitField1 & 8192) != 0) {
            final int rawValue = source.fieldWW;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 8192;
            sink.fieldWW = rawValue;
        }
        if ((source.bitField1 & 16384) != 0) {
            final int rawValue = source.fieldXX;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 16384;
            sink.fieldXX = rawValue;
        }
        // 32768 is 2^15; a source with bitField1 = 32768 | 65536 copies fieldYY and fieldZZ
        // together and sets 98304 in the output word.
        if ((source.bitField1 & 32768) != 0) {
            final int rawValue = source.fieldYY;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 32768;
            sink.fieldYY = rawValue;
        }
        if ((source.bitField1 & 65536) != 0) {
            final int rawValue = source.fieldZZ;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 65536;
            sink.fieldZZ = rawValue;
        }
        if ((source.bitField1 & 131072) != 0) {
            // From here to the end, masks 2^17 through 2^26 of bitField1 guard fieldAa through
            // fieldAj, one block each.
            final int rawValue = source.fieldAa;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 131072;
            sink.fieldAa = rawValue;
        }
        if ((source.bitField1 & 262144) != 0) {
            final int rawValue = source.fieldAb;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 262144;
            sink.fieldAb = rawValue;
        }
        if ((source.bitField1 & 524288) != 0) {
            final int rawValue = source.fieldAc;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 524288;
            sink.fieldAc = rawValue;
        }
        if ((source.bitField1 & 1048576) != 0) {
            final int rawValue = source.fieldAd;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 1048576;
            sink.fieldAd = rawValue;
        }
        if ((source.bitField1 & 2097152) != 0) {
            final int rawValue = source.fieldAe;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 2097152;
            sink.fieldAe = rawValue;
        }
        if ((source.bitField1 & 4194304) != 0) {
            final int rawValue = source.fieldAf;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 4194304;
            sink.fieldAf = rawValue;
        }
        if ((source.bitField1 & 8388608) != 0) {
            final int rawValue = source.fieldAg;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 8388608;
            sink.fieldAg = rawValue;
        }
        if ((source.bitField1 & 16777216) != 0) {
            final int rawValue = source.fieldAh;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 16777216;
            sink.fieldAh = rawValue;
        }
        if ((source.bitField1 & 33554432) != 0) {
            final int rawValue = source.fieldAi;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 33554432;
            sink.fieldAi = rawValue;
        }
        // 67108864 = 2^26 is the highest mask tested in bitField1; source bits 2^27 through 2^31
        // have no block, so they never reach the output.
        if ((source.bitField1 & 67108864) != 0) {
            final int rawValue = source.fieldAj;
            
            if (!builder.message.isMutable())
                builder.ensureMutable();
            
            ModemMetricsRecord sink = (ModemMetricsRecord)builder.message;
            sink.bitField1 |= 67108864;
            sink.fieldAj = rawValue;
        }

        // build is called once, after all 59 blocks, so the returned record reflects every field
        // copied above.
        ModemMetricsRecord sink = (ModemMetricsRecord)builder.build();
        return sink;
    }

    /**
     * Delegates to the helper's default compose: the given function runs first, and its result
     * must be a BufferStat or apply throws ClassCastException.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    /**
     * There is nothing to initialise; each call of apply starts from a fresh builder, so any
     * instance gives the same result for the same source.
     */
    public SourceRecordCopier() {}
}
