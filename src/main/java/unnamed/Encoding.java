/*
 * Value object whose only constructor fixes the name to "proto", so any two Encoding instances are
 * equal and share one hash code.
 */
package unnamed;

public final class Encoding {
    private final String name;

    public Encoding() {
        this.name = "proto";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Encoding) {
            return this.name.equals(((Encoding) obj).name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 mixes the name's hash, and equal names still give equal results, which
        // keeps hashCode consistent with equals.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }
}
