/*
 * Immutable int wrapper compared and hashed by its single value.
 */
package unnamed;

public final class Index {

    public final int index;

    /**
     * Always throws a NullPointerException; use the int constructor.
     */
    public Index() {
        throw null;
    }

    public Index(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Index) {
            Index other = (Index) o;
            return index == other.index;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003, so new Index(5).hashCode() is 1000006; toString gives {5}.
        return index ^ 1000003;
    }

    @Override
    public final String toString() {
        return "{" + index + "}";
    }

}
