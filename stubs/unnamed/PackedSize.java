/*
 * Stand-in for a part of the Compose UI semantics copy the app bundles (names no registry serves),
 * as SemanticsUtils reduces distances with it: a boxed pair of floats packed in a long (x in the
 * high 32 bits, y in the low ones, as SemanticsUtils packs them); combine adds the pairs component
 * by component (the sum the reduction of distances takes).
 */
package unnamed;

public class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static long combine(long first, long second) {
        float x = Float.intBitsToFloat((int) (first >> 32)) + Float.intBitsToFloat((int) (second >> 32));
        float y = Float.intBitsToFloat((int) (first & 0xffffffffL)) + Float.intBitsToFloat((int) (second & 0xffffffffL));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
