package unnamed;

/** Guava's saturated cast under the name the metrics plugins call: out-of-range longs clamp. */
public final class SaturatedCasts {

    private SaturatedCasts() {
    }

    /** The nearest int: 3000000000 gives 2147483647. */
    public static int toSaturatedInt(long value) {
        return FutureUtils2.saturatedCast(value);
    }
}
