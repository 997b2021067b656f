/*
 * Builds a new CacheEntryProto from an RrcStat, copying each source field whose presence bit is
 * set in fieldBits and setting the same bit on the output. Eleven bits are checked, from 1 to
 * 1024, each in its own block. Ten of them copy an int unchanged. Bit 8 sends the value through
 * the shared rat converter in ModemMetricsConverter. The class has no fields, so it does the same
 * work on every call.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Converts a CacheConfigMessage into a CacheEntryProto, copying only the fields whose presence bit is set.
 */
final class CacheEntryConverter implements Function {
    /**
     * Needs no setup because the converter keeps no state between calls.
     */
    public CacheEntryConverter() {
    }

    /**
     * Lets this converter be chained with another Function, using the default composition from the
     * Function$_CC helper.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    /**
     * The argument is cast to RrcStat. Any other type throws ClassCastException, and null throws
     * NullPointerException at the first fieldBits read.
     */
    @Override
    public final Object apply(Object obj) {
        RrcStat cacheConfigMessage = (RrcStat) obj;
        // A fresh builder comes from the default instance on every call, so outputs from earlier
        // calls are never touched.
        MessageBuilder builder = CacheEntryProto.DEFAULT_INSTANCE.createBuilder();
        // For example, source fieldBits 5 (binary 101) passes this test and the bit-4 test but
        // skips bit 2, so only firstValue and thirdValue are copied.
        if ((cacheConfigMessage.fieldBits & 1) != 0) {
            int firstValue = cacheConfigMessage.firstValue;
            // This mutability check comes before every write, so copyOnWrite runs first whenever
            // the builder's instance is not mutable.
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            // builder.instance is read only after the copyOnWrite step, so the write lands on
            // whatever instance that step leaves in the builder.
            CacheEntryProto cacheEntryProto = (CacheEntryProto) builder.instance;
            cacheEntryProto.fieldBits |= 1;
            cacheEntryProto.firstValue = firstValue;
        }
        if ((cacheConfigMessage.fieldBits & 2) != 0) {
            int secondValue = cacheConfigMessage.secondValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CacheEntryProto cacheEntryProto = (CacheEntryProto) builder.instance;
            cacheEntryProto.fieldBits |= 2;
            cacheEntryProto.secondValue = secondValue;
        }
        if ((cacheConfigMessage.fieldBits & 4) != 0) {
            int thirdValue = cacheConfigMessage.thirdValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CacheEntryProto cacheEntryProto = (CacheEntryProto) builder.instance;
            cacheEntryProto.fieldBits |= 4;
            cacheEntryProto.thirdValue = thirdValue;
        }
        // Bit 8 is not copied as a plain int. The source number is resolved to a
        // RatType, mapped through the shared rat converter, and only the resulting
        // ratCode is stored.
        if ((cacheConfigMessage.fieldBits & 8) != 0) {
            Function modemMetricsConverter = ModemMetricsConverter.secondConverter;
            RatType radioAccessTechnology = RatType.fromNumber(cacheConfigMessage.ratValue);
            // When fromNumber returns null, UNRECOGNIZED is passed instead, so the shared
            // converter never receives null.
            RatType2 radioAccessTech = (RatType2) modemMetricsConverter.apply(radioAccessTechnology == null ? RatType.UNRECOGNIZED : radioAccessTechnology);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CacheEntryProto cacheEntryProto = (CacheEntryProto) builder.instance;
            // Unlike the int fields, ratCode is written before its presence bit is set. Both steps
            // finish within this block, so callers see the same result.
            cacheEntryProto.ratCode = radioAccessTech.ratCode;
            cacheEntryProto.fieldBits |= 8;
        }
        if ((cacheConfigMessage.fieldBits & 16) != 0) {
            int fifthValue = cacheConfigMessage.fifthValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CacheEntryProto cacheEntryProto = (CacheEntryProto) builder.instance;
            cacheEntryProto.fieldBits |= 16;
            cacheEntryProto.fifthValue = fifthValue;
        }
        if ((cacheConfigMessage.fieldBits & 32) != 0) {
            int sixthValue = cacheConfigMessage.sixthValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CacheEntryProto cacheEntryProto = (CacheEntryProto) builder.instance;
            cacheEntryProto.fieldBits |= 32;
            cacheEntryProto.sixthValue = sixthValue;
        }
        if ((cacheConfigMessage.fieldBits & 64) != 0) {
            int seventhValue = cacheConfigMessage.seventhValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CacheEntryProto cacheEntryProto = (CacheEntryProto) builder.instance;
            cacheEntryProto.fieldBits |= 64;
            cacheEntryProto.seventhValue = seventhValue;
        }
        if ((cacheConfigMessage.fieldBits & 128) != 0) {
            int eighthValue = cacheConfigMessage.eighthValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CacheEntryProto cacheEntryProto = (CacheEntryProto) builder.instance;
            cacheEntryProto.fieldBits |= 128;
            cacheEntryProto.eighthValue = eighthValue;
        }
        if ((cacheConfigMessage.fieldBits & 256) != 0) {
            int ninthValue = cacheConfigMessage.ninthValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CacheEntryProto cacheEntryProto = (CacheEntryProto) builder.instance;
            cacheEntryProto.fieldBits |= 256;
            cacheEntryProto.ninthValue = ninthValue;
        }
        if ((cacheConfigMessage.fieldBits & 512) != 0) {
            int tenthValue = cacheConfigMessage.tenthValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CacheEntryProto cacheEntryProto = (CacheEntryProto) builder.instance;
            cacheEntryProto.fieldBits |= 512;
            cacheEntryProto.tenthValue = tenthValue;
        }
        // Bit 1024 is the highest bit tested, so any higher source bits are ignored.
        if ((cacheConfigMessage.fieldBits & 1024) != 0) {
            int eleventhValue = cacheConfigMessage.eleventhValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CacheEntryProto cacheEntryProto = (CacheEntryProto) builder.instance;
            cacheEntryProto.fieldBits |= 1024;
            cacheEntryProto.eleventhValue = eleventhValue;
        }
        // The built message's fieldBits carries each tested bit that was set on the source.
        CacheEntryProto result = (CacheEntryProto) builder.build();
        return result;
    }

    /**
     * Mirrors andThen: runs the given function first, then this converter on its output.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
