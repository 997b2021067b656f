/*
 * Converts a CellInfoSource into a CellTimingInfo message tagged with the category fixed by the
 * constructor's index. apply starts from the default instance's builder and always sets the
 * category. It then tests seventeen presence bits in the source's bitField0: one for timing and
 * sixteen for the timing buckets. For each bit that is set, it copies the value and sets the
 * matching presence bit in the output, so a value the source lacks stays absent instead of turning
 * into a zero. Before each field write, the builder's instance is made mutable if it is not
 * already.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps a CellInfoSource to a CellTimingInfo whose category is the index given at construction. Only
 * values flagged present in the source are copied, so an absent value stays absent rather than
 * becoming zero.
 */
final class CellTimingInfoMapper implements java.util.function.Function {
    // Copies the category and every timing value the source marks as present into a new CellTimingInfo.
    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException for input of any other type.
        CellInfoSource source = (CellInfoSource) obj;
        // Before the first field write, the mutability check below has copyOnWrite make the
        // builder's instance writable.
        MessageBuilder builder = CellTimingInfo.defaultInstance.createBuilder();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        int timingCategory = this.index;
        ProtoMessage message = builder.instance;
        CellTimingInfo timingInfo = (CellTimingInfo) message;
        // Presence bit 1 marks the category as set, so every output carries a category, even when
        // index is 0.
        timingInfo.bitField0 |= 1;
        timingInfo.category = timingCategory;
        // Source bit 4 flags timing, which is copied with output presence bit 2. When the source
        // bit is clear, neither the value nor the bit is written, and the output field stays at
        // its default with its presence bit clear.
        if ((source.bitField0 & 4) != 0) {
            int value = source.timing;
            if (!message.isMutable()) {
                builder.copyOnWrite();
            }
            CellTimingInfo current = (CellTimingInfo) builder.instance;
            current.bitField0 |= 2;
            current.timing = value;
        }
        // Bucket n is tested with source bit 65536 << n and marked with output bit 4 << n. For
        // example, bucket 3 tests 524288 (1 << 19) and sets 32 (1 << 5). Each block checks
        // mutability again and re-reads the instance from the builder before it writes.
        if ((source.bitField0 & 65536) != 0) {
            int value = source.timingBucket0;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CellTimingInfo current = (CellTimingInfo) builder.instance;
            current.bitField0 |= 4;
            current.timingBucket0 = value;
        }
        if ((source.bitField0 & 131072) != 0) {
            int value = source.timingBucket1;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CellTimingInfo current = (CellTimingInfo) builder.instance;
            current.bitField0 |= 8;
            current.timingBucket1 = value;
        }
        if ((source.bitField0 & 262144) != 0) {
            int value = source.timingBucket2;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CellTimingInfo current = (CellTimingInfo) builder.instance;
            current.bitField0 |= 16;
            current.timingBucket2 = value;
        }
        if ((source.bitField0 & 524288) != 0) {
            int value = source.timingBucket3;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CellTimingInfo current = (CellTimingInfo) builder.instance;
            current.bitField0 |= 32;
            current.timingBucket3 = value;
        }
        if ((source.bitField0 & 1048576) != 0) {
            int value = source.timingBucket4;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CellTimingInfo current = (CellTimingInfo) builder.instance;
            current.bitField0 |= 64;
            current.timingBucket4 = value;
        }
        if ((source.bitField0 & 2097152) != 0) {
            int value = source.timingBucket5;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CellTimingInfo current = (CellTimingInfo) builder.instance;
            current.bitField0 |= 128;
            current.timingBucket5 = value;
        }
        if ((source.bitField0 & 4194304) != 0) {
            int value = source.timingBucket6;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CellTimingInfo current = (CellTimingInfo) builder.instance;
            current.bitField0 |= 256;
            current.timingBucket6 = value;
        }
        if ((source.bitField0 & 8388608) != 0) {
            int value = source.timingBucket7;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CellTimingInfo current = (CellTimingInfo) builder.instance;
            current.bitField0 |= 512;
            current.timingBucket7 = value;
        }
        if ((source.bitField0 & 16777216) != 0) {
            int value = source.timingBucket8;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CellTimingInfo current = (CellTimingInfo) builder.instance;
            current.bitField0 |= 1024;
            current.timingBucket8 = value;
        }
        if ((source.bitField0 & 33554432) != 0) {
            int value = source.timingBucket9;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CellTimingInfo current = (CellTimingInfo) builder.instance;
            current.bitField0 |= 2048;
            current.timingBucket9 = value;
        }
        if ((source.bitField0 & 67108864) != 0) {
            int value = source.timingBucket10;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CellTimingInfo current = (CellTimingInfo) builder.instance;
            current.bitField0 |= 4096;
            current.timingBucket10 = value;
        }
        if ((source.bitField0 & 134217728) != 0) {
            int value = source.timingBucket11;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CellTimingInfo current = (CellTimingInfo) builder.instance;
            current.bitField0 |= 8192;
            current.timingBucket11 = value;
        }
        if ((source.bitField0 & 268435456) != 0) {
            int value = source.timingBucket12;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CellTimingInfo current = (CellTimingInfo) builder.instance;
            current.bitField0 |= 16384;
            current.timingBucket12 = value;
        }
        if ((source.bitField0 & 536870912) != 0) {
            int value = source.timingBucket13;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CellTimingInfo current = (CellTimingInfo) builder.instance;
            current.bitField0 |= 32768;
            current.timingBucket13 = value;
        }
        if ((source.bitField0 & 1073741824) != 0) {
            int value = source.timingBucket14;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CellTimingInfo current = (CellTimingInfo) builder.instance;
            current.bitField0 |= 65536;
            current.timingBucket14 = value;
        }
        // Integer.MIN_VALUE is bit 31, the sign bit, and equals 65536 << 15 for bucket 15. The
        // test uses != 0 rather than > 0, so the negative mask still matches.
        if ((source.bitField0 & Integer.MIN_VALUE) != 0) {
            int value = source.timingBucket15;
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CellTimingInfo current = (CellTimingInfo) builder.instance;
            current.bitField0 |= 131072;
            current.timingBucket15 = value;
        }
        // A source with none of the seventeen bits set yields a message that holds only the
        // category.
        return (CellTimingInfo) builder.build();
    }

    /**
     * andThen and compose delegate to the shared default implementations in Function$_CC.
     */
    @Override
    public final Function andThen(Function function) { return Function$_CC.$default$andThen(this, function); }

    @Override
    public final Function compose(Function function) { return Function$_CC.$default$compose(this, function); }

    /**
     * throw null raises NullPointerException, so a usable mapper is made only through the
     * constructor that takes the category index.
     */
    public CellTimingInfoMapper() {
        throw null;
    }

    public CellTimingInfoMapper(int index) {
        this.index = index;
    }

    /**
     * This category is written into every output. A mapper built with index 5 gives category 5
     * with presence bit 1 set.
     */
    private final int index;
}
