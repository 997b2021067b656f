/*
 * Wraps the value a successful session request returned; equality, hash and text all depend on
 * that value alone.
 */
package unnamed;

public final class SessionSuccessResult<T> implements SessionResult<T> {
    public final T value;

    public SessionSuccessResult(T value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionSuccessResult)) {
            return false;
        }
        SessionSuccessResult successResult = (SessionSuccessResult) other;
        if (!ArrayEquality.areEqual(this.value, successResult.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The value is dereferenced here, so hashing a success that holds null throws
        // NullPointerException.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(value=" + this.value + ")";
    }
}
