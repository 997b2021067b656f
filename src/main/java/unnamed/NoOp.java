/*
 * Represents an APN operation that changes nothing. INSTANCE is the shared value, any two NoOp
 * objects compare equal, and hashCode returns one constant to match that equality.
 */
package unnamed;

public final class NoOp implements ApnOperation {
    public static final NoOp INSTANCE = new NoOp(0);


    private NoOp() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoOp)) {
            return false;
        }
        NoOp noOp = (NoOp) obj;
        return true;
    }

    public final int hashCode() {
        return 1962967955;
    }

    public final String toString() {
        return "Nop";
    }

    public NoOp(int i) {
    }

}
