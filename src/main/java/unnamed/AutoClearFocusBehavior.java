/*
 * Value type whose instances all compare equal to each other and hash to the constant 1, so any
 * two instances are interchangeable as keys or set members.
 */
package unnamed;

public final class AutoClearFocusBehavior {
    private final int value;

    public AutoClearFocusBehavior() {
        this.value = 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AutoClearFocusBehavior) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        return "AutoClearFocusBehavior(value=" + this.value + ")";
    }
}
