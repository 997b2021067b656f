/*
 * Stand-in for the bundled library class that owns the flow SuspendBlock variant 1 collects
 * (its field k, whose field a is the flow). Nothing in the first commit builds that variant or
 * this class, so only the two fields the variant reads are here.
 */
package unnamed;

public final class zh {
    public final Source k;

    private zh(Source k) {
        this.k = k;
    }

    /** The holder of the flow (a). */
    public static final class Source {
        public final Object a;

        private Source(Object a) {
            this.a = a;
        }
    }
}
