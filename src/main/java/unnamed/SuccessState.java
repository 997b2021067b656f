/*
 * A MetricEvent carrying a success value of any type. Equality and hashing go through that value.
 */
package unnamed;

public final class SuccessState extends MetricEvent {
    private final Object value;

    public SuccessState(Object value) {
        // Passes null up to MetricEvent; the result is held only in the value field.
        super(null);
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessState)) {
            return false;
        }
        SuccessState successState = (SuccessState) other;
        if (!ArrayEquality.areEqual(this.value, successState.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null value, because it is dereferenced directly.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // The label is "Success", the same text SessionSuccessResult prints.
        return "Success(value=" + this.value + ")";
    }
}
