/*
 * Copies a ThroughputSample into a new TargetMessage2, field by field, through a builder started
 * from TargetMessage2.DEFAULT_INSTANCE. Bit k (value 1<<k, for k from 0 to 26) of source.bitField
 * marks whether source.value(k+1) is present. For each set bit, the matching bit and value are
 * written on the builder's target. Unset fields are skipped rather than written as zero. Blocks
 * run in ascending bit order, each repeating the same G()/m() check, and the result is whatever
 * builder.j() returns, cast to TargetMessage2.
 */
package unnamed;

import java.util.function.Function;

/** Copies every field that is set in a ThroughputSample (a throughput list element) into a new
 * TargetMessage2. */
final class MessageCopyFunction implements Function<ThroughputSample, TargetMessage2> {
    /**
     * A null source throws NullPointerException at the first bitField test, after the builder has
     * already been obtained. If source.bitField is 0, no block runs, m() is never called, and j()
     * is applied to the untouched builder.
     */
    @Override
    public TargetMessage2 apply(ThroughputSample source) {
        // One builder serves all 27 blocks, so each set field accumulates into the same target
        // before the single j() call at the end.
        log builder = TargetMessage2.DEFAULT_INSTANCE.p();
        // Each block makes the builder's message writable first, then sets the presence bit and the value.
        if ((source.bitField & 1) != 0) {
            // The value is read before the builder check, so the source is only ever read and
            // never modified. Ints are copied as-is, so negative values and zero are kept whenever
            // their presence bit is set.
            int value1 = source.value1;
            // The check is repeated in every block rather than done once up front, so m() runs
            // only if at least one source bit is set and the check fails.
            if (!builder.b.G()) {
                builder.m();
            }
            // builder.b is read fresh after the check instead of reusing a reference from an
            // earlier block. The cast assumes b holds a TargetMessage2.
            TargetMessage2 target = (TargetMessage2) builder.b;
            // OR only adds the bit, so any bits already set on the target stay set. Example:
            // source.bitField = 5 (binary 101) runs only this block and the value3 block, leaving
            // at least bits 1 and 4 set on the target.
            target.bitField |= 1;
            target.value1 = value1;
        }
        // Same pattern for value2, guarded by bit 2. Each mask doubles the one before, so mask
        // 1<<k always pairs with value(k+1).
        if ((source.bitField & 2) != 0) {
            int value2 = source.value2;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField |= 2;
            target.value2 = value2;
        }
        if ((source.bitField & 4) != 0) {
            int value3 = source.value3;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField |= 4;
            target.value3 = value3;
        }
        if ((source.bitField & 8) != 0) {
            int value4 = source.value4;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField |= 8;
            target.value4 = value4;
        }
        if ((source.bitField & 16) != 0) {
            int value5 = source.value5;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField |= 16;
            target.value5 = value5;
        }
        if ((source.bitField & 32) != 0) {
            int value6 = source.value6;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField |= 32;
            target.value6 = value6;
        }
        if ((source.bitField & 64) != 0) {
            int value7 = source.value7;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField |= 64;
            target.value7 = value7;
        }
        if ((source.bitField & 128) != 0) {
            int value8 = source.value8;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField |= 128;
            target.value8 = value8;
        }
        // Mask 256 is 1<<8, the ninth bit, so it pairs with value9, matching the rule that field
        // number equals bit index plus one.
        if ((source.bitField & 256) != 0) {
            int value9 = source.value9;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField |= 256;
            target.value9 = value9;
        }
        if ((source.bitField & 512) != 0) {
            int value10 = source.value10;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField |= 512;
            target.value10 = value10;
        }
        if ((source.bitField & 1024) != 0) {
            int value11 = source.value11;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField |= 1024;
            target.value11 = value11;
        }
        if ((source.bitField & 2048) != 0) {
            int value12 = source.value12;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField |= 2048;
            target.value12 = value12;
        }
        if ((source.bitField & 4096) != 0) {
            int value13 = source.value13;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField |= 4096;
            target.value13 = value13;
        }
        if ((source.bitField & 8192) != 0) {
            int value14 = source.value14;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField |= 8192;
            target.value14 = value14;
        }
        if ((source.bitField & 16384) != 0) {
            int value15 = source.value15;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField |= 16384;
            target.value15 = value15;
        }
        // Mask 32768 is 1<<15. It and the next six blocks keep the same guard, but spell the OR
        // differently below.
        if ((source.bitField & 32768) != 0) {
            int value16 = source.value16;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            // Writing the mask on the left of | gives the same result as |=, since OR is
            // commutative. Example: an existing bitField of 3 becomes 32771.
            target.bitField = 32768 | target.bitField;
            target.value16 = value16;
        }
        if ((source.bitField & 65536) != 0) {
            int value17 = source.value17;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField = 65536 | target.bitField;
            target.value17 = value17;
        }
        if ((source.bitField & 131072) != 0) {
            int value18 = source.value18;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField = 131072 | target.bitField;
            target.value18 = value18;
        }
        if ((source.bitField & 262144) != 0) {
            int value19 = source.value19;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField = 262144 | target.bitField;
            target.value19 = value19;
        }
        if ((source.bitField & 524288) != 0) {
            int value20 = source.value20;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField = 524288 | target.bitField;
            target.value20 = value20;
        }
        if ((source.bitField & 1048576) != 0) {
            int value21 = source.value21;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField = 1048576 | target.bitField;
            target.value21 = value21;
        }
        if ((source.bitField & 2097152) != 0) {
            int value22 = source.value22;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField = 2097152 | target.bitField;
            target.value22 = value22;
        }
        // From mask 4194304 (1<<22) the compound |= form returns. The bit-to-field pairing is
        // unchanged.
        if ((source.bitField & 4194304) != 0) {
            int value23 = source.value23;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField |= 4194304;
            target.value23 = value23;
        }
        if ((source.bitField & 8388608) != 0) {
            int value24 = source.value24;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField |= 8388608;
            target.value24 = value24;
        }
        if ((source.bitField & 16777216) != 0) {
            int value25 = source.value25;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField |= 16777216;
            target.value25 = value25;
        }
        if ((source.bitField & 33554432) != 0) {
            int value26 = source.value26;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField |= 33554432;
            target.value26 = value26;
        }
        // Mask 67108864 is 1<<26, the last bit tested. Bits 1<<27 through 1<<31 of source.bitField
        // are never examined here, so anything they mark is not copied.
        if ((source.bitField & 67108864) != 0) {
            int value27 = source.value27;
            if (!builder.b.G()) {
                builder.m();
            }
            TargetMessage2 target = (TargetMessage2) builder.b;
            target.bitField |= 67108864;
            target.value27 = value27;
        }
        // The cast assumes j() yields a TargetMessage2. If every source bit was clear, this
        // returns j() of a builder on which no setter ran.
        return (TargetMessage2) builder.j();
    }
}
