/*
 * Builds a new PageCacheProto from a PageCacheConfigMessage. It copies each field whose presence
 * bit is set in fieldBits and sets the same bit on the output. Seventeen bits are tested, from 1
 * through 65536, in ascending order. Two of them are translated through shared converters in
 * ModemMetricsConverter: bit 8 carries a wireless band and bit 16 a radio access technology. The
 * other fifteen copy an int unchanged.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Converts a PageCacheConfigMessage into a PageCacheProto, copying only the fields whose presence bit is set.
 */
final class PageCacheConverter implements Function {
    /**
     * Needs no setup because the converter keeps no state between calls.
     */
    public PageCacheConverter() {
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
     * The argument is cast to PageCacheConfigMessage. Any other type throws ClassCastException,
     * and null throws NullPointerException at the first fieldBits read.
     */
    @Override
    public final Object apply(Object obj) {
        PageCacheConfigMessage pageCacheConfigMessage = (PageCacheConfigMessage) obj;
        // A fresh builder comes from the default instance on every call, so each result is
        // independent of earlier calls.
        MessageBuilder builder = PageCacheProto.DEFAULT_INSTANCE.createBuilder();
        // For example, source fieldBits 24 (8 + 16) skips every int block and runs only the band
        // and rat blocks, so bandNumber and ratCode are set and the output gains bits 8 and 16.
        if ((pageCacheConfigMessage.fieldBits & 1) != 0) {
            int firstValue = pageCacheConfigMessage.firstValue;
            // The mutability check comes before every write, so copyOnWrite runs first whenever
            // the builder's instance is not mutable.
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            // The instance is re-read after the copyOnWrite step, so the cast and the writes
            // target the instance the builder holds at this point.
            PageCacheProto pageCacheProto = (PageCacheProto) builder.instance;
            pageCacheProto.fieldBits |= 1;
            pageCacheProto.firstValue = firstValue;
        }
        if ((pageCacheConfigMessage.fieldBits & 2) != 0) {
            int secondValue = pageCacheConfigMessage.secondValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            PageCacheProto pageCacheProto = (PageCacheProto) builder.instance;
            pageCacheProto.fieldBits |= 2;
            pageCacheProto.secondValue = secondValue;
        }
        if ((pageCacheConfigMessage.fieldBits & 4) != 0) {
            int thirdValue = pageCacheConfigMessage.thirdValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            PageCacheProto pageCacheProto = (PageCacheProto) builder.instance;
            pageCacheProto.fieldBits |= 4;
            pageCacheProto.thirdValue = thirdValue;
        }
        // Bit 8 is not copied as a raw int. The stored number is resolved to a WirelessBand and
        // mapped by bandClassConverter, and only the resulting bandNumber is kept.
        if ((pageCacheConfigMessage.fieldBits & 8) != 0) {
            Function modemMetricsConverter = ModemMetricsConverter.bandClassConverter;
            WirelessBand wirelessBand = WirelessBand.forNumber(pageCacheConfigMessage.bandValue);
            // When forNumber returns null, UNRECOGNIZED is passed instead, so bandClassConverter
            // never receives null.
            RadioBand radioBand = (RadioBand) modemMetricsConverter.apply(wirelessBand == null ? WirelessBand.UNRECOGNIZED : wirelessBand);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            PageCacheProto pageCacheProto = (PageCacheProto) builder.instance;
            // The band is written before its presence bit, the reverse of the int blocks. Both
            // steps finish within this block, so the built message is unaffected.
            pageCacheProto.bandNumber = radioBand.bandNumber;
            pageCacheProto.fieldBits |= 8;
        }
        // Bit 16 follows the same pattern as the band block, but goes through secondConverter from
        // RatType to RatType2 and keeps ratCode.
        if ((pageCacheConfigMessage.fieldBits & 16) != 0) {
            Function ratConverter = ModemMetricsConverter.secondConverter;
            RatType radioAccessTechnology = RatType.fromNumber(pageCacheConfigMessage.ratValue);
            // When fromNumber returns null, UNRECOGNIZED is passed instead, so secondConverter
            // never receives null.
            RatType2 radioAccessTech = (RatType2) ratConverter.apply(radioAccessTechnology == null ? RatType.UNRECOGNIZED : radioAccessTechnology);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            PageCacheProto pageCacheProto = (PageCacheProto) builder.instance;
            pageCacheProto.ratCode = radioAccessTech.ratCode;
            pageCacheProto.fieldBits |= 16;
        }
        // From here the remaining blocks, bits 32 to 65536, each copy an int unchanged and set the
        // matching output bit.
        if ((pageCacheConfigMessage.fieldBits & 32) != 0) {
            int sixthValue = pageCacheConfigMessage.sixthValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            PageCacheProto pageCacheProto = (PageCacheProto) builder.instance;
            pageCacheProto.fieldBits |= 32;
            pageCacheProto.sixthValue = sixthValue;
        }
        if ((pageCacheConfigMessage.fieldBits & 64) != 0) {
            int seventhValue = pageCacheConfigMessage.seventhValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            PageCacheProto pageCacheProto = (PageCacheProto) builder.instance;
            pageCacheProto.fieldBits |= 64;
            pageCacheProto.seventhValue = seventhValue;
        }
        if ((pageCacheConfigMessage.fieldBits & 128) != 0) {
            int eighthValue = pageCacheConfigMessage.eighthValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            PageCacheProto pageCacheProto = (PageCacheProto) builder.instance;
            pageCacheProto.fieldBits |= 128;
            pageCacheProto.eighthValue = eighthValue;
        }
        if ((pageCacheConfigMessage.fieldBits & 256) != 0) {
            int ninthValue = pageCacheConfigMessage.ninthValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            PageCacheProto pageCacheProto = (PageCacheProto) builder.instance;
            pageCacheProto.fieldBits |= 256;
            pageCacheProto.ninthValue = ninthValue;
        }
        if ((pageCacheConfigMessage.fieldBits & 512) != 0) {
            int tenthValue = pageCacheConfigMessage.tenthValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            PageCacheProto pageCacheProto = (PageCacheProto) builder.instance;
            pageCacheProto.fieldBits |= 512;
            pageCacheProto.tenthValue = tenthValue;
        }
        if ((pageCacheConfigMessage.fieldBits & 1024) != 0) {
            int eleventhValue = pageCacheConfigMessage.eleventhValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            PageCacheProto pageCacheProto = (PageCacheProto) builder.instance;
            pageCacheProto.fieldBits |= 1024;
            pageCacheProto.eleventhValue = eleventhValue;
        }
        if ((pageCacheConfigMessage.fieldBits & 2048) != 0) {
            int twelfthValue = pageCacheConfigMessage.twelfthValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            PageCacheProto pageCacheProto = (PageCacheProto) builder.instance;
            pageCacheProto.fieldBits |= 2048;
            pageCacheProto.twelfthValue = twelfthValue;
        }
        if ((pageCacheConfigMessage.fieldBits & 4096) != 0) {
            int thirteenthValue = pageCacheConfigMessage.thirteenthValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            PageCacheProto pageCacheProto = (PageCacheProto) builder.instance;
            pageCacheProto.fieldBits |= 4096;
            pageCacheProto.thirteenthValue = thirteenthValue;
        }
        if ((pageCacheConfigMessage.fieldBits & 8192) != 0) {
            int fourteenthValue = pageCacheConfigMessage.fourteenthValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            PageCacheProto pageCacheProto = (PageCacheProto) builder.instance;
            pageCacheProto.fieldBits |= 8192;
            pageCacheProto.fourteenthValue = fourteenthValue;
        }
        if ((pageCacheConfigMessage.fieldBits & 16384) != 0) {
            int fifteenthValue = pageCacheConfigMessage.fifteenthValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            PageCacheProto pageCacheProto = (PageCacheProto) builder.instance;
            pageCacheProto.fieldBits |= 16384;
            pageCacheProto.fifteenthValue = fifteenthValue;
        }
        if ((pageCacheConfigMessage.fieldBits & 32768) != 0) {
            int sixteenthValue = pageCacheConfigMessage.sixteenthValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            PageCacheProto pageCacheProto = (PageCacheProto) builder.instance;
            pageCacheProto.fieldBits |= 32768;
            pageCacheProto.sixteenthValue = sixteenthValue;
        }
        // Bit 65536 is the highest bit tested, so any higher source bits are ignored.
        if ((pageCacheConfigMessage.fieldBits & 65536) != 0) {
            int seventeenthValue = pageCacheConfigMessage.seventeenthValue;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            PageCacheProto pageCacheProto = (PageCacheProto) builder.instance;
            pageCacheProto.fieldBits |= 65536;
            pageCacheProto.seventeenthValue = seventeenthValue;
        }
        // The built message's fieldBits carries each tested bit that was set on the source. With
        // source fieldBits 0, no field is written and the builder is built straight from the
        // default instance.
        PageCacheProto result = (PageCacheProto) builder.build();
        return result;
    }

    /**
     * Mirrors andThen: runs the given function first, then this converter on its output.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
